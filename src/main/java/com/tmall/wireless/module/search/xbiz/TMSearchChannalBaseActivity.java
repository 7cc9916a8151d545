/*
 * Abstract base for search channel screens: subclasses supply goInput and inputDoSearch. This
 * class turns each source of search conditions, namely the launching intent or a result from the
 * input or hint page, into a TMSearchInputCommonAction, stores it and runs inputDoSearch while
 * refreshing the tags in tagManager. It also sets up a right-side filter drawer, logs its opening
 * and closing, and shows a guide on its first two openings. onCreate must run before parseIntent,
 * which reads the action onCreate creates.
 */
package com.tmall.wireless.module.search.xbiz;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.module.search.TMSearchBaseActivity;
import com.tmall.wireless.module.search.dataobject.TMSearchInputTagDO;
import com.tmall.wireless.module.search.xbiz.component.BubbleContainerComponent;
import com.tmall.wireless.module.search.xbiz.component.TMSearchHeadInputManager;
import com.tmall.wireless.module.search.xbiz.global.TMSearchInputCommonAction;
import com.tmall.wireless.module.search.xconstants.ITMSearchFrompage;
import com.tmall.wireless.module.search.xconstants.TMSearchSpos;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;

import java.util.ArrayList;
import java.util.List;

public abstract class TMSearchChannalBaseActivity extends TMSearchBaseActivity {
    public BubbleContainerComponent bubbleBuilder;
    public DrawerLayout drawerLayout;
    public FrameLayout filterLayout;
    /**
     * Must be assigned before the first onResume, which calls changeAtmosphereWhen1111 on it
     * without a null check; onActivityResult and processHintActivityResult2 also use it unchecked,
     * while other methods skip it when null.
     */
    public TMSearchHeadInputManager tagManager;
    /**
     * Created in onCreate, filled in place by parseIntent, and replaced by a fresh object when a
     * result from the input page arrives.
     */
    TMSearchInputCommonAction commonAction;

    public TMSearchInputCommonAction getCommonAction() {
        return commonAction;
    }

    public void setCommonAction(TMSearchInputCommonAction commonAction) {
        this.commonAction = commonAction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonAction = new TMSearchInputCommonAction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeAtmosphereWhen1111();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void changeAtmosphereWhen1111() {// 双11气氛
        tagManager.changeTagAtmosphereColor();
    }


    /**
     * Called with a null keyword and false when the launching intent carries no keyword, category,
     * brand or prop.
     */
    protected abstract void goInput(String keyword, boolean isBrandSearch);

    protected abstract void inputDoSearch(TMSearchInputCommonAction commonActionPre);

    public void parseIntent(Intent intent) {
        // The fromPage query parameter picks the path: either tags stored in the bundle by the
        // input page, or plain intent parameters.
        String fromPage = NavigatorParamUtil.getQueryParameter(intent, "fromPage");
        if (ITMSearchFrompage.FROM_SEARCH_INPUT_PAGE.equals(fromPage)) {
            // 来自新的searchinput页面
            processSearchParamsFromOurInputPageStoredInBundle(intent);
        } else {
            getCommonAction().parseIntent(intent);
            // Example: an intent with only a category id set counts as having parameters and
            // starts a search; one with all four fields empty opens input instead.
            boolean noParams = false;
            if (TextUtils.isEmpty(getCommonAction().getKeyword())
                    && TextUtils.isEmpty(getCommonAction().getCategoryId())
                    && TextUtils.isEmpty(getCommonAction().getBrand())
                    && TextUtils.isEmpty(getCommonAction().getProp())
                    ) {
                noParams = true;
            }
            if (noParams) {
                this.goInput(null, false);
            } else {
                if (tagManager != null) {
                    tagManager.updateTagByString(getCommonAction().getKeyword());
                }
                inputDoSearch(getCommonAction());
            }

        }
    }

    /**
     * Needs a content view with filter_fragment_layout and drawer_layout; onKeyDown tolerates both
     * fields being null before this runs.
     */
    public void initDrawerLayout() {
        filterLayout = (FrameLayout) findViewById(R.id.filter_fragment_layout);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            // 按目标尺寸计算图片解码的采样率
            private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
                int height = options.outHeight;
                int width = options.outWidth;
                int inSampleSize = 1;
                if (height > reqHeight || width > reqWidth) {
                    if (width > height) {
                        inSampleSize = Math.round((float) height / reqHeight);
                    } else {
                        inSampleSize = Math.round((float) width / reqWidth);
                    }
                }
                return inSampleSize;
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override

            public void onDrawerOpened(View drawerView) {
                // setCommonAction accepts null, so the event is only logged when an action exists.
                if (commonAction != null) {
                    TMSearchUtUtil.commitClickEvent(
                            "SliderFilter",
                            commonAction.getRn(),
                            UtParams.create()
                                    .putUt("show", 1));
                }

                // 显示打开筛选新手指导
                SharedPreferences sPerferences = context.getSharedPreferences("search",
                        Context.MODE_PRIVATE);
                // The counter rises by one on each opening while it differs from 2, so the guide
                // is shown on the first two openings and never after.
                int counter = sPerferences.getInt("filter_tips", 0);
                if (counter != 2) {
                    SharedPreferences.Editor editor = sPerferences.edit();
                    editor.putInt("filter_tips", counter + 1);
                    editor.commit();

                    // 新手指南
                    final PopupWindow popWnd = new PopupWindow(context);
                    int screenWidth = ScreenUtil.getScreenWidth();
                    int screenHeight = ScreenUtil.getScreenHeight();
                    // Example: a 1080 px wide screen gives a 675 px tip width and a height of 702
                    // * 675 / 696 = 680 px by integer division, keeping a 696:702 width-to-height
                    // ratio.
                    final int tipDawnWidth = screenWidth * 25 / 40;
                    int tipDawnHeight = 702 * tipDawnWidth / 696;
                    popWnd.setWidth(screenWidth);
                    popWnd.setHeight(screenHeight);
                    popWnd.setBackgroundDrawable(null);
                    final RelativeLayout layout = (RelativeLayout) LayoutInflater
                            .from(context)
                            .inflate(R.layout.tm_search_filter_popup_layout,
                                    null);
                    ImageView view = (ImageView) layout
                            .findViewById(R.id.image_view_filter_tip);
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view
                            .getLayoutParams();
                    lParams.width = tipDawnWidth;
                    lParams.height = tipDawnHeight;
                    Bitmap bitmap;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Reads only the resource's dimensions without allocating pixels, so the
                        // sample size can be chosen before the real decode.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeResource(context.getResources(),
                                R.drawable.tm_search_filter_slide_mask_tip,
                                options);
                        options.inSampleSize = calculateInSampleSize(options,
                                tipDawnWidth, tipDawnHeight);
                        options.inJustDecodeBounds = false;
                        bitmap = BitmapFactory
                                .decodeResource(context.getResources(), R.drawable.tm_search_filter_slide_mask_tip, options);
                        view.setImageBitmap(bitmap);
                        popWnd.setContentView(layout);
                        popWnd.showAtLocation(drawerLayout, Gravity.NO_GRAVITY, 0, 0);
                        // The tip image fades in over 200 ms while the background alpha rises from
                        // 0 to 170 over the same time.
                        AlphaAnimation animation = new AlphaAnimation(0, 1);
                        animation.setDuration(200);
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 170);
                        valueAnimator.setDuration(200);
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                Integer animatedValue = (Integer) animation.getAnimatedValue();
                                if (null != animatedValue) {
                                    int value = animatedValue.intValue();
                                    // Shifting the value into the top byte sets only the alpha on
                                    // black, so 170 ends as 0xAA000000, about two thirds opaque.
                                    layout.setBackgroundColor(value << 24);

                                }
                            }
                        });
                        view.setAnimation(animation);
                        animation.start();
                        valueAnimator.start();
                        // A tap on the tip image dismisses the guide.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popWnd.dismiss();
                            }
                        });
                    } catch (OutOfMemoryError ex) {

                    }
                }

            }

            @Override
            public void onDrawerClosed(View drawerView) {

                // Logs the same SliderFilter event as on opening, with show set to 0 instead of 1.
                if (commonAction != null) {
                    TMSearchUtUtil.commitClickEvent(
                            "SliderFilter",
                            commonAction.getRn(),
                            UtParams.create()
                                    .putUt("show", 0));
                }

                // 关闭筛选时收起输入法
                if (drawerView == filterLayout) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(drawerView.getWindowToken(), 0);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // The drawer takes 21/24 of the screen width, e.g. 945 px on a 1080 px screen, and slides
        // in from the right.
        DrawerLayout.LayoutParams layoutParams = new DrawerLayout.LayoutParams((int) (ScreenUtil.getScreenWidth() * (21 / 24.0)),
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.RIGHT;
        filterLayout.setLayoutParams(layoutParams);
    }

    /**
     * Must run after the content view holds tm_search_bubble_container; the click listener is
     * attached only when getBubbleClickListener returns one, and build runs either way.
     */
    public void initBubbleView() {
        bubbleBuilder = (BubbleContainerComponent) this.findViewById(R.id.tm_search_bubble_container);
        BubbleContainerComponent.BubbleOnClickListener bubbleOnClickListener = getBubbleClickListener();
        if (bubbleOnClickListener != null) {
            bubbleBuilder.setBubleOnClickListener(bubbleOnClickListener);
        }
        bubbleBuilder.build();
    }

    /**
     * Returns null here, so bubbles get no click listener unless a subclass overrides this.
     */
    protected BubbleContainerComponent.BubbleOnClickListener getBubbleClickListener() {
        return null;
    }

    protected void updateTagByKeywords(String commonActionKeyword) {
        if (commonActionKeyword != null) {
            // Splitting on runs of spaces after trimming turns "  red   shoes " into the tags
            // "red" and "shoes"; a blank keyword yields one empty tag.
            String keywords[] = commonActionKeyword.trim().split(" +");
            ArrayList<TMSearchInputTagDO> tagDOs = new ArrayList<TMSearchInputTagDO>();
            TMSearchInputTagDO tagDO = null;
            for (String str : keywords) {
                tagDO = new TMSearchInputTagDO();
                tagDO.keyword = str;
                tagDO.show = str;
                tagDOs.add(tagDO);
            }

            if (tagManager != null) {
                tagManager.clearAllTagDo();
                tagManager.addTagDoList(tagDOs);
            }
        }
    }

    /**
     * 从搜索输入页返回
     */
    private static final int ACTIVITY_RESULT_FROM_SEARCHINPUT = 1001;

    /**
     * Compared with resultCode, not requestCode, in processHintActivityResult2.
     */
    private static final int REQUEST_CODE_BRAND_QUERY = 100;
    private static final int REQUEST_CODE_CAMERA_QUERY = 101;
    private static final int ACTIVITY_RESULT_FROM_HINTACTIVITY = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the hint page and 1001 the search input page; other codes are left
        // to the superclass call above.
        if (requestCode == ACTIVITY_RESULT_FROM_HINTACTIVITY) {
            processHintActivityResult2(resultCode, data);
        } else if (requestCode == ACTIVITY_RESULT_FROM_SEARCHINPUT) {
            // With no result intent, the current search and tags are left unchanged.
            if (data != null) {
                TMSearchInputCommonAction temp = new TMSearchInputCommonAction();
                setCommonAction(temp);
                temp.parseIntent(data);
                // Tags are cleared and redrawn before the search, then rebuilt from the new
                // keyword after it, so the bar ends with one tag per word.
                tagManager.clearAllTagDo();
                tagManager.updateInputTagViews();
                this.inputDoSearch(temp);
                updateTagByKeywords(getCommonAction().getKeyword());
            }
        }
    }

    private void processHintActivityResult2(int resultCode, Intent data) {
        switch (resultCode) {
            // Cancelling the hint page with no tags entered closes this screen without a
            // transition animation; with tags entered, the screen stays.
            case Activity.RESULT_CANCELED:// 取消返回，且没有输入标签时
                // 直接finish本页面即可
                if (tagManager.inputTagDOList.size() == 0) {
                    this.finish();
                    overridePendingTransition(0, 0);
                }
                break;
            // Result codes 100 and 101 are handled the same way: the result intent's stored tags
            // drive a new search.
            case REQUEST_CODE_BRAND_QUERY:
            case REQUEST_CODE_CAMERA_QUERY:
                processSearchParamsFromOurInputPageStoredInBundle(data);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when the merged tags give a non-empty keyword and a search was started;
     * parseIntent and processHintActivityResult2 ignore the value.
     */
    private boolean processSearchParamsFromOurInputPageStoredInBundle(Intent intent) {
        List<TMSearchInputTagDO> list = null;
        try {
            // Any exception while reading the extra is printed and treated like a missing extra,
            // giving an empty tag list.
            list = (List<TMSearchInputTagDO>) intent.getSerializableExtra("search_input_query_tags");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<TMSearchInputTagDO>();
        }
        boolean startSearch;
        TMSearchInputTagDO mergeDO = TMSearchInputTagDO.mergeCondition(list);
        if (TextUtils.isEmpty(mergeDO.keyword)) {
            startSearch = false;
        } else {
            TMSearchInputCommonAction temp = new TMSearchInputCommonAction();
            temp.setKeyword(mergeDO.keyword);
            temp.setProp(mergeDO.property);
            temp.setBrand(mergeDO.brand);
            temp.setCategoryId(mergeDO.category);
            temp.setSpos(intent.getStringExtra(TMSearchSpos.SPOS_KEY));

            setCommonAction(temp);
            // Runs the search itself, so callers do not call inputDoSearch again.
            this.inputDoSearch(temp);
            if (tagManager != null) {
                tagManager.clearAllTagDo();
                // The tag list itself, not the merged object, is shown, so each tag stays separate
                // in the bar.
                tagManager.addTagDoList(list);
            }
            startSearch = true;
        }
        return startSearch;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open filter drawer and consumes the event, so the screen is not closed by
        // the same press; other keys, and back with the drawer shut or not yet set up, go to the
        // superclass.
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && drawerLayout != null
                && filterLayout != null
                && drawerLayout.isDrawerOpen(filterLayout)) {
            drawerLayout.closeDrawer(filterLayout);
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

}
