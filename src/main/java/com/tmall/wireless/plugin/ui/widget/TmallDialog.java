/*
 * Builds and shows a styled dialog from a fixed base layout with a title bar (icon, text and an
 * optional button), a divider, a content area and up to three bottom buttons. Builder collects
 * settings, and create() pushes them into a new TmallDialog in order: title, icon, title button,
 * cancel behaviour, buttons, then message or custom content, then the dismiss listener. Bottom
 * buttons get ids 0 to 2 and share one ButtonClickListener, which forwards the id to the dialog's
 * buttonListener, while a single dismiss button routes through DismissClickListener. The stock
 * setContentView and setTitle overloads throw, so content and title must go through the setDialog
 * methods.
 */
package com.tmall.wireless.plugin.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;

public class TmallDialog extends Dialog {
	
	/**
	 * Set to true after super.show() and to false after super.dismiss(); it is read by isShow on
	 * both the dialog and its Builder.
	 */
	protected boolean showing = false;
	
	
	private LinearLayout rootView;
	
	private LinearLayout titleBar;
	
	private ImageView titleIcon;
	
	private Button titleButton;
	
	private TextView titleText;
	
	private View divider;
	
	private LinearLayout contentView;
	
	/**
	 * The button row currently attached to rootView, kept so a later setDialogButtons call can
	 * remove it before adding the new one.
	 */
	private LinearLayout buttonArea = null;
	
	/**
	 * A value owned by the caller that has no effect on the dialog and is separate from View tags.
	 */
	private Object tag = null;
	
	
	/**
	 * Bottom buttons get these ids by position, and ButtonClickListener passes the clicked id as
	 * the which argument of buttonListener; for example, the third button reports 2.
	 */
	public static final int BUTTON0_ID = 0;
	public static final int BUTTON1_ID = BUTTON0_ID + 1;
	public static final int BUTTON2_ID = BUTTON1_ID + 1;
	
	/**
	 * Values for the per-button entries of buttonTextColors; each picks a button layout, and any
	 * other value falls back to the WHITE_BUTTON layout.
	 */
	public static final int WHITE_BUTTON = 1;
	public static final int RED_BUTTON = 2;
	public static final int GRI_BUTTON = 3;
	
	/**
	 * Package-visible so ButtonClickListener can read it at click time; replaced on every
	 * setDialogButtons call that has a non-empty text array.
	 */
	DialogInterface.OnClickListener buttonListener = null;
	

	/**
	 * Holds settings until create(); the created dialog is cached in dialog, so show() reuses it,
	 * and setter calls made afterwards do not reach it unless create() is called again.
	 */
	public static class Builder {
		
		private Context context = null;
		private LayoutInflater inflater;
		private Resources resources;
		
		/**
		 * 0 equals ICON_DEFAULT in IconResolver, so a builder without setTitleIcon shows the
		 * default icon.
		 */
		private int titleIconRes = 0;
		private CharSequence title = null;
		private DialogInterface.OnDismissListener dismissListener = null;
		private CharSequence message = null;
		private CharSequence titleButtonText = null;
		private View.OnClickListener titleButtonListener = null;
		
		private View contentView = null;
		private LinearLayout.LayoutParams contentParams = null;
		
		private CharSequence[] buttonTexts = null;
		private int[] buttonColors = null;
		private DialogInterface.OnClickListener buttonListener = null;
		
		/**
		 * When false, create() also installs CancelKeyListener.
		 */
		private boolean cancellable = true;
		
		/**
		 * Set by setSingleDismissButton and cleared by setDialogButtons; it decides which path
		 * create() takes for buttonTexts.
		 */
		private boolean singleButton = false;
		
		public Builder(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(context);
			resources = context.getResources();
		}
		
		public void dismiss() {
			// Does nothing before create() has run.
			if(dialog != null) {
				dialog.dismiss();
			}
		}
		
		public Builder setTitleIcon(int iconRes) {
			this.titleIconRes = iconRes;
			return this;
		}
		
		/**
		 * Null until create(); dismiss, show, getDialog and isShow all act on this instance.
		 */
		TmallDialog dialog = null;
		
		public Builder setTitle(CharSequence title) {
			this.title = title;
			return this;
		}
		
		public void setDialogTitleBtn(CharSequence title, View.OnClickListener clickListener){
			this.titleButtonText = title;
			this.titleButtonListener = clickListener;
		}
		
		public void setDialogTitleBtn(int titleStringRes, View.OnClickListener clickListener) {
			// Id 0 clears the text but leaves the previous listener in place, whereas the
			// CharSequence overload always replaces it.
			if(titleStringRes == 0) {
				this.titleButtonText = null;
			} else {
				this.titleButtonText = this.resources.getString(titleStringRes);
				this.titleButtonListener = clickListener;
			}
		}
		
		public void setOnDissmissListener(OnDismissListener dismissListener) {
			// create() applies it only when it is non-null.
			this.dismissListener = dismissListener;
		}
		
		public Builder setTitle(int titleStringRes) {
			return setTitle(resources.getString(titleStringRes));
		}
		
		public Builder setMessage(CharSequence message) {
			// Message and custom content exclude each other: each setter clears the other, and
			// create() checks message first.
			this.contentView = null;
			this.message = message;
			return this;
		}
		
		public Builder setMessage(int messageStringRes) {
			return setMessage(resources.getString(messageStringRes));
		}
		
		public Builder setContentView(View contentView, LinearLayout.LayoutParams params) {
			this.message = null;
			this.contentView = contentView;
			this.contentParams = params;
			return this;
		}
		
		
		public Builder setContentView(int contentViewLayoutId, LinearLayout.LayoutParams params) {
			return setContentView(inflater.inflate(contentViewLayoutId, null), params);
		}
		
		public Builder setDialogButtons(CharSequence[] buttonTexts, DialogInterface.OnClickListener buttonListener) {
			this.singleButton = false;
			this.buttonTexts = buttonTexts;
			this.buttonListener = buttonListener;
			return this;
		}
		/**
		 * Colors pair with buttonTexts by index, so the array needs at least as many entries as
		 * the buttons shown (up to three).
		 */
		public  Builder setDialogButtonsColor(int[] buttonTextsColor, DialogInterface.OnClickListener buttonListener) {
			this.singleButton = false;
			this.buttonColors = buttonTextsColor;
			this.buttonListener = buttonListener;
			return this;
		}
		
		/**
		 * Resolves each string id in order; an empty array yields no buttons, because
		 * setDialogButtons skips empty text arrays.
		 */
		public Builder setDialogButtons(int[] buttonStringRes, DialogInterface.OnClickListener buttonListener) {
			int size = buttonStringRes.length;
			String[] texts = new String[size];
			for(int i = 0; i < size; i++) {
				texts[i] = resources.getString(buttonStringRes[i]);
			}
			return setDialogButtons(texts, buttonListener);
		}
		
		public Builder setDialogButtons(int[] buttonStringRes,int[] buttonTextsColor, DialogInterface.OnClickListener buttonListener) {
			int size = buttonStringRes.length;
			String[] texts = new String[size];
			for(int i = 0; i < size; i++) {
				texts[i] = resources.getString(buttonStringRes[i]);
			}
			// Texts and colors are set in two steps, and both steps store the same listener.
			this.setDialogButtons(texts, buttonListener);
			this.setDialogButtonsColor(buttonTextsColor, buttonListener);
			return this;
		}

		/**
		 * Leaves buttonListener unchanged; create() gives this button DismissClickListener
		 * instead, so the button only closes the dialog.
		 */
		public Builder setSingleDismissButton(CharSequence text) {
			this.buttonTexts = new CharSequence[]{text};
			this.singleButton = true;
			return this;
		}
		
		public Builder setSingleDismissButton(int stringRes) {
			return setSingleDismissButton(resources.getString(stringRes));
		}
		
		public Builder setCancellable(boolean cancellable) {
			this.cancellable = cancellable;
			return this;
		}
		
		public TmallDialog create() {
			// Every call makes a new dialog and replaces the cached one.
			dialog = new TmallDialog(context);
			dialog.setDialogTitle(title);
			dialog.setDialogTitleIcon(titleIconRes);
			dialog.setDialogTitleBtn(titleButtonText, titleButtonListener);
			dialog.setCancelable(cancellable);
			if(!cancellable) {
				// On top of setCancelable(false), the key listener consumes back and search
				// presses before the dialog handles them.
				dialog.setOnKeyListener(new CancelKeyListener(this));
			}
			if(singleButton) {
				// singleButton implies buttonTexts holds exactly the one entry set by
				// setSingleDismissButton.
				dialog.setSingleDismissButton(buttonTexts[0]);
			} else {
				// With buttonTexts null, setDialogButtons adds nothing, so the dialog has no
				// button row.
				dialog.setDialogButtons(buttonTexts, buttonColors,buttonListener);
			}
			if(message != null) {
				// Message text is capped at the TMDialog_minWidth dimension, and web addresses in
				// it become links; LinkMovementMethod makes those link spans respond to taps.
				TextView textView = (TextView) inflater.inflate(PluginResources.LayoutIds.tm_dialog_message, null);
				textView.setMaxWidth(resources.getDimensionPixelSize(PluginResources.Dimen.TMDialog_minWidth));
				textView.setText(message);
				textView.setAutoLinkMask(Linkify.WEB_URLS);
				textView.setMovementMethod(LinkMovementMethod.getInstance());
				dialog.setDialogContentView(textView, null);
			} else {
				// contentView may be null here, and then setDialogContentView leaves the content
				// area as it was inflated.
				dialog.setDialogContentView(contentView, contentParams);
			}
			if (dismissListener != null){
				dialog.setOnDismissListener(dismissListener);
			}
			return dialog;
		}
		
		public void show() {
			// Creates the dialog on the first show only; an earlier create() result is reused as
			// it is.
			if(dialog == null) {
				dialog = create();
			}
			dialog.show();
		}
		
		public TmallDialog getDialog() {
			return this.dialog;
		}
		
		public boolean isShow() {
			return dialog != null? dialog.showing : false;
		}
		
	}
	protected TmallDialog(Context context) {
		// Uses the plugin's TmallDialogStyle and looks up the title, divider and content views
		// once; super.setContentView is called directly because this class's own overloads throw.
		super(context, PluginResources.StyleIds.TmallDialogStyle);
		inflater = LayoutInflater.from(context);
		resources = context.getResources();
		rootView = (LinearLayout) inflater.inflate(PluginResources.LayoutIds.tm_dialog_base, null);
		titleIcon = (ImageView) rootView.findViewById(R.id.tmDialog_titleIcon);
		titleText = (TextView) rootView.findViewById(R.id.tmDialog_titleText);
		titleButton = (Button) rootView.findViewById(R.id.tmDialog_titleBtn);
		titleBar = (LinearLayout) rootView.findViewById(R.id.tmDialog_titleBar);
		divider = rootView.findViewById(R.id.tmDialog_divider);
		contentView = (LinearLayout) rootView.findViewById(R.id.tmDialog_contentView);
		super.setContentView(rootView);
	}
	
	public boolean isShow() {
		return this.showing;
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
		this.showing = false;
	}
	
	@Override
	public void show() {
		// An empty title hides both the title bar and the divider at show time, and nothing here
		// makes them visible again if a title is set later.
		if(TextUtils.isEmpty(titleText.getText())) {
			titleBar.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}
		super.show();
		this.showing = true;
	}
	
	private Rect contentBounds = new Rect();
	
	/**
	 * Defaults to false, so outside touches are left to the Dialog's own handling.
	 */
	private boolean disabled = false;
	
	// When the flag is set, a touch outside the root view's bounds, taken at the touch (after
	// layout), dismisses the dialog.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(disabled) {
			// Edges count as inside: with left 40 and right 680, a touch at x=40 or x=680 keeps
			// the dialog open, while x=39 dismisses it.
			this.contentBounds.set(rootView.getLeft(), rootView.getTop(), rootView.getRight(), rootView.getBottom());
			float x = event.getX();
			float y = event.getY();
			if(x < contentBounds.left || x > contentBounds.right 
					|| y < contentBounds.top || y > contentBounds.bottom) {
				this.dismiss();
			} 
		}
		// The event still reaches Dialog's own handling after a possible dismiss.
		return super.onTouchEvent(event);
	}
	
	@Override
	public void setContentView(View view) {
		// Blocked so the base layout set in the constructor stays in place; custom content goes
		// through setDialogContentView.
		throw new UnsupportedOperationException("this method is not support");
	}

	@Override
	public void setContentView(int layoutResID) {
		throw new UnsupportedOperationException("this method is not support");
	}

	@Override
	public void setTitle(int titleId) {
		// Titles go through setDialogTitle, which writes the custom title text view.
		throw new UnsupportedOperationException("this method is not support");
	}

	@Override
	public void setTitle(CharSequence title) {
		throw new UnsupportedOperationException("this method is not support");
	}

	public void setDialogTitleIcon(int iconRes) {
		// ICON_NONE still sets the default drawable and then hides the view; other values leave
		// visibility as it is, so a hidden icon stays hidden on a later call.
		this.titleIcon.setImageResource(IconResolver.getIconRes(iconRes));
		if(iconRes == IconResolver.ICON_NONE) {
			this.titleIcon.setVisibility(View.GONE);
		}
	}
	
	public void setDialogTitle(CharSequence title) {
		// Null keeps the existing title text; show() then hides the bar if that text is empty.
		if(title != null) {
			this.titleText.setText(title);
		}
	}
	
	public void setDialogTitleBtn(CharSequence title, View.OnClickListener clickListener) {
		// Null or empty text hides the title button; otherwise it is shown with the listener
		// attached.
		if(title == null || title.length() == 0) {
			this.titleButton.setVisibility(View.GONE);
		} else {
			this.titleButton.setVisibility(View.VISIBLE);
			this.titleButton.setText(title);
			this.titleButton.setOnClickListener(clickListener);
		}
	}
	
	public void setDialogTitleBtn(int titleStringRes, View.OnClickListener clickListener) {
		if(titleStringRes == 0) {
			this.titleButton.setVisibility(View.GONE);
		}else{
			this.titleButton.setVisibility(View.VISIBLE);
			this.titleButton.setText(resources.getString(titleStringRes));
			this.titleButton.setOnClickListener(clickListener);
		}
	}
	
	public void setDialogMessage(CharSequence message) {
		if(message != null) {
			// Reuses a view with the message id if one is already in the content area; otherwise
			// it inflates one and sets it as content, which replaces any custom content. A null
			// message does nothing.
			View content = this.contentView.findViewById(PluginResources.ViewIds.tm_dialog_messageText);
			if(content == null) {
				content = inflater.inflate(PluginResources.LayoutIds.tm_dialog_message, null);
				((TextView)content).setMaxWidth(resources.getDimensionPixelSize(PluginResources.Dimen.TMDialog_minWidth));
				setDialogContentView(content, null);
			}
			((TextView)content).setText(message);
		}
	}
	
	public void setDialogContentView(View view, LinearLayout.LayoutParams params) {
		if(view != null) {
			// Clears earlier content so the area holds one child; a null view keeps the current
			// content.
			this.contentView.removeAllViews();
			if(params != null) {
				// With params, the child fills the content area, and the params are applied to
				// rootView in the window, so they size the whole dialog rather than the child.
				contentView.addView(view, new LinearLayout.LayoutParams(-1, -1));
				super.setContentView(rootView, params);
			} else {
				contentView.addView(view);
			}
		}
	}
	
	/**
	 * Enables dismissal by touches outside the root view's bounds.
	 */
	public TmallDialog setDisabled(boolean disabled) {
		this.disabled = disabled;
		return this;
	}
	
	/**
	 * Shared by every bottom button; field initializers run before the constructor body, so these
	 * listeners exist before any setDialogButtons call.
	 */
	private View.OnClickListener buttonClickListener = new ButtonClickListener(this);

	private LayoutInflater inflater;

	private Resources resources;

	private DismissClickListener dismissClickListener = new DismissClickListener(this);

	public void setSingleDismissButton(CharSequence text) {
		// Passes null colors so the default button layout is used, and makes dismissClickListener
		// the buttonListener.
		setDialogButtons(new CharSequence[]{text}, null, dismissClickListener);
	}
	
	public void setDialogButtons(CharSequence[] buttonTexts,int[] buttonTextColors, DialogInterface.OnClickListener buttonListener) {
		// Null or empty texts leave the current button row and listener untouched.
		if(buttonTexts != null) {
			int size = buttonTexts.length;
			if(size > 0) {
				LinearLayout buttonArea = (LinearLayout) inflater.inflate(PluginResources.LayoutIds.tm_dialog_button_area, null);
				this.buttonListener = buttonListener;
				// At most three buttons are built, and extra texts are ignored. Inflating with a
				// root returns buttonArea itself, so findViewById(btnId) reaches the new button
				// because earlier buttons have already been renumbered by setId.
				for(int i = 0; i < 3 && i < size; i++) {
					Button button = null;
					if (buttonTextColors != null){
						// An unknown color value leaves button null, and it falls through to the
						// white layout below.
						if(buttonTextColors[i] == WHITE_BUTTON){
							button = (Button) inflater.inflate(PluginResources.LayoutIds.tm_dialog_button, buttonArea).findViewById(PluginResources.ViewIds.btnId);
						}else if(buttonTextColors[i] == RED_BUTTON){
							button = (Button) inflater.inflate(PluginResources.LayoutIds.tm_dialog_red_button, buttonArea).findViewById(PluginResources.ViewIds.btnId);
							button.setTextColor(Color.WHITE);
						}else if(buttonTextColors[i] == GRI_BUTTON){
							button = (Button) inflater.inflate(PluginResources.LayoutIds.tm_dialog_gri_button, buttonArea).findViewById(PluginResources.ViewIds.btnId);
							button.setTextColor(Color.WHITE);
						}
					}
					if (button == null)
						button = (Button) inflater.inflate(PluginResources.LayoutIds.tm_dialog_button, buttonArea).findViewById(PluginResources.ViewIds.btnId);
					button.setId(BUTTON0_ID + i);
					button.setText(buttonTexts[i]);
					button.setOnClickListener(buttonClickListener);
					// Only with exactly three buttons does each get equal weight and zero padding,
					// so they share the row evenly; one or two buttons keep the layout's own
					// sizing.
					if(size == 3) {
						((LinearLayout.LayoutParams)button.getLayoutParams()).weight = 1;
						button.setPadding(0, 0, 0, 0);
					}
				}
				// Only one button row is attached at a time, and the new row is added as the last
				// child of rootView.
				if(this.buttonArea != null) {
					this.rootView.removeView(this.buttonArea);
				}
				this.buttonArea = buttonArea;
				this.rootView.addView(buttonArea);
			}
		}
	}
	
	public void setTag(Object tag) {
		// Stored for the caller only; the dialog never reads it.
		this.tag = tag;
	}
	
	public Object getTag() {
		return this.tag;
	}
	
	
}
