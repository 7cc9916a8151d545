/*
 * Holds a label's display details, parsed key by key from the fetch-label reply into public fields
 * that callers read directly. When the reply has no data object every field keeps its Java
 * default: null strings, 0 counts and false flags.
 */
package com.tmall.wireless.plugin.network.showoff;

import com.tmall.wireless.common.network.oss.YaResponse;

import org.json.JSONObject;

public class LabelDetailResponse extends YaResponse {
    public String type;
    public String typeText;
    public String name;
    public String alias;
    public String icon;
    public String banner;
    public String description;
    public String url;
    public String logo;
    public String outerKey;
    public long hadCount;
    public String introducedBy;
    public String defaultStyle;
    public long postCount;//晒数量
    public String linkText;
    public boolean canPost;

    public static final String STYLE_FEED = "feed";
    
    public boolean hasPinned;
    public String bannerLink;//标签页banner的跳转链接，当无法跳转时为null
    
	public LabelDetailResponse(byte[] data) {
		super(data);
	}

	@Override
	protected void parseData(JSONObject data) throws Exception {
		if (data != null) {
			// optString yields an empty string, not null, for a missing key, and optLong and
			// optBoolean yield 0 and false, so an absent value looks the same as an empty one.
			this.type = data.optString("type");
			this.typeText = data.optString("typeText");
			this.name = data.optString("name");
			this.alias = data.optString("alias");
			this.icon = data.optString("icon");
			this.banner = data.optString("banner");
			this.description = data.optString("description");
			this.url = data.optString("url");
			this.logo = data.optString("logo");
			// The JSON key is outerId although the field is named outerKey.
			this.outerKey = data.optString("outerId");
			this.hadCount = data.optLong("hadCount");
			this.introducedBy = data.optString("introducedBy");
			this.defaultStyle = data.optString("defaultStyle");
			this.postCount = data.optLong("postCount");
			this.linkText = data.optString("linkText");
            this.canPost = data.optBoolean("canPost");
            // hasPinned is read from the pinned key.
            this.hasPinned = data.optBoolean("pinned");
            // The explicit null fallback makes bannerLink the one string field that is null rather
            // than empty when its key is missing.
            this.bannerLink= data.optString("bannerLink", null);
		}
	}
}
