/*
 * Reads the server time from the "t" field of a successful mtop reply's data object.
 */
package com.tmall.wireless.common.network.mtop;

import org.json.JSONObject;

/**
 * Class Name：TimestampResponse
 */
public class TimestampResponse extends BaseMtopResponse {
	
    /**
     * The data key read by parseData.
     */
    public static final String PARAM_T = "t";
    
    /**
     * Assigned inside the superclass constructor, so it must keep having no initializer or the
     * parsed value would be reset to 0.
     */
    private long timestamp;

    /**
     * 构造函数
     * @param bytes 返回数据
     */
    public TimestampResponse(byte[] bytes) {
        super(bytes);
    }
    
    /* (non-Javadoc)
     * @see com.tmall.wireless.common.network.mtop.BaseMtopResponse#parseData(org.json.JSONObject)
     */
    @Override
    protected void parseData(JSONObject data) throws Exception {
        if (data != null) {
    		// Falls back to the local clock in milliseconds when "t" is missing or not numeric.
    		// With null data, the timestamp stays 0.
    		timestamp = data.optLong(PARAM_T, System.currentTimeMillis());
        }
    }
    
    /**
     * 获取服务器当前时间
     * @return timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }
    
    /**
     * 设置服务器当前时间
     * @param timestamp server current time
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
