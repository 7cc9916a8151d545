/*
 * Turns a SuggestBean passed in the fragment arguments into a vertical list: banner cards first,
 * then one history row, then up to 15 suggestion rows, each with up to three extra "magic" words
 * beside the keyword. onCreate caches the arguments and onCreateView builds everything from that
 * cache, so the arguments must be set before the fragment is created. Keyword and magic-word views
 * carry a RelationMagicBean tag read by one shared click listener. That listener records a click
 * event, sets the activity's static spos and forwards the bean to the parent observer; banner taps
 * forward a jump URL instead.
 */
package com.tmall.wireless.module.search.xbiz.input.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.module.search.xbase.beans.SuggestBean;
import com.tmall.wireless.module.search.xbase.beans.SuggestMagicItemBean;
import com.tmall.wireless.module.search.xbase.beans.SuggestMagicTypeBean;
import com.tmall.wireless.module.search.xbiz.input.activity.TMSearchHintBaseActivity;
import com.tmall.wireless.module.search.xbiz.input.bean.RelationMagicBean;
import com.tmall.wireless.module.search.xbiz.input.bean.SuggestBannerBean;
import com.tmall.wireless.module.search.xbiz.input.model.EventId;
import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.util.PageStatistics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索提示包含磁场词的页面
 */
public class TMSearchRelationMagicFragment extends TMBaseInputFragment
{
	public static final String TAG = TMSearchRelationMagicFragment.class.getName();
	/**
	 * Key to store a String
	 */
	public static final String KEYWORD = "keyword";
	/**
	 * Key to store a SuggestBean
	 */
	public static final String BEAN = "bean";
	/**
	 * 有磁场词的联想词最多显示条数，多余的丢弃
	 */
	public static final int MAX_ITEM_COUNT = 15;

	/**
	 * 磁场词容器宽度，也就是联想词可以显示的最大宽度
	 */
	private int containerWidth = TMSearchDimenUtils.getScreenWidth() - TMSearchDimenUtils.dip2px(9.0F) * 2;

	/**
	 * 磁场词之间的间隔大小
	 */
	private int itemMargin = TMSearchDimenUtils.dip2px(6.0F);
	/**
	 * 磁场词点击事件响应
	 */
	private View.OnClickListener magicViewClickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View view)
		{
			// Only views tagged by bindData2MagicItemView pass this check; a view with no tag or
			// another tag type does nothing.
			if (RelationMagicBean.class.isInstance(view.getTag()))
			{ // 确保view含此信息时才继续
				final RelationMagicBean bean = (RelationMagicBean)view.getTag();
				// 点击埋点统计
				UtParams utParams = UtParams.create().putUt("click_id", bean.row).putUt("pos", bean.col)
						.putUt("query", bean.keyword);
				// The history row is bound with index -1, while suggestion rows use their list
				// position starting at 0, so a negative row means the history entry.
				if (bean.row < 0)
				{
					// 历史搜索记录磁场词点击
					TMSearchUtUtil.commitClickEvent("SuggestHistoryMagic", null, utParams);
					// spos is written to a static field of the activity before the observer is
					// notified; the history case derives it from the event name, and suggestions
					// use a fixed value.
					TMSearchHintBaseActivity.sSpos.setSpos(TMSearchUtUtil.getSpos("SuggestHistoryMagic"));
				}
				else
				{
					// 普通搜索提示点击或磁场词点击
					TMSearchUtUtil.commitClickEvent("SearchHintMagicRelationQuery", null, utParams);
					TMSearchHintBaseActivity.sSpos.setSpos("suggest_magic");
				}

				ITMSearchFragmentParent observer = getObserver();
				if (observer != null)
				{
					// In the bean, col -1 means the keyword itself was tapped, and 1 to 3 means
					// the first to third magic word.
					observer.onChildFragmentMessage(EventId.MSG_TO_SEARCH, bean);
				}
			}
		}

	};
	/**
	 * 待展示的数据
	 */
	private String cachedKeyword;
	private SuggestBean cachedBean;

	/**
	 * The fragment hosts no children, so incoming messages are ignored.
	 */
	@Override
	public void onChildFragmentMessage(EventId event, Object data)
	{
		// No Need Children

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// getArguments() is dereferenced directly, so arguments must be present.
		cachedKeyword = args.getString(KEYWORD);
		if (cachedKeyword == null)
		{
			cachedKeyword = "";
		}
		Serializable obj = args.getSerializable(BEAN);
		// isInstance is false for null, so a missing or wrongly typed BEAN leaves cachedBean null,
		// and each bind step then adds nothing.
		if (SuggestBean.class.isInstance(obj))
		{
			cachedBean = (SuggestBean)obj;
		}
		else
		{
			cachedBean = null;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.tm_search_relation_fragment_with_magic, null);
		LinearLayout relationListContainer = (LinearLayout)view.findViewById(R.id.tm_search_relation_list);
		List<RelationItem> relationItemList = onPrepareData(cachedBean);

		// The order of these calls is the on-screen order: banners, then history, then
		// suggestions.
		bindBannerList(relationListContainer, cachedBean);
		bindHistoryItem(relationListContainer, cachedBean);
		if (relationItemList != null && relationItemList.size() > 0)
		{ // 存在有磁场词的联想词
			bindItemList(relationListContainer, relationItemList);
		}
		return view;
	}

	/**
	 * 对联想词进行筛选，去除超过条目的联想词，补充磁场词
	 */
	private List<RelationItem> onPrepareData(SuggestBean suggestBean)
	{
		List<RelationItem> relationItemList = new ArrayList<RelationItem>();
		if (suggestBean == null || suggestBean.result == null || suggestBean.result.size() == 0)
		{
			return relationItemList;
		}
		// Empty or null result entries are skipped, so list positions can shift: if result 2 is
		// empty, result 3 takes position 2, and a magic item with index 2 attaches to it.
		for (int i = 0; i < MAX_ITEM_COUNT && i < suggestBean.result.size(); i++)
		{
			ArrayList<String> item = suggestBean.result.get(i);
			if (item != null && item.size() > 0)
			{
				relationItemList.add(new RelationItem(item.get(0)));
			}
		}
		if (suggestBean.magic != null && suggestBean.magic.length > 0)
		{
			for (SuggestMagicItemBean item : suggestBean.magic)
			{
				// Magic items whose index lies outside the kept list, for example beyond the
				// 15-item cap, are dropped.
				if (item != null && item.data != null && item.data.length > 0 && item.index >= 0
						&& item.index < relationItemList.size())
				{
					relationItemList.get(item.index).magicTexts = item.data;
					relationItemList.get(item.index).dataType = item.dataType;
				}
			}
		}
		return relationItemList;
	}

	/**
	 * 联想词相关页运营卡片
	 */
	private void bindBannerList(LinearLayout relationListContainer, SuggestBean suggestBean)
	{
		if (suggestBean == null || suggestBean.banner == null || suggestBean.banner.length == 0)
		{
			return;
		}
		TMImageView imageView;
		for (SuggestBannerBean item : suggestBean.banner)
		{
			// Cards missing an image or target URL are skipped rather than shown without a click
			// action.
			if (item == null || TextUtils.isEmpty(item.imgUrl) || TextUtils.isEmpty(item.actionUrl))
			{// 参数不全的过滤掉
				continue;
			}
			View bannerCardView = LayoutInflater.from(getActivity()).inflate(
					R.layout.tm_search_relation_fragment_banner_item, relationListContainer, false);
			imageView = (TMImageView)bannerCardView.findViewById(R.id.banner_image);
			imageView.setImageUrl(item.imgUrl);
			if (item.width > 0 && item.height > 0)
			{// 有宽高参数，需要根据宽高设置高度
				// Height scales the banner's aspect ratio to the screen width, multiplying before
				// dividing to keep integer precision. Example: a 1080 px screen and a 750x50
				// banner give 1080*50/750 = 72 px, which is then clamped to between 38dp and 45dp.
				int height = TMSearchDimenUtils.getScreenWidth() * item.height / item.width;
				if (height > TMSearchDimenUtils.dip2px(45.0F))
				{
					height = TMSearchDimenUtils.dip2px(45.0F);
				}
				else if (height < TMSearchDimenUtils.dip2px(38.0F))
				{
					height = TMSearchDimenUtils.dip2px(38.0F);
				}
				// The existing params object is changed in place, and the new height takes effect
				// when the card is laid out after addView.
				ViewGroup.LayoutParams params = imageView.getLayoutParams();
				params.height = height;
			}
			bannerCardView.setTag(item);

			bannerCardView.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View view)
				{
					SuggestBannerBean suggestBannerBean = (SuggestBannerBean)view.getTag();
					ITMSearchFragmentParent observer = getObserver();
					if (observer != null)
					{
						// spm/scm statistics parameters are appended to the banner URL before the
						// parent handles the jump.
						String actionUrl = PageStatistics.appendSpmScmToUrl(suggestBannerBean.actionUrl, null,
								"7757874", "hotspot", 0);
						observer.onChildFragmentMessage(EventId.MSG_TO_GLOBAL_JUMP, actionUrl);
						TMSearchUtUtil.commitClickEvent("suggestBanner", getRn(), null);
					}
				}
			});
			relationListContainer.addView(bannerCardView);
		}
	}

	/**
	 * 历史搜索记录绑定
	 */
	private void bindHistoryItem(LinearLayout linearLayout, SuggestBean suggestBean)
	{
		if (suggestBean == null || suggestBean.history == null || suggestBean.history.length == 0)
		{
			return;
		}

		// Only the first history entry is shown, and it is read without a null check.
		SuggestMagicItemBean suggestMagicItemBean = suggestBean.history[0];
		if (TextUtils.isEmpty(suggestMagicItemBean.query))
		{// 搜索词不存在
			return;
		}
		RelationItem relationItem = new RelationItem(suggestMagicItemBean.query);
		relationItem.magicTexts = suggestMagicItemBean.data;
		relationItem.dataType = suggestMagicItemBean.dataType;
		View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.tm_search_relation_fragment_magic_item,
				linearLayout, false);
		TextView tv = (TextView)itemView.findViewById(R.id.keyword);
		// ARGB colour with full alpha; it sets the history row's text apart from suggestion rows.
		tv.setTextColor(0xFF4A90E2);
		bindData2MagicItemView(itemView, relationItem, -1);
		linearLayout.addView(itemView);
	}

	/**
	 * 展示有磁场词的联想词列表
	 */
	private void bindItemList(LinearLayout relationListContainer, List<RelationItem> list)
	{
		if (list == null || list.size() == 0)
		{
			return;
		}
		View listItemView;
		for (int i = 0; i < list.size(); i++)
		{
			listItemView = LayoutInflater.from(getActivity()).inflate(R.layout.tm_search_relation_fragment_magic_item,
					relationListContainer, false);
			bindData2MagicItemView(listItemView, list.get(i), i);
			relationListContainer.addView(listItemView);
		}
	}

	private void bindData2MagicItemView(View view, RelationItem relationItem, int index)
	{
		TextView tvKeyword = (TextView)view.findViewById(R.id.keyword);
		ArrayList<TextView> tvList = new ArrayList<TextView>();
		tvList.add((TextView)view.findViewById(R.id.magic_0));
		tvList.add((TextView)view.findViewById(R.id.magic_1));
		tvList.add((TextView)view.findViewById(R.id.magic_2));

		for (TextView tv : tvList)
		{// 内容未完全绑定之前，将磁场词全部隐藏
			// Slots start hidden, so any slot not reached, or cut off by the width check below,
			// stays gone.
			tv.setVisibility(View.GONE);
		}

		tvKeyword.setText(relationItem.keyword);
		view.setTag(new RelationMagicBean(relationItem.keyword, index, -1));
		view.setOnClickListener(magicViewClickListener);

		// Remaining width decides how many magic words fit. Example: containerWidth 1062, keyword
		// 400, margin 18, magic words 200 each: 662, then 444, 226 and 8, so all three show. If
		// the third were 250 wide, 226-268 is negative, the method returns, and that slot stays
		// hidden with no tag.
		int leftSpace = containerWidth - getViewWidth(tvKeyword);
		if (relationItem.magicTexts == null || relationItem.magicTexts.length <= 0)
		{// 没有磁场词的，不做处理
			return;
		}
		for (int i = 0; i < relationItem.magicTexts.length && i < tvList.size(); i++)
		{
			TextView tv = tvList.get(i);
			tv.setText(relationItem.magicTexts[i]);
			// The width is measured after setText, so it reflects this word's text.
			leftSpace = leftSpace - getViewWidth(tv) - itemMargin;
			if (leftSpace <= 0)
			{
				return;
			}

			// Magic-word columns are 1-based, keeping -1 for the keyword view.
			RelationMagicBean bean = new RelationMagicBean(relationItem.keyword, index, i + 1);
			bean.magicText = relationItem.magicTexts[i];
			// dataType is optional; when it is shorter than magicTexts, later beans keep their
			// default dataType.
			if (relationItem.dataType != null && i < relationItem.dataType.length)
			{
				bean.dataType = relationItem.dataType[i];
			}
			tv.setTag(bean);
			tv.setOnClickListener(magicViewClickListener);
			tv.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 获取View的宽度，此宽度为实测值
	 */
	private int getViewWidth(TextView view)
	{
		// measure(0, 0) passes UNSPECIFIED specs, giving the natural unconstrained width even
		// before the view is laid out.
		view.measure(0, 0);
		return view.getMeasuredWidth();
	}

	/**
	 * Holds one row to draw: the keyword plus optional magic words and their parallel type array.
	 */
	private static class RelationItem
	{
		public String keyword;
		public String[] magicTexts;
		public SuggestMagicTypeBean[] dataType;

		public RelationItem(String keyword)
		{
			this.keyword = keyword;
		}
	}
}
