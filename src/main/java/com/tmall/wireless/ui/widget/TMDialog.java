/*
 * Dialog built on one fixed base layout: a title bar with icon, text and an optional button, a
 * divider, a content area, and a row of up to three buttons. The platform title and content
 * setters throw, so Builder.create fills the dialog through setTitleText, setIcon, setTitleButton,
 * setButtons and setContent. Every button click goes through one ButtonClickListener to the
 * listener stored by the last setButtons, with which equal to the button index. show hides an
 * empty title bar and displays only for a non-finishing Activity context.
 */
package com.tmall.wireless.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.PluginResources;

public class TMDialog extends Dialog {
	/**
	 * Style codes read by createButton. Any other value, including DEFAULT_BUTTON, gets a layout
	 * chosen by button count and index.
	 */
	public static final int DEFAULT_BUTTON=0;
	public static final int WHITE_BUTTON=1;
	public static final int RED_BUTTON = 2;
    public static final int GRI_BUTTON = 3;

	/**
	 * Ids assigned to the buttons in order, which clicks then report as which: 0 is the first
	 * button.
	 */
	public static final int BUTTON0_ID = 0;
	public static final int BUTTON1_ID = 1;
	public static final int BUTTON2_ID = 2;
	
	protected boolean showing = false;

	private Context context;
	private LayoutInflater inflater;
	private Resources resources;
	private LinearLayout rootView;
	private ImageView titleIcon;
	private TextView titleText;
	private Button titleButton;
	private LinearLayout titleBar;
	private View divider;
	private LinearLayout contentView;
	private LinearLayout buttonArea = null;
	
	private Object tag = null;
	
	/**
	 * Set by setButtons and read by ButtonClickListener. While it is null, button clicks do
	 * nothing.
	 */
	OnClickListener clickListener = null;
	private OnClickListener dismissListener = new DismissClickListener(this);

	private Rect bounds = new Rect();
	private boolean cancelOnTouchOutside = false;
	
	private View.OnClickListener buttonClickListener = new ButtonClickListener(this);

	@Override
	public void dismiss() {
		super.dismiss();
		showing = false;
	}
	
	@Override
	public void show() {
		CharSequence titleTextString = titleText.getText();
		// A null or empty title hides both the title bar and its divider, and nothing here makes
		// them visible again.
		if (titleTextString == null || titleTextString.length() == 0) {
	        titleBar.setVisibility(View.GONE);
	        divider.setVisibility(View.GONE);
		}
		
		// save bounds for check while touch
		bounds.set(rootView.getLeft(), rootView.getTop(), rootView.getRight(), rootView.getBottom());
		
		// begin show
		if(context!=null&&(context instanceof Activity)){
			// For a non-Activity context, or an Activity that is finishing, nothing is shown and
			// showing stays false.
			if(!((Activity)context).isFinishing()){
				super.show();
				showing = true;
			}
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (cancelOnTouchOutside) {
			float x = event.getX();
			float y = event.getY();
			// Only while cancelOnTouchOutside is set, a touch beyond any edge of the bounds saved
			// in show dismisses the dialog. The event still goes to the base handler.
			if (x < bounds.left || x > bounds.right || y < bounds.top || y > bounds.bottom) {
				dismiss();
			}
		}
		
		return super.onTouchEvent(event);
	}

	/**
	 * Inflates the base layout once, looks up its parts, and installs it through
	 * super.setContentView, because the overrides below throw.
	 */
	protected TMDialog(Context context) {
		super(context, PluginResources.StyleIds.TmallDialogStyle);

		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.resources = context.getResources();
		this.rootView = (LinearLayout)inflater.inflate(PluginResources.LayoutIds.tm_dialog_base, null);
		this.titleIcon = (ImageView)this.rootView.findViewById(R.id.tmDialog_titleIcon);
		this.titleText = (TextView)this.rootView.findViewById(R.id.tmDialog_titleText);
		this.titleButton = (Button)this.rootView.findViewById(R.id.tmDialog_titleBtn);
		this.titleBar = (LinearLayout)this.rootView.findViewById(R.id.tmDialog_titleBar);
		this.divider = this.rootView.findViewById(R.id.tmDialog_divider);
		this.contentView = (LinearLayout)this.rootView.findViewById(R.id.tmDialog_contentView);
		super.setContentView(this.rootView);
	}
	
	@Override
	public void setContentView(View view) {
		throw new UnsupportedOperationException("this method is not support");
	}
	
	@Override
	public void setContentView(int layoutResID) {
		throw new UnsupportedOperationException("this method is not support");
	}
	
	@Override
	public void setTitle(int titleId) {
		throw new UnsupportedOperationException("this method is not support");
	}
	
	@Override
	public void setTitle(CharSequence title) {
		throw new UnsupportedOperationException("this method is not support");
	}
	
	public void setIcon(int iconResId) {
		// The id is passed through DialogIcons first; only -1 also hides the icon view.
		this.titleIcon.setImageResource(DialogIcons.getIconRes(iconResId));
		if(iconResId == -1)
			this.titleIcon.setVisibility(View.GONE);
	}
	
	public void setTitleText(CharSequence text) {
		// Null keeps the current title. Empty text clears it, and show then hides the bar.
		if (text != null)
			this.titleText.setText(text);
	}
	
	public void setTitleButton(CharSequence text, View.OnClickListener listener) {
		// Null or empty text hides the button but leaves its previous listener attached.
		if (text != null && text.length() != 0) {
			this.titleButton.setVisibility(View.VISIBLE);
			this.titleButton.setText(text);
			this.titleButton.setOnClickListener(listener);
		} else {
			this.titleButton.setVisibility(View.GONE);
		}
	}
	
	public void setContent(View contentView, LinearLayout.LayoutParams params) {
		// A null view changes nothing. With params, the view fills the content area and the root
		// is reinstalled using params; without params, the view is added plainly.
		if (contentView != null) {
			this.contentView.removeAllViews();
			if (params != null) {
				this.contentView.addView(contentView,
						new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
				super.setContentView(this.rootView, params);
			} else {
				this.contentView.addView(contentView);
			}
		}
		
	}
	
	public void showSingleButton(CharSequence text) {
		int buttonCount = 1;
		CharSequence[] buttons = new CharSequence[buttonCount];
		buttons[0] = text;
		setButtons(buttons, null, dismissListener);
	}
	
	public void setButtons(CharSequence[] buttons, int[] buttonTypes, DialogInterface.OnClickListener listener) {
		// Null or empty arrays leave everything unchanged, including the stored listener. Entries
		// past the third are dropped.
		if (buttons == null)
			return;

		int buttonCount = buttons.length;
		if (buttonCount > 3)
			buttonCount = 3;
		
		if (buttonCount<=0)
			return;
		
		// A fresh area is inflated on each call and swapped in for the previous one, so repeated
		// calls replace the buttons rather than add to them.
		LinearLayout buttonArea = (LinearLayout)inflater.inflate(PluginResources.LayoutIds.tm_dialog_button_area, null);
		
		// backup listener
		this.clickListener = listener;
		

		// button
		for (int index=0; index<buttonCount; ++index) {
			int buttonType = DEFAULT_BUTTON;
			// A missing or short types array falls back to DEFAULT_BUTTON for each index: types
			// {2} with three buttons gives red, default, default.
			if (buttonTypes != null && buttonTypes.length > index)
				buttonType = buttonTypes[index];
			
			this.createButton(buttons[index], buttonType, index, buttonCount, buttonArea);
		}
		
		if(this.buttonArea!=null){
			this.rootView.removeView(this.buttonArea);
		}
		this.buttonArea = buttonArea;
		this.rootView.addView(buttonArea);
	}
	
	/**
	 * Types 1 to 3 use fixed layouts, with white text for 2 and 3. Otherwise a lone button gets
	 * the recommend layout; with several buttons, the first gets unrecommend and the rest get
	 * recommend.
	 */
	private void createButton(CharSequence text, int buttonType, int buttonIndex, int buttonSize, LinearLayout buttonArea) {
		Button button = null;
		if (buttonType == WHITE_BUTTON) {
			button = (Button)inflater.inflate(PluginResources.LayoutIds.tm_dialog_button, buttonArea).findViewById(PluginResources.ViewIds.btnId);
		} else if (buttonType == RED_BUTTON) {
			button = (Button)inflater.inflate(PluginResources.LayoutIds.tm_dialog_red_button, buttonArea).findViewById(PluginResources.ViewIds.btnId);
			button.setTextColor(Color.WHITE);
		} else if (buttonType == GRI_BUTTON) {
			button = (Button)inflater.inflate(PluginResources.LayoutIds.tm_dialog_gri_button, buttonArea).findViewById(PluginResources.ViewIds.btnId);
			button.setTextColor(Color.WHITE);
		}
		
		if (button == null) {
			if (buttonSize == 1) {
				button = (Button)inflater.inflate(R.layout.tm_dialog_button_recommend, buttonArea).findViewById(PluginResources.ViewIds.btnId);
			} else {
				if (buttonIndex == 0)
					button = (Button)inflater.inflate(R.layout.tm_dialog_button_unrecommend, buttonArea).findViewById(PluginResources.ViewIds.btnId);
				else
					button = (Button)inflater.inflate(R.layout.tm_dialog_button_recommend, buttonArea).findViewById(PluginResources.ViewIds.btnId);
			}
		}
		
		// Changing the id also stops later findViewById(PluginResources.ViewIds.btnId) lookups from returning this
		// button again. Without it, each newly inflated button would be missed.
		button.setId(BUTTON0_ID + buttonIndex);
		button.setText(text);
		button.setOnClickListener(buttonClickListener);
		
		// Only a three-button row gets equal weight 1 and zero padding, so its buttons share the
		// spare width evenly.
		if (buttonSize == 3) {
			((LinearLayout.LayoutParams)button.getLayoutParams()).weight = 1;
			button.setPadding(0, 0, 0, 0);
		}
	}
	
	/**
	 * Collects dialog settings, and each create call builds a new TMDialog from them.
	 */
	public static class Builder {
		private Context context = null;
		private int iconRes = 0;
		private CharSequence title = null;
		private DialogInterface.OnDismissListener dismissListener = null;

		// 消息
		private CharSequence message = null;

		// 按钮
		private CharSequence buttonText = null;
		private View.OnClickListener buttonListener = null;

		// 自定义区域
		private View customView = null;
		private LinearLayout.LayoutParams customViewParams = null;

		// 列表
		private CharSequence[] items = null;
		private int[] itemChoices = null;
		private DialogInterface.OnClickListener itemListener = null;

		/**
		 * When false, create also installs BackKeyListener so the back and search keys are
		 * consumed.
		 */
		private boolean cancelable = true;
		private boolean singleLine = true;
		/**
		 * singleItem makes create show only items[0], as a button that dismisses the dialog.
		 */
		private boolean singleItem = false;
		private int gravity=Gravity.LEFT;
		
		
		
		// dialog built by the last create()
		TMDialog dialog = null;
		private LayoutInflater inflater;
		private Resources resources;

		public Builder(Context context) {
			this.context = context;
			this.inflater = LayoutInflater.from(context);
			this.resources = context.getResources();
		}
		

		
		public Builder setTitle2(CharSequence title) {
			this.title = title;
			return this;
		}


		/**
		 * A message takes precedence over a custom view, which is also cleared here.
		 */
		public Builder setMessage(CharSequence message) {
			this.customView = null;
			this.message = message;
			return this;
		}
		
		public Builder setMessageRes(int resId) {
			return setMessage(this.resources.getString(resId));
		}
		public Builder setItems(CharSequence[] itemText,
				DialogInterface.OnClickListener listener) {
			// Resets singleItem, so the items become regular buttons reporting to the listener.
			singleItem=false;
			this.items = itemText;
			this.itemListener = listener;
			return this;
		}

		public TMDialog create() {
			this.dialog = new TMDialog(this.context);

			// base layout
			this.dialog.setTitleText(this.title);
			this.dialog.setIcon(this.iconRes);
			this.dialog.setTitleButton(this.buttonText, this.buttonListener);
			this.dialog.setCancelable(cancelable);
			if(!singleLine){
				this.dialog.titleText.setSingleLine(false);
			}
			if (!this.cancelable) {
				this.dialog.setOnKeyListener(new BackKeyListener(this));
			}

			// click listener
			if(!singleItem)
			this.dialog.setButtons(items, itemChoices, itemListener);
			else {
				// Requires items to be non-null and non-empty.
				this.dialog.showSingleButton(this.items[0]);
			}

			// context string message
			if (message != null) {
				// The message goes into an inflated text view with web links made clickable, and
				// it replaces any earlier content.
				View view = inflater
						.inflate(PluginResources.LayoutIds.tm_dialog_message, null);
				((TextView)view).setText(message);
				
				TextView messageView = view == null?null:(TextView)view;
				if (messageView == null) {
					messageView = (TextView) inflater.inflate(PluginResources.LayoutIds.tm_dialog_message,
							null);
					this.dialog.setContent(messageView, null);
				}
				
				messageView.setGravity(gravity);
				messageView.setAutoLinkMask(Linkify.WEB_URLS);
				messageView.setMovementMethod(LinkMovementMethod.getInstance());
				
				// set
				this.dialog.setContent(messageView, null);
			} else {
				// Without a message, a non-null custom view becomes the content; a null one leaves
				// the content area as inflated.
				this.dialog.setContent(this.customView, this.customViewParams);
			}
			
			if (dismissListener != null) {
				dialog.setOnDismissListener(dismissListener );
			}

			return this.dialog;
		}
	}
}
