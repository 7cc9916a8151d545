/*
 * A builder with no behaviour of its own; it forwards the context to TmallDialog.Builder.
 */
package com.tmall.wireless.plugin.ui.widget.dialog;

import android.content.Context;

import com.tmall.wireless.plugin.ui.widget.TmallDialog;

/**
 * Builds the plug-in's standard dialog (title, message, buttons); see TmallDialog.Builder.
 */
public class DialogBuilder extends TmallDialog.Builder {
	public DialogBuilder(Context context) {
		super(context);
	}
}
