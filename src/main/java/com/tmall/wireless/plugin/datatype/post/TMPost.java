/*
 * Models a community post parsed from server JSON: author identity, text, counters, location,
 * image, timestamps, permission flags, attached label relations and likers. The JSON constructor
 * fills every field and hands the nested arrays to TMLabelRelation.createWithJSONArray and
 * TMPostLiker.createWithJSONArray; createWithJSONArray here builds a list of posts the same way.
 * toJSONData writes only text, image, location and label relations, skipping empty ones, so its
 * output is a small subset of what the constructor reads.
 */
package com.tmall.wireless.plugin.datatype.post;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.tmall.wireless.common.datatype.TMDataObject;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帖子属性类
 */
public class TMPost extends TMDataObject {

    /**
     * JSON key names read by the constructor. They are non-final statics, so reassigning one
     * changes parsing for every later post, while toJSONData uses literal keys and is not
     * affected.
     */
    public static String PARAM_POST_ID = "postId";
    public static String PARAM_AUTHOR_NICK = "authorNick";
    public static String PARAM_AUTHOR_AVATAR = "authorAvatar";
    public static String PARAM_TEXT = "text";
    public static String PARAM_LIKE_COUNT = "likeCount";
    public static String PARAM_HEAT = "heat";
    public static String PARAM_REPLY_COUNT = "replyCount";
    public static String PARAM_REPORT_COUNT = "reportCount";
    public static String PARAM_LONGITUDE = "longitude";
    public static String PARAM_LATITUDE = "latitude";
    public static String PARAM_IMAGE = "image";
    public static String PARAM_GMT_CREATE = "gmtCreate";
    public static String PARAM_GMT_MODIFIED = "gmtModified";
    public static String PARAM_ALREADY_LIKED = "alreadyLiked";
    public static String PARAM_CAN_DELETE = "canDelete";
    public static String PARAM_CAN_REPORT = "canReport";
    public static String PARAM_LABEL_RELATIONS = "labelRelations";
    public static String PARAM_LIKERS = "likers";

    /**
     * 帖子的唯一标记id
     */
    private long postId;

    /**
     * 发布者的昵称
     */
    private String authorNick;

    private String authorAvatar;

    /**
     * Read with an empty-string fallback and exposed only through a getter.
     */
    private String authorStamp;

    /**
     * 帖子内容，纯文本
     */
    private String text;

    /**
     * 点赞的人数
     */
    private long likeCount;

    /**
     * 热度
     */
    private long heat;

    /**
     * 评论数
     */
    private long replyCount;

    /**
     * 被举报的次数
     */
    private long reportCount;

    /**
     * 经度信息
     */
    private double longitude;

    /**
     * 纬度信息
     */
    private double latitude;

    /**
     * 发帖上传图片地址
     */
    private String image;

    /**
     * 发帖时间
     */
    private long gmtCreate;

    /**
     * 更新时间
     */
    private long gmtModified;

    /**
     * 是否已经点赞
     */
    private boolean alreadyLiked;

    /**
     * 是否允许删除帖子
     */
    private boolean canDelete;

    /**
     * 是否允许举报帖子
     */
    private boolean canReport;

    /**
     * 主题卡片的列表
     */
    private List<TMLabelRelation> labelRelations;

    /**
     * 赞过帖子的人
     */
    private List<TMPostLiker> likers;

    /**
     * Set by the constructor to the server's authorDisplayName, or to authorNick when that is
     * empty; no setter changes it.
     */
    private String authorDisplayName;


    /**
     * 发布者展示的名称
     */
    public String getAuthorDisplayName() {
        return authorDisplayName;
    }

    /**
     * A null obj leaves every field at defaults, including null lists, so callers of
     * getLabelRelations and getLikers must handle null; with a non-null obj both lists are always
     * created.
     */
    public TMPost(JSONObject obj) {
        if (obj != null) {
            // optLong and optString without fallbacks give 0 and an empty string for missing keys,
            // so absent counters and text look the same as real zeros or blanks.
            postId = obj.optLong(PARAM_POST_ID);
            authorNick = obj.optString(PARAM_AUTHOR_NICK);
            authorAvatar = obj.optString(PARAM_AUTHOR_AVATAR);
            text = obj.optString(PARAM_TEXT);
            likeCount = obj.optLong(PARAM_LIKE_COUNT, 0);
            heat = obj.optLong(PARAM_HEAT);
            replyCount = obj.optLong(PARAM_REPLY_COUNT);
            reportCount = obj.optLong(PARAM_REPORT_COUNT);
            image = obj.optString(PARAM_IMAGE);
            gmtCreate = obj.optLong(PARAM_GMT_CREATE);
            gmtModified = obj.optLong(PARAM_GMT_MODIFIED);
            alreadyLiked = obj.optBoolean(PARAM_ALREADY_LIKED);
            canDelete = obj.optBoolean(PARAM_CAN_DELETE);
            canReport = obj.optBoolean(PARAM_CAN_REPORT);
            authorStamp = (obj.optString("authorStamp", ""));
            authorDisplayName = obj.optString("authorDisplayName","");
            // Example: an empty authorDisplayName with authorNick "buyer01" leaves the display
            // name as "buyer01".
            if(TextUtils.isEmpty(authorDisplayName)){
                authorDisplayName = authorNick;
            }


            // optDouble without a fallback returns NaN for a missing key; NaN fails both > 0 tests
            // in toJSONData, so such coordinates are not sent.
            longitude = obj.optDouble(PARAM_LONGITUDE);
            latitude = obj.optDouble(PARAM_LATITUDE);

            labelRelations = TMLabelRelation.createWithJSONArray(obj.optJSONArray(PARAM_LABEL_RELATIONS));
            likers = TMPostLiker.createWithJSONArray(obj.optJSONArray(PARAM_LIKERS));
        }
    }

    /**
     * 获取一列表的TMPost数据
     */
    public static ArrayList<TMPost> createWithJSONArray(JSONArray objs) {
        // Same null and empty handling as the label and liker list builders: always a list, one
        // post per index, with non-object entries becoming default posts.
        ArrayList<TMPost> posts = new ArrayList<TMPost>();
        if (objs != null && objs.length() > 0) {
            for (int i = 0; i < objs.length(); i++) {
                posts.add(new TMPost(objs.optJSONObject(i)));
            }
        }
        return posts;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getAuthorNick() {
        return authorNick;
    }

    public void setAuthorNick(String authorNick) {
        this.authorNick = authorNick;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public long getHeat() {
        return heat;
    }

    public void setHeat(long heat) {
        this.heat = heat;
    }

    public long getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(long replyCount) {
        this.replyCount = replyCount;
    }

    public long getReportCount() {
        return reportCount;
    }

    public void setReportCount(long reportCount) {
        this.reportCount = reportCount;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public boolean isAlreadyLiked() {
        return alreadyLiked;
    }

    public void setAlreadyLiked(boolean alreadyLiked) {
        this.alreadyLiked = alreadyLiked;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public boolean isCanReport() {
        return canReport;
    }

    public void setCanReport(boolean canReport) {
        this.canReport = canReport;
    }

    public List<TMLabelRelation> getLabelRelations() {
        return labelRelations;
    }


    public void setLabelRelations(List<TMLabelRelation> labelRelations) {
        this.labelRelations = labelRelations;
    }

    /**
     * The list is created on first use, so adding also works on a post built from a null JSON
     * object, where labelRelations is still null.
     */
    public void addLabelRelation(TMLabelRelation labelRelation) {
        if (this.labelRelations == null) {
            this.labelRelations = new ArrayList<TMLabelRelation>();
        }
        this.labelRelations.add(labelRelation);
    }

    public List<TMPostLiker> getLikers() {
        return likers;
    }

    public void setLikers(List<TMPostLiker> likers) {
        this.likers = likers;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getAuthorStamp() {
        return authorStamp;
    }


    @Override
    public JSONObject toJSONData() {
        JSONObject obj = new JSONObject();
        try {
            // Text and image are included only when non-empty, so blank fields produce no key at
            // all.
            if (!TextUtils.isEmpty(text)) {
                obj.put("text", text);
            }
            if (!TextUtils.isEmpty(image)) {
                obj.put("image", image);
            }
            // Location is sent as a pair when either value is positive. Example: longitude 120.1
            // with latitude 0 still sends both, while negative values in both drop the pair.
            if (longitude > 0 || latitude > 0) {
                obj.put("longitude", longitude);
                obj.put("latitude", latitude);
            }
            // Each relation serializes itself through TMLabelRelation.toJSONData; a null or empty
            // list leaves the key out.
            if (labelRelations != null && labelRelations.size() > 0) {
                JSONArray array = new JSONArray();
                for (TMLabelRelation label : labelRelations) {
                    array.put(label.toJSONData());
                }
                obj.put("labelRelations", array);
            }
        } catch (JSONException e) {

        }
        // The object is returned even when every condition fails, giving an empty JSON object for
        // a post with no text, image, location or labels.
        return obj;
    }


    public CharSequence expressionText;
}
