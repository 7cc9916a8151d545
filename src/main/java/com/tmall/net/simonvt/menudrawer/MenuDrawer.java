/*
 * Holds two full-size FrameLayouts, the menu and the content. It shows the menu by moving the
 * content aside by menuSize, uncovering the menu laid out at the matching edge. menuVisible is the
 * one state: openMenu, closeMenu and toggleMenu change it, and applyOffset turns it into the
 * translation. onLayout and closeMenu keep the menu invisible whenever it is false. attach
 * replaces whatever the activity's content root held, so the content is then set through
 * setContentView here.
 */
package com.tmall.net.simonvt.menudrawer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A menu that lies behind the activity's content at one edge. Toggling slides the content aside
 * by the menu size to show it; touching the shown content closes it. Touch mode 0 (none) keeps
 * swipes from opening it, so only toggleMenu/openMenu do.
 */
public class MenuDrawer extends ViewGroup {
    private final Position position;
    private final FrameLayout menuContainer;
    private final FrameLayout contentContainer;
    private int menuSize;
    private boolean menuVisible;
    private int touchMode = 1;

    MenuDrawer(Context context, Position position) {
        super(context);
        this.position = position;
        menuContainer = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        // The content is added last so it draws over the menu and hides it until moved aside.
        addView(menuContainer);
        addView(contentContainer);
        // The default menu size is 240 dp, for example 480 px at density 2.
        menuSize = (int) (240 * context.getResources().getDisplayMetrics().density);
    }

    /** Puts a drawer in place of the activity's content view and returns it. */
    public static MenuDrawer attach(Activity activity, Position position) {
        MenuDrawer drawer = new MenuDrawer(activity, position);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Anything the activity had already set as content is dropped.
        content.removeAllViews();
        content.addView(drawer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return drawer;
    }

    public void setContentView(int layoutResId) {
        contentContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, contentContainer, true);
    }

    public void setMenuView(int layoutResId) {
        menuContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, menuContainer, true);
    }

    public void setMenuSize(int size) {
        menuSize = size;
        // Measure and layout pick up the new size, and an open menu's offset follows it at once.
        requestLayout();
        applyOffset();
    }

    public void setTouchMode(int mode) {
        touchMode = mode;
    }

    public boolean isMenuVisible() {
        return menuVisible;
    }

    public void toggleMenu() {
        if (menuVisible) {
            closeMenu();
        } else {
            openMenu();
        }
    }

    public void openMenu() {
        menuVisible = true;
        // The menu is made visible before the content moves, so it shows as soon as the content
        // slides away.
        menuContainer.setVisibility(View.VISIBLE);
        applyOffset();
    }

    public void closeMenu() {
        menuVisible = false;
        applyOffset();
        // The menu is hidden after the content is moved back, since the content covers it from
        // then on.
        menuContainer.setVisibility(View.INVISIBLE);
    }

    private void applyOffset() {
        int offset = menuVisible ? menuSize : 0;
        // LEFT and TOP push the content right or down; RIGHT and the bottom case push it left or
        // up.
        switch (position) {
        case LEFT:
            contentContainer.setTranslationX(offset);
            break;
        case RIGHT:
            contentContainer.setTranslationX(-offset);
            break;
        case TOP:
            contentContainer.setTranslationY(offset);
            break;
        default:
            contentContainer.setTranslationY(-offset);
            break;
        }
    }

    /** While the menu shows, a tap on the content closes it instead of reaching the content. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (menuVisible && ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The touch is mapped into the moved content's own frame. With a LEFT menu of 480 px,
            // a touch at x 600 is at 120 in the content and is taken, while a touch at x 300 is at
            // -180 and goes to the menu.
            float x = ev.getX() - contentContainer.getTranslationX();
            float y = ev.getY() - contentContainer.getTranslationY();
            return x >= 0 && x < contentContainer.getWidth() && y >= 0 && y < contentContainer.getHeight();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (menuVisible && ev.getAction() == MotionEvent.ACTION_UP) {
            closeMenu();
        }
        // Returning true keeps the gesture after the intercepted down. The up event closes the
        // menu, after which false is returned.
        return menuVisible;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        boolean horizontal = position == Position.LEFT || position == Position.RIGHT;
        // The menu gets menuSize across the sliding axis and the full size along the other axis;
        // the content always fills the view.
        menuContainer.measure(MeasureSpec.makeMeasureSpec(horizontal ? menuSize : width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(horizontal ? height : menuSize, MeasureSpec.EXACTLY));
        contentContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        switch (position) {
        case LEFT:
            menuContainer.layout(0, 0, menuSize, height);
            break;
        case RIGHT:
            menuContainer.layout(width - menuSize, 0, width, height);
            break;
        case TOP:
            menuContainer.layout(0, 0, width, menuSize);
            break;
        default:
            menuContainer.layout(0, height - menuSize, width, height);
            break;
        }
        contentContainer.layout(0, 0, width, height);
        // Every layout pass hides a closed menu again, so it never shows behind the content.
        if (!menuVisible) {
            menuContainer.setVisibility(View.INVISIBLE);
        }
    }
}
