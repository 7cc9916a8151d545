// Stand-in for the dynamic-page engine's component node (com.taobao.weapp, not served): one view of a page
// protocol (see com.taobao.weapp.d for the form).
package com.taobao.weapp.data.dataobject;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeAppComponentDO implements java.io.Serializable {
    public String type;
    public WeAppStyleBindingDO styleBinding = new WeAppStyleBindingDO();
    public Map<String, Object> dataBinding = new HashMap<String, Object>();
    public Map<String, List<WeAppActionDO>> events = new HashMap<String, List<WeAppActionDO>>();
    public List<WeAppComponentDO> subViews = new ArrayList<WeAppComponentDO>();
    public boolean isForeachSubview;
    /** The row data of a foreach copy. */
    public Map<String, Object> foreachData;

    public static WeAppComponentDO fromJson(JSONObject o) {
        WeAppComponentDO n = new WeAppComponentDO();
        n.type = o.getString("type");
        JSONObject style = o.getJSONObject("styleBinding");
        if (style != null) {
            n.styleBinding.putAll(style);
        }
        JSONObject data = o.getJSONObject("dataBinding");
        if (data != null) {
            n.dataBinding.putAll(data);
        }
        JSONObject events = o.getJSONObject("events");
        if (events != null) {
            for (String name : events.keySet()) {
                JSONArray list = events.getJSONArray(name);
                List<WeAppActionDO> actions = new ArrayList<WeAppActionDO>();
                for (int i = 0; list != null && i < list.size(); i++) {
                    JSONObject a = list.getJSONObject(i);
                    WeAppActionDO action = new WeAppActionDO();
                    action.type = a.getString("type");
                    JSONObject p = a.getJSONObject("param");
                    action.param = p == null ? null : new HashMap<String, Object>(p);
                    actions.add(action);
                }
                n.events.put(name, actions);
            }
        }
        JSONArray subs = o.getJSONArray("subViews");
        for (int i = 0; subs != null && i < subs.size(); i++) {
            n.subViews.add(fromJson(subs.getJSONObject(i)));
        }
        return n;
    }

    /** A copy of this node for one foreach row. */
    public WeAppComponentDO copyFor(Map<String, Object> row) {
        WeAppComponentDO c = new WeAppComponentDO();
        c.type = type;
        c.styleBinding.putAll(styleBinding);
        c.dataBinding.putAll(dataBinding);
        c.dataBinding.remove("foreach");
        c.events.putAll(events);
        c.subViews.addAll(subViews);
        c.isForeachSubview = true;
        c.foreachData = row;
        return c;
    }
}
