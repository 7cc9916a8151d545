/*
 * Drives the search input page: it reads the incoming keyword and source page, wires the text
 * field and the clear, back and search buttons, and leaves the search itself, text-change handling
 * and fragment switching to subclasses through abstract methods. Each change to the trimmed text
 * is wrapped in a KeywordWrapper, tagged with where it came from, and passed to
 * onInputTextChanged. A hold-to-talk voice bar drives a dialog through touch-down, move and up
 * handlers that share recording flags and timestamps with the dialog's dismiss callback. Key
 * presses go first to registered child fragments, and a voice result returned from another
 * activity finishes the page with that keyword as its result.
 */
package com.tmall.wireless.module.search.xbiz.input.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.android.nav.Nav;
import com.tmall.wireless.common.core.DeviceIdHelper;
import com.tmall.wireless.common.navigator.NavigatorParamUtil;
import com.tmall.wireless.common.util.ScreenUtil;
import com.tmall.wireless.config.ConfigCenterDelegate;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.search.xbiz.input.bean.KeywordWrapper;
import com.tmall.wireless.module.search.xbiz.input.fragment.ITMSearchFragmentParent;
import com.tmall.wireless.module.search.xbiz.input.fragment.TMBaseInputFragment;
import com.tmall.wireless.module.search.xbiz.voice.TMSearchVoiceDialog;
import com.tmall.wireless.module.search.xbiz.voice.asr.ASRApi;
import com.tmall.wireless.module.search.xbiz.voice.asr.VoiceInfo;
import com.tmall.wireless.module.search.xconstants.ITMSearchFrompage;
import com.tmall.wireless.module.search.xconstants.TMSearchSpos;
import com.tmall.wireless.module.search.xutils.TMSearchSkinUtil;
import com.tmall.wireless.module.search.xutils.userTrack.TMSearchUtUtil;
import com.tmall.wireless.module.search.xutils.userTrack.UtParams;
import com.tmall.wireless.plugin.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Subclasses must supply the header extras, the search action, the text-change reaction and
 * fragment replacement, and must register each child fragment's tag so that key events reach it.
 */
public abstract class TMSearchHintBaseActivity extends TMActivity
    implements View.OnClickListener, View.OnTouchListener, ITMSearchFragmentParent,TMSearchVoiceDialog.dialogDismissListener {

  public static final int MSG_REC_SUCCESS = 10;
  public static final int RESULT_CODE_SEARCH_SHADING_KEYWORD = 101;
  public static final String FLAG_NEED_REFRESH_HISTORY_WORDS = "flag_need_refresh_history_words";

  public static final String SEARCH_RESULT_PAGE_RN = "rn";
  public static final String SEARCH_INPUT_BIZ_CONTEXT = "search_input_biz_context";
  public static final String SEARCH_INPUT_BUCKET_ID = "bucket_id";
  private static final int BUCKETNUM = 20;
  public static final String SEARCH_EVENT_KEYWORD = "search_keyword";
  private static final boolean ISPLUGIN = true;
  public static final String SEARCH_EVENT_PROPERTY = "prop";
  public static final String SEARCH_EVENT_AUCTION_TAG = "auction_tag";
  public static final String SEARCH_EVENT_LOCATION = "loc";
  public static final String SEARCH_EVENT_QUERY_TAGS = "search_input_query_tags";
  public static final String KEYWORD_FROM_PRE_ACTIVITY = "keyword_from_pre_activity";
  public static final String HINT_FROM_PRE_ACTIVITY = "hint_from_pre_activity";
  public static final String ENTER_INPUT_FROM_PAGE = "enter_search_from_page";
  public static final String INPUT_HINT = "inputHint";
  public static final String QUIT_WITH_ANIM = "quit_with_anim";
  public static final int RESULT_CODE_SEARCH_KEYWORD = 100;
  public static final int TM_Search_Voice_Icon_Record=1;
  public static final int TM_Search_Voice_Icon_Cancel=2;
  public static final int REQUEST_CODE_VOICE_SEARCH = 200 + 1;
  /**
   * Finger Y at touch-down; the move handler measures upward travel from here.
   */
  private float startY;
  private float moveY;
  /**
   * Touch-down and touch-up times, compared to reject presses shorter than 800 ms.
   */
  private long startRecordTime;
  private long stopRecordTime;
  VoiceInfo vi;
  String voiceKeyword;
  private TMSearchVoiceDialog dialog;
  protected EditText inputEt;
  protected View titleBar;
  protected View cameraIcon;
  protected View clearInputBtn;
  protected View voiceSearchBar;
  protected TextView voiceSearchHint;
  protected String fromPage;
  protected String fromHuichang;
  /**
   * Tags of child fragments that should receive key-down events, filled only through
   * addChildFragmentTag. The set ignores duplicates and has no fixed iteration order.
   */
  private Set<String> fragmentTags = new HashSet<String>();
  /**
   * Origin given to the next text change; the text watcher reads it once and then resets it to
   * InputBox.
   */
  protected KeywordWrapper.From keywordFromStatus = KeywordWrapper.From.InputBox;
  protected abstract void addExtraInitializationToHeader();
  /**
   * When zero, the touch dispatcher leaves the soft keyboard alone.
   */
  protected int dialogYPosition=0;
  protected boolean isVoiceAvailable = false;
  protected Rect r=new Rect();
  /**
   * Both start at -1, meaning no height has been recorded yet.
   */
  protected int preHeightDifference=-1;
  protected int heightDifference=-1;
  /**
   * isMoved marks a swipe-to-cancel during recording, and isRecording stays true from touch-down
   * until the voice dialog is dismissed.
   */
  private boolean isMoved=false;
  private boolean isVoiceStoped=false;
  private boolean isRecording=false;

  /**
   * Search from this page, spos record this information
   */
  public static TMSearchSpos sSpos = null;

  /**
   * Called from the text watcher each time the trimmed keyword changes, including when it becomes
   * empty.
   */
  protected abstract void onInputTextChanged(KeywordWrapper keywordWrapper);

  @Override
  protected boolean handleMessageDelegate(int what, Object object) {
    return false;
  }

  protected abstract void enterSearch();

  @Override
  public String createPageSpmB() {
    return "7757874";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A new TMSearchSpos replaces the static one on every create, so the most recently created
    // page's instance is the one all instances share.
    sSpos = new TMSearchSpos();
    // Arguments must be parsed before initPageHeader, which compares fromPage to decide the origin
    // of the preset keyword.
    parseArguments(getIntent());
    hideMeizuActionBar();
    setContentView(R.layout.tm_search_hint_activity);
    // The keyboard container starts hidden.
    findViewById(R.id.tm_search_keyboard).setVisibility(View.GONE);
    initPageHeader();
  }

  protected void hideMeizuActionBar(){};

  private void changeAtmosphereWhen1111() {
    if (TMSearchSkinUtil.isValid()) {
      TMSearchSkinUtil.changeBarBackgroundDrawable(findViewById(R.id.search_title_bar));
      TMSearchSkinUtil.changeTextColor((TextView) findViewById(R.id.search_title_bar_back));
      TMSearchSkinUtil.changeTextColor((TextView) findViewById(R.id.search_bar_gosearch));
      TMSearchSkinUtil.changeInputHintColor((EditText) findViewById(R.id.tm_search_hint_input_new));
      TMSearchSkinUtil.changeInputFgColor((TextView) findViewById(R.id.tm_search_hint_input_new));
      TMSearchSkinUtil.changeInputBgColor(findViewById(R.id.tm_search_input_container));
    }
  }

  protected boolean isInputEmpty() {
    // Null field and whitespace-only text both count as empty.
    return null == inputEt || TextUtils.isEmpty(inputEt.getEditableText().toString().trim());
  }

  private void parseArguments(Intent intent) {
    // rn is read only when the model holds a String under that key; otherwise it stays null.
    if (String.class.isInstance(model.get(SEARCH_RESULT_PAGE_RN))) {
      rn = (String) model.get(SEARCH_RESULT_PAGE_RN, null);
    }
    fromPage = NavigatorParamUtil.getQueryParameter(intent, "fromPage");
    fromHuichang = NavigatorParamUtil.getQueryParameter(intent, "from");
  }

  private String rn;

  protected String getRn() {
    return rn;
  }
  protected void addCommonArguments(Bundle bundle) {
    // Passes the rn value on to a bundle that a subclass builds.
    bundle.putString(SEARCH_RESULT_PAGE_RN, getRn());
  }

  private void getVoiceServiceStatus()
  {
    // When voice search is switched off in config, the keyboard container is hidden and voice
    // stays unavailable; otherwise the speech API is initialised once before the status check.
    if (!ConfigCenterDelegate.getInstance().voiceSearchDisabled) {
      if (!ASRApi.isInit())
        ASRApi.init(this);
      isVoiceAvailable = isServiceAvailable();
    } else {
      View keyboard = findViewById(R.id.tm_search_keyboard);
      if (keyboard != null)
        keyboard.setVisibility(View.GONE);
      isVoiceAvailable = false;
    }
  }
  private boolean isServiceAvailable()
  {
    // Returns false on both branches.
    if (ConfigCenterDelegate.getInstance().voiceSearchDisabled)
      return false;
    else
      return false;
  }

  private void initVoiceSearchBar() {
    voiceSearchBar = findViewById(R.id.tm_search_voice_bar);
  }

  @Override
  protected void onResume() {
    super.onResume();
    changeAtmosphereWhen1111();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    // The voice dialog is dismissed before the activity is torn down.
    if(dialog!=null){
      dialog.dismiss();
      dialog=null;
    }
    super.onDestroy();
  }

  private void initPageHeader() {
    titleBar = findViewById(R.id.search_title_bar);
    inputEt = (EditText) findViewById(R.id.tm_search_hint_input_new);
    clearInputBtn = findViewById(R.id.search_ib_clear_input);
    cameraIcon = findViewById(R.id.tm_search_camera_icon);
    inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView view, int i, KeyEvent event) {
        // IME search action and hardware Enter both run enterSearch and consume the event.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
          enterSearch();
          return true;
        }
        return false;
      }
    });
    inputEt.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN triggers, so one Enter press searches once rather than again on key-up.
        if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
          enterSearch();
          return true;
        }
        return false;
      }
    });
    inputEt.addTextChangedListener(new TextWatcher() {
      private String prvKeyword = "";

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        String keyword = inputEt.getText().toString().trim();
        // only react when the trimmed keyword actually changed
        if (TextUtils.isEmpty(prvKeyword) || TextUtils.isEmpty(keyword)
                || !prvKeyword.trim().equals(keyword.trim())) {
          // The stored value is the trimmed keyword, so the next comparison is against trimmed
          // text.
          prvKeyword = keyword;

          KeywordWrapper keywordWrapper = new KeywordWrapper(keyword);
          keywordWrapper.from = keywordFromStatus;
          // reset
          keywordFromStatus = KeywordWrapper.From.InputBox;

          onInputTextChanged(keywordWrapper);

          // Empty text shows the hint, so the skin's hint colour is applied again.
          if (TextUtils.isEmpty(keyword) && TMSearchSkinUtil.isValid()) {
            TMSearchSkinUtil.changeInputHintColor(inputEt);
          }

          // The clear button and the camera icon take turns: a keyword shows clear and hides the
          // camera, and empty text does the opposite.
          clearInputBtn.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
          if (null != cameraIcon) {
            cameraIcon.setVisibility(TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
          }
        }
      }
    });

    String keyword = null;
    if (String.class.isInstance(model.get(KEYWORD_FROM_PRE_ACTIVITY))) {
      keyword = (String) model.get(KEYWORD_FROM_PRE_ACTIVITY);
    }
    if (!TextUtils.isEmpty(keyword)) {
      // The origin is set before setText below, because that call fires the watcher, which reads
      // and then resets keywordFromStatus.
      if (ITMSearchFrompage.FROM_SEARCH_RESULT_PAGE.equals(fromPage)) {
        keywordFromStatus = KeywordWrapper.From.ResultPage;
      } else {
        keywordFromStatus = KeywordWrapper.From.InputBox;
      }

      inputEt.setText(keyword);
      // Places the cursor after the preset keyword.
      inputEt.setSelection(keyword.length());

      // Visibility is set directly here as well, since the watcher runs after the origin and only
      // when the text differs.
      clearInputBtn.setVisibility(View.VISIBLE);
      if (null != cameraIcon) {
        cameraIcon.setVisibility(View.GONE);
      }
    } else {
      clearInputBtn.setVisibility(View.GONE);
      if (null != cameraIcon) {
        cameraIcon.setVisibility(View.VISIBLE);
      }
    }

    if (null != cameraIcon) {
      cameraIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Opens the photo search page through Nav and then records a click event.
          Nav.from(TMSearchHintBaseActivity.this)
              .b("http://photo-search.example/page?pssource=tmssk");
          TMSearchUtUtil.commitClickEvent("SearchInputPhotoSearchItem", null, null);
        }
      });
    }

    clearInputBtn.setOnClickListener(this);
    findViewById(R.id.search_title_bar_back).setOnClickListener(this);
    findViewById(R.id.search_bar_gosearch).setOnClickListener(this);
  }

  protected void processVoiceSearchResult(Intent intent) {
    if (null == intent) {
      return;
    }
    // This local keyword hides the voiceKeyword field; only the intent extra is used here.
    String voiceKeyword = intent.getStringExtra("voice_keyword");
    // A leading ">^_^<" marker is stripped before the keyword is used.
    if (null != voiceKeyword && voiceKeyword.startsWith(">^_^<")) {
      voiceKeyword = voiceKeyword.substring(">^_^<".length());
    }
    if (!TextUtils.isEmpty(voiceKeyword)) {
      // update input
      inputEt.setText(voiceKeyword);
      TMSearchUtUtil.commitClickEvent("VoiceSearch",
          model.get(SEARCH_RESULT_PAGE_RN) == null ? null : String.valueOf(model.get(SEARCH_RESULT_PAGE_RN)), null);
      // add spos
      sSpos.setSpos(TMSearchUtUtil.getSpos("VoiceSearch"));
      Intent data = new Intent();
      data.putExtra(SEARCH_EVENT_KEYWORD, voiceKeyword);
      data.putExtra(TMSearchSpos.SPOS_KEY, sSpos.getSpos());
      // Result code 100 returns the voice keyword and its spos to the caller.
      setResult(RESULT_CODE_SEARCH_KEYWORD, data);
      // do not play exit animation
      model.remove(QUIT_WITH_ANIM);
      finish();
    }
  }

  /**
   *  time33 string hash
   */
  private int time33(String str){
    int h = 0x7fed7fed;
    for (int n = 0; n < str.length(); n++)
      h += (h << 5) + str.charAt(n);
    return h;
  }

  public String getBucketId() {
    // Stays at the seed value when no device identifier is available or an exception is thrown.
    int id = 0x7fed7fed;
    try {
      String open_uuid = DeviceIdHelper.getDeviceId();
      String imei = mtopsdk.xstate.a.a.getImei(this);
      String imsi = mtopsdk.xstate.a.a.getImsi(this);
      // The device id wins; IMEI plus IMSI are hashed only when the device id is empty and at
      // least one of them is not.
      if (!TextUtils.isEmpty(open_uuid)) {
        id = time33(open_uuid);
      } else if (!TextUtils.isEmpty(imei) || !TextUtils.isEmpty(imsi)) {
        id = time33(imei+imsi);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Keeps the low 16 bits, which are never negative, and maps them into 0..19. Example: the seed
    // 0x7fed7fed gives 0x7fed = 32749, and 32749 % 20 = 9, so "9".
    return String.valueOf((id & 0xffff) % BUCKETNUM);
  }

  /**
   * 获取子Fragment list
   */
  private ArrayList<TMBaseInputFragment> getChildFragments() {
    ArrayList<TMBaseInputFragment> list = new ArrayList<TMBaseInputFragment>();
    FragmentManager fragmentManager = getSupportFragmentManager();
    // Tags whose fragment is missing or is not a TMBaseInputFragment are skipped.
    for(String tag : fragmentTags) {
      Class<TMBaseInputFragment> clz = TMBaseInputFragment.class;
      Fragment tmFragment = fragmentManager.findFragmentByTag(tag);
      if (clz.isInstance(tmFragment)) {
        list.add((TMBaseInputFragment) tmFragment);
      }
    }
    return list;
  }

  protected void onGlobalNavigationAction(String url) {
    // Navigates to the given URL with a null bundle.
    Nav.from(this).a((Bundle) null).b(url);
  }

  protected final void addChildFragmentTag(String childTag) {
    fragmentTags.add(childTag);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // Only the voice search request is handled here; other request codes go to the parent class.
      case REQUEST_CODE_VOICE_SEARCH:
        processVoiceSearchResult(data);
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (R.id.search_ib_clear_input == id) {
      if (null != inputEt) {
        inputEt.setText("");
        inputEt.setSelection(0);
      }
    } else if (R.id.search_title_bar_back == id) {
      // Calls the parent's onBackPressed directly, so a subclass override of onBackPressed is
      // skipped.
      super.onBackPressed();
    } else if (R.id.search_bar_gosearch == id) {
      enterSearch();
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (v.getId() == R.id.tm_search_voice_bar) {
      switch(event.getAction()){
        case MotionEvent.ACTION_DOWN:
          // Without voice, touch-down first polls the service status again and shows a toast if it
          // is still unavailable.
          if(!isVoiceAvailable){
            if(!getVoiceServiceStatusAgain()){
              Toast.makeText(this, "喵 语音搜索服务暂不可用", Toast.LENGTH_SHORT).show();
            }else{
              voiceSearchOnActionDown(event);
            }
          }else{
            voiceSearchOnActionDown(event);
          }
          break;
        case MotionEvent.ACTION_UP:
          // Move and up events are handled only while voice is available.
          if(isVoiceAvailable){
            voiceSearchOnActionUp();
          }
          break;
        case MotionEvent.ACTION_MOVE:
          if(isVoiceAvailable){
            voiceSearchOnActionMove(event);
          }
          break;
        default:
          break;
      }
    }
    // Always returns true, consuming every touch on views this listener is attached to.
    return true;
  }


  private void voiceSearchOnActionDown(MotionEvent event) {
    isRecording=true;
    isMoved=false;
    isVoiceStoped=false;
    startY=event.getY();
    // Records the start time and shows the recording dialog, resetting the cancel and stopped
    // flags.
    startRecordTime=System.currentTimeMillis();
    showVoiceDialog("向上滑 取消发送",127,118,TM_Search_Voice_Icon_Record,true);
    voiceSearchHint.setText("松开搜索");
    TMSearchUtUtil.commitClickEvent("VoiceClick", rn, UtParams.create().putUt("pos", 0));
  }

  private void voiceSearchOnActionUp() {
    stopRecordTime=System.currentTimeMillis();
    // A press shorter than 800 ms is rejected: a short-lived dialog is shown, the bar is disabled
    // until the dialog is dismissed, and a click with pos 4 is logged.
    if(stopRecordTime-startRecordTime<800){
      showVoiceDialog("说话时间太短",200,43,0,false);
      voiceSearchBar.setEnabled(false);
      dialog.setDialogShowTime(1300);
      voiceSearchHint.setText("按住 说出你要的宝贝");
      UtParams params = UtParams.create();
      params.putUt("pos", 4);
      params.putUt("click_id",570);
      TMSearchUtUtil.commitClickEvent("VoiceClick", rn, params);
    }else{
      if(!isMoved){
        showVoiceDialog("语音识别中...",200,43,0,true);
        voiceSearchBar.setEnabled(false);
        if(dialog!=null){
          dialog.setCancelable(true);
          dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
              voiceSearchBar.setEnabled(true);
            }
          });
        }
        voiceSearchHint.setText("按住 说出你要的宝贝");
        // Shows the keyword and hands it on only when both voiceKeyword and vi are already set;
        // otherwise the attempt is marked stopped and the keyword cleared.
        if (voiceKeyword != null && vi != null) {
          showVoiceDialog(voiceKeyword, 200,43,0,false);
          if (dialog != null) {
            dialog.setDialogShowTime(800);
          }
          onRecognizeSucc(vi);
        } else {
          isVoiceStoped = true;
          voiceKeyword = null;
        }
      } else if(isMoved){
        voiceSearchBar.setEnabled(false);
        showVoiceDialog("喵 已取消",200,43,0,false);
        if(dialog!=null){
          dialog.setDialogShowTime(800);
        }
        voiceSearchHint.setText("按住 说出你要的宝贝");
        TMSearchUtUtil.commitClickEvent("VoiceClick", rn, UtParams.create().putUt("pos", 1));
      }
    }
  }

  private void voiceSearchOnActionMove(MotionEvent event) {
    moveY=startY-event.getY();
    // Cancel threshold is a tenth of the screen height. Example: on a 1920 px screen it is 192 px,
    // so moving from Y 1500 to 1300 (200 px up) cancels, and sliding back below the threshold
    // restores the record state.
    if(moveY>(1.0*ScreenUtil.getScreenHeight())/10){
      isMoved=true;
      // The open dialog's icon and message are switched in place; no new dialog is created.
      if(dialog!=null&&dialog.isShowing()){
        dialog.setImage(TM_Search_Voice_Icon_Cancel);
        dialog.setMessgae("松开手指取消发送");
        dialog.show();;
      }
    }else{
      isMoved=false;
      if(dialog!=null&&dialog.isShowing()){
        dialog.setImage(TM_Search_Voice_Icon_Record);
        dialog.setMessgae("向上滑 取消发送");
        dialog.show();;
      }
    }
  }

  private boolean getVoiceServiceStatusAgain(){
    long start=System.currentTimeMillis();
    // Polls every 100 ms for up to 1500 ms on the calling thread, then stores and returns the last
    // status.
    while(!isServiceAvailable()&&System.currentTimeMillis()-start<1500){
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    isVoiceAvailable = isServiceAvailable();
    return isVoiceAvailable;
  }

  private void showVoiceDialog(String text,int bottom,int height,int imageIndex,boolean cancelable){
    // A dialog that is showing is dismissed before it is replaced, and this activity is registered
    // for the new dialog's dismiss callback.
    if(dialog!=null&&dialog.isShowing()){
      dialog.dismiss();
      dialog=null;
    }
    dialog=new TMSearchVoiceDialog(this,R.style.TMSearchVoiceDialog,text,cancelable,imageIndex,bottom,height,dialogYPosition);
    dialog.setDialogDismissListener(this);
    dialog.show();
  }


  private void onRecognizeSucc(VoiceInfo data) {
  }


  @Override
  public void onDialogDismiss() {
    // Dismissing any voice dialog ends recording and re-enables the voice bar, so the handlers
    // that disable the bar rely on this callback.
    isRecording=false;
    voiceSearchBar.setEnabled(true);
  }


  private void setVoiceBarMarginBottom(int bottom){
    View voiceBar=findViewById(R.id.tm_search_keyboard);
    // Assumes the keyboard container sits in a LinearLayout; the cast fails otherwise.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) voiceBar.getLayoutParams();
    layoutParams.bottomMargin = bottom;
    voiceBar.setLayoutParams(layoutParams);
  }

  /**
   *  Override this method inorder to make children-fragment receiving key-down message
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    ArrayList<TMBaseInputFragment> list = getChildFragments();
    // Each registered fragment is asked in turn, and the first one that returns true consumes the
    // key.
    for (TMBaseInputFragment fragment : list) {
      if (fragment.onKeyDown(keyCode, event)) {
        return true;
      }
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    switch(ev.getAction()){
      case MotionEvent.ACTION_DOWN:
        if(dialogYPosition!=0){
          if(!isRecording){
            // A touch-down below the title bar (offset by r.top) and above the voice bar (r.bottom
            // minus its height) hides the keyboard and resets the bar's bottom margin, but only
            // while not recording and when dialogYPosition is non-zero.
            if(ev.getRawY()>titleBar.getHeight()+r.top){
              if(ev.getRawY()<r.bottom-voiceSearchBar.getHeight()){
                hideSoftInput();
                setVoiceBarMarginBottom(0);
              }
            }
          }
        }
        break;
      default :
        break;
    }
    // The event is still dispatched normally after the keyboard check.
    return super.dispatchTouchEvent(ev);
  }

  private void hideSoftInput(){
    if(titleBar!=null){
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      // Uses the title bar's window token, so nothing happens until the title bar has been found.
      imm.hideSoftInputFromWindow(titleBar.getWindowToken(), 0);
    }
  }

  protected abstract void replaceFragment(String fragmentTag, Bundle args);

  @Override
  public boolean onCreateOptionsMenu(Menu menu){
    // Returns true without adding items.
    return true;
  }
}
