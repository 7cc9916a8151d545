/*
 * Implements a search-hint screen: a text field with search, clear and back controls sits above a
 * frame holding a history panel, a hot-words panel and a related-words panel, and one panel shows
 * at a time. enterSearch runs from the keyboard's search action and from the search button, and it
 * reports the query to the outer listener with an OBSERVER_MSG code. The panels instead report to
 * an inner SearchHintTriggerListener. init must run before the other methods, because it creates
 * every child view and fetches the data manager. onlyRelationView must be called before init to
 * leave out the history and hot panels.
 */
package com.tmall.wireless.plugin.module.search.hint;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.taobao.imagebinder.ImagePoolBinder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ITMConfigurationManager.AppEnvironment;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.ITMDataManager;
import com.tmall.wireless.plugin.core.ITMDataManagerListener;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.impl.ConfigurationManagerImpl;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.search.helper.ItemListParser;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.utils.TMStaUtil;

public class TMSearchHintView extends LinearLayout implements
		OnClickListener, OnKeyListener {
	public static final int OBSERVER_MSG_VISIT_HISTORY = 1;
	public static final int OBSERVER_MSG_SEARCH_KEYWORD = 2;
	public static final int OBSERVER_MSG_SEARCH_SHADING_KEYWORD = 3;
	public static final int OBSERVER_MSG_SEARCH_CATE = 4;
	public static final int OBSERVER_MSG_LOGIN_FOR_HISTORY = 5;
	public static final int OBSERVER_MSG_CHANGE_KEYWORD = 6;

	public static final int MSG_TO_FRAME_MINE = 1;
	public static final int MSG_TO_FRAME_HOT = 2;
	public static final int MSG_TO_FRAME_RELATION = 3;
	public static final int MSG_TO_SEARCH = 4;
	public static final int MSG_TO_VISIT_HISTORY = 5;
	public static final int MSG_TO_CATE = 6;
	public static final int MSG_TO_STREET = 7;
	public static final int MSG_CHANGE_SHADING_HINT = 8;
	public static final int MSG_NO_HISTORY = 9;
	public static final int MSG_LOGIN_FOR_HISTORY = 10;

	private static final int CLICK_TIME = 7;
	private static final long CLICK_INTERVAL = 500L;
	public static final int SOFT_KEYPAD_DELAY = 400;
	private final int FRAME_MINE = 0;
	private final int FRAME_HOT = 1;
	private final int FRAME_RELATION = 2;
	TMSearchMineFrameView mineView;
	private TMSearchHotFrameView hotView;
	private TMSearchRelationFrameView relationView;
	private FrameLayout frame;
	/**
	 * Holds the FRAME_ index last passed to showFrameIndex; onClick compares against it so a tab
	 * that is already showing is not shown again.
	 */
	int currentFrame = FRAME_MINE;
	TMActivity activity;
	ITMUIEventListener outOberserver;
	/**
	 * When true at init, mineView and hotView stay null, and showFrameIndex and updateHistory do
	 * nothing.
	 */
	private boolean onlyRelationView = false;
	EditText inputEt;
	ImageView clearEditTextView;
	int count = 0;
	long lastClickTiem = 0;
	/**
	 * Blocks a second search once one has been sent; only setKeywordAndShow clears it.
	 */
	private boolean hasStartSearch = false;
	EditText inputView = null;
	private Button goSearchBtn;
	private ImageButton clearInputBtn;
	private ITMUIEventListener innerListener;

	public TMSearchHintView(Context context) {
		super(context);
	}

	public TMSearchHintView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(TMActivity activity, ImagePoolBinder binder,
			ITMUIEventListener listener) {
		setOnKeyListener(this);
		this.activity = activity;
		this.outOberserver = listener;
		// A single inner listener is shared by all three panels.
		innerListener = new SearchHintTriggerListener(this);
		ViewGroup layout = (ViewGroup) LayoutInflater.from(this.activity)
				.inflate(PluginResources.LayoutIds.tm_activity_search, null);
		addView(layout);
		inputEt = (EditText) findViewById(PluginResources.ViewIds.tm_search_hint_input);
		dataManager = ((ITMParametersProxy) ProxyHolder.getProxy())
				.getDataManager();
		inputEt.addTextChangedListener(watcher);
		inputEt.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Returning false leaves the action unconsumed, so the editor's default handling
				// still runs after the search starts.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					enterSearch();
				}
				return false;
			}
		});
		inputEt.setOnFocusChangeListener(new SearchHintFocusListener(this));
		inputEt.setOnClickListener(this);
		inputEt.setOnKeyListener(new SearchHintEnterKeyListener(this));
		clearEditTextView = (ImageView) findViewById(R.id.search_ib_clear_input);
		clearEditTextView.setOnClickListener(this);
		// This replaces the key listener set just above, because a view keeps only one
		// OnKeyListener, so only SearchHintBackKeyListener gets key events.
		inputEt.setOnKeyListener(new SearchHintBackKeyListener(this));
		frame = (FrameLayout) layout
				.findViewById(PluginResources.ViewIds.tm_search_hint_frame);
		// In relation-only mode the related panel is the frame's only child, at index 0.
		if (!onlyRelationView) {
			mineView = new TMSearchMineFrameView(activity);
			mineView.init(activity, binder, innerListener);
			// Panels are added in the order history, hot, related, so child indices 0, 1 and 2
			// match FRAME_MINE, FRAME_HOT and FRAME_RELATION, which showFrameIndex relies on.
			frame.addView(mineView);
			hotView = new TMSearchHotFrameView(activity);
			hotView.init(activity, binder, innerListener);
			frame.addView(hotView);
		}
		relationView = new TMSearchRelationFrameView(activity);
		relationView.init(activity, binder, innerListener);
		frame.addView(relationView);
		showFrameIndex(FRAME_MINE);
		// The keyboard starts hidden; setKeywordAndShow asks for it later through showInputDialog.
		this.activity.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		goSearchBtn = (Button) this
				.findViewById(R.id.search_bar_gosearch);
		clearInputBtn = (ImageButton) this
				.findViewById(R.id.search_ib_clear_input);
		findViewById(R.id.search_title_bar_back)
				.setOnClickListener(this);
		goSearchBtn.setOnClickListener(this);
		clearInputBtn.setOnClickListener(this);
	}

	private void addHideSettingDialog() {
		View view = findViewById(R.id.search_bar_icon);
		if (view != null) {
			view.setOnClickListener(new SettingTriggerClickListener(this));
		}
	}

	/**
	 * Does nothing if the activity is destroyed or finishing. Otherwise it builds a dialog with a
	 * Stage check box and a text box prefilled from the "bucket_id" entry of the "search"
	 * preferences, with the cursor placed at its end. The confirm button is handled by
	 * setSearchBucket.
	 */
	final void showSettingDialog() {
		if (activity != null && !activity.isDestroy() && !activity.isFinishing()) {
			SharedPreferences sp = activity.getSharedPreferences("search", 0);
			String bucketId = sp.getString("bucket_id", "");
			TextView tag = new TextView(activity);
			tag.setText("Stage");
			CheckBox checkBox = new CheckBox(activity);
			// The box starts ticked only when the configuration manager currently reports the
			// STAGE environment.
			checkBox.setChecked(AppEnvironment.STAGE == ((ITMParametersProxy) ProxyHolder
					.getProxy()).getConfigManager().getCurrentEnv());
			checkBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					ITMConfigurationManager t = ((ITMParametersProxy) ProxyHolder
							.getProxy()).getConfigManager();
					// Ticking switches between STAGE and PRODUCT, but only when the manager is a
					// ConfigurationManagerImpl; for any other type the tick has no effect.
					if (t instanceof ConfigurationManagerImpl) {
						ConfigurationManagerImpl manger = (ConfigurationManagerImpl) t;
						manger.changeEnv(isChecked ? AppEnvironment.STAGE
								: AppEnvironment.PRODUCT);
					}
				}
			});
			inputView = new EditText(activity);
			inputView.setLines(4);
			inputView.setFocusable(true);
			if (!org.android.agoo.d.j.isEmpty(bucketId)) {
				inputView.setText(bucketId);
				inputView.setSelection(bucketId.length());
			} else {
				inputView.setText("");
			}
			LinearLayout parent = new LinearLayout(activity);
			parent.addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));
			parent.addView(checkBox, new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			parent.addView(inputView, new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			AlertDialog dialog = new AlertDialog.Builder(activity)
					.setTitle("设置搜索桶号").setView(parent)
					.setPositiveButton("确认", setSearchBucket).create();
			// Touches outside the dialog do not dismiss it.
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}

	private DialogInterface.OnClickListener setSearchBucket = new BucketIdDialogListener(this);

	/**
	 * Returns "" rather than null when the field has no text, so callers can test the result with
	 * TextUtils.isEmpty.
	 */
	private String getKeyword() {
		String sword = "";
		if (inputEt.getText() != null) {
			sword = inputEt.getText().toString();
		}
		return sword;
	}

	/**
	 * Example traces. With empty input, shading true and a shading hint present, the view hides
	 * and the hint's query goes out as OBSERVER_MSG_SEARCH_SHADING_KEYWORD. With empty input
	 * otherwise, a toast asks for a keyword and hasStartSearch stays false, so the user can try
	 * again. With "shoes", the view hides and "shoes" goes out as OBSERVER_MSG_SEARCH_KEYWORD.
	 */
	final void enterSearch() {
		if (!hasStartSearch) {
			ItemListParser.resetLastParam();
			String input = getKeyword();
			if (TextUtils.isEmpty(input) && dataManager.getSearchShadingHint() != null && shading) {
				this.setVisibility(GONE);
        TMStaUtil.commitCtrlEvent("ShadingSearch", null);
        hasStartSearch = true;
        outOberserver.onTrigger(OBSERVER_MSG_SEARCH_SHADING_KEYWORD,
    					dataManager.getSearchShadingHint().query);
			} else if (TextUtils.isEmpty(input)) {
				TMToast.makeText(activity,
						PluginResources.StringIds.tm_str_search_keyword_empty, Toast.LENGTH_LONG)
						.show();
			} else {
				this.setVisibility(GONE);
				hasStartSearch = true;
				outOberserver.onTrigger(OBSERVER_MSG_SEARCH_KEYWORD, input);
			}
		}
	}

	/**
	 * Hides the keyboard through both the input field's window token and this view's token. It
	 * skips the call when init has not yet set the activity or field.
	 */
	private void disableInputDialog() {
		if (activity != null && inputEt != null) {
			InputMethodManager mInputMethodManager = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			mInputMethodManager.hideSoftInputFromWindow(
					inputEt.getWindowToken(), 0);
			mInputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
		}
	}

	final void showInputDialog() {
		// A Handler created this way binds to the calling thread's Looper, so this must run on a
		// thread that has one. The runnable is posted SOFT_KEYPAD_DELAY (400) ms later.
		Handler handler = new Handler();
		handler.postDelayed(new ShowInputRunnable(this), SOFT_KEYPAD_DELAY);
	}

	ITMDataManager dataManager;
	private ITMDataManagerListener dataManagerListener;
	private TextWatcher watcher = new SearchHintTextWatcher(this);
	/**
	 * Set by setHint; enterSearch falls back to the shading hint only while this is true.
	 */
	private boolean shading = false;

	/**
	 * Every change goes to the outer listener first, and then a panel is chosen. An empty keyword
	 * returns to the history panel, and only in relation-only mode does it also reach the related
	 * panel. A non-empty keyword shows the related panel and passes the keyword to it.
	 */
	final void notifyKeyword(String keyword) {
		outOberserver.onTrigger(OBSERVER_MSG_CHANGE_KEYWORD, keyword);
		if (TextUtils.isEmpty(keyword)) {
			showFrameIndex(FRAME_MINE);
			if (onlyRelationView) {
				relationView.setKeyword(keyword);
			}
		} else {
			showFrameIndex(FRAME_RELATION);
			relationView.setKeyword(keyword);
		}
	}

	/**
	 * Reopens the view for a new search. It re-enables enterSearch, focuses the field, schedules
	 * the keyboard, refreshes history, and then sets the text with the cursor at its end.
	 */
	public void setKeywordAndShow(String keyword) {
		hasStartSearch = false;
		this.setVisibility(VISIBLE);
		inputEt.requestFocus();
		showInputDialog();
		updateHistory();
		if (TextUtils.isEmpty(keyword)) {
			inputEt.setText("");
			inputEt.setSelection("".length());
		} else {
			inputEt.setText(keyword);
			inputEt.setSelection(keyword.length());
		}
	}

	public void updateHistory() {
		if (!onlyRelationView) {
			mineView.updateHistory();
		}
	}

	/**
	 * Shows the child at index and hides the rest, so an index outside 0 to childCount-1 hides
	 * every panel. In relation-only mode neither currentFrame nor any visibility changes.
	 */
	public void showFrameIndex(int index) {
		if (!onlyRelationView) {
			currentFrame = index;
			for (int i = 0; i < frame.getChildCount(); i++) {
				if (i == index) {
					frame.getChildAt(i).setVisibility(VISIBLE);
				} else {
					frame.getChildAt(i).setVisibility(GONE);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.search_bar_gosearch) {
			enterSearch();
		} else if (v.getId() == R.id.search_ib_clear_input) {
			inputEt.setText("");
			inputEt.setSelection("".length());
		} else if (v.getId() == R.id.search_title_bar_back) {
			// The keyboard is hidden before the activity handles the back press.
			disableInputDialog();
			activity.onBackPressed();
		} else if(v.getId() == PluginResources.ViewIds.tm_search_mine_tab) {
			if (currentFrame != FRAME_MINE) {
				showFrameIndex(FRAME_MINE);
			}
		} else if(v.getId() ==PluginResources.ViewIds.tm_search_hot_tab) {
			if (currentFrame != FRAME_HOT) {
				showFrameIndex(FRAME_HOT);
			}
		}
	}

	/**
	 * With isShadingKeyword set, the hint text comes from the data manager's shading hint, and the
	 * hint is left unchanged when there is none; the flag is stored either way.
	 */
	public void setHint(boolean isShadingKeyword, String hint) {
		shading = isShadingKeyword;
		if (isShadingKeyword) {
			if (dataManager.getSearchShadingHint() != null) {
				inputEt.setHint(dataManager.getSearchShadingHint().text);
			}
		} else {
			inputEt.setHint(hint);
		}
	}

	/**
	 * While the view is visible, the back key is consumed on both down and up, but only ACTION_UP
	 * hides the view. When the view is hidden, or for any other key, false is returned so the
	 * activity handles the event.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean consumed = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (this.getVisibility() == VISIBLE) {
				if (event.getAction() == KeyEvent.ACTION_UP) {
					this.setVisibility(GONE);
				}
			} else {
				consumed = false;
			}
			break;
		default:
			consumed = false;
			break;
		}
		return consumed;
	}

	/**
	 * Hiding the view also closes the keyboard and ends the history panel's delete mode; the null
	 * check covers relation-only mode, where mineView is never created.
	 */
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if (visibility == View.GONE) {
			disableInputDialog();
			if (mineView != null) {
				mineView.cancelDeleteMode();
			}
		}
	}

	/**
	 * Takes effect only if called before init, because init decides which panels to create.
	 */
	public void onlyRelationView(boolean status) {
		onlyRelationView = status;
	}
}
