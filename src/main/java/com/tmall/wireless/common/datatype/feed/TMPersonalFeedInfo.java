/*
 * Parses one followed account from a JSON object into a serializable record, and createInfos does
 * this for each element of an array. Follow state comes from the server's "isFollow" code when
 * present and otherwise from a flag the caller passes, so the same parser serves lists known to be
 * followed and lists of mixed state. A pinyin form of the name is computed once at parse time and
 * stored with the record.
 */
package com.tmall.wireless.common.datatype.feed;

import com.tmall.wireless.common.datatype.ItemData;
import com.tmall.wireless.common.util.PinYinHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMPersonalFeedInfo extends ItemData implements Serializable {
    private long id = 0;
    private String followeeRawId;
    private int followeeType;
    private String avatar;
    private String name;
    private String description;
    private String namePinyin;
    private boolean followed = false;
    /**
     * Defaults to 1 and is overwritten only when "isFollow" is present. 0 marks the account
     * invalid (see accountInvalid) and 2 means followed.
     */
    private int followStatus = 1;
    private long hash;
    private long followers;
    private long feedNumber;

    public static final int ITEM_TYPE_ROW_HUODONG = 0;
    public static final int ITEM_TYPE_ROW_RECOMMEND = 1;
    public static final int ITEM_TYPE_ROW_SHOP_RECOMMEND = 2;
    public static final int ITEM_TYPE_ROW_BRAND_THEME = 3;
    public static final int ITEM_TYPE_ROW_COUNT = 4;

    public TMPersonalFeedInfo() {
    }

    /**
     * Same as passing followed = false, so objects without "isFollow" parse as not followed.
     */
    public TMPersonalFeedInfo(JSONObject jsonObject) {
        this(jsonObject, false);
    }

    public TMPersonalFeedInfo(JSONObject jsonObject, boolean followed) {
        if(jsonObject != null){
            id = jsonObject.optLong("id", 0);
            followeeRawId = jsonObject.optString("followeeRawId");
            followeeType = jsonObject.optInt("followeeType", 0);
            avatar = jsonObject.optString("avatar");
            name = jsonObject.optString("name");
            description = jsonObject.optString("description");
            hash = jsonObject.optLong("hash");
            // Derived right after name is read; later setName calls do not update it.
            namePinyin = PinYinHelper.toPinYin(name);
            // The server's code wins over the followed argument: {"isFollow":2} gives followed
            // true even when the caller passed false, and {"isFollow":1} gives false even when it
            // passed true.
            if (jsonObject.has("isFollow")) {
                followStatus = jsonObject.optInt("isFollow");
                this.followed = followStatus == 2;
            } else {
                this.followed = followed;
            }

            // The JSON key "followNumber" fills the followers field; there is no "followers" key.
            followers = jsonObject.optLong("followNumber", 0);

            feedNumber = jsonObject.optLong("feedNumber", 0);
        }
    }

    static public List<TMPersonalFeedInfo> createInfos(JSONArray jsonArray) {
        return createInfos(jsonArray, false);
    }

    /**
     * Unlike createFolloweeOutline, an empty array yields an empty list, and only a null array
     * yields null. Elements that are not objects still add an entry with default fields, because
     * the constructor accepts a null object.
     */
    static public List<TMPersonalFeedInfo> createInfos(JSONArray jsonArray, boolean followed) {
        List<TMPersonalFeedInfo> infoList = new ArrayList<>();

        if(jsonArray == null)
            infoList = null;
        else
            for (int i = 0; i < jsonArray.length(); ++i){
                TMPersonalFeedInfo info = new TMPersonalFeedInfo(jsonArray.optJSONObject(i), followed);
                if(info != null)
                    infoList.add(info);
            }
        return infoList;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFolloweeRawId() {
        return followeeRawId;
    }

    public void setFolloweeRawId(String followeeRawId) {
        this.followeeRawId = followeeRawId;
    }

    public int getFolloweeType() {
        return followeeType;
    }

    public void setFolloweeType(int followeeType) {
        this.followeeType = followeeType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getHash() {
        return hash;
    }

    public void setHash(long hash) {
        this.hash = hash;
    }

    /**
     * Tests the same condition as followStatusInvalid, a status of 0.
     */
    public boolean accountInvalid() {
        return followStatus == 0;
    }
    
    public int getFollowStatus(){
    	return followStatus;
    }
    
    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public boolean followStatusInvalid() {
        return followStatus == 0;
    }

    public long getFollowers() {
        return followers;
    }

    public void setFollowers(long followers) {
        this.followers = followers;
    }

    public long getFeedNumber() {
        return feedNumber;
    }

    public void setFeedNumber(long feedNumber) {
        this.feedNumber = feedNumber;
    }
}
