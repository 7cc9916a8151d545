/*
 * Parses the baby plan document in its constructor into a join flag, a nested Baby and Tip, and a
 * promotion list built by GrowNeedItem. Baby and Tip are built even when their objects are
 * missing, so after a non-null parse the getters return objects whose fields may be null. With a
 * null document every field stays null or false.
 */
package com.tmall.wireless.plugin.datatype.motherbaby;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.List;

import org.json.JSONObject;

/**
 * The signed-in user's baby plan: whether they joined, the baby, the growth tip and the items
 * promoted for the baby's age.
 */
public class MotherBabyInfo extends TMDataObject {
    private boolean join;
    private Baby baby;
    private Tip tip;
    private List<GrowNeedItem> promotionList;

    public MotherBabyInfo(JSONObject obj) {
        if (obj != null) {
            // optBoolean gives false when join is missing.
            join = obj.optBoolean("join");
            // The Baby and Tip constructors are package-private, so only this parsing creates
            // them.
            baby = new Baby(obj.optJSONObject("baby"));
            tip = new Tip(obj.optJSONObject("tip"));
            // Never null after a non-null parse; an absent array gives an empty list.
            promotionList = GrowNeedItem.createWithJsonArray(obj.optJSONArray("promotionList"));
        }
    }

    public boolean isJoin() {
        return join;
    }

    public Baby getBaby() {
        return baby;
    }

    public Tip getTip() {
        return tip;
    }

    public List<GrowNeedItem> getPromotionList() {
        return promotionList;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public static class Baby {
        private String name;
        private String avatarUrl;
        /**
         * 0 when gender is missing, which matches neither BabyGender value.
         */
        private int gender;
        /**
         * Kept as the string received; no date parsing happens here.
         */
        private String birthday;
        private String ageDetail;
        /**
         * optInt gives 0 when modifyTimes is missing or not numeric.
         */
        private int modifyTimes;

        Baby(JSONObject obj) {
            if (obj != null) {
                name = obj.optString("name");
                avatarUrl = obj.optString("avatarUrl");
                gender = obj.optInt("gender");
                birthday = obj.optString("birthday");
                ageDetail = obj.optString("ageDetail");
                modifyTimes = obj.optInt("modifyTimes");
            }
        }

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAgeDetail() {
            return ageDetail;
        }

        public int getModifyTimes() {
            return modifyTimes;
        }
    }

    public static class Tip {
        /**
         * The ranges are kept as display text.
         */
        private String heightRange;
        private String weightRange;
        private String tip;

        Tip(JSONObject obj) {
            if (obj != null) {
                heightRange = obj.optString("heightRange");
                weightRange = obj.optString("weightRange");
                tip = obj.optString("tip");
            }
        }

        public String getHeightRange() {
            return heightRange;
        }

        public String getWeightRange() {
            return weightRange;
        }

        public String getTip() {
            return tip;
        }
    }
}
