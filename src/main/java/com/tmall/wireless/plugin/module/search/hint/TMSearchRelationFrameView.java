/*
 * Shows search suggestions for a typed keyword. setKeyword cancels any unfinished RelationTask and
 * debounces the keyword through a delayed handler message. A RelationTask sends a
 * SuggestApiRequest off the UI thread, and its result is drawn by updateView into relationLinear.
 * updateView rebuilds the list from scratch each time: one row of category chips cut to the screen
 * width, an optional "KEY 在 TAG 中搜索" activity line, then the suggestions two per row, each block
 * followed by a 1 px divider. init must run before any keyword is set, because it inflates the
 * container and reads the sizes the builders use.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Handler;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.search.datatype.SearchCategory;
import com.tmall.wireless.plugin.module.search.datatype.SearchKeywordItem;
import com.tmall.wireless.plugin.module.search.a.SuggestApiRequest;
import com.tmall.wireless.plugin.module.search.a.SearchSuggestResponse;
import com.tmall.wireless.plugin.util.TextLengthUtil;

import java.util.ArrayList;

/**
 * 搜索联想词容器view
 */
public class TMSearchRelationFrameView extends RelativeLayout {
	/**
	 * Message what-code used both to queue and to remove the pending lookup, so only one lookup
	 * message is ever waiting.
	 */
	private final int MSG_GET_RELATIVE_WORDS = 1;
	/**
	 * Debounce delay in milliseconds, as taken by sendMessageDelayed.
	 */
	private final int GET_WORDS_DELAY = 200;
	/**
	 * 联想词分支部分的ViewGroup
	 */
	private LinearLayout relationLinear;
	TMActivity activity;
	/**
	 *联想词item margin
	 */
	private int margin;
	/**
	 *联想词item paddingHorizontal
	 */
	private int paddingHorizontal;
	/**
	 *箭头image width
	 */
	private int imageWidth;
	/*
	 * UI事件监听器
	 */
	ITMUIEventListener listener;

	/**
	 * 协助延迟获取联想词
	 */
	Handler handler = new RelationMessageHandler(this);
	/*
	 * 联想词线程
	 */
	RelationTask getTask = null;

	public TMSearchRelationFrameView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TMSearchRelationFrameView(Context context) {
		super(context);
	}

	/**
	 * Must be called once before setKeyword: relationLinear and the three pixel sizes stay unset
	 * until here, and updateView and setKeyword dereference them.
	 */
	public void init(TMActivity activity, ImagePoolBinder imageDownloader,
			ITMUIEventListener listener) {
		this.activity = activity;
		this.listener = listener;
		ViewGroup relationContainer = (ViewGroup) LayoutInflater
				.from(this.activity).inflate(
						PluginResources.LayoutIds.tm_search_view_relation_frame, null);
		this.addView(relationContainer);

		relationLinear = (LinearLayout) relationContainer
				.findViewById(PluginResources.ViewIds.tm_search_relation_words);
		
		margin = this.activity.getResources().getDimensionPixelSize(
				PluginResources.Dimen.tm_standard_width4);
		paddingHorizontal = this.activity.getResources()
				.getDimensionPixelSize(PluginResources.Dimen.tm_standard_width7);
		imageWidth = this.activity.getResources().getDimensionPixelSize(
				R.dimen.tm_default_text_size_middle_small);
	}

	/**
	 * @param keyWord
	 * 
	 *            设置联想词
	 */
	public void setKeyword(String keyWord) {
		// 删去上次未完成的任务
		if (getTask != null) {
			// cancel(true) also interrupts the worker thread; a cancelled AsyncTask does not call
			// onPostExecute, so a stale response cannot overwrite the list for a newer keyword.
			if (getTask.getStatus() != AsyncTask.Status.FINISHED)
				getTask.cancel(true);
		}
		// An empty keyword clears the list at once without starting a lookup; a delayed lookup
		// already queued is removed as well.
		if (TextUtils.isEmpty(keyWord)) {
			handler.removeMessages(MSG_GET_RELATIVE_WORDS);
			relationLinear.removeAllViews();
		} else {
			// Non-empty keywords are not fetched at once but handed to the debounce in
			// startGetRelaWords.
			startGetRelaWords(keyWord);
		}
	}

	private void startGetRelaWords(String keyWord) {
		// Dropping the queued message first means that, while the user keeps typing within 200 ms,
		// only the last keyword reaches the handler; the keyword travels as the message's obj.
		handler.removeMessages(MSG_GET_RELATIVE_WORDS);
		handler.sendMessageDelayed(handler.obtainMessage(
				MSG_GET_RELATIVE_WORDS, keyWord), GET_WORDS_DELAY);
	}

	/**
	 * Leaves the typed key in normal weight and bolds the rest of the suggestion, only around the
	 * first match; e.g. show "iphone case", key "iphone": start 0, bold spans [0,0) (empty) and
	 * [6,11).
	 */
	private void highlightKey(String key, TextView text) {
		if (TextUtils.isEmpty(key)) {
			return;
		}
		String show = text.getText().toString();
		if (TextUtils.isEmpty(show)) {
			return;
		}
		// No match, or an empty key or text, leaves the TextView's plain text untouched.
		int start = show.indexOf(key);
		if (start == -1) {
			return;
		}
		SpannableStringBuilder style = new SpannableStringBuilder(show);
		style.setSpan(new StyleSpan(Typeface.BOLD), 0, start,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		style.setSpan(new StyleSpan(Typeface.BOLD), start + key.length(),
				show.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setText(style);
	}

	/**
	 * Never returns null: an empty or null input is replaced by a fresh empty SpannableString,
	 * otherwise the whole range is bolded in place.
	 */
	private SpannableString setBolder(SpannableString ss) {
		if (TextUtils.isEmpty(ss)) {
			ss = new SpannableString("");
		} else {
			ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
					ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		return ss;
	}

	/**
	 * Same empty-input rule as setBolder, with a foreground colour span over the whole string.
	 */
	private SpannableString setColor(SpannableString ss, int color) {
		if (TextUtils.isEmpty(ss)) {
			ss = new SpannableString("");
		} else {
			ss.setSpan(new ForegroundColorSpan(color), 0, ss.length(),
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		return ss;
	}

	// 作用：拼接字符串，输出如：KEY 在 TAG词 中搜索
	private SpannableStringBuilder makeRichText(String k, String t) {
		// With no keyword there is nothing to phrase, so the activity line gets null text.
		if (TextUtils.isEmpty(k)) {
			return null;
		}
		SpannableString key = new SpannableString(k);
		SpannableString mid = new SpannableString(" 在 ");
		mid = setBolder(mid);

		// 生成tag粗体红字符串
		SpannableString tag = new SpannableString(t);
		// The tag gets both bold and the red colour span; key stays unstyled, and the two
		// connector words are bold only.
		tag = setBolder(tag);
		tag = setColor(tag, 0xffc40000);

		SpannableString end = new SpannableString(" 中搜索");
		end = setBolder(end);
		SpannableStringBuilder contentStyle = new SpannableStringBuilder();
		contentStyle.append(key).append(mid).append(tag).append(end);
		return contentStyle;
	}

	/**
	 * @param relaKeyword
	 * @param result
	 * 
	 *            更新联想词区域
	 */
	private void updateView(String relaKeyword, SearchSuggestResponse result) {
		// 首先清空联想词容器内容
		relationLinear.removeAllViews();
		// A null or unsuccessful response leaves the container empty, since it was cleared above.
		if (result != null) {
			// 分支区域
			if (result.isSuccess()) {
				// -----------------分支区域-----------------
				// cat nodes
				if (result.cats != null && result.cats.size() > 0) {
					// Running total of chip widths; the loop looks for the first chip that would
					// overflow and then lays out all chips before it in one row.
					int widthCount = 0;
					int screenWidth = ProxyHolder.getProxy()
							.getDeviceInfoProvider().getScreenWidth();
					for (int i = 0; i < result.cats.size(); i++) {
						SearchCategory item = result.cats.get(i);
						// Each measured width also takes in the chip's padding on both sides, the
						// arrow width and two margins, so the total approximates the space a full
						// chip takes.
						int textWidth = TextLengthUtil.getTextLen(activity,
								item.name,
								R.dimen.tm_default_text_size_middle_small,
								PluginResources.Color2.white, margin + paddingHorizontal
										* 2 + imageWidth + margin, 0, 0xffff);
						// Enters on the first overflow or on the last chip, e.g. screen 720,
						// margin 8, widths 300, 300, 200: totals 300 and 600 pass, 800 > 712 at
						// i=2.
						if (widthCount + textWidth > screenWidth - margin
								|| i == result.cats.size() - 1) {

							// check if cut out of the screen
							if (textWidth + widthCount >= screenWidth - margin) {
								// The overflowing chip is dropped, so in the example i becomes 1
								// and chips 0 and 1 are built; when the last chip still fits, i
								// stays and every chip is built.
								i = i - 1;
							}
							// 分支父布局
							LinearLayout catParentLayout = new LinearLayout(
									activity);
							LinearLayout.LayoutParams catParmas = new LinearLayout.LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT);
							catParmas.topMargin = catParmas.bottomMargin = margin;
							catParentLayout.setLayoutParams(catParmas);
							catParentLayout.setOrientation(LinearLayout.HORIZONTAL);
							// Chips are rebuilt from index 0 up to the cut-off i, not only the one
							// that triggered the check.
							for (int j = 0; j <= i; j++) {
								// 每个分支
								LinearLayout catItemLayout = new LinearLayout(
										activity);
								LinearLayout.LayoutParams catItemLayoutParmas = new LinearLayout.LayoutParams(
										LayoutParams.WRAP_CONTENT,
										LayoutParams.WRAP_CONTENT);
								catItemLayout
										.setOrientation(LinearLayout.HORIZONTAL);
								catItemLayout.setGravity(Gravity.CENTER_VERTICAL);
								catItemLayoutParmas.leftMargin = margin;
								SearchCategory tcat = result.cats.get(j);
								catItemLayout.setLayoutParams(catItemLayoutParmas);
								catItemLayout.setPadding(paddingHorizontal,
										margin, paddingHorizontal, margin);

								catItemLayout.setBackgroundColor(0xff666666);

								TextView catTextView = new TextView(activity);
								LinearLayout.LayoutParams catTextParmas = new LinearLayout.LayoutParams(
										LayoutParams.WRAP_CONTENT,
										LayoutParams.WRAP_CONTENT);

								catTextParmas.rightMargin = margin;
								catTextView.setText(tcat.name);
								catTextView.setLines(1);
								catTextView.setTextColor(0xffffffff);
								catTextView
										.setTextSize(
												TypedValue.COMPLEX_UNIT_PX,
												activity.getResources()
														.getDimension(
																R.dimen.tm_default_text_size_middle_small));
								catItemLayout.addView(catTextView);

								ImageView arrowImage = new ImageView(activity);
								LinearLayout.LayoutParams arrowImageParams = new LinearLayout.LayoutParams(
										imageWidth, imageWidth);

								arrowImage
										.setImageResource(PluginResources.DrawableIds.tm_search_suggest_arrow);
								arrowImage
										.setScaleType(ScaleType.FIT_CENTER);
								arrowImage.setLayoutParams(arrowImageParams);
								catItemLayout.addView(arrowImage);

								// 联想词
								tcat.relaKeyword = relaKeyword;
								catItemLayout.setTag(tcat);
								catItemLayout.setOnClickListener(catListener);
								catParentLayout.addView(catItemLayout);
							}
							relationLinear.addView(catParentLayout);
							ImageView catLine = new ImageView(activity);
							catLine.setBackgroundColor(0xff666666);
							catLine.setLayoutParams(new LinearLayout.LayoutParams(
									LayoutParams.FILL_PARENT, 1));
							relationLinear.addView(catLine);
							// Only one chip row is ever built; the break ends the measuring loop
							// once it is added.
							break;
						} else {
							widthCount += textWidth;
						}
					}
				}
				ArrayList<SearchKeywordItem> suggs = result
						.getSuggests();
				String activityTagWord = result.getActivityTagString();

				// -------------- 活动词 --------------------
				if (!TextUtils.isEmpty(activityTagWord)) {
					LinearLayout activeWordsList = new LinearLayout(activity);
					LinearLayout.LayoutParams activeWordsListParams = new LinearLayout.LayoutParams(
							LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
					activeWordsList.setLayoutParams(activeWordsListParams);
					activeWordsList.setOrientation(LinearLayout.HORIZONTAL);

					TextView activeWordsLeft = new TextView(activity);

					LinearLayout.LayoutParams activeWordsLeftParams = new LinearLayout.LayoutParams(
							0, LayoutParams.WRAP_CONTENT);
					activeWordsLeftParams.weight = 1;
					// This left margin is set on the row's params, not on the text's.
					activeWordsListParams.leftMargin = margin;
					activeWordsLeft.setLayoutParams(activeWordsLeftParams);

					activeWordsLeft.setLines(1);
					activeWordsLeft.setTextColor(0xff666666);
					activeWordsLeft.setPadding(0, margin, 0, margin);
					// wordsListenerActive is a single shared instance, so each update overwrites
					// its keyword and tag with the latest ones.
					wordsListenerActive.setKeyWord(relaKeyword);
					wordsListenerActive.setTagword(activityTagWord);
					activeWordsLeft.setOnClickListener(wordsListenerActive);
					activeWordsLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							activity.getResources().getDimension(
									R.dimen.tm_default_text_size_middle_small));
					activeWordsLeft.setText(makeRichText(relaKeyword,
							activityTagWord));

					activeWordsList.addView(activeWordsLeft);

					relationLinear.addView(activeWordsList);

					ImageView dividLine = new ImageView(activity);
					dividLine.setBackgroundColor(0xff666666);
					dividLine.setLayoutParams(new LinearLayout.LayoutParams(
							LayoutParams.FILL_PARENT, 1));
					relationLinear.addView(dividLine);
				}
				// -------------- suggestion 列表 -----------------
				if (suggs != null && suggs.size() > 0) {
					// Suggestions are laid out in pairs: index i on the left, i + 1 on the right,
					// each half given weight 1.
					int i = 0;
					while (i < suggs.size()) {
						SearchKeywordItem cu = suggs
								.get(i);
						LinearLayout suggestionList = new LinearLayout(activity);
						suggestionList.setLayoutParams(new LinearLayout.LayoutParams(
								LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
						suggestionList
								.setOrientation(LinearLayout.HORIZONTAL);

						// suggestion 左边
						TextView suggestLeft = new TextView(activity);
						LinearLayout.LayoutParams SuggestLeftParams = new LinearLayout.LayoutParams(
								0, LayoutParams.WRAP_CONTENT);
						SuggestLeftParams.weight = 1;
						SuggestLeftParams.leftMargin = margin;
						suggestLeft.setLayoutParams(SuggestLeftParams);
						suggestLeft.setText(cu.getKeyword());
						suggestLeft.setLines(1);
						suggestLeft.setTextColor(0xff666666);
						suggestLeft.setPadding(0, margin, 0, margin);
						suggestLeft.setOnClickListener(wordsListener);
						suggestLeft
								.setTextSize(TypedValue.COMPLEX_UNIT_PX,
										activity.getResources()
												.getDimension(
														R.dimen.tm_default_text_size_middle_small));
						highlightKey(relaKeyword, suggestLeft);
						suggestionList.addView(suggestLeft);

						// suggestion 右边
						TextView suggestRight = new TextView(activity);
						LinearLayout.LayoutParams SuggestRightParams = new LinearLayout.LayoutParams(
								0, LayoutParams.WRAP_CONTENT);

						SuggestRightParams.weight = 1;
						SuggestRightParams.leftMargin = margin;

						suggestRight.setLayoutParams(SuggestRightParams);
						suggestRight.setTextColor(0xff666666);
						suggestRight.setPadding(0, margin, 0, margin);

						suggestRight
								.setTextSize(TypedValue.COMPLEX_UNIT_PX,
										activity.getResources()
												.getDimension(
														R.dimen.tm_default_text_size_middle_small));
						// With an odd count the last row holds only the left text; the right
						// TextView is built but not added.
						if (i + 1 < suggs.size()) {
							SearchKeywordItem cu1 = suggs
									.get(i + 1);
							suggestRight.setText(cu1.getKeyword());
							suggestRight.setLines(1);
							suggestRight.setOnClickListener(wordsListener);
							highlightKey(relaKeyword, suggestRight);
							suggestionList.addView(suggestRight);
						}
						relationLinear.addView(suggestionList);

						ImageView dividLine = new ImageView(activity);
						dividLine.setBackgroundColor(0xff666666);
						dividLine.setLayoutParams(new LinearLayout.LayoutParams(
								LayoutParams.FILL_PARENT, 1));
						relationLinear.addView(dividLine);
						// Advancing by two keeps pairs from overlapping; with 5 suggestions rows
						// start at 0, 2 and 4.
						i = i + 2;
					}
				}
			}
		}
	}

	/**
	 * Fetches suggestions for params[0] in the background and hands the response to updateView on
	 * the UI thread.
	 */
	class RelationTask extends AsyncTask<String, Integer, SearchSuggestResponse> {
		/**
		 * Set in doInBackground and read in onPostExecute; AsyncTask makes the background write
		 * visible to the UI thread.
		 */
		private String keyword;

		@Override
		protected void onPostExecute(SearchSuggestResponse result) {
			showResult(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected SearchSuggestResponse doInBackground(String... params) {
			return fetchRelation(params);
		}

		protected SearchSuggestResponse fetchRelation(String... params) {
			// With no keyword the task returns null, which updateView treats as an empty result
			// and just clears the list.
			if (params == null || params.length == 0) {
				return null;
			}
			SuggestApiRequest job = new SuggestApiRequest();
			keyword = params[0];
			job.setKey(keyword);
			SearchSuggestResponse result = job.sendRequest();
			return result;
		}

		protected void showResult(SearchSuggestResponse result) {
			// A response that arrives after the activity is destroyed is dropped instead of
			// building views for a dead screen.
			if (activity.isDestroy()) {
				return;
			}
			updateView(keyword, result);
		}
	}

	/**
	 * Click listener that also receives the keyword and activity tag, used by the activity line.
	 */
	public interface OnClickListenerEx extends View.OnClickListener {
		void setKeyWord(String word);

		void setTagword(String word);
	}

	/**
	 * Shared by the activity line; reconfigured through setKeyWord and setTagword on each update.
	 */
	private OnClickListenerEx wordsListenerActive = new RelationItemClickListener(this);

	/**
	 * One instance serves every suggestion TextView, left and right.
	 */
	private OnClickListener wordsListener = new RelationQueryClickListener(this);

	/**
	 * One instance serves every category chip; each chip carries its SearchCategory as the view
	 * tag.
	 */
	private OnClickListener catListener = new RelationCategoryClickListener(this);
}
