/*
 * Drives the search bar header, which shows the query either as a plain hint TextView or as a row
 * of clickable tag chips inside a horizontal scroll view. inputTagDOList is the model, and
 * updateInputTagViews brings the children of inputTagVOList in line with it, taking and returning
 * views through a TagPool. The row is treated as ending with one extra child that is never a tag,
 * which is why the indexes use getChildCount() - 1. Clicking a chip removes it when more than one
 * remains and reports the change to the OnEventListener. Chip colors live in static fields shared
 * by every instance and are applied whenever a view leaves the pool.
 */
package com.tmall.wireless.module.search.xbiz.component;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.module.search.dataobject.TMSearchInputTagDO;
import com.tmall.wireless.module.search.xutils.TMSearchSkinUtil;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.util.AnimationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class TMSearchHeadInputManager implements View.OnClickListener {

    //Input数据实体列表
    public ArrayList<TMSearchInputTagDO> inputTagDOList = new ArrayList<TMSearchInputTagDO>();
    //用于管理Tag控件的Pool，复用Tag控件
    TagPool<View> tagPool = null;
    private Context context;

    //用来承载{@link inputTagDOList}的可视列表
    private LinearLayout inputTagVOList;
    private HorizontalScrollView inputTagScrollView;
    private TextView input;

    public interface OnEventListener {
        boolean onDataChangedListener(boolean overrideUrl, TMSearchInputTagDO tmSearchInputTagDO);
        void onBlankClickListener();
        void onHintClickListener();
    }

    /**
     * May be null; every callback site checks for null before calling it.
     */
    OnEventListener eventListener;

    public void setEventListener(OnEventListener listener) {
        eventListener = listener;
    }

    /**
     * The input is made non-focusable, so a tap goes to onHintClickListener instead of opening the
     * text for editing. The hint is built by formatting one string resource into another. The
     * closing updateInputTagViews call sees the empty list, so it shows the plain input and hides
     * the tag row.
     */
    public TMSearchHeadInputManager(View root,Context context) {
        tagPool = new TagPool<View>(context, R.layout.tm_search_input_tag_item);
        inputTagScrollView = (HorizontalScrollView) root.findViewById(R.id.search_bar_input_tag_scrollview);
        inputTagVOList = (LinearLayout) root.findViewById(R.id.search_bar_input_tag_list);

        root.findViewById(R.id.search_bar_input_blank_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != eventListener) {
                    eventListener.onBlankClickListener();
                }
            }
        });

        input = (TextView) root.findViewById(R.id.search_bar_input);

        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != eventListener) {
                    eventListener.onHintClickListener();
                }
            }
        });

        input.clearFocus();
        input.setFocusable(false);
        String hintBrand="";
        hintBrand=context.getString(R.string.tm_search_tmall_supermarket);
        input.setHint(String.format(context.getString(R.string.tm_search_result_hint_2), hintBrand));
        this.context = context;
        updateInputTagViews();
    }

    public void setInput(String key) {
        input.setText(key);
    }

    /**
     * 添加一个TagDO到尾部
     */
    public void addTagDo(TMSearchInputTagDO inputData) {
        // A new entry has isShowed false. Unless the first entry is also unshown, the refresh
        // takes the append path and fades the new entry in.
        inputTagDOList.add(inputData);
        updateInputTagViews();
    }


    /**
     * 添加一个TagDO列表到尾部
     */
    public void addTagDoList(List<TMSearchInputTagDO> inputData) {
        // A null list throws NullPointerException from addAll.
        inputTagDOList.addAll(inputData);
        updateInputTagViews();
    }

    /**
     * 重新设置Tag列表
     */
    public void updateTagByString(String input) {
        // Splits on runs of spaces, so "a  b c" gives three tags whose keyword and show are both
        // the token. A leading space yields an empty first token. Null or empty input leaves the
        // current tags untouched.
        if (!TextUtils.isEmpty(input)) {
            String[] inputs = input.split(" +");
            ArrayList<TMSearchInputTagDO> list = new ArrayList<TMSearchInputTagDO>();
            for (String key : inputs) {
                TMSearchInputTagDO tmSearchInputTagDO = new TMSearchInputTagDO();
                tmSearchInputTagDO.keyword = key;
                tmSearchInputTagDO.show = key;
                list.add(tmSearchInputTagDO);
            }
            // The fresh entries are unshown, so the refresh takes the rebuild path and reuses the
            // existing tag views in place.
            clearAllTagDo();
            addTagDoList(list);
        }
    }

    /**
     * 根据TagDoList中的数据更新View
     */
    public void updateInputTagViews() {

        // With no entries, any text is cleared and the plain input replaces the tag row.
        if (inputTagDOList == null || inputTagDOList.size() <= 0) {
            input.setText(null);
            input.setVisibility(View.VISIBLE);
            inputTagScrollView.setVisibility(View.GONE);
        } else {
            input.setVisibility(View.GONE);
            inputTagScrollView.setVisibility(View.VISIBLE);
            // Rebuild when the first entry has not been shown, as after a full replacement: every
            // slot is rewritten in place, extra views are added, and leftovers are returned to the
            // pool. Otherwise only the unshown entries are appended. Example: 3 tag views plus the
            // trailing child (count 4) and a new list of 2 rewrite children 0 and 1, pool child 2,
            // then removeViews(2, 1).
            boolean isNeedReBuild = !inputTagDOList.get(0).isShowed;
            if (isNeedReBuild) {
                int i = 0;
                for (i = 0; i < inputTagDOList.size(); i++) {
                    TMSearchInputTagDO tagDO = inputTagDOList.get(i);
                    // A slot at or past childCount - 1 has no tag view yet. The count grows as
                    // views are inserted before the trailing child, so each new index lines up
                    // with i.
                    if (i >= inputTagVOList.getChildCount() - 1) {
                        View newTab = tagPool.getTag();
                        TextView textView = ((TextView) newTab.findViewById(R.id.search_input_tag_view_text));
                        textView.setText(tagDO.show);
                        newTab.setTag(tagDO);
                        addOneTagToTagList(newTab, false);
                    } else {
                        View newTab = inputTagVOList.getChildAt(i);
                        TextView textView = ((TextView) newTab.findViewById(R.id.search_input_tag_view_text));
                        textView.setText(tagDO.show);
                        newTab.setTag(tagDO);
                    }
                    tagDO.isShowed = true;
                }

                for (int j = inputTagDOList.size(); j < inputTagVOList.getChildCount() - 1; j++) {
                    tagPool.returnTag(inputTagVOList.getChildAt(j));
                }
                inputTagVOList.removeViews(inputTagDOList.size(), inputTagVOList.getChildCount() - 1 - inputTagDOList.size());
            } else {
                // New views always go just before the trailing child, so chip order matches the
                // list when unshown entries sit at its tail, as addTagDo and addTagDoList leave
                // them.
                for (int i = 0; i < inputTagDOList.size(); i++) {
                    TMSearchInputTagDO tagDO = this.inputTagDOList.get(i);
                    if (!tagDO.isShowed) {
                        View newTab = tagPool.getTag();
                        TextView textView = ((TextView) newTab.findViewById(R.id.search_input_tag_view_text));
                        textView.setText(tagDO.show);
                        newTab.setTag(tagDO);
                        tagDO.isShowed = true;
                        addOneTagToTagList(newTab, true);
                    }
                }
            }
        }
    }

    private void addOneTagToTagList(View newTab, boolean hasAnimation) {
        if (newTab != null) {
            newTab.setOnClickListener(this);
            // Inserting at childCount - 1 keeps the non-tag child last.
            inputTagVOList.addView(newTab, inputTagVOList.getChildCount() - 1);
            if (hasAnimation) {
                newTab.startAnimation(AnimationUtil.getAlphaAnimation(0.0F, 1.0F, 500));
            }
        }
    }

    /**
     * Acts only on views whose tag is a TMSearchInputTagDO, and only when a listener is set. With
     * more than one tag, the entry and its view are removed, the view goes back to the pool, the
     * row scrolls to its right end, and the listener gets true. A sole remaining tag is not
     * removed here, and the listener gets false instead.
     */
    @Override
    public void onClick(View view) {
        TMSearchInputTagDO inputTagDO = null;

        if (TMSearchInputTagDO.class.isInstance(view.getTag())) {
            inputTagDO = (TMSearchInputTagDO) view.getTag();
        }
        if (inputTagDO != null && null != eventListener) {
            if (inputTagDOList.size() > 1) {

                synchronized (this) {
                    int vindex = inputTagDOList.indexOf(inputTagDO);
                    if (vindex != -1) {
                        inputTagDOList.remove(vindex);
                    }
                    tagPool.returnTag(view);
                    inputTagVOList.removeView(view);
                }
                inputTagScrollView.fullScroll(View.FOCUS_RIGHT);
                eventListener.onDataChangedListener(true, inputTagDO);
            } else {
                eventListener.onDataChangedListener(false, inputTagDO);
            }
        }
    }

    /**
     * Joins the non-empty keywords with single spaces, so ["a", "", "b"] gives "a b". Returns null
     * when no entry has a keyword.
     */
    public String getAllKeyWorld() {
        StringBuilder keywords = new StringBuilder("");
        for (TMSearchInputTagDO inputTagDO : inputTagDOList) {
            if (!TextUtils.isEmpty(inputTagDO.keyword)) {
                keywords.append(inputTagDO.keyword).append(" ");
            }
        }
        return TextUtils.isEmpty(keywords.toString()) ? null : keywords.toString().trim();
    }
    /**
     * Same joining as getAllKeyWorld, but over the show texts.
     */
    public String getAllShowName() {
        StringBuilder shownames = new StringBuilder("");
        for (TMSearchInputTagDO inputTagDO : inputTagDOList) {
            if (!TextUtils.isEmpty(inputTagDO.show)) {
                shownames.append(inputTagDO.show).append(" ");
            }
        }
        return TextUtils.isEmpty(shownames.toString()) ? null : shownames.toString().trim();
    }

    /**
     * Only the model is cleared; the tag views stay until the next updateInputTagViews call.
     */
    public void clearAllTagDo() {
        this.inputTagDOList.clear();
    }

    /**
     * With a valid skin, every existing tag view except the trailing child is recolored, and the
     * skin colors (or the defaults when null) are stored for views taken from the pool later.
     * Without one, the defaults are stored back, and views already shown keep their colors.
     */
    public void changeTagAtmosphereColor() {

        if (TMSearchSkinUtil.isValid()) {
            for (int i = 0; i < inputTagVOList.getChildCount() - 1; i++) {
                View view = inputTagVOList.getChildAt(i);
                TMSearchSkinUtil.changeTagBgColor(view);

                TMSearchSkinUtil.changeTagFgColor((TextView) view.findViewById(R.id.search_input_tag_view_minus));
                TMSearchSkinUtil.changeTagFgColor((TextView) view.findViewById(R.id.search_input_tag_view_text));
                TMSearchSkinUtil.changeTagFgColor((TextView) view.findViewById(R.id.search_input_tag_view_cross));
            }

            // 记下新的标签颜色，供之后创建的Tag使用
            Integer color = TMSearchSkinUtil.getTagFgColor();
            tagFgColor = null == color ? -1 : color;
            color = TMSearchSkinUtil.getTagBgColor();
            tagBgColor = null == color ? -10066330 : color;
        } else {
            tagFgColor = -1;
            tagBgColor = -10066330;
        }
    }

    /**
     * LIFO stack of detached tag views. getTag inflates a new view only when the stack is empty,
     * and every view it hands out is recolored with the current static colors.
     */
    private static class TagPool<T extends View> {
        Stack<T> pool;

        TagPool(Context context, int resID) {
            pool = new Stack<T>();
            ctx = context;
            this.resId = resID;
        }

        View getTag() {
            T result = null;
            if (getNumIdle() == 0) {
                result = (T) LayoutInflater.from(this.ctx).inflate(this.resId, null);
            } else result = pool.pop();

            Drawable drawable = result.getBackground();
            if (drawable != null) {
                // The background is tinted with tagBgColor through an OVERLAY color filter.
                drawable.setColorFilter(tagBgColor, PorterDuff.Mode.OVERLAY);
                result.setBackgroundDrawable(drawable);
            }
            ((TextView) result.findViewById(R.id.search_input_tag_view_minus)).setTextColor(tagFgColor);
            ((TextView) result.findViewById(R.id.search_input_tag_view_text)).setTextColor(tagFgColor);
            ((TextView) result.findViewById(R.id.search_input_tag_view_cross)).setTextColor(tagFgColor);
            return result;
        }

        void returnTag(T tag) {
            // Clearing the tag leaves pooled views with no entry attached, and onClick ignores
            // views without one.
            tag.setTag(null);
            pool.push(tag);
        }

        int getNumIdle() {
            return this.pool.size();
        }

        Context ctx;
        int resId;
    }

    /**
     * Static, so all managers share these colors; they change only in changeTagAtmosphereColor and
     * are read when a view leaves the pool.
     */
    private static int tagFgColor = -1;

    private static int tagBgColor = -10066330;
}
