/*
 * Builds a search-suggestion panel from a keyword and a SuggestBean passed in the fragment
 * arguments. onCreate caches both values. onCreateView resolves pixel sizes and calls
 * createSubView, which appends up to four sections in order into one vertical container: banners,
 * one history row with up to three magic words, an optional scoped-search line, and suggestion
 * words laid out two per row. Clicks go through shared listeners that log a tracking event, set
 * the static spos value and forward a message to the observer returned by getObserver: a jump URL
 * for banners, a search string for words, or a RelationMagicBean for magic words.
 */
package com.tmall.wireless.module.search.xbiz.input.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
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

public class TMSearchRelationFragment extends TMBaseInputFragment{
    public static final String TAG = TMSearchRelationFragment.class.getName();
    /**
     * Argument keys: onCreate reads the Serializable under BEAN and the String under KEYWORD.
     */
    public static final String BEAN = "bean";
    public static final String KEYWORD = "keyword";

    /**
     * linearlayout承载使用的margin
     */
    private int margin = -1;

    /**
     * linearlayout承载使用的padding
     */
    private int paddingHorizontal = -1;

    /**
     * 图像的宽度
     */
    private int imageWidth = -1;

    /**
     * 魔术词论文词容器宽度
     */
    private int containerWidth = TMSearchDimenUtils.getScreenWidth() - TMSearchDimenUtils.dip2px(9) * 2;

    /**
     * 魔术词之间的间距
     */
    private int itemMargin = TMSearchDimenUtils.dip2px(6);
    /**
     * Never null after onCreate, which falls back to an empty string. wordsListener reads it at
     * click time as the logged input query.
     */
    String cachedKeyword;
    /**
     * Null when the argument is missing or is not a SuggestBean; createSubView then adds no views.
     */
    private SuggestBean cachedBean;
    /**
     * Every section is appended here. It is cleared in onDestroyView, and each onCreateView
     * rebuilds it from the cached keyword and bean.
     */
    private LinearLayout relationLinear;

    /**
     * Messages from child fragments are ignored.
     */
    @Override
    public void onChildFragmentMessage(EventId id, Object content) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to be created with an arguments Bundle, because getString is
        // called on it directly.
        Bundle bundle = getArguments();
        cachedKeyword = bundle.getString(KEYWORD);
        if (cachedKeyword == null) {
            cachedKeyword = "";
        }
        Serializable bean = bundle.getSerializable(BEAN);
        if (bean instanceof SuggestBean) {
            cachedBean = (SuggestBean) bean;
        } else {
            cachedBean = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The -1 starting values mark sizes that are not yet resolved. They are read once from
        // resources, and the fields outlive the view, so a recreated view reuses them.
        if ( margin < 0) {
            margin = getResources().getDimensionPixelSize(R.dimen.standard_width4);
        }

        if ( paddingHorizontal < 0) {
            paddingHorizontal = getResources().getDimensionPixelSize(R.dimen.standard_width7);
        }

        if ( imageWidth < 0) {
            imageWidth = getResources().getDimensionPixelSize(R.dimen.default_text_size_middle_small);
        }

        View view = inflater.inflate(R.layout.tm_search_regulation_fragment, container, false);
        relationLinear = (LinearLayout) view.findViewById(R.id.tm_search_relation_words_new);
        // Drops any children the layout may declare, so only the generated sections appear.
        relationLinear.removeAllViews();
        createSubView(cachedKeyword, cachedBean);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 添加限定搜索的文字
     *
     * @param key
     * @param tag
     * @param relation_linear
     */
    private void addTagView(String key, String tag, LinearLayout relation_linear) {
        // An empty tag adds no row at all.
        if ( TextUtils.isEmpty(tag) ) {
            return;
        }
        LinearLayout tagView_line = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lp_line = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tagView_line.setLayoutParams(lp_line);
        tagView_line.setOrientation(LinearLayout.HORIZONTAL);
        TextView tagView = new TextView(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        // The margin is written to the row's params after they are set on the row; the row holds
        // that same params object, so the margin still applies at layout.
        lp_line.leftMargin = margin;
        tagView.setLayoutParams(lp);
        tagView.setLines(1);
        tagView.setTextColor(0xff666666);
        tagView.setPadding(0, margin, 0, margin);
        // wordsListenerActive is one shared instance, so these calls overwrite any earlier key and
        // tag, and a click sends the values set last. For example, key "phone" and tag "shop"
        // display "phone 在 shop 中搜索" and search for "phone shop".
        wordsListenerActive.setKeyWord(key);
        wordsListenerActive.setTagword(tag);
        tagView.setOnClickListener(wordsListenerActive);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.default_text_size_middle_small));
        tagView.setText(makeRichText(key, tag));
        tagView_line.addView(tagView);
        relation_linear.addView(tagView_line);
    }

    /**
     * 添加推荐提示词
     *
     * @param key
     * @param stringlist
     * @param relation_linear
     */
    private void addSuggestViews(String key, ArrayList<ArrayList<String>> stringlist, LinearLayout relation_linear) {
        // Walks the list two entries at a time and puts entries pos and pos+1 side by side with
        // equal weight. Only the first string of each inner list is shown. With 5 entries the rows
        // are (0,1), (2,3) and (4).
        if (stringlist != null && stringlist.size() > 0) {
            for (int pos = 0; pos < stringlist.size(); pos = pos + 2) {
                ArrayList<String> s0 = stringlist.get(pos);
                LinearLayout tagView_line = new LinearLayout(getActivity());
                LinearLayout.LayoutParams lp_line = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tagView_line.setLayoutParams(lp_line);
                tagView_line.setOrientation(LinearLayout.HORIZONTAL);
                TextView tagView0 = new TextView(getActivity());
                LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp0.weight = 1;
                lp0.leftMargin = margin;
                tagView0.setLayoutParams(lp0);
                tagView0.setText(s0.get(0));
                tagView0.setLines(1);
                tagView0.setTextColor(0xff666666);
                tagView0.setPadding(0, margin, 0, margin);
                tagView0.setOnClickListener(wordsListener);
                tagView0.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.default_text_size_middle_small));
                // Runs after setText because highlightKey reads the view's current text.
                highlightKey(key, tagView0);
                tagView_line.addView(tagView0);
                TextView tagView1 = new TextView(getActivity());
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp1.weight = 1;
                lp1.leftMargin = margin;
                tagView1.setLayoutParams(lp1);
                tagView1.setTextColor(0xff666666);
                tagView1.setPadding(0, margin, 0, margin);

                tagView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.default_text_size_middle_small));
                // With an odd count the last right-hand view is built but never added, so the lone
                // left view fills the row through its weight.
                if (pos + 1 < stringlist.size()) {
                    tagView1.setText(stringlist.get(pos + 1).get(0));
                    tagView1.setLines(1);
                    tagView1.setOnClickListener(wordsListener);
                    highlightKey(key, tagView1);
                    tagView_line.addView(tagView1);
                }
                relation_linear.addView(tagView_line);

            }
        }
    }

    /**
     * 创建整个view
     *
     * @param key
     * @param relationResult
     */
    private void createSubView(String key, SuggestBean relationResult) {
        // These calls set the on-screen order. The banner and history steps run before the null
        // check because each returns early on a null bean.
        addBannerList(relationLinear, relationResult);
        addHistoryMagicView(relationLinear, relationResult);
        if (relationResult == null) {
            return;
        }
        if (relationResult.c2c_activity != null) {
            addTagView(key, relationResult.c2c_activity.tag, relationLinear);
        }
        addSuggestViews(key, relationResult.result, relationLinear);
    }

    /**
     * 软键盘的Banner位展示
     *
     * @param parent
     * @param relation
     */
    private void addBannerList(LinearLayout parent, SuggestBean relation) {
        // Returns without adding anything when the bean, its banner array or the array's contents
        // are missing.
        if (relation == null || relation.banner == null || relation.banner.length == 0) {
            return;
        }



        for (SuggestBannerBean bean : relation.banner) {
            // Banners without an image URL or an action URL are skipped.
            if (bean != null && !TextUtils.isEmpty(bean.imgUrl) && !TextUtils.isEmpty(bean.actionUrl)) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.tm_search_relation_fragment_banner_item, parent, false);
                TMImageView imageView = (TMImageView) view.findViewById(R.id.banner_image);
                imageView.setImageUrl(bean.imgUrl);
                if (bean.width > 0 && bean.height > 0) {
                    // Scales the image height to the screen width using the banner's aspect ratio,
                    // then clamps it between 38dp and 45dp. Multiplying before dividing keeps
                    // integer precision. For example, a 1080px screen with a 750x100 banner gives
                    // 144px; at density 3, 45dp is 135px, so the height becomes 135. If width or
                    // height is not positive, the layout's own height is kept.
                    int bannerHeight = TMSearchDimenUtils.getScreenWidth() * bean.height / bean.width;
                    if (bannerHeight > TMSearchDimenUtils.dip2px(45)) {
                        bannerHeight = TMSearchDimenUtils.dip2px(45);
                    } else if (bannerHeight < TMSearchDimenUtils.dip2px(38)) {
                        bannerHeight = TMSearchDimenUtils.dip2px(38);
                    }
                    imageView.getLayoutParams().height = bannerHeight;
                }
                // The bean is stored on the view, and the click handler reads it back from the
                // clicked view.
                view.setTag(bean);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SuggestBannerBean bean = (SuggestBannerBean)v.getTag();

                        ITMSearchFragmentParent parent = getObserver();
                        if (parent != null) {
                            // Adds spm tracking parameters to the action URL before asking the
                            // observer to jump. The click is logged only when an observer exists.
                            String bannerAction = PageStatistics.appendSpmScmToUrl(bean.actionUrl, null, "7757874", "hotspot", 0);
                            parent.onChildFragmentMessage(EventId.MSG_TO_GLOBAL_JUMP, bannerAction);
                            TMSearchUtUtil.commitClickEvent("suggestBanner", getRn(), null);
                        }

                    }
                });

                parent.addView(view);
            }
        }
    }

    /**
     * 添加历史词的魔术词
     *
     * @param parent
     * @param relation
     */
    private void addHistoryMagicView(LinearLayout parent, SuggestBean relation) {
        if (relation == null || relation.history == null || relation.history.length == 0) {
            return;
        }

        // 这里最多展示一行
        SuggestMagicItemBean bean = relation.history[0];

        // Only the first history entry is shown, and an entry with an empty query adds nothing.
        if (TextUtils.isEmpty(bean.query)) {
            return;
        }

        RelationItem item = new RelationItem(bean.query);
        item.magicTexts = bean.data;
        item.dataType = bean.dataType;

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tm_search_relation_fragment_magic_item, parent, false);
        TextView query = (TextView) view.findViewById(R.id.keyword);
        // The keyword colour is set here because bindData2MagicItemView changes only the text,
        // tags and visibility.
        query.setTextColor(Color.parseColor("#4A90E2"));
        bindData2MagicItemView(view, item, 0);

        parent.addView(view);
    }

    /**
     * 绑定魔术词数据
     *
     * @param view
     * @param item
     * @param row
     */
    private void bindData2MagicItemView(View view, RelationItem item, int row) {
        // Hides all three magic slots first, so slots that are not filled, or do not fit, stay
        // gone.
        TextView query = (TextView) view.findViewById(R.id.keyword);
        ArrayList<TextView> MagicList = new ArrayList<TextView>();
        MagicList.add((TextView) view.findViewById(R.id.magic_0));
        MagicList.add((TextView) view.findViewById(R.id.magic_1));
        MagicList.add((TextView) view.findViewById(R.id.magic_2));

        for (TextView tempView : MagicList) {
            tempView.setVisibility(View.GONE);
        }

        query.setText(item.keyword);
        // Tags the whole row with column -1, so a click on the row itself searches the keyword.
        // Each magic word is tagged with column i+1, which runs from 1 to 3.
        view.setTag(new RelationMagicBean(item.keyword, row, -1));
        view.setOnClickListener(magicViewClickListener);

        // 后续从view的最右边开始计算，如果不够的话就说明需要换行，但是因为只有一行，所以就结束
        int rightStart = containerWidth - getViewWidth(query);

        // rightStart starts as the container width left over after the keyword. Each magic word
        // subtracts its own width plus itemMargin, and when the result reaches 0 or below the
        // method returns, leaving that word and the rest hidden. Example: 1026 - 300 = 726 for the
        // keyword; then words of 250 with a margin of 18 give 458, then 190, then -78, so the
        // third word is not shown.
        if (item.magicTexts != null && item.magicTexts.length > 0) {
            for (int i = 0; i < item.magicTexts.length && i < MagicList.size(); i++) {
                TextView magicView = MagicList.get(i);
                magicView.setText(item.magicTexts[i]);

                // The width is measured while the view is still GONE; the explicit measure call in
                // getViewWidth works regardless of visibility.
                rightStart = rightStart - getViewWidth(magicView) - itemMargin;

                if (rightStart <= 0) {
                    return;
                }

                RelationMagicBean bean = new RelationMagicBean(item.keyword, row, i + 1);
                bean.magicText = item.magicTexts[i];

                // dataType may be shorter than magicTexts; words with no matching entry keep the
                // bean's default dataType.
                if (item.dataType != null && i < item.dataType.length) {
                    bean.dataType = item.dataType[i];
                }
                magicView.setTag(bean);
                magicView.setOnClickListener(magicViewClickListener);
				magicView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取view的测量宽度
     *
     * @param view
     * @return
     */
    private int getViewWidth(TextView view) {
        // measure(0, 0) passes UNSPECIFIED specs, so the result is the text's natural width and
        // ignores the parent's limits.
        view.measure(0, 0);
        return view.getMeasuredWidth();
    }

    /**
     * 文字高亮处理
     *
     * @param tag
     * @param tag2
     * @return
     */
    private SpannableStringBuilder makeRichText(String tag, String tag2) {
        // Returns null for an empty key, and setText(null) then shows an empty view. Otherwise the
        // key stays plain, the connecting words are bold, and tag2 is bold and red (0xFFC40000).
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        return new SpannableStringBuilder()
                .append(new SpannableString(tag))
                .append(setBolder(new SpannableString(" 在 ")))
                .append(setColor(setBolder(new SpannableString(tag2)), 0xFFC40000))
                .append(setBolder(new SpannableString(" 中搜索")));
    }

    /**
     * 设置加粗
     *
     * @param ss
     */
    private SpannableString setBolder(SpannableString ss) {
        // Empty input becomes a new empty string with no span. Otherwise the span is set on the
        // same instance and that instance is returned, so setColor can stack a colour on the bold
        // text.
        if (TextUtils.isEmpty(ss)) {
            ss = new SpannableString("");
        } else {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            ss.setSpan(styleSpan, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * 设置颜色
     *
     * @param ss
     * @param color
     */
    private SpannableString setColor(SpannableString ss, int color) {
        // Same pattern as setBolder, but adds a foreground colour span over the whole text.
        if (TextUtils.isEmpty(ss)) {
            ss = new SpannableString("");
        } else {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            ss.setSpan(colorSpan, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Bolds everything except the first match of key, so the typed part stays regular weight.
     * Example: key "ab" on "xaby" gives index 1, and "x" [0,1) and "y" [3,4) become bold. If key
     * is empty, the text is empty, or there is no match, the text is left unchanged.
     */
    private void highlightKey(String key, TextView textView) {
		if (TextUtils.isEmpty(key)) {
			return;
		}

		String source = textView.getText().toString();
		if (TextUtils.isEmpty(source)) {
			return;
		}

		int index = source.indexOf(key);
		if (index == -1) {
			return;
		}

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(source);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), index + key.length(), source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		textView.setText(spannableStringBuilder);
    }

    @Override
    public void onDestroyView() {
        // Releases the view tree reference; the next onCreateView assigns a fresh container.
        relationLinear = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 处理搜索的监听
     */
    private View.OnClickListener wordsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Searches with the clicked view's displayed text. The log records cachedKeyword as
            // inputQuery and that text as hitQuery. The static spos is set to "suggest_defs"
            // before the message is forwarded.
            if (v instanceof TextView) {
                // 用户ugc
                String str = ((TextView) v).getText().toString();
                String inputKey = cachedKeyword;
                TMSearchUtUtil.commitClickEvent("SearchHintRelationQuery", null, UtParams.create().putUt("inputQuery", inputKey).putUt("hitQuery", str));
                TMSearchHintBaseActivity.sSpos.setSpos("suggest_defs");

                ITMSearchFragmentParent parent = getObserver();
                if (parent != null) {
                    parent.onChildFragmentMessage(EventId.MSG_TO_SEARCH, ((TextView) v).getText().toString());
                }

            }
        }
    };

    /**
     * 处理搜索的监听, 激活版
     */
    private OnClickListenerEx wordsListenerActive = new OnClickListenerEx() {

        // Hold the key and tag last set by addTagView; onClick joins them with one space as the
        // search string.
        private String keyWord;
        private String tagWord;

        @Override
        public void onClick(View v) {
            // Logs the click without parameters, unlike wordsListener.
            if (v instanceof TextView) {
                // 用户ugc
                TMSearchUtUtil.commitClickEvent("SearchHintRelationQuery", null, null);
                TMSearchHintBaseActivity.sSpos.setSpos("suggest_defs");

                ITMSearchFragmentParent parent = getObserver();
                if (parent != null) {
                    parent.onChildFragmentMessage(EventId.MSG_TO_SEARCH, keyWord + " " + tagWord);
                }

            }
        }

        @Override
        public void setTagword(String tagWord) {
            this.tagWord = tagWord;
        }

        @Override
        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }
    };

    /**
     * 增加监听前置标识接口
     */
    public interface OnClickListenerEx extends View.OnClickListener {
        /**
         * Lets the caller load the key and tag into the listener before registering it on a view.
         */
        void setTagword(String tagword);

        void setKeyWord(String key);
    }
    /**
     * 魔术词对象
     */
    private static class RelationItem {
        /** 魔术词原查询词 */
        public String keyword;

        /** 魔术词后面的proposal词，最多三个 */
        public String[] magicTexts;

        /** 魔术词后面的词的type */
        public SuggestMagicTypeBean[] dataType;

        /**
         * One history row: the query, its magic words, and a type array aligned to the words by
         * index.
         */
        public RelationItem(String keyword) {
            this.keyword = keyword;
        }
    }

    /** 魔术词点击监听器 */
    private View.OnClickListener magicViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
			// Ignores views whose tag is not a RelationMagicBean. It logs row as click_id and col
			// as pos, sets spos to "suggest_magic", and sends the whole bean so the receiver can
			// tell a row click (col -1) from a magic-word click.
			if (RelationMagicBean.class.isInstance(v.getTag())) {
				RelationMagicBean bean = (RelationMagicBean) v.getTag();
				// 用户ugc
				TMSearchUtUtil.commitClickEvent("SearchHintMagicRelationQuery", null, UtParams.create()
						.putUt("click_id", bean.row)
						.putUt("pos", bean.col)
						.putUt("query", bean.keyword)
				);
                TMSearchHintBaseActivity.sSpos.setSpos("suggest_magic");

				ITMSearchFragmentParent parent = getObserver();
				if (parent != null) {
					parent.onChildFragmentMessage(EventId.MSG_TO_SEARCH, bean);
				}
			}
        }
    };
}
