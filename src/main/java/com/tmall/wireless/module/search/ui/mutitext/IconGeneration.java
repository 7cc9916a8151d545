/*
 * Base type for builders that turn one icon bean into a view; getType names the bean type each
 * builder handles.
 */
package com.tmall.wireless.module.search.ui.mutitext;

import android.content.Context;
import android.view.View;

import com.tmall.wireless.module.search.xbase.beans.icon.IconMultiBean;

public abstract class IconGeneration {

    public abstract View parse(Context context, IconMultiBean bean);

    public abstract String getType();

}
