/*
 * Holds one trade record parsed from a JSON object and turns JSON arrays of such objects into
 * lists. The constructor copies most keys unchanged as strings, ints or booleans. Status, shipping
 * type and the five timestamps go through setters that convert text into OrderStatus, ShippingType
 * and Date values. The nested orders array is handed to Order.createWithJsonArray. Because those
 * converting setters take strings while their getters return converted values, a value read from a
 * getter cannot be passed straight back to its setter.
 */
package com.tmall.wireless.common.datatype;

import com.tmall.wireless.common.datatype.order.Order;
import com.tmall.wireless.common.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every property has a plain getter and setter, and apart from the converting setters, values are
 * stored exactly as given, with no validation.
 */
public class TMTopTrade extends ItemData {
    /**
     * Shipping method of a trade. The constant names equal their string arguments, so the lookup
     * below matches the JSON text through toString(), which returns the constant name.
     */
    public enum ShippingType {
        free("free"), post("post"), express("express"), ems("ems"), virtual("virtual");

        private ShippingType(String name) {
            typeStr = name;
        }

        /**
         * Maps shipping text to a constant by exact, case-sensitive comparison. Null yields free.
         * Any other unmatched text, including an empty string or a different case such as "EMS",
         * yields virtual; for example "virtual" and "unknown" both give virtual.
         */
        public static ShippingType getShippingType(final String type) {
            ShippingType shippingType = free;
            if (type != null) {
                if (type.equals(free.toString())) {
                    shippingType = free;
                } else if (type.equals(post.toString())) {
                    shippingType = post;
                } else if (type.equals(express.toString())) {
                    shippingType = express;
                } else if (type.equals(ems.toString())) {
                    shippingType = ems;
                } else {
                    shippingType = virtual;
                }
            }
            return shippingType;
        }

        private String typeStr;
    }

    /**
     * Trade state as given in the JSON "status" key. Each constant keeps its wire text, and NONE,
     * with empty text, stands for a missing or unrecognised value.
     */
    public enum OrderStatus {
        NoCreatePay("TRADE_NO_CREATE_PAY"), WaitBuyerPay("WAIT_BUYER_PAY"),
        WaitSellerSend("WAIT_SELLER_SEND_GOODS"), WaitBuyerConfirm("WAIT_BUYER_CONFIRM_GOODS"),
        TradeBuyerSigned("TRADE_BUYER_SIGNED"), TradeFinished("TRADE_FINISHED"),
        TradeClosed("TRADE_CLOSED"), TradeClosedByTaobao("TRADE_CLOSED_BY_TAOBAO"),
        AllWaitPay("ALL_WAIT_PAY"), AllClosed("ALL_CLOSED"), NONE("");

        private OrderStatus(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getStatusStr() {
            return statusStr;
        }

        /**
         * Compares the input against each constant's wire text in declaration order. Null, empty
         * or unmatched input leaves the default NONE, so "WAIT_BUYER_PAY" gives WaitBuyerPay while
         * "wait_buyer_pay" gives NONE. A constant added to the enum also needs its own branch
         * here, or this method will never return it.
         */
        public static OrderStatus getStatus(final String orderStatus) {
            OrderStatus status = NONE;

            if (orderStatus != null) {

                if (orderStatus.equals(NoCreatePay.getStatusStr())) {
                    status = NoCreatePay;
                } else if (orderStatus.equals(WaitBuyerPay.getStatusStr())) {
                    status = WaitBuyerPay;
                } else if (orderStatus.equals(WaitSellerSend.getStatusStr())) {
                    status = WaitSellerSend;
                } else if (orderStatus.equals(WaitBuyerConfirm.getStatusStr())) {
                    status = WaitBuyerConfirm;
                } else if (orderStatus.equals(TradeBuyerSigned.getStatusStr())) {
                    status = TradeBuyerSigned;
                } else if (orderStatus.equals(TradeFinished.getStatusStr())) {
                    status = TradeFinished;
                } else if (orderStatus.equals(TradeClosed.getStatusStr())) {
                    status = TradeClosed;
                } else if (orderStatus.equals(TradeClosedByTaobao.getStatusStr())) {
                    status = TradeClosedByTaobao;
                } else if (orderStatus.equals(AllWaitPay.getStatusStr())) {
                    status = AllWaitPay;
                } else if (orderStatus.equals(AllClosed.getStatusStr())) {
                    status = AllClosed;
                }
            }

            return status;
        }

        private String statusStr;
    }

    /**
     * A null object leaves every field at its Java default: strings, dates and orders null, num 0,
     * flags false, and status and shipping type null. With a non-null object, optString returns an
     * empty string for absent keys, so string fields become empty rather than null.
     */
    public TMTopTrade(final JSONObject info) {
        super();
        if (info != null) {
            tid = info.optString("tid");
            num = info.optInt("num");
            numIid = info.optString("num_iid");
            // An absent status arrives as an empty string, which OrderStatus.getStatus maps to
            // NONE.
            setStatus(info.optString("status"));
            title = info.optString("title");
            type = info.optString("type");
            price = info.optString("price");
            discountFee = info.optString("discount_fee");
            pointFee = info.optString("point_fee");
            totalFee = info.optString("total_fee");
            postFee = info.optString("post_fee");
            isLgtype = info.optBoolean("is_lgtype");
            // The five date keys are parsed through the same DateUtil call that the matching
            // setters use.
            setCreated(info.optString("created"));
            setPay_time(info.optString("pay_time"));
            setModified(info.optString("modified"));
            setEnd_time(info.optString("end_time"));
            buyerMessage = info.optString("buyer_message");
            alipayNo = info.optString("alipay_no");
            buyerNick = info.optString("buyer_nick");
            hasYfx = info.optBoolean("has_yfx");
            yfxFee = info.optString("yfx_fee");
            yfxId = info.optString("yfx_id");
            // An absent shipping_type arrives as an empty string and therefore becomes virtual,
            // not free. Only a null passed to the setter gives free.
            setShipping_type(info.optString("shipping_type"));
            adjustFee = info.optString("adjust_fee");
            sellerNick = info.optString("seller_nick");
            picPath = info.optString("pic_path");
            payment = info.optString("payment");
            receiverName = info.optString("receiver_name");
            receiverState = info.optString("receiver_state");
            receiverCity = info.optString("receiver_city");
            receiverDistrict = info.optString("receiver_district");
            receiverAddress = info.optString("receiver_address");
            receiverZip = info.optString("receiver_zip");
            receiverMobile = info.optString("receiver_mobile");
            receiverPhone = info.optString("receiver_phone");
            setConsign_time(info.optString("consign_time"));
            receivedPayment = info.optString("received_payment");
            // Orders sit one level down, under orders.order. If the "orders" object is absent, the
            // orders field stays null rather than becoming an empty list.
            final JSONObject orderJSONObj = info.optJSONObject("orders");
            if (orderJSONObj != null) {
                orders = Order.createWithJsonArray(orderJSONObj.optJSONArray("order"));
            }
        }
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getNum_iid() {
        return numIid;
    }

    public void setNum_iid(String num_iid) {
        this.numIid = num_iid;
    }

    /**
     * Null for a trade built from a null object and not yet given a status through setStatus;
     * otherwise at least NONE.
     */
    public OrderStatus getStatus() {
        return status;
    }

    /**
     * Takes wire text, not a constant, and converts it with OrderStatus.getStatus. Passing
     * getStatus().getStatusStr() back in gives the same constant, and unknown text collapses to
     * NONE.
     */
    public void setStatus(String status) {
        this.status = OrderStatus.getStatus(status);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount_fee() {
        return discountFee;
    }

    public void setDiscount_fee(String discount_fee) {
        this.discountFee = discount_fee;
    }

    public String getPoint_fee() {
        return pointFee;
    }

    public void setPoint_fee(String point_fee) {
        this.pointFee = point_fee;
    }

    public String getTotal_fee() {
        return totalFee;
    }

    public void setTotal_fee(String total_fee) {
        this.totalFee = total_fee;
    }

    public String getPost_fee() {
        return postFee;
    }

    public void setPost_fee(String post_fee) {
        this.postFee = post_fee;
    }

    public boolean isIs_lgtype() {
        return isLgtype;
    }

    public void setIs_lgtype(boolean is_lgtype) {
        this.isLgtype = is_lgtype;
    }

    public Date getCreated() {
        return created;
    }

    /**
     * Parses the text into a Date, and getCreated returns that Date, not the original string. The
     * pay, modified, end and consign time setters work the same way.
     */
    public void setCreated(String created) {
        this.created = DateUtil.parseCommonDate(created);
    }

    public Date getPay_time() {
        return payTime;
    }

    public void setPay_time(String pay_time) {
        this.payTime = DateUtil.parseCommonDate(pay_time);
    }

    public Date getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = DateUtil.parseCommonDate(modified);
    }

    public Date getEnd_time() {
        return endTime;
    }

    public void setEnd_time(String end_time) {
        this.endTime = DateUtil.parseCommonDate(end_time);
    }

    public String getBuyer_message() {
        return buyerMessage;
    }

    public void setBuyer_message(String buyer_message) {
        this.buyerMessage = buyer_message;
    }

    public String getAlipay_no() {
        return alipayNo;
    }

    public void setAlipay_no(String alipay_no) {
        this.alipayNo = alipay_no;
    }

    public String getBuyer_nick() {
        return buyerNick;
    }

    public void setBuyer_nick(String buyer_nick) {
        this.buyerNick = buyer_nick;
    }

    public boolean getHas_yfx() {
        return hasYfx;
    }

    public void setHas_yfx(boolean has_yfx) {
        this.hasYfx = has_yfx;
    }

    public String getYfx_fee() {
        return yfxFee;
    }

    public void setYfx_fee(String yfx_fee) {
        this.yfxFee = yfx_fee;
    }

    public String getYfx_id() {
        return yfxId;
    }

    public void setYfx_id(String yfx_id) {
        this.yfxId = yfx_id;
    }

    public ShippingType getShipping_type() {
        return shippingType;
    }

    /**
     * Converts the text through ShippingType.getShippingType, so null selects free and
     * unrecognised text selects virtual.
     */
    public void setShipping_type(String shipping_type) {
        this.shippingType = ShippingType.getShippingType(shipping_type);
    }

    public String getAdjust_fee() {
        return adjustFee;
    }

    public void setAdjust_fee(String adjust_fee) {
        this.adjustFee = (adjust_fee);
    }

    public String getSeller_nick() {
        return sellerNick;
    }

    public void setSeller_nick(String seller_nick) {
        this.sellerNick = seller_nick;
    }

    public String getPic_path() {
        return picPath;
    }

    public void setPic_path(String pic_path) {
        this.picPath = pic_path;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getReceiver_name() {
        return receiverName;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiverName = receiver_name;
    }

    public String getReceiver_state() {
        return receiverState;
    }

    public void setReceiver_state(String receiver_state) {
        this.receiverState = receiver_state;
    }

    public String getReceiver_city() {
        return receiverCity;
    }

    public void setReceiver_city(String receiver_city) {
        this.receiverCity = receiver_city;
    }

    public String getReceiver_district() {
        return receiverDistrict;
    }

    public void setReceiver_district(String receiver_district) {
        this.receiverDistrict = receiver_district;
    }

    public String getReceiver_address() {
        return receiverAddress;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiverAddress = receiver_address;
    }

    public String getReceiver_zip() {
        return receiverZip;
    }

    public void setReceiver_zip(String receiver_zip) {
        this.receiverZip = receiver_zip;
    }

    public String getReceiver_mobile() {
        return receiverMobile;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiverMobile = receiver_mobile;
    }

    public String getReceiver_phone() {
        return receiverPhone;
    }

    public void setReceiver_phone(String receiver_phone) {
        this.receiverPhone = receiver_phone;
    }

    public Date getConsign_time() {
        return consignTime;
    }

    public void setConsign_time(String consign_time) {
        this.consignTime = DateUtil.parseCommonDate(consign_time);
    }

    public String getReceived_payment() {
        return receivedPayment;
    }

    public void setReceived_payment(String received_payment) {
        this.receivedPayment = received_payment;
    }

    public ArrayList<Order> getOrders() {
        return orders;
    }

    public void setOrders(ArrayList<Order> orders) {
        this.orders = orders;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Builds one trade per array element. A null array gives null, but an empty array gives an
     * empty list. Elements that are not JSON objects come back from optJSONObject as null and
     * still produce a trade with all-default fields, so the list length always equals the array
     * length.
     */
    public static ArrayList<TMTopTrade> createWithJsonArray(final JSONArray jsonTMTopTrades) {

        ArrayList<TMTopTrade> tmTopTrades = null;
        if (jsonTMTopTrades != null) {
            tmTopTrades = new ArrayList<TMTopTrade>();
            for (int i = 0; i < jsonTMTopTrades.length(); ++i) {
                final TMTopTrade tmTopTrade = new TMTopTrade(jsonTMTopTrades.optJSONObject(i));
                if (tmTopTrade != null)
                    tmTopTrades.add(tmTopTrade);
            }
        }

        return tmTopTrades;
    }

    /**
     * Money amounts are kept as the strings received, so a caller doing arithmetic on them must
     * parse them first.
     */
    private String tid;
    private int num;
    private String numIid;
    /**
     * Derived from the status key through OrderStatus.getStatus.
     */
    private OrderStatus status;
    private String title;
    private String type;
    private String price;
    private String discountFee;
    private String pointFee;
    private String totalFee;
    private String postFee;
    private boolean isLgtype;
    /**
     * The five Date fields are filled only through their string-parsing setters.
     */
    private Date created;
    private Date payTime;
    private Date modified;
    private Date endTime;
    private String buyerMessage;
    private String alipayNo;
    private String buyerNick;
    private boolean hasYfx;
    private String yfxFee;
    private String yfxId;
    private ShippingType shippingType;
    private String adjustFee;
    private String sellerNick;
    private String picPath;
    private String payment;
    private String receiverName;
    private String receiverState;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverAddress;
    private String receiverZip;
    private String receiverMobile;
    private String receiverPhone;
    private Date consignTime;
    private String receivedPayment;
    /**
     * Filled from the nested orders.order array; stays null when that array is absent.
     */
    private ArrayList<Order> orders;
}
