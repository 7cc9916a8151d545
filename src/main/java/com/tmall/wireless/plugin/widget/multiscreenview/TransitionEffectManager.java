package com.tmall.wireless.plugin.widget.multiscreenview;

/**
 * Builds transition effects by type. The TYPE_* values select the classes in createEffect, and
 * unknown types fall back to DefaultTransitionEffect.
 */
public class TransitionEffectManager {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ROTATE = 1;
    public static final int TYPE_CASCADE = 2;

    /**
     * Screen widths
     */
    private int screenWidth;
    /**
     * Screen heights
     */
    private int screenHeight;
    /**
     * The type current in use
     */
    private int currentType = TYPE_DEFAULT;

    /**
     * The cached transition effect instances
     */
    private static ITransitionEffect[] effects;

    /**
     * Types which need full screen draw
     */
    private static final int[] fullScreenTypes = {TYPE_ROTATE};

    /**
     * The manager returned by get
     */
    private TransitionEffectManager cachedManager;

    /**
     * The transition source
     */
    private TransitionSource transitionSource;

    /**
     * Constructor.
     *
     * @param transitionSource the transition source to attach
     */
    public TransitionEffectManager(TransitionSource transitionSource) {
        this.attachTransitionSource(transitionSource);
    }

    /**
     * Get the cached manager, creating one for the specified transition
     * source on first use.
     *
     * @param transitionSource the transition source
     * @return the cached manager
     */
    public TransitionEffectManager get(TransitionSource transitionSource) {
        // cachedManager is an instance field, so each manager keeps its own. After the first call
        // the source argument is ignored.
        if (cachedManager == null) {
            cachedManager = new TransitionEffectManager(transitionSource);
        }
        return cachedManager;
    }

    /**
     * Set width to all transition effect instances
     *
     * @param width the new width
     */
    public static void setAllTransitionWidth(int width) {
        // effects is static, so this reaches effects shared by every manager. effects is null
        // before the first effect is created and after clearCache, and then nothing is set.
        for (int i = 0; effects != null && i < effects.length; i++) {
            effects[i].setWidth(width);
        }
    }

    /**
     * Set height to all transition effect instances
     *
     * @param height the new height
     */
    public static void setAllTransitionHeight(int height) {
        // Does nothing while effects is null, the same as setAllTransitionWidth.
        for (int i = 0; effects != null && i < effects.length; i++) {
            effects[i].setHeight(height);
        }
    }

    /**
     * Scroll to all transition effect instances
     *
     * @param x the scroll x
     * @param y the scroll y
     */
    public static void setAllTransitionScroll(int x, int y) {
        // Does nothing while effects is null, the same as setAllTransitionWidth.
        for (int i = 0; effects != null && i < effects.length; i++) {
            effects[i].scrollTo(x, y);
        }
    }

    /**
     * Attach the transition source used by this transition manager
     *
     * @param source the transition source
     */
    public void attachTransitionSource(TransitionSource source) {
        transitionSource = source;
    }

    /**
     * Get the current transition source
     *
     * @return the attached transition source
     */
    public TransitionSource getTransitionSource() {
        return transitionSource;
    }

    /**
     * Check whether current transition need full screen invalidate.
     *
     * @return true if the current type needs a full screen invalidate
     */
    public boolean needInvalidateFullScreen() {
        boolean need = false;
        int type = currentType;
        int[] tmp = fullScreenTypes;

        // A linear scan. Only TYPE_ROTATE is listed, because it needs the whole screen redrawn.
        for (int i = 0; i < tmp.length; i++) {
            if (tmp[i] == type) {
                need = true;
                break;
            }
        }
        return need;
    }

    /***
     * Set the screen dimension
     *
     * @param width the screen width
     * @param height the screen height
     */
    public void setScreenDimension(int width, int height) {
        // Only effects created after this call get the new size. Existing effects keep the size
        // they were built with.
        screenWidth = width;
        screenHeight = height;
    }

    /**
     * Get current transition effect type
     *
     * @return the current type
     */
    public int getCurrentType() {
        return currentType;
    }

    /**
     * Get a transition effect instance associated with the specified type
     *
     * @param type the transition type
     * @return a new transition effect
     */
    public ITransitionEffect getTransitionEffect(int type) {
        // clear transition effect instance cache
        clearCache();
        // switch transition type
        currentType = type;
        // create a new one
        return createEffect(type);
    }

    /**
     * Create a new transition effect instance for the specified type
     *
     * @param type the transition type
     * @return a new transition effect
     */
    private ITransitionEffect createEffect(int type) {
        BaseTransitionEffect effect = null;

        switch (type) {
            case TYPE_ROTATE:
                effect = new RotateTransitionEffect(this, screenWidth, screenHeight);
                break;
            case TYPE_CASCADE:
                effect = new CascadeTransitionEffect(this, screenWidth, screenHeight);
                break;
            default:
                effect = new DefaultTransitionEffect(this, screenWidth, screenHeight);
                break;
        }
        effects = new ITransitionEffect[] {effect};
        return effect;
    }

    /**
     * Clear the transition effect instance cache
     */
    private void clearCache() {
        effects = null;
    }
}
