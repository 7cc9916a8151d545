/*
 * Measures elapsed wall-clock time between named points. tickPush records the current time under a
 * key and creates a TickInfo the first time the key is seen. tickPop and tickPopAvg return the
 * milliseconds since that push, or -1 for a key never pushed. tickPopAvg also keeps a running mean
 * per key, and all state lives in one static map.
 */
package com.tmall.wireless.module.search.xutils;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于测量时间
 */
public class TMSearchTickUtil {

	public static final String TAG = "SearchTick";
   
    /* tick map  */ 
    private static Map<String,TickInfo> tickMap = new HashMap<String, TMSearchTickUtil.TickInfo>(); 
    
    TMSearchTickUtil() {
    }

    public static class TickInfo{
        float avgTick;
        long tick;
        long tickNum;
    }

    public static void tickPush(String key) {
        if (!tickMap.containsKey(key)){
        	tickMap.put(key, new TickInfo());
        }
        TickInfo tickInfo = tickMap.get(key);
        if (null != tickInfo){
            tickInfo.tick = System.currentTimeMillis();
        }
    }

    public static long tickPop(String key) {
    	long tick = -1;
        if (tickMap.containsKey(key)) {
            TickInfo tickInfo = tickMap.get(key);
            tick = System.currentTimeMillis() - tickInfo.tick;
        }
        String.format("%s : tick = %d (ms)", key, tick);
        return tick;
    }

    public static long tickPopAvg(String key) {
        long tick = -1;
        float avgTick = -1;
        if (tickMap.containsKey(key)) {
            TickInfo tickInfo = tickMap.get(key);
            tick = System.currentTimeMillis() - tickInfo.tick;
            // The stored start time is replaced by the elapsed value, so tickPush must be called
            // again before the next pop on this key.
            tickInfo.tick = tick;
            // Incremental mean over all tickPopAvg calls: with tickNum 2, avgTick 10 and a new
            // tick of 40, the result is (2*10+40)/3 = 20.
            avgTick = (tickInfo.tickNum * tickInfo.avgTick + tickInfo.tick) / (tickInfo.tickNum + 1);
            tickInfo.tickNum++;
            tickInfo.avgTick = avgTick;
        }
        String.format("%s : tick = %d(ms) | avgTick = %.2f(ms)", key, tick, avgTick);
        return tick;
    }
}
