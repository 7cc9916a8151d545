/*
 * Creates transition effects for one TransitionSource and keeps the most recent one in a static
 * array that every manager shares and the static setters update. setSize must come before
 * createEffect, because each effect copies width and height when it is constructed. Until
 * createEffect runs, the array is empty and the static setters do nothing.
 */
package com.tmall.wireless.ui.widget.effect;

public class TransitionManager {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ROTATE = 1;
    public static final int TYPE_CASCADE = 2;
    private static final int[] supportedTypes = new int[]{
            TYPE_ROTATE,
    };
    private TransitionSource source;

    public TransitionManager(TransitionSource source) {
        setSource(source);
    }


    /**
     * Pushes a new width to the current effect; for the rotate effect this also recomputes degrees
     * per pixel.
     */
    public static void setAllTransitionWidth(int w) {
        for (int i = 0; i < effects.length; i++) {
            effects[i].setWidth(w);
        }
    }

    public static void setAllTransitionHeight(int h) {
        for (int i = 0; i < effects.length; i++) {
            effects[i].setHeight(h);
        }
    }

    public static void setAllTransitionScroll(int scrollX, int scrollY) {
        for (int i = 0; i < effects.length; i++) {
            effects[i].scrollTo(scrollX, scrollY);
        }
    }


    public void setSource(TransitionSource source) {
        this.source = source;
    }

    public TransitionSource getSource() {
        return this.source;
    }

    private int width;
    private int height;

    private int type = TYPE_DEFAULT;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Holds only the last created effect, which each createEffect call on any manager instance
     * replaces.
     */
    private static ITransitionEffect[] effects = new ITransitionEffect[0];

    /**
     * Replaces the shared effects array with the new effect and records the type.
     */
    public ITransitionEffect createEffect(int type) {
        ITransitionEffect effect = createEffectOfType(type);
        effects = new ITransitionEffect[]{effect};
        this.type = type;
        return effect;
    }


    private ITransitionEffect createEffectOfType(int type) {
        BaseTransitionEffect effect;
        switch (type) {
            case TYPE_CASCADE:
                effect = new CascadeTransitionEffect(this, width, height);
                break;
            case TYPE_ROTATE:
                effect = new RotateTransitionEffect(this, width, height);
                break;
            case TYPE_DEFAULT:
            // Unknown type values fall back to the default sliding effect.
            default:
                effect = new DefaultTransitionEffect(this, width, height);
                break;
        }
        return effect;
    }
}
