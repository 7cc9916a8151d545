/*
 * Builds an order model from a JSON object, handing nested arrays to the OrderStep, OrderItem and
 * OrderOperation factories and plain string arrays to ErrorUtils, and writes most of those fields
 * back out as JSON. Parsing is lenient: opt* lookups turn missing keys into empty strings, zero or
 * null lists instead of exceptions, and a null input leaves every field at its default. The status
 * string becomes a TMOrderStatus on the way in and is turned back into its string on the way out.
 * commentStatus and archive are never read from JSON and change only through their setters.
 */
package com.tmall.wireless.common.datatype.order;

import com.tmall.wireless.common.util.ErrorUtils;
import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Order extends TMDataObject {
    private String postFee;

    private ArrayList<OrderStep> stepInfo;

    private String createTime;

    private ArrayList<String> icon;

    private String payPrice;

    private ArrayList<OrderItem> boughtItem;

    /**
     * Holds the parsed form of the orderStatusCode key; the raw string is not kept, so toJSONData
     * rebuilds it from this object.
     */
    private TMOrderStatus status;

    private String sellerNick;

    private String sellerId;

    private ArrayList<String> payDesc;

    private String itemPrice;

    private String orderStatus;

    private String orderId;

    private ArrayList<OrderOperation> orderOperate;

    /**
     * Defaults to 200 when the key is missing or not a number, because the constructor passes 200L
     * as the optLong fallback.
     */
    private long bizType;

    /**
     * Stays null when the input has no orderAttr object; otherwise every key of that object is
     * copied with its value turned into text.
     */
    private HashMap<String, String> orderAttr;

    private RateInfo commentStatus;

    private boolean archive;

    public Order(JSONObject order) {
        super();
        if (order != null) {
            this.postFee = order.optString("postFee");
            this.stepInfo = OrderStep.createWithJsonArray(order.optJSONArray("stepInfo"));
            this.createTime = order.optString("createTime");
            this.icon = ErrorUtils.createStringArrayWithJsonArray(order.optJSONArray("icon"));
            this.payPrice = order.optString("payPrice");
            this.boughtItem = OrderItem.createWithJsonArray(order.optJSONArray("boughtItem"));
            // Goes through the setter so the string is converted to TMOrderStatus in one place,
            // the same path callers use.
            this.setOrderStatusCode(order.optString("orderStatusCode"));
            this.sellerNick = order.optString("sellerNick");
            this.sellerId = order.optString("sellerId");
            this.payDesc = ErrorUtils.createStringArrayWithJsonArray(order.optJSONArray("payDesc"));
            this.itemPrice = order.optString("itemPrice");
            this.orderStatus = order.optString("orderStatus");
            this.orderId = order.optString("orderId");
            this.orderOperate = OrderOperation.createWithJsonArray(order.optJSONArray("orderOperate"));
            // Example: a missing key or {"bizType":"abc"} gives 200, while {"bizType":300} gives
            // 300.
            this.bizType = order.optLong("bizType", 200L);

            JSONObject attr = order.optJSONObject("orderAttr");
            if (attr != null) {
                this.orderAttr = new HashMap<String, String>();
                Iterator<String> keys = attr.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // optString turns numbers and booleans into their text, so {"a":1} is stored
                    // as "a" -> "1".
                    String value = attr.optString(key);
                    this.orderAttr.put(key, value);
                }
            }
        }
    }

    @Override
    public JSONObject toJSONData() {
        // The catch below is empty, so if a put failed, the keys written before it would be
        // returned without any error being raised.
        JSONObject ret = new JSONObject();
        try {
            ret.put("postFee", postFee);
            ret.put("stepInfo", ErrorUtils.arrayList2JSONArray(stepInfo));
            ret.put("createTime", createTime);
            ret.put("icon", ErrorUtils.arrayList2JSONArray(icon));
            ret.put("payPrice", payPrice);
            ret.put("boughtItem", ErrorUtils.arrayList2JSONArray(boughtItem));
            // A null status makes put remove the key, so the output then has no orderStatusCode
            // entry at all.
            ret.put("orderStatusCode", status != null ? status.getStatusStr() : null);
            ret.put("sellerNick", sellerNick);
            ret.put("sellerId", sellerId);
            ret.put("payDesc", ErrorUtils.arrayList2JSONArray(payDesc));
            ret.put("itemPrice", itemPrice);
            ret.put("orderStatus", orderStatus);
            ret.put("orderId", orderId);
            ret.put("orderOperate", ErrorUtils.arrayList2JSONArray(orderOperate));
        } catch (JSONException e) {
        }

        return ret;
    }

    /**
     * Returns null, not an empty list, for a null or zero-length array, so callers must check for
     * null; stepInfo, boughtItem and orderOperate come from sibling factories that follow the same
     * rule.
     */
    public static ArrayList<Order> createWithJsonArray(JSONArray array) {
        ArrayList<Order> ret = null;
        if (array != null && array.length() > 0) {
            ret = new ArrayList<Order>();
            for (int i = 0; i < array.length(); ++i) {
                // optJSONObject returns null for an entry that is not an object, and the
                // constructor then leaves every field at its default, so such entries still become
                // list elements; for example [{...}, 5] yields two orders.
                ret.add(new Order(array.optJSONObject(i)));
            }
        }
        return ret;
    }

    public boolean getArchive() {
        return archive;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public String getPostFee() {
        return postFee;
    }

    public void setPostFee(String postFee) {
        this.postFee = postFee;
    }

    public ArrayList<OrderStep> getStepInfo() {
        return stepInfo;
    }

    public void setStepInfo(ArrayList<OrderStep> stepInfo) {
        this.stepInfo = stepInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public ArrayList<String> getIcon() {
        return icon;
    }

    public void setIcon(ArrayList<String> icon) {
        this.icon = icon;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public ArrayList<OrderItem> getBoughtItem() {
        return boughtItem;
    }

    public void setBoughtItem(ArrayList<OrderItem> boughtItem) {
        this.boughtItem = boughtItem;
    }

    public TMOrderStatus getOrderStatusCode() {
        return status;
    }

    public void setOrderStatusCode(String status) {
        this.status = TMOrderStatus.getStatus(status);
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public void setSellerNick(String sellerNick) {
        this.sellerNick = sellerNick;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public ArrayList<String> getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(ArrayList<String> payDesc) {
        this.payDesc = payDesc;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public ArrayList<OrderOperation> getOrderOperate() {
        return orderOperate;
    }

    public void setOrderOperate(ArrayList<OrderOperation> orderOperate) {
        this.orderOperate = orderOperate;
    }

    public long getBizType() {
        return bizType;
    }

    public void setBizType(long bizType) {
        this.bizType = bizType;
    }

    public HashMap<String, String> getOrderAttr() {
        return orderAttr;
    }

    public void setOrderAttr(HashMap<String, String> orderAttr) {
        this.orderAttr = orderAttr;
    }

    public RateInfo getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(RateInfo commentStatus) {
        this.commentStatus = commentStatus;
    }
}
