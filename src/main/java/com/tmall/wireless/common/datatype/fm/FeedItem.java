package com.tmall.wireless.common.datatype.fm;

import android.text.TextUtils;

import com.tmall.wireless.common.datatype.TMDataObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * fm channel model
 */
public class FeedItem extends TMDataObject implements ITMFMBaseData
{

    /**
     * Builds one item from a feed JSON object. A null object leaves every field at its Java
     * default (0, false, null). Otherwise missing keys read as the org.json defaults: 0 for
     * numbers, false for booleans and an empty string for strings, so string fields are never null
     * after parsing a non-null object.
     */
    public FeedItem(JSONObject o)
    {
        super();
        if (o != null)
        {
            this.id = o.optLong("id");
            this.itemId = o.optLong("itemId");
            this.themeId = o.optLong("themeId");
            this.gmtCreate = o.optString("gmtCreate");
            this.gmtModified = o.optString("gmtModified");
            this.contentType = o.optString("contentType");
            this.banner = o.optString("banner");
            this.name = o.optString("name");
            this.image = o.optString("image");
            this.intro = o.optString("intro");
            this.count = o.optInt("count");
            this.likeCnt = o.optInt("likeCnt");
            this.notLikeCnt = o.optInt("notLikeCnt");
            this.tags = o.optString("tags");
            this.title = o.optString("title");
            this.srcId = o.optString("srcId");
            this.srcName = o.optString("srcName");
            this.srcType = o.optInt("srcType");
            this.price = o.optString("price");
            this.imgWidth = o.optInt("imgWidth");
            this.imgHeight = o.optInt("imgHeight");
            // sort is a long but is parsed with optInt, so a value read from JSON always lies in
            // int range.
            this.sort = o.optInt("sort");
            // The JSON key is "isLiked" while the field and accessors are named liked and isLike;
            // renaming either side breaks the mapping.
            this.liked = o.optBoolean("isLiked");
            this.displayType = o.optInt("displayType");
            this.themeName = o.optString("themeName");
            this.action = o.optString("action");
            this.algId = o.optString("algId");
            // itemPics stays null, not an empty array, when "extraImages" is absent, is not an
            // array, or is empty. Readers of getItemPics must handle null.
            JSONArray pics = o.optJSONArray("extraImages");
            if (pics != null && pics.length() > 0) {
                itemPics = new String[pics.length()];
                for (int i = 0; i < pics.length(); i++) {
                    // Entry i always lands at index i. optString turns a non-string entry into its
                    // string form, so a number 12 becomes "12".
                    String pic = pics.optString(i);
                    itemPics[i] = pic;
                }
            }
        }
    }

    public String getAction() {
        return action;
    }
    
    public String getAlgId() {
        return algId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Always returns a list, never null, and an empty one for null input. An element that is not a
     * JSON object is not skipped. It yields an item built from null with every field at its
     * default, so the list length always equals the array length.
     */
    public static ArrayList<FeedItem> createWithJSONArray(JSONArray items)
    {
        ArrayList<FeedItem> list = new ArrayList<FeedItem>();
        if (items != null)
        {
            for (int i = 0; i < items.length(); i++)
            {
                FeedItem coupons = new FeedItem(items.optJSONObject(i));
                if (coupons != null)
                {
                    list.add(coupons);
                }
            }
        }
        return list;
    }

    /*
     * (non-Javadoc)
     * @see com.tmall.wireless.common.datatype.TMDataObject#toJSONData()
     */
    @Override
    public JSONObject toJSONData()
    {
        return null;
    }

    /**
     * @return the id
     */
    public long getId()
    {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(long id)
    {
        this.id = id;
    }

    /**
     * @return the contentType
     */
    public String getContentType()
    {
        return contentType;
    }

    /**
     * @param contentType
     *            the contentType to set
     */
    public void setContentType(String contentType)
    {
        this.contentType = contentType;
    }

    /**
     * @return the banner
     */
    public String getBanner()
    {
        return banner;
    }

    /**
     * @param banner
     *            the banner to set
     */
    public void setBanner(String banner)
    {
        this.banner = banner;
    }

    /**
     * @return the name
     */
    public String getName()
    {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @return the image
     */
    public String getImage()
    {
        return image;
    }

    /**
     * @param image
     *            the image to set
     */
    public void setImage(String image)
    {
        this.image = image;
    }

    /**
     * @return the intro
     */
    public String getIntro()
    {
        return intro;
    }

    /**
     * @param intro
     *            the intro to set
     */
    public void setIntro(String intro)
    {
        this.intro = intro;
    }

    /**
     * @return the count
     */
    public int getCount()
    {
        return count;
    }

    /**
     * @param count
     *            the count to set
     */
    public void setCount(int count)
    {
        this.count = count;
    }

    /**
     * @return the likeCnt
     */
    public int getLikeCnt()
    {
        return likeCnt;
    }

    /**
     * @param likeCnt
     *            the likeCnt to set
     */
    public void setLikeCnt(int likeCnt)
    {
        this.likeCnt = likeCnt;
    }

    /**
     * @return the notLikeCnt
     */
    public int getNotLikeCnt()
    {
        return notLikeCnt;
    }

    /**
     * @param notLikeCnt
     *            the notLikeCnt to set
     */
    public void setNotLikeCnt(int notLikeCnt)
    {
        this.notLikeCnt = notLikeCnt;
    }

    /**
     * @return the isLike
     */
    public boolean isLike()
    {
        return liked;
    }

    /**
     * @param isLike
     *            the isLike to set
     */
    public void setLike(boolean isLike)
    {
        this.liked = isLike;
    }

    /**
     * @return the gmtCreate
     */
    public String getGmtCreate()
    {
        return gmtCreate;
    }

    /**
     * @param gmtCreate
     *            the gmtCreate to set
     */
    public void setGmtCreate(String gmtCreate)
    {
        this.gmtCreate = gmtCreate;
    }

    /**
     * @return the gmtModified
     */
    public String getGmtModified()
    {
        return gmtModified;
    }

    /**
     * @param gmtModified
     *            the gmtModified to set
     */
    public void setGmtModified(String gmtModified)
    {
        this.gmtModified = gmtModified;
    }

    /**
     * @return the tags
     */
    public String getTags()
    {
        return tags;
    }

    /**
     * @param tags
     *            the tags to set
     */
    public void setTags(String tags)
    {
        this.tags = tags;
    }

    /**
     * @return the title
     */
    public String getTitle()
    {
        return title;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * @return the srcId
     */
    public String getSrcId()
    {
        return srcId;
    }

    /**
     * @param srcId
     *            the srcId to set
     */
    public void setSrcId(String srcId)
    {
        this.srcId = srcId;
    }

    /**
     * @return the srcName
     */
    public String getSrcName()
    {
        return srcName;
    }

    /**
     * @param srcName
     *            the srcName to set
     */
    public void setSrcName(String srcName)
    {
        this.srcName = srcName;
    }

    /**
     * @return the srcType
     */
    public int getSrcType()
    {
        return srcType;
    }

    /**
     * @param srcType
     *            the srcType to set
     */
    public void setSrcType(int srcType)
    {
        this.srcType = srcType;
    }

    /**
     * @return the price
     */
    public String getPrice()
    {
        return price;
    }

    /**
     * @param price
     *            the price to set
     */
    public void setPrice(String price)
    {
        this.price = price;
    }

    /**
     * @return the imgWidth
     */
    public int getImgWidth()
    {
        return imgWidth;
    }

    /**
     * @param imgWidth
     *            the imgWidth to set
     */
    public void setImgWidth(int imgWidth)
    {
        this.imgWidth = imgWidth;
    }

    /**
     * @return the imgHeight
     */
    public int getImgHeight()
    {
        return imgHeight;
    }

    /**
     * @param imgHeight
     *            the imgHeight to set
     */
    public void setImgHeight(int imgHeight)
    {
        this.imgHeight = imgHeight;
    }

    /**
     * @return the themeId
     */
    public long getThemeId()
    {
        return themeId;
    }

    /**
     * @param themeId
     *            the themeId to set
     */
    public void setThemeId(long themeId)
    {
        this.themeId = themeId;
    }

    /**
     * @return the itemId
     */
    public long getItemId()
    {
        return itemId;
    }

    /**
     * @param theme_name
     *            the theme_name to set
     */
    public void setThemeName(String theme_name)
    {
        this.themeName = theme_name;
    }

    public String getThemeName()
    {
        return this.themeName;
    }

    /**
     * @param itemId
     *            the itemId to set
     */
    public void setItemId(long itemId)
    {
        this.itemId = itemId;
    }

    /**
     * @return the sort
     */
    public long getSort()
    {
        return sort;
    }

    /**
     * @param sort
     *            the sort to set
     */
    public void setSort(long sort)
    {
        this.sort = sort;
    }
    
    /**
     * @return the displayType
     */
    public int getDisplayType()
    {
        return displayType;
    }

    /**
     * @param displayType
     *            the displayType to set
     */
    public void setDisplayType(int displayType)
    {
        this.displayType = displayType;
    }
    
    /**
     * True only when image is non-null and non-empty. An item parsed from JSON without an "image"
     * key has an empty image and is not a detail item.
     */
    public boolean isDetailItem(){
    	return !TextUtils.isEmpty(image);
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Prints the fields up to sort only. liked, displayType, themeName, action, algId and
        // itemPics are left out.
        return "TMFMItem [id=" + id + ", contentType=" + contentType + ", banner=" + banner + ", name=" + name
                + ", image=" + image + ", intro=" + intro + ", count=" + count + ", likeCnt=" + likeCnt
                + ", notLikeCnt=" + notLikeCnt + ", gmtCreate=" + gmtCreate + ", gmtModified=" + gmtModified
                + ", tags=" + tags + ", title=" + title + ", srcId=" + srcId + ", srcName=" + srcName + ", srcType="
                + srcType + ", price=" + price + ", imgWidth=" + imgWidth + ", imgHeight=" + imgHeight + ", themeId="
                + themeId + ", itemId=" + itemId + ", sort=" + sort + "]";
    }

    /** 该内容或图片id */
    private long id;

    /** 内容类型 */
    private String contentType;

    /** 顶部banner图url */
    private String banner;

    /** 该内容或图片名称 */
    private String name;

    /** 配图 url */
    private String image;

    /** 简介 */
    private String intro;

    /** 分享或评论数 */
    private int count;

    /** 喜欢数 */
    private int likeCnt;

    /** 不喜欢数 */
    private int notLikeCnt;

    /** 该内容创建时间 */
    private String gmtCreate;

    /** 该内容最后更新时间 */
    private String gmtModified;

    /** 推荐标签 */
    private String tags;

    /** 推荐文案 */
    private String title;

    /** 内容或图片来源ID */
    private String srcId;

    /** 内容或图片来源名称 */
    private String srcName;

    /** 内容来源类型 */
    private int srcType;

    /** 建议零售价 */
    private String price;

    /** 图片宽度(px) */
    private int imgWidth;

    /** 图片高度(px) */
    private int imgHeight;

    private long themeId;

    private long sort;

    /** 商品id */
    private long itemId;

    private boolean liked;

    private int displayType;

    private String themeName;

    private String action;
    
    private String algId;
    
    private String[] itemPics;

    /**
     * The ITMFMBaseData getters below return the same fields as the bean getters (getImage,
     * getCount, getLikeCnt, getId, getName, getAction, getAlgId), so a setter change shows through
     * both.
     */
    @Override
    public String getTheImageUrl()
    {
        return image;
    }

    @Override
    public int getTheCount()
    {
        return count;
    }

    @Override
    public int getTheLikeCount()
    {
        return likeCnt;
    }

    @Override
    public long getTheId()
    {
        return id;
    }

    @Override
    public String getTheName()
    {
        return name;
    }

    @Override
    public String getTheAction() {
    	return action;
    }

    @Override
    public String getTheAlgId() {
    	return algId;
    }

    /**
     * Returns the internal array itself, so changes made by the caller show in this item. Null
     * when the feed had no extra images.
     */
    @Override
    public String[] getItemPics() {
    	return itemPics;
    }
}
