/*
 * Adds no behaviour of its own: the dialog and its Builder only forward the context to
 * TmallDialog's constructors.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.content.Context;

/**
 * The dialog the search screens call: a TmallDialog built by TMDialog.Builder.
 */
public class TMDialog extends TmallDialog {

	protected TMDialog(Context context) {
		super(context);
	}

	public static class Builder extends TmallDialog.Builder {
		public Builder(Context context) {
			super(context);
		}
	}
}
