/*
 * Builds a category tree from JSON. Each node reads its name, its params and a "child" array, and
 * createWithJsonArray turns that array into nodes by calling this constructor once per element, so
 * the two methods recurse down to the leaves. toJSONData writes the same three keys back and hands
 * the children to ErrorUtils.arrayList2JSONArray.
 */
package com.tmall.wireless.plugin.datatype;

import java.util.ArrayList;

import com.tmall.wireless.common.util.ErrorUtils;
import com.tmall.wireless.common.datatype.TMDataObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryNode extends TMDataObject {

    private String params;
    /**
     * Null for a leaf, because createWithJsonArray returns null rather than an empty list when
     * "child" is missing, is not an array, or is empty.
     */
    private ArrayList<CategoryNode> children;
    private String catName;// 节点名称

    public CategoryNode(JSONObject jsonObject){

        // With a null object every field stays null; with an object, a missing name or params
        // becomes "".
        if(null != jsonObject) {

            children = createWithJsonArray(jsonObject.optJSONArray("child"));

            catName = jsonObject.optString("catName", "");

            params = jsonObject.optString("params", "");
        }

    }

    @Override
    public JSONObject toJSONData() {

        JSONObject json = new JSONObject();

        try {

            json.put("child", ErrorUtils.arrayList2JSONArray(children));
            json.put("catName", catName);
            json.put("params", params);


        } catch (JSONException e) {
        }

        return json;
    }

    /**
     * Example: an array of 3 elements yields a list of 3 nodes; an element that is not an object
     * still adds a node, through the constructor's null branch, with all fields null.
     */
    public static ArrayList<CategoryNode> createWithJsonArray(JSONArray jsonArray){
        if(null == jsonArray || jsonArray.length() <= 0){

            return null;

        }

        ArrayList<CategoryNode> categoryNodes = new ArrayList<CategoryNode>();

        for(int i=0;i<jsonArray.length();i++){

            CategoryNode cn = new CategoryNode(jsonArray.optJSONObject(i));

            categoryNodes.add(cn);

        }

        return categoryNodes;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public ArrayList<CategoryNode> getChild() {
        return children;
    }

    public void setChild(ArrayList<CategoryNode> child) {
        this.children = child;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
