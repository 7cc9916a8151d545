/*
 * Parses a shop record from JSON in one of two layouts, a compact summary and a full detail form,
 * whose keys differ for the same data: "shopId" versus "id" and "suid" versus "sellerId". The full
 * form also composes a phone string and reads a nested rating object and a mall flag. Fields a
 * layout does not read stay null. Compact objects therefore return null from getProvince, getPhone
 * and the score getters, and full objects return null from getInfoId.
 */
package com.tmall.wireless.common.datatype.shop;

import com.tmall.wireless.common.datatype.ItemData;

import java.io.Serializable;

import org.json.JSONObject;

public class TMShopInfo extends ItemData implements Serializable  {

    /**
     * Counts and scores are held as strings; nothing here parses them as numbers.
     */
    private String collectorCount, infoId, shopId, title, nick, picUrl, sellerId;
    private String province, city, productCount, phoneNumber, phoneExt, phone, starts;
    private String sellerGoodPercent, merchandisScore, mgScore, serviceScore, sgScore, consignmentScore, cgScore;

    private boolean mall;

    /**
     * If compact is true, only the summary fields are read; otherwise all detail fields are read.
     */
    public TMShopInfo(JSONObject jsonObject, boolean compact) {
        if(jsonObject != null){
            if (compact) {
                collectorCount = getNoneNullString(jsonObject.optString("collectorCount"));
                infoId = getNoneNullString(jsonObject.optString("infoId"));
                shopId = getNoneNullString(jsonObject.optString("shopId"));
                title = getNoneNullString(jsonObject.optString("title"));
                // The compact layout names the seller nick "seller" and the seller id "suid".
                nick = getNoneNullString(jsonObject.optString("seller"));
                picUrl = getNoneNullString(jsonObject.optString("picUrl"));
                sellerId = getNoneNullString(jsonObject.optString("suid"));
            } else {
                // The full layout reads the shop id from "id" rather than "shopId", so getId works
                // for both layouts.
                shopId = getNoneNullString(jsonObject.optString("id"));
                sellerId = getNoneNullString(jsonObject.optString("sellerId"));
                title = getNoneNullString(jsonObject.optString("title"));
                picUrl = getNoneNullString(jsonObject.optString("picUrl"));
                nick = getNoneNullString(jsonObject.optString("nick"));
                province = getNoneNullString(jsonObject.optString("prov"));
                city = getNoneNullString(jsonObject.optString("city"));
                productCount = getNoneNullString(jsonObject.optString("productCount"));
                phoneNumber = getNoneNullString(jsonObject.optString("phone"));
                phoneExt = getNoneNullString(jsonObject.optString("phoneExt"));

                // A non-empty extension is joined with a hyphen: phone "12345" and ext "67" give
                // "12345-67". With no extension, phone is phoneNumber alone.
                if(phoneExt != null && phoneExt.length() > 0)
                    phone = phoneNumber + "-" + phoneExt;
                else
                    phone = phoneNumber;

                collectorCount = getNoneNullString(jsonObject.optString("collectorCount"));
                starts = getNoneNullString(jsonObject.optString("starts"));

                // The nested object is optional; when it is absent, all seven score fields stay
                // null rather than empty.
                JSONObject shopDSRScore = jsonObject.optJSONObject("shopDSRScore");
                if(shopDSRScore != null){
                    sellerGoodPercent = getNoneNullString(shopDSRScore.optString("sellerGoodPercent"));
                    merchandisScore = getNoneNullString(shopDSRScore.optString("merchandisScore"));
                    mgScore = getNoneNullString(shopDSRScore.optString("mg"));
                    serviceScore = getNoneNullString(shopDSRScore.optString("serviceScore"));
                    sgScore = getNoneNullString(shopDSRScore.optString("sg"));
                    consignmentScore = getNoneNullString(shopDSRScore.optString("consignmentScore"));
                    cgScore = getNoneNullString(shopDSRScore.optString("cg"));
                }

                // The comparison ignores case, so "true" and "TRUE" both set mall, while any other
                // text, including a missing key, leaves it false.
                if ("true".equalsIgnoreCase(getNoneNullString(jsonObject.optString("isMall")))) {
                    mall = true;
                } else {
                    mall = false;
                }
            }
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Returns shopId, just as getName below returns title.
     */
    public String getId() {
        return shopId;
    }

    public String getName() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getNick() {
        return nick;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getPhone() {
        return phone;
    }

    public String getCollectorCount() {
        return collectorCount;
    }

    public String getStarts() {
        return starts;
    }
    public String getSellerGoodPercent() {
        return sellerGoodPercent;
    }
    public String getMerchandisScore() {
        return merchandisScore;
    }
    public String getMG() {
        return mgScore;
    }
    public String getServiceScore() {
        return serviceScore;
    }
    public String getSG() {
        return sgScore;
    }
    public String getConsignmentScore() {
        return consignmentScore;
    }
    public String getCG() {
        return cgScore;
    }
    public String getProductCount() {
        return productCount;
    }
    public String getInfoId() {
        return infoId;
    }
    public String getSellerId() {
        return sellerId;
    }
    public boolean isMall() {
        return mall;
    }
}
