/*
 * Binds a list of posts to detail cards and turns taps on those cards into numbered events for an
 * ITMUIEventListener. It also offers three static helpers that copy or share a post link, using
 * the share settings from ShareDataStore or built-in defaults. getView inflates or reuses a card,
 * records its ViewHolder2 in mViewHolders under the position, and calls initializeItem for the
 * cheap fields. The post text and the delayed label message are applied later, when the caller
 * invokes updateItemDetailIfNeeded for that position. Click handling relies on tags: each
 * clickable view carries the row position, directly or through a chain of tagged views, or a
 * LikerTag for liker avatars. The post image calls back into onFillPostLabels and onLabelClick
 * through the IPostLabelHolder interface.
 */
package com.tmall.wireless.plugin.module.post;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.activity.TMShareWeiboActivity;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.image.ImageUrlUtil;
import com.tmall.wireless.plugin.datatype.post.TMPost;
import com.tmall.wireless.plugin.datatype.post.TMLabelRelation;
import com.tmall.wireless.plugin.datatype.post.TMPostLiker;
import com.tmall.wireless.plugin.ui.TMPostSymbolImageView;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.util.ShareDataStore;
import com.tmall.wireless.plugin.utils.DateUtil;
import com.tmall.wireless.plugin.utils.ShareUtil;
import com.tmall.wireless.plugin.utils.TMStaUtil;
import com.tmall.wireless.plugin.wangxin.util.ExpressionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TMPostDetailCardListAdapter extends BaseAdapter implements OnClickListener, TMPostSymbolImageView.IPostLabelHolder {
	/**
	 * Event codes passed to mUIEventListener.onTrigger; each equals EVENT_POSTITEM_BASE (1500)
	 * plus an offset, e.g. 0x5DE is 1502. onClick passes the same values as decimal literals 1501
	 * to 1508, so a change here must be mirrored there.
	 */
	public static final int EVENT_POSTITEM_POST_PROFILE = 0x5DE;
	public static final int EVNET_POSTITEM_POST_LIKE = 0x5E1;
	public static final int EVNET_POSTITEM_POST_LIKE_LIST = 0x5E2;
	public static final int EVNET_POSTITEM_MORE_ACTION = 0x5DF;
	public static final int EVNET_POSTITEM_POST_COMMENT = 0x5E0;
	public static final int EVNET_POSTITEM_POST_NEED_LOGIN = 0x5DD;
	public static final int EVNET_POSTITEM_POST_LABEL_CLICK = 0x5E3;
	public static final int EVNET_POSTITEM_POST_LIKER_CLICK = 0x5E4;

	/**
	 * Fallback share body used by shareToSelroVel and shareItem when ShareDataStore has no
	 * sharePost entry.
	 */
	private static final String SHARE_TEXT = "你不得不承认我就是天生有潮范儿！不管是HERMES，或是uniqlo，哪怕走秀款、通勤风和夜市style来个mix&match我也信手拈来百无禁忌！有图有真相，不服来辩，u can u up！";

	/**
	 * Scene name passed to TMStaUtil.commitShareEvent by both share helpers.
	 */
	private static final String UT_SHARE_IHAVE = "ShareScene-Ihave";
	
	private static final int LIKER_LIST_MARGIN = 0xa;

	private static final int EVENT_POSTITEM_BASE = 0x5DC;

	/**
	 * Puts "text url" on the clipboard and shows a toast. A configured weburl has its
	 * "#placeholder#" token replaced by the post id; otherwise a built-in URL carrying the id is
	 * used.
	 */
	public static final void copyLink(Context context, long postId) {
		ShareDataStore shareConfigManager = ShareDataStore.getInstance(context);
		String weburl;
		String shareText;
		if (shareConfigManager.getData().sharePost != null) {
			shareText = shareConfigManager.getData().sharePost.title;
			weburl = shareConfigManager.getData().sharePost.weburl.replace("#placeholder#", String.valueOf(postId));
		} else {
			weburl = String.format("http://m.shop.example/share/postShare.htm?postId=%d", postId);
			shareText = "范儿";
		}
		// Truncates the text so that text plus URL fit in 69 characters, not counting the
		// separating space. E.g. a 50-character URL and 30-character text leaves 19 characters of
		// text; a URL of 69 or more characters leaves empty text.
		if (shareText != null && weburl != null && (shareText.length() + weburl.length()) > 69) {
			shareText = shareText.substring(0,
					Math.max(0, 69 - weburl.length()));
		}
		ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboardManager.setText(shareText + " " + weburl);
		TMToast toast = TMToast.makeText(context, context.getString(PluginResources.StringIds.tm_str_copy_success), 0);
		toast.show();
	}

	/**
	 * Returns true only when bgNetUrl is non-empty and ShareUtil.shareToSelrovel reports success;
	 * any exception from that call is swallowed and yields false.
	 */
	public static final boolean shareToSelroVel(Context context, long postId, String bgNetUrl) {
		boolean isSuccess = false;
		if (!TextUtils.isEmpty(bgNetUrl)) {
			ShareDataStore shareConfigManager = ShareDataStore.getInstance(context);
			String title;
			String shareText;
			String weburl;
			if (shareConfigManager.getData().sharePost != null) {
				title = shareConfigManager.getData().sharePost.title;
				shareText = shareConfigManager.getData().sharePost.text;
				weburl = shareConfigManager.getData().sharePost.weburl.replace("#placeholder#", String.valueOf(postId));
			} else {
				title = "范儿";
				shareText = SHARE_TEXT;
				weburl = String.format("http://m.shop.example/share/postShare.htm?postId=%d", postId);
			}
			// The statistics event is committed before the share attempt, so it is recorded even
			// when sharing fails.
			TMStaUtil.commitShareEvent(UT_SHARE_IHAVE, TMStaUtil.ShareType.ShareTypeSelrovelChat, weburl);
			try {
				isSuccess = ShareUtil.shareToSelrovel(context, title, shareText, null, bgNetUrl, weburl, true);
			} catch (Exception e) {
			}
		}
		return isSuccess;
	}

	/**
	 * Opens TMShareWeiboActivity with the stamp image URL and the share text. When stampNetUrl is
	 * empty, nothing happens and no statistics event is sent.
	 */
	public static final void shareItem(Context context, long postId, String stampNetUrl) {
		if (!TextUtils.isEmpty(stampNetUrl)) {
			ShareDataStore shareConfigManager = ShareDataStore.getInstance(context);
			String shareText;
			String weburl;
			if (shareConfigManager.getData().sharePost != null) {
				shareText = shareConfigManager.getData().sharePost.text;
				weburl = shareConfigManager.getData().sharePost.weburl.replace("#placeholder#", String.valueOf(postId));
			} else {
				shareText = SHARE_TEXT;
				// This fallback URL carries the id as a feedId query parameter, unlike the
				// fallback in copyLink and shareToSelroVel.
				weburl = String.format("http://m.shop.example/qr/bdpostdtl?feedId=%d", postId);
			}
			Intent intent = new Intent(context, TMShareWeiboActivity.class);
			Bundle bundle = new Bundle();
			bundle.putStringArray("intent_key_img_urls", new String[] { stampNetUrl });
			intent.putExtras(bundle);
			intent.putExtra("intent_key_from_which_weibo", 1);
			// Text and URL are concatenated with no separator, and the same string goes to both
			// the item name and share text extras.
			intent.putExtra("intent_key_item_name", shareText + weburl);
			intent.putExtra("intent_key_share_text", shareText + weburl);
			intent.putExtra("image_type", 2);
			intent.putExtra("key_use_local_path_pic", stampNetUrl);
			context.startActivity(intent);
			TMStaUtil.commitShareEvent(UT_SHARE_IHAVE, TMStaUtil.ShareType.ShareTypeSinaWeibo, weburl);
		}
	}

	/**
	 * Receives messages whose what is a row position; updateItemDetailIfNeeded schedules them two
	 * seconds after a row's labels are shown.
	 */
	private final Handler mDelayHandler = new HideLabelsHandler(this);
	private Context mContext;
	private float mDensity;
	private ITMUIEventListener mUIEventListener;
	private ImagePoolBinder mImageBinder;
	private LayoutInflater mInflater;
	private ArrayList<TMPost> mPosts;
	/**
	 * Holder last bound to each position by getView; read by updateItemDetailIfNeeded and
	 * updateLikerListAtPosition, and emptied by setPosts.
	 */
	SparseArray<TMPostDetailCardListAdapter.ViewHolder2> mViewHolders;
	private int mScrWidth;
	private int mAvatarSize;
	/**
	 * One LayoutParams instance, mAvatarSize square, shared by every liker avatar view in every
	 * row.
	 */
	private LinearLayout.LayoutParams mLikerAvatarLayoutParams;
	/**
	 * Label id forwarded to each post image through setPostId; it stays -1 until setLabelId is
	 * called.
	 */
	private long mLabelId;

	public TMPostDetailCardListAdapter(Context context, ImagePoolBinder imagePoolBinder, ITMUIEventListener uiEventListener, int scrWidth) {
		this.mLabelId = -1L;
		this.mViewHolders = new SparseArray<TMPostDetailCardListAdapter.ViewHolder2>();
		this.mContext = context;
		this.mUIEventListener = uiEventListener;
		this.mImageBinder = imagePoolBinder;
		this.mInflater = LayoutInflater.from(context);
		this.mDensity = this.mContext.getResources().getDisplayMetrics().density;
		this.mScrWidth = scrWidth;
		// The int cast applies before the division, so a 720 px screen at density 2 gives (720 -
		// 40) / 8 = 85 px per avatar, eight per row.
		this.mAvatarSize = (int) (this.mScrWidth - 20.0F * this.mDensity) / 8;// 一行8个头像，两侧共留20dp
		this.mLikerAvatarLayoutParams = new LinearLayout.LayoutParams(this.mAvatarSize, this.mAvatarSize);
	}

	public void setLabelId(long labelId) {
		this.mLabelId = labelId;
	}

	/**
	 * Replaces the list by reference and drops all recorded holders, since their positions refer
	 * to the old list.
	 */
	public void setPosts(ArrayList<TMPost> posts) {
		this.mPosts = posts;
		this.mViewHolders.clear();
		super.notifyDataSetChanged();
	}

	public ArrayList<TMPost> getPosts() {
		return mPosts;
	}

	/**
	 * Ignores position and returns a new blank 100x100 ARGB_8888 bitmap.
	 */
	public Bitmap getSharePic(int position) {
		return Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
	}

	@Override
	public int getCount() {
		return this.mPosts == null ? 0 : this.mPosts.size();
	}

	@Override
	public TMPost getItem(int position) {
		// Returns null only when no list is set; an out-of-range position throws from
		// ArrayList.get.
		return this.mPosts == null ? null : this.mPosts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return (long) position;
	}

	/**
	 * mViewHolders keeps its old keys here; the refresh re-puts holders for visible rows as
	 * getView rebinds them.
	 */
	public void deleteItem(int index) {
		this.mPosts.remove(index);
		super.notifyDataSetChanged();
	}

	/**
	 * Does nothing for out-of-range positions or for rows with no recorded holder. If the post
	 * image reports that labels are shown, a message whose what is the position is sent after 2000
	 * ms. The text is bound only once per binding, guarded by detailUpdated, which getView resets.
	 */
	public void updateItemDetailIfNeeded(int position) {
		if (position < this.mPosts.size() && position >= 0) {
			TMPostDetailCardListAdapter.ViewHolder2 holder = this.mViewHolders.get(position);
			TMPost post = this.mPosts.get(position);
			if (holder != null && post != null) {
				if (holder.postImage.showLabels()) {
					this.mDelayHandler.sendEmptyMessageDelayed(position, 2000L);
				}

				if (!holder.detailUpdated) {
					holder.detailUpdated = true;
					this.updateItem(post, holder);
				}

			}
		}
	}

	/**
	 * Stores the fetched likers and count on the post, then shows the avatar strip only when count
	 * exceeds 4. Position is not range-checked, so an index outside mPosts throws.
	 */
	public void updateLikerListAtPosition(int position, List<TMPostLiker> likers, int count) {
		TMPostDetailCardListAdapter.ViewHolder2 holder = this.mViewHolders.get(position);
		TMPost post = this.mPosts.get(position);
		if (holder != null && post != null) {
			post.setLikers(likers);
			post.setLikeCount((long) count);
			if (count > 4) {
				holder.likerListLayout.setVisibility(View.VISIBLE);
				// The server's like count can exceed the likers it sends; only those can be shown.
				int size = Math.min(8, Math.min(count, likers.size()));
				// E.g. a count of 12 with 6 likers received shows 6 avatars; a count of 20 with 10
				// received shows 8.
				this.updateLikerList(post, holder, size);
			} else {
				holder.likerListLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TMPostDetailCardListAdapter.ViewHolder2 holder;
		// A new row inflates the card, caches its views in a holder stored as the row's tag, and
		// wires this adapter as click listener; a reused row only fetches the holder.
		if (convertView == null) {
			convertView = this.mInflater.inflate(PluginResources.LayoutIds.tm_item_post_detail_card, parent, false);
			holder = new TMPostDetailCardListAdapter.ViewHolder2();
			holder.likeButton = (ImageView) convertView.findViewById(PluginResources.ViewIds.imv_post_action_like);
			holder.likeCountView = (TextView) convertView.findViewById(PluginResources.ViewIds.txtv_post_action_like);
			holder.likerListLayout = (LinearLayout) convertView.findViewById(PluginResources.ViewIds.lly_post_like_users);
			holder.contentView = (TextView) convertView.findViewById(PluginResources.ViewIds.txtv_post_content);
			holder.postImage = (TMPostSymbolImageView) convertView.findViewById(PluginResources.ViewIds.imv_post_image);
			holder.timeView = (TextView) convertView.findViewById(PluginResources.ViewIds.txtv_post_time);
			holder.avatarView = (ImageView) convertView.findViewById(PluginResources.ViewIds.imv_userhead);
			holder.nickView = (TextView) convertView.findViewById(PluginResources.ViewIds.txtv_user_nick);
			holder.stampView = (ImageView) convertView.findViewById(PluginResources.ViewIds.imv_user_stamp);
			holder.userInfoView = convertView.findViewById(PluginResources.ViewIds.lly_user_info);
			holder.commentView = (TextView) convertView.findViewById(PluginResources.ViewIds.txtv_post_detail_comment);
			holder.moreActionView = convertView.findViewById(PluginResources.ViewIds.imv_post_more_action);
			// 点赞按钮 -> 点赞数 -> 点赞用户列表，点击时沿标签链取到位置
			holder.likeButton.setTag(holder.likeCountView);
			holder.likeCountView.setTag(holder.likerListLayout);
			// The more-action view carries the post image, whose own tag is the position, so
			// onClick can build a MoreActionTag from it.
			holder.moreActionView.setTag(holder.postImage);
			holder.userInfoView.setOnClickListener(this);
			holder.avatarView.setOnClickListener(this);
			holder.moreActionView.setOnClickListener(this);
			holder.commentView.setOnClickListener(this);
			holder.likeButton.setOnClickListener(this);
			holder.likeCountView.setOnClickListener(this);
			holder.postImage.setPostLabelHolder(this);

			// Each new row gets exactly eight liker slots, matching the eight-element arrays in
			// ViewHolder2; updateLikerList later shows or hides them.
			for (int i = 0; i < 8; ++i) {
				View view = this.mInflater.inflate(PluginResources.LayoutIds.tm_post_detail_like_userhead, null);
				holder.likerListLayout.addView(view, this.mLikerAvatarLayoutParams);
				view.setOnClickListener(this);
				holder.likerViews[i] = view;
				holder.likerAvatars[i] = (ImageView) view.findViewById(PluginResources.ViewIds.imv_userhead);
				holder.likerStamps[i] = (ImageView) view.findViewById(PluginResources.ViewIds.imv_userstamp);
			}

			convertView.setTag(holder);
		} else {
			holder = (TMPostDetailCardListAdapter.ViewHolder2) convertView.getTag();
		}

		// Resetting the flag lets updateItemDetailIfNeeded bind the text for the post this reused
		// holder now shows.
		holder.detailUpdated = false;
		this.mViewHolders.put(position, holder);
		this.initializeItem(position, holder);
		return convertView;
	}

	/**
	 * Binds everything except the post text, which stays hidden until updateItem runs. The tags
	 * set here carry the position that onClick reads back.
	 */
	private void initializeItem(int position, TMPostDetailCardListAdapter.ViewHolder2 holder) {
		TMPost post = this.mPosts.get(position);
		holder.userInfoView.setTag(position);
		holder.avatarView.setTag(position);
		holder.postImage.setTag(position);
		holder.commentView.setTag(position);
		holder.likerListLayout.setTag(position);
		List<TMPostLiker> likers = post.getLikers();
		int count = likers.size();
		// The avatar strip appears only with more than four likers and shows at most eight; e.g.
		// 11 likers shows 8, and 4 likers hides the strip.
		if (count > 4) {
			holder.likerListLayout.setVisibility(View.VISIBLE);
			count = Math.min(8, count);
			count = Math.min(8, count);
			this.updateLikerList(post, holder, count);
		} else {
			holder.likerListLayout.setVisibility(View.GONE);
		}

		holder.nickView.setText(post.getAuthorDisplayName());
		String avatarUrl = post.getAuthorAvatar();
		// An empty avatar URL leaves the avatar view as it was.
		if (!TextUtils.isEmpty(avatarUrl)) {
			this.mImageBinder.setBackgroundDrawable(avatarUrl, holder.avatarView);
		}

		String stampUrl = post.getAuthorStamp();
		if (!TextUtils.isEmpty(stampUrl)) {
			this.mImageBinder.setImageDrawable(stampUrl, holder.stampView);
			holder.stampView.setVisibility(View.VISIBLE);
		} else {
			holder.stampView.setVisibility(View.GONE);
		}

		holder.contentView.setVisibility(View.GONE);
		holder.timeView.setText(DateUtil.getDateTimeStr(post.getGmtCreate()));
		if (post.isAlreadyLiked()) {
			holder.likeCountView.setTextColor(Color.parseColor("#c41000"));
			holder.likeButton.setImageResource(PluginResources.DrawableIds.tm_post_has_like);
			holder.likeCountView.setCompoundDrawablesWithIntrinsicBounds(PluginResources.DrawableIds.tm_post_has_like_small, 0, 0, 0);
		} else {
			holder.likeCountView.setTextColor(Color.parseColor("#888888"));
			holder.likeButton.setImageResource(PluginResources.DrawableIds.tm_post_like);
			holder.likeCountView.setCompoundDrawablesWithIntrinsicBounds(PluginResources.DrawableIds.tm_post_like_small, 0, 0, 0);
		}

		// A zero or negative count shows an empty label instead of a number.
		holder.likeCountView.setText(post.getLikeCount() > 0L ? String.valueOf(post.getLikeCount()) : "");
		ViewGroup.LayoutParams params = holder.postImage.getLayoutParams();
		// Height is set to the screen width, matching onFillPostLabels, which scales both label
		// coordinates by mScrWidth.
		params.height = this.mScrWidth;
		holder.postImage.reset(position);
		holder.postImage.setPostId(post.getPostId(), this.mLabelId);
		String imgUrl = post.getImage();
		if (!TextUtils.isEmpty(imgUrl)) {
			String url = ImageUrlUtil.getBasicResolutionUrl(12, imgUrl);
			this.mImageBinder.setBackgroundDrawable(url, holder.postImage);
			holder.postImage.setVisibility(View.VISIBLE);
		} else {
			holder.postImage.setVisibility(View.GONE);
		}

		// With replies, the string resource format receives the reply count; otherwise a fixed
		// label is shown.
		String text = post.getReplyCount() > 0L ? String.format(this.mContext.getString(PluginResources.StringIds.tm_post_reply_title_format),
				post.getReplyCount()) : "评论";
		holder.commentView.setText(text);
	}

	/**
	 * Converts the post text into an expression-aware CharSequence once and caches it in
	 * post.expressionText, so later bindings reuse it; empty text hides the view.
	 */
	private void updateItem(TMPost post, TMPostDetailCardListAdapter.ViewHolder2 holder) {
		if (TextUtils.isEmpty(post.getText())) {
			holder.contentView.setVisibility(View.GONE);
		} else {
			CharSequence s;
			if (post.expressionText != null) {
				s = post.expressionText;
			} else {
				s = ExpressionUtil.getExpressionString(this.mContext, post.getText());
			}

			post.expressionText = s;
			holder.contentView.setText(s);
			holder.contentView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * count must not exceed 8 or the size of the likers list. A liker without an avatar gets a
	 * hidden slot and a null tag, so onClick ignores it; slots from count up to index 7 are
	 * hidden.
	 */
	private void updateLikerList(TMPost post, TMPostDetailCardListAdapter.ViewHolder2 holder, int count) {
		List<TMPostLiker> likers = post.getLikers();
		int i = 0;

		for (i = 0; i < count; i++) {
			TMPostLiker liker = likers.get(i);
			if (!TextUtils.isEmpty(liker.getAvatar())) {
				TMPostDetailCardListAdapter.LikerTag tag = new TMPostDetailCardListAdapter.LikerTag();
				tag.nick = liker.getNick();
				tag.postId = post.getPostId();
				holder.likerViews[i].setTag(tag);
				holder.likerViews[i].setVisibility(View.VISIBLE);
				this.mImageBinder.setBackgroundDrawable(liker.getAvatar(), holder.likerAvatars[i]);
				if (!TextUtils.isEmpty(liker.getStamp())) {
					holder.likerStamps[i].setVisibility(View.VISIBLE);
					this.mImageBinder.setImageDrawable(liker.getStamp(), holder.likerStamps[i]);
				} else
					holder.likerStamps[i].setVisibility(View.GONE);
			} else {
				holder.likerViews[i].setTag(null);
				holder.likerViews[i].setVisibility(View.GONE);
			}
		}
		while (i < 8) {
			holder.likerViews[i].setVisibility(View.GONE);
			i++;
		}
	}

	/**
	 * Dispatches by view id. The profile, comment and like-list events carry the Integer position
	 * taken from tags set in initializeItem.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == PluginResources.ViewIds.lly_user_info || id == PluginResources.ViewIds.imv_userhead) {
			this.mUIEventListener.onTrigger(1502, v.getTag());
		} else if (id == PluginResources.ViewIds.imv_post_more_action) {
			TMPostSymbolImageView iv = (TMPostSymbolImageView) v.getTag();
			TMPostDetailCardListAdapter.MoreActionTag tag = new TMPostDetailCardListAdapter.MoreActionTag();
			tag.position = (Integer) iv.getTag();
			tag.imageView = iv;
			iv.showLabels();
			this.mUIEventListener.onTrigger(1503, tag);
		} else if (id == PluginResources.ViewIds.txtv_post_detail_comment) {
			this.mUIEventListener.onTrigger(1504, v.getTag());
		} else if (id == PluginResources.ViewIds.imv_post_action_like) {
			// Without a login, only event 1501 with null is sent and nothing changes locally.
			if (!((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager().isLogin()) {
				this.mUIEventListener.onTrigger(1501, null);
			} else {
				ImageView iv = (ImageView) v;
				TextView txtLikeCount = (TextView) v.getTag();
				LinearLayout liker_list = (LinearLayout) txtLikeCount.getTag();
				// Follows the tag chain like button, count view, liker layout to reach the Integer
				// position.
				TMPost post = this.mPosts.get(((Integer) liker_list.getTag()).intValue());
				// Moves the shown count by one according to the current liked flag, switches
				// colors and icons to match, and then reports the position with event 1505.
				if (post.isAlreadyLiked()) {
					post.setLikeCount(post.getLikeCount() - 1L);
					txtLikeCount.setTextColor(Color.parseColor("#888888"));
					iv.setImageResource(PluginResources.DrawableIds.tm_post_like);
					txtLikeCount.setCompoundDrawablesWithIntrinsicBounds(PluginResources.DrawableIds.tm_post_like_small, 0, 0, 0);
				} else {
					post.setLikeCount(post.getLikeCount() + 1L);
					txtLikeCount.setTextColor(Color.parseColor("#c41000"));
					iv.setImageResource(PluginResources.DrawableIds.tm_post_has_like);
					txtLikeCount.setCompoundDrawablesWithIntrinsicBounds(PluginResources.DrawableIds.tm_post_has_like_small, 0, 0, 0);
				}

				txtLikeCount.setText(post.getLikeCount() > 0L ? String.valueOf(post.getLikeCount()) : "");
				this.mUIEventListener.onTrigger(1505, liker_list.getTag());
			}
		} else if (id == PluginResources.ViewIds.txtv_post_action_like) {
			LinearLayout ll = (LinearLayout) v.getTag();
			this.mUIEventListener.onTrigger(1506, ll.getTag());
		} else if (v.getTag() != null && v.getTag() instanceof TMPostDetailCardListAdapter.LikerTag) {
			this.mUIEventListener.onTrigger(1508, v.getTag());
		}

	}

	/**
	 * Called by the post image to collect its labels. Only relations with both coordinates in 0..1
	 * are added, scaled by the screen width; e.g. posX 0.25 and posY 0.5 on a 720 px screen place
	 * the label at (180, 360).
	 */
	@Override
	public void onFillPostLabels(TMPostSymbolImageView symbolImageView, int position) {
		TMPost post = this.mPosts.get(position);
		List<TMLabelRelation> relations = post.getLabelRelations();
		if (relations != null && relations.size() > 0) {
			Iterator<TMLabelRelation> iterator = relations.iterator();

			while (iterator.hasNext()) {
				TMLabelRelation rel = iterator.next();
				if (rel != null && rel.getPosY() >= 0.0F && rel.getPosY() <= 1.0F && rel.getPosX() >= 0.0F && rel.getPosX() <= 1.0F) {
					TMPostSymbolImageView.LabelInfo label = new TMPostSymbolImageView.LabelInfo();
					label.logo = rel.getLabel().getIcon();
					label.name = rel.getLabel().getName();
					label.x = (int) ((float) this.mScrWidth * rel.getPosX());
					label.y = (int) ((float) this.mScrWidth * rel.getPosY());
					// A label without an icon URL is shown as text.
					label.isText = TextUtils.isEmpty(label.logo);
					symbolImageView.addLabel(rel.getLabelId(), label, this.mImageBinder);
				}
			}
		}

	}

	/**
	 * Forwards a label tap as event 1507, with a LabelClickEvent holding both ids.
	 */
	@Override
	public void onLabelClick(long labelId, long relateId) {
		TMPostDetailCardListAdapter.LabelClickEvent event = new TMPostDetailCardListAdapter.LabelClickEvent();
		event.relateId = relateId;
		event.labelId = labelId;
		this.mUIEventListener.onTrigger(1507, event);
	}

	/**
	 * Payload of event 1503: the tapped row's post image and its position.
	 */
	public static final class MoreActionTag {
		TMPostSymbolImageView imageView;
		int position;
	}

	/**
	 * Tag on each visible liker slot, and the payload of event 1508.
	 */
	public static final class LikerTag {
		long postId;
		String nick;
	}

	public static final class LabelClickEvent {
		long labelId;
		long relateId;
	}

	/**
	 * Views of one card, built once in getView and reused. The three arrays hold the eight liker
	 * slots in display order.
	 */
	public static final class ViewHolder2 {
		TextView nickView;
		TextView contentView;
		TextView timeView;
		TextView commentView;
		TextView likeCountView;
		ImageView avatarView;
		ImageView stampView;
		ImageView likeButton;
		TMPostSymbolImageView postImage;
		LinearLayout likerListLayout;
		View userInfoView;
		View moreActionView;
		View[] likerViews = new View[8];
		ImageView[] likerAvatars = new ImageView[8];
		ImageView[] likerStamps = new ImageView[8];
		/**
		 * True once updateItem has bound the text for the current binding.
		 */
		boolean detailUpdated;
	}
}
