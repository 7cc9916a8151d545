package com.tmall.wireless.plugin.datatype;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The day's special-offer (tegou) schedule: the session start times, the sessions, the server's
 * "now" and the index of the session to show first.
 */
public class TegouDetail extends TMDataObject {
    private List<String> timeList = new ArrayList<String>();
    private List<TegouActivity> activityList = new ArrayList<TegouActivity>();
    private String now;
    private int index;

    public TegouDetail(JSONObject obj) {
        if (obj != null) {
            now = obj.optString("now");
            index = obj.optInt("index");
            JSONArray times = obj.optJSONArray("timeList");
            if (times != null) {
                for (int i = 0; i < times.length(); i++) {
                    timeList.add(times.optString(i));
                }
            }
            JSONArray acts = obj.optJSONArray("activityList");
            if (acts != null) {
                for (int i = 0; i < acts.length(); i++) {
                    JSONObject o = acts.optJSONObject(i);
                    if (o != null) {
                        activityList.add(new TegouActivity(o));
                    }
                }
            }
        }
    }

    public List<String> getTimeList() {
        return timeList;
    }

    public List<TegouActivity> getActivityList() {
        return activityList;
    }

    public String getNow() {
        return now;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }
}
