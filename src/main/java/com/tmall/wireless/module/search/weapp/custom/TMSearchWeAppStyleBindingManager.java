/*
 * Reads extra style keys for search components from the component's styleBinding description. Each
 * getter first checks that the key is present. It then resolves the key's binding string through
 * the component's data manager data pool and converts the result. A fixed default is returned when
 * the key, the description or the data manager is missing.
 */
package com.tmall.wireless.module.search.weapp.custom;

import android.text.TextUtils;

import com.taobao.weapp.b.a;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.WeAppDataBindingManager;
import com.taobao.weapp.data.dataobject.WeAppStyleBindingDO;

public class TMSearchWeAppStyleBindingManager extends a {
    /**
     * Both are captured at construction; if the component was null they stay null, and every
     * getter returns its default.
     */
    private WeAppStyleBindingDO mCumstonStyleBindingDO;
    private WeAppDataBindingManager mCustomDataManager;

    public TMSearchWeAppStyleBindingManager(WeAppComponent paramWeAppComponent) {
        super(paramWeAppComponent);
        if (paramWeAppComponent != null) {
            mCustomDataManager = paramWeAppComponent.getDataManager();
            mCumstonStyleBindingDO = mComponent.getConfigurableViewDO().styleBinding;
        }
    }

    public float getCornerRadius() {
        if (containsKey("cornerRadius")) {
            return getFloat("cornerRadius", 0.0f);
        }
        return 0.0f;
    }

    public float getHorizontalSpacing() {
        if (containsKey("minimumInteritemSpacing")) {
            return getFloat("minimumInteritemSpacing", 0.0f);
        }
        return 0.0f;
    }

    public float getVerticalSpacing() {
        if (containsKey("minimumLineSpacing")) {
            return getFloat("minimumLineSpacing", 0.0f);
        }
        return 0.0f;
    }

    public float getTmsearchBorderWidth() {
        if (containsKey("tmsearchBorderWidth")) {
            return getFloat("tmsearchBorderWidth", 0.0f);
        }
        return 0.0f;
    }

    public float getTmcBorderWidth() {
        if (containsKey("tmcBorderWidth")) {
            return getFloat("tmcBorderWidth", 0.0f);
        }
        return 0.0f;
    }

    /**
     * Unlike the other float getters, which default to 0, this one returns -1 when the value is
     * absent, so callers treat non-positive values as unset.
     */
    public float getBigFontSize() {
        if (containsKey("bigFontSize")) {
            return getFloat("bigFontSize", -1.0f);
        }
        return -1.0f;
    }

    public String getContentMode() {
        if (containsKey("contentMode")) {
            // Only a String from the data pool counts; any other type yields null.
            Object contentModeValue = getObjectValue("contentMode", null);

            return contentModeValue instanceof String ? (String) contentModeValue : null;
        }
        return null;
    }

    private boolean containsKey(String paramString) {
        // An empty key name is treated as absent.
        if (mCumstonStyleBindingDO != null && !TextUtils.isEmpty(paramString)) {
            return this.mCumstonStyleBindingDO.containsKey(paramString);
        }
        return false;
    }

    private int getInt(String paramString, int paramInt) {
        if ((mCumstonStyleBindingDO != null) && (mCustomDataManager != null)) {
            return (int) getFloat(paramString, paramInt);
        }
        return paramInt;
    }

    private Object getObjectValue(String paramString, Object paramObject) {
        if ((mCumstonStyleBindingDO != null) && (mCustomDataManager != null)) {
            return mCustomDataManager.getObjectFromDataPool(mCumstonStyleBindingDO.getString(paramString));
        }
        return paramObject;
    }

    /**
     * A Number from the pool is converted directly, and a String is parsed, so "12.5" gives 12.5f.
     * An unparsable string or any other type keeps the caller's default.
     */
    private float getFloat(String paramString, float paramFloat) {
        if ((mCumstonStyleBindingDO != null) && (mCustomDataManager != null)) {
            Object value = mCustomDataManager.getObjectFromDataPool(mCumstonStyleBindingDO.getString(paramString));
            if ((value instanceof Number)) {
                return ((Number) value).floatValue();
            }
            if ((value instanceof String))
                try {
                    paramFloat = Float.parseFloat(value.toString());
                } catch (Exception e) {
                }
        }
        return paramFloat;
    }
}
