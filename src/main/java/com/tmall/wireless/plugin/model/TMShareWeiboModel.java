/*
 * Drives a screen that posts text and an optional picture to Sina Weibo. init finds the views and
 * then calls initData, which reads the intent extras, starts background URL-shortening tasks and
 * fills the editor. Each shortening result rewrites the shared text and refreshes the
 * 140-character counter. Sending checks the edited text, authorizes through WeiboAuthListener when
 * no Sina token is stored, and runs SendWeiboTask. processSinaWeiboResult then parses the result
 * to show a toast, report the account name through ShareAccountTask, and either close the activity
 * or restart authorization.
 */
package com.tmall.wireless.plugin.model;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.taobao.imagebinder.ImagePoolBinder;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.weibo.net.AccessToken;
import com.tmall.weibo.net.DialogError;
import com.tmall.weibo.net.Weibo;
import com.tmall.weibo.net.WeiboDialogListener;
import com.tmall.weibo.net.WeiboException;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.network.mtop.TinyUrlRequest;
import com.tmall.wireless.common.network.mtop.TinyUrlResponse;
import com.tmall.wireless.common.network.request.ShareAccountRequest;
import com.tmall.wireless.common.util.TextLengthUtil;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.activity.TMShareWeiboActivity;
import com.tmall.wireless.plugin.adapter.TMShareWeiboAdapter;
import com.tmall.wireless.plugin.core.ITMDataManager;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.helper.ImageUrlUtils;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.ui.TMGallery;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.util.Event1111Status;
import com.tmall.wireless.plugin.utils.ImageFileUtil;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class TMShareWeiboModel extends TMModel implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	private static final String DATA_LOGIC_NAME = "TMShareWeiboModel";
	public static final int BINDER_ID_SKU_INFO = 5000;
	public static final int MSG_EVENT_OAUTH_LOGIN = 100;
	
	public static final int SHARE_TYPE_TENCENT_WEIBO = 1;
	public static final int SHARE_TYPE_SINA_WEIBO = 2;
	public static final int SHARE_TYPE_TENCEN_WEIXING = 3;
	
	private static final int INIT_FROM_SINA = 1;
	private static final int INIT_FROM_TECENT = 2;
	
	public static final int SHARE_IMAGE_FROM_URL = 1;//image from url.
	public static final int SHARE_IMAGE_FROM_FILE = 2;//image from localfile.
	
	public static final String TAG_SINA = "ShareSinaWeibo";
	public static final String TAG_TECENT = "ShareTecentWeibo";
	
	private static final long serialVersionUID = 2196398951532644589L;
	
	/*
	 * share weibo data
	 * */
	//weibo content input
	EditText etContent;
	//count num of weibo post
	TextView tvCount;
	
	//*logic data*
	private int initMode;
	/**
	 * Created only in Sina mode; the uses in onActivityResult and realForwardWeibo sit behind the
	 * same mode check.
	 */
	private Weibo weibo;
	private ProgressDialog loadingDialog;
	/**
	 * Text to post: built from a template in getShareContent or taken from the intent, extended by
	 * short URL results, and read again from the editor just before sending.
	 */
	private String sharedContent;
	
	//default share image type : 1.from url
	private int imageType = SHARE_IMAGE_FROM_URL;
	
	/**
	 * These are the current item and download links inside sharedContent; ShortUrlTask compares
	 * each result's origin URL against them to decide which link it replaces.
	 */
	private String itemUrl = null;
	private String apkUrl = null;
	
	
	//if use this path, ignore the pic-file download from network.
	private String useLocalPicPath = "";
	
	
	//text need at least one character key-word, default : need
	private boolean isContentTextNeed = true;
	
	public TMShareWeiboModel(TMShareWeiboActivity activity) {
		super(activity, new TMModel.BinderConfig(BINDER_ID_SKU_INFO, DATA_LOGIC_NAME, 1, 0));
	}

	private ImageButton ibLeft, ibRight;
	private TMGallery gallery;
	private TMShareWeiboAdapter adapter;
	private ImagePoolBinder binder;
	
	private ImageView oldImageView;
	private ImageView newImageView;
	
	private String[] picUrls;
	private String itemId;
	private String text;
	private String picUrlInShareText;
	/**
	 * Set once the short picture URL has been added, so that a later item-URL result, which
	 * rebuilds sharedContent from the template, can append it again.
	 */
	private boolean picUrlAppended = false;
	
	/**
	 * Managers are fetched from the core proxy when the model is constructed; dataManager holds
	 * the stored Sina token.
	 */
	private ITMDataManager dataManager = ((ITMParametersProxy) CoreProxy.getProxy()).getDataManager();
	private ITMConfigurationManager configMgr = ((ITMParametersProxy) CoreProxy.getProxy()).getConfigManager();
	private ITMAccountManager accountManager = ((ITMParametersProxy) CoreProxy.getProxy()).getAccountManager();
	
	/**
	 * Must run after init has looked up etContent and tvCount, because updateShareContent writes
	 * to both.
	 */
	public void initData() {
		Bundle datas = activity.getIntent().getExtras();
		// Each picture URL is rewritten in place through ImageUrlUtils before the gallery and the
		// sender use it.
		picUrls = datas.getStringArray("intent_key_img_urls");
		if (null != picUrls && picUrls.length > 0) {
			for (int i = 0; i < picUrls.length; i++) {
				picUrls[i] = ImageUrlUtils.getBasicResolutionUrl(13, picUrls[i]);
			}
		}
		initMode = activity.getIntent().getIntExtra("intent_key_from_which_weibo", INIT_FROM_TECENT);
		imageType = activity.getIntent().getIntExtra("image_type", SHARE_IMAGE_FROM_URL);
		itemId = activity.getIntent().getStringExtra("intent_key_item_id");
		text = activity.getIntent().getStringExtra("intent_key_share_text");
		picUrlInShareText = activity.getIntent().getStringExtra("intent_key_pic_url_in_share_text");
		useLocalPicPath = activity.getIntent().getStringExtra("key_use_local_path_pic");
		
		// A non-blank picture URL is shortened in the background, and its short form is appended
		// to the text when it arrives.
		if (picUrlInShareText != null && !"".equals(picUrlInShareText.trim())) {

		    new ShortUrlTask().execute(new String[]{picUrlInShareText});
		}
		
		// With an item id, the text comes from the template with the long item URL, which the
		// short URL result replaces later; otherwise the plain intent text is used as is.
		if (itemId != null) {
			String itemUrl = String.format("http://a.m.shop.example/i%s.htm", itemId);
			new ShortUrlTask().execute(new String[]{itemUrl});

			getShareContent(itemUrl, "http://m.shop.example/p/tmc");
		}
		else if (text != null){
			sharedContent = text;
		}

		updateShareContent();

		// Only Sina mode configures the client; the mode defaults to the Tencent constant when the
		// intent has none, which leaves weibo null.
		if (initMode == INIT_FROM_SINA) {
			weibo = Weibo.getInstance();
			weibo.setupConsumerConfig(configMgr.getSinaAppKey(), configMgr.getSinaAppSecret());
			weibo.setRedirectUrl("http://mobile.shop.example");
		}
		
		// Read last; only realForwardWeibo consults it.
		isContentTextNeed = activity.getIntent().getBooleanExtra("key_share_text_needed", true);
	}
	
	/**
	 * 设置需要分享的文本内容， 以及字数统计
	 */
	private void updateShareContent() {
		etContent.setText(sharedContent);

		// Shows how many characters remain out of 140, counted by logical length. For example, a
		// text of logical length 150 shows -10 in red, while 140 or less shows a non-negative
		// count in gray.
		int length = 140 - TextLengthUtil.getTextLogicalLength(etContent.getText().toString());
		if (length < 0) {
			tvCount.setTextColor(activity.getResources().getColor(PluginResources.Color2.share_weibo_count_red));
		} else {
			tvCount.setTextColor(activity.getResources().getColor(PluginResources.Color2.share_weibo_count_gray));
		}
		tvCount.setText(String.valueOf(length));
	}

	/**
	 * 获取待分享内容
	 * @param itemUrl 目标的短地址分享链接
	 */
	private void getShareContent(String itemUrl,String apkUrl) {
		
		// Stored so that ShortUrlTask can later match its results and rebuild the text with one
		// link replaced.
		this.itemUrl = itemUrl;
		this.apkUrl = apkUrl;
		// Picks one of two string templates depending on whether the event status equals 3; both
		// take the item URL and then the apk URL as format arguments.
		if (Event1111Status.get1111Status() != 3) {
		    sharedContent = String.format(activity.getResources().getString(PluginResources.StringIds.tm_share_weibo_cotent), itemUrl, apkUrl);
        }
		else {
            sharedContent = String.format(activity.getResources().getString(PluginResources.StringIds.tm_share_weibo_cotent_after_1111), itemUrl, apkUrl);
        }
	}

	public void init() {
		binder = getDefaultBinder();

		etContent = (EditText) activity.findViewById(PluginResources.ViewIds.et_share_weibo_content);
		ibLeft = (ImageButton) activity.findViewById(PluginResources.ViewIds.ib_share_weibo_left);
		ibRight = (ImageButton) activity.findViewById(PluginResources.ViewIds.ib_share_weibo_right);
		gallery = (TMGallery) activity.findViewById(PluginResources.ViewIds.glr_share_weibo_pic);
		tvCount = (TextView) activity.findViewById(PluginResources.ViewIds.tv_share_weibo_count);
		
		// The watcher is attached before initData fills the editor, so the initial setText also
		// passes through it.
		etContent.addTextChangedListener(textWatcher);
		
		initData();

		adapter = new TMShareWeiboAdapter(activity);
		adapter.setImagePoolBinder(binder);
		// A local picture file that is not an http link is shown as the only gallery entry;
		// otherwise the rewritten URL list is shown.
		if (imageType == SHARE_IMAGE_FROM_FILE && !TMShareWeiboModel.isHttpUri(useLocalPicPath)) {
			adapter.setPicUrls(new String[]{useLocalPicPath});
		} else {
			adapter.setPicUrls(picUrls);
		}
		gallery.setAdapter(adapter);
		gallery.setSelection(adapter.getInitialItem(0));
		gallery.setOnItemSelectedListener(this);
		
		ibLeft.setOnClickListener(this);
		ibRight.setOnClickListener(this);
		// The arrow buttons appear only when there is more than one URL to browse.
		if (picUrls != null && picUrls.length > 1) {
			ibLeft.setVisibility(View.VISIBLE);
			ibRight.setVisibility(View.VISIBLE);
		} else {
			ibLeft.setVisibility(View.INVISIBLE);
			ibRight.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void release() {
		
	}

	@Override
	public void onClick(View v) {
		// Each arrow moves the gallery selection one position from the current one.
		int index = -1;
		
		final int id = v.getId();
		if (id == PluginResources.ViewIds.ib_share_weibo_left) {
			index = gallery.getSelectedItemPosition();
			gallery.setSelection(index - 1);
		} else if (id == PluginResources.ViewIds.ib_share_weibo_right) {
			index = gallery.getSelectedItemPosition();
			gallery.setSelection(index + 1);
		}
	}
	
	/**
	 * Forwards the authorization activity result to the Sina client; in other modes weibo was
	 * never set up, so the call is skipped.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (initMode == INIT_FROM_SINA) {
			weibo.authorizeCallBack(requestCode, resultCode, intent);
		}
	}
	
	public void onSendWeibo() {
	    realForwardWeibo();
	}
	
	/**
	 * Checks run in order: empty text when text is required, then the 140 limit, then Sina
	 * sending; in other modes nothing is sent. A missing stored token starts authorization, and
	 * its listener sends after success.
	 */
	public void realForwardWeibo() {
	    sharedContent = etContent.getText().toString();
        if (isContentTextNeed && TextUtils.isEmpty(sharedContent.trim())) {
            TMToast.makeText(activity, "对不起，请输入至少一个字符", Toast.LENGTH_LONG).show();
        }
        else if (TextLengthUtil.getTextLogicalLength(sharedContent) > 140) {
            // Example: a logical length of 145 gives an excess of 5 in the toast.
            int overHeadCount = TextLengthUtil.getTextLogicalLength(sharedContent) - 140;
            TMToast.makeText(activity, "对不起，你输入的微博超出了" + overHeadCount + "个字符，请修改后转发", Toast.LENGTH_LONG).show();
        } else if (initMode == INIT_FROM_SINA) {
            if (dataManager.getSinaAccessToken() == null) {
                weibo.authorize(activity, new WeiboAuthListener());
            } else {
                sendSinaWeibo(dataManager.getSinaAccessToken());
            }
        }
	}
	
	private TextWatcher textWatcher = new ShareWeiboTextWatcher(this);

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Moves the highlight: the previous view gets the gray background and the new one the
		// selected background. A null view keeps the old reference, so that view is still cleared
		// next time.
		newImageView = (ImageView) view;
		if (oldImageView != null) {
			oldImageView.setBackgroundResource(PluginResources.Color2.share_weibo_gray_bg);
		}
		if (newImageView != null) {
			newImageView.setBackgroundResource(PluginResources.Color2.share_weibo_selected_bg);
			oldImageView = newImageView;
		}
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	private void sendSinaWeibo(AccessToken accessToken) {
		// Shows the progress dialog, which processSinaWeiboResult hides when the post finishes.
		showProgressDialog(PluginResources.StringIds.tm_str_share_content_sina);

		String pathUrl = null;
		// A non-blank local path takes precedence over the gallery URLs.
		if (useLocalPicPath != null && !"".equals(useLocalPicPath.trim())) {
			pathUrl = useLocalPicPath;
		} else if (picUrls != null && picUrls.length > 0) {
			int length = picUrls.length;
			int selection = gallery.getSelectedItemPosition();
			// The modulo maps the gallery position back into the array; for example, with 3 URLs,
			// position 7 picks index 1.
			pathUrl = picUrls[selection % length];
		}
		
		// Read again from the editor so the background task posts the text as it is currently
		// edited.
		sharedContent = etContent.getText().toString();
		
		// The parameter order (mode, token, picture path, local path) is the order in which
		// SendWeiboTask.sendWeibo reads them by index.
		new SendWeiboTask().execute(INIT_FROM_SINA, accessToken, pathUrl, useLocalPicPath);
	}
	
	/**
	 * Reports the account name from a share to the server; the params are the share type followed
	 * by the name.
	 */
	class ShareAccountTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object... params) {
            return sendShareAccount(params);
        }
        
        protected String sendShareAccount(Object... params) {
            if (params != null && params.length >= 2) {
                int mode = (Integer) params[0];
                String result = (String) params[1];
                if (result != null) {
                    try {
                        StringBuffer shareAccountUnit = new StringBuffer();
                        // Sina shares produce "s|name" and type 3 shares produce "w|name"; any
                        // other type leaves the unit empty.
                        switch (mode) {
                            default: break;
                            case SHARE_TYPE_SINA_WEIBO:
                            {
                                shareAccountUnit.append("s");
                                shareAccountUnit.append("|");
                                shareAccountUnit.append(result);
                                break;
                            }
                            case SHARE_TYPE_TENCEN_WEIXING:
                            {
                                shareAccountUnit.append("w");
                                shareAccountUnit.append("|");
                                shareAccountUnit.append(result);
                                break;
                            }
                        }
                        String shareAccount = shareAccountUnit.toString();
                        ShareAccountRequest shareAccountRequest = new ShareAccountRequest();
                        shareAccountRequest.setShareAccount(shareAccount);
                        
                        shareAccountRequest.sendRequest();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
	    
	}

	class SendWeiboTask extends AsyncTask {

		@Override
		protected Object doInBackground(Object... params) {
			return sendWeibo(params);
		}
		
		@Override
		protected void onPostExecute(Object result) {
			handleSendResult((String) result);
		}
		
		protected String sendWeibo(Object... params) {
			try {
				// Only Sina mode is handled; any other mode, too few params or an exception ends
				// in null, which processSinaWeiboResult reports as a failed share.
				if (params != null && params.length > 2) {
					int type = (Integer) params[0];
					switch (type) {
					default: break;
					
					case INIT_FROM_SINA:
					{
						AccessToken sinaAccessToken = (AccessToken)params[1];
						String url = (String)params[2];
						String useLocalPic = (String)params[3];
						// File mode first downloads an http picture to a local path and then
						// uploads the file; a value that is not http is taken to be a local path
						// already.
						if (imageType == TMShareWeiboModel.SHARE_IMAGE_FROM_FILE) {
							String pathUrl = isHttpUri(url) ? ImageFileUtil.downloadPicAndGetpath(activity, url) : url;
							return weibo.shareTextPic2WeiboByPicFile(activity, sinaAccessToken.getToken(), sinaAccessToken.getSecret(),
									sharedContent.trim(), pathUrl);
						} else {
							// In URL mode, a non-blank local path still takes precedence.
							// Otherwise a non-empty URL is sent as a picture link, and with no
							// picture only the text is posted.
							if (useLocalPic != null && !"".equals(useLocalPic.trim())) {
								return weibo.shareTextPic2WeiboByPicFile(activity, sinaAccessToken.getToken(), sinaAccessToken
										.getSecret(), sharedContent.trim(), useLocalPic);
							}
							
							if (!TextUtils.isEmpty(url)) {
								return weibo.shareTextAndPicUrl2Weibo(activity, sinaAccessToken.getToken(), sinaAccessToken.getSecret(),
										sharedContent.trim(), url);
							} else {
								return weibo.shareText2Weibo(activity, sinaAccessToken.getToken(), sinaAccessToken.getSecret(), sharedContent.trim());
							}
						}
					}
					}
				}
			} catch (Exception e) {
				TaoLog.Loge(TAG_SINA, "Send Sina Weibo Error : " + e.getMessage());
				e.printStackTrace();
			}
			return null;
		}
		
		/**
		 * Runs on the UI thread after the post; only Sina mode parses the result.
		 */
		protected void handleSendResult(String result) {
			if (initMode == INIT_FROM_SINA) {
				processSinaWeiboResult(result);
			}
			super.onPostExecute(result);
		}
		
	}
	
	/**
	 * Handles the outcome of the Sina authorization dialog.
	 */
	class WeiboAuthListener implements WeiboDialogListener {
		
		@Override
		public void onComplete(Bundle values) {
			String token = values.getString("access_token");
			String expires_in = values.getString("expires_in");
			
			// The token is built with the app secret as its secret, then stored and saved along
			// with the current user id, and the pending post is sent straight away.
			AccessToken accessToken = new AccessToken(token, configMgr.getSinaAppSecret());
			accessToken.setExpiresTime(expires_in);
			if (null != dataManager) {
				dataManager.setSinaAccessToken(accessToken);
				dataManager.saveSinaToken();
				String currUserId = accountManager.getAccountInfo().getUserId();
				dataManager.saveUserId(currUserId);
			}
			sendSinaWeibo(accessToken);
		}

		@Override
		public void onError(DialogError e) {
			Toast.makeText(activity, "授权出现错误 : " + e.getMessage(), Toast.LENGTH_LONG).show();
		}

		@Override
		public void onCancel() {
			Toast.makeText(activity, "授权已被取消", Toast.LENGTH_LONG).show();
		}

		@Override
		public void onWeiboException(WeiboException e) {
			Toast.makeText(activity, "授权出错 : " + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * find searches anywhere in the string, so any text containing "http:" or "https:" counts, not
	 * only a leading scheme; null returns false.
	 */
	public static boolean isHttpUri(String uri) {
		if (uri != null) {
			Pattern pat = Pattern.compile("(http|https):.*");
			return pat.matcher(uri).find();
		}
		return false;
	}
	
	public void processSinaWeiboResult(String result) {
		hideProgressDialog();
		
		String msgToast = null;
		String errorCode = null;
		try {
			if (TextUtils.isEmpty(result)) {
				msgToast = "新浪微博返回失败，分享不成功";
			} else {
				JSONObject jsonObj = new JSONObject(result);
				// An empty error_code means success. Code 21315 is treated as an expired
				// authorization, and any other code is shown together with the error text.
				errorCode = jsonObj.optString("error_code");
				String error = jsonObj.optString("error");
				if (TextUtils.isEmpty(errorCode)) {
					msgToast = "分享成功！";
					reportSinaWeiboData(jsonObj);
				} else if (errorCode.equals("21315")) {
					msgToast = "授权已过期，请重新授权！";
				} else {
					msgToast = "分享失败，新浪微博返回错误码：[" + errorCode + "] - " + error;
				}
			}
		} catch (JSONException e) {
			msgToast = "新浪微博返回失败，分享不成功";
			e.printStackTrace();
		}
		
		TMToast.makeText(activity, msgToast, Toast.LENGTH_LONG).show();
		// For 21315, authorization restarts and the screen stays open, so a new token can resend
		// the post.
		if (errorCode != null && errorCode.equals("21315")) {
			weibo.authorize(activity, new WeiboAuthListener());
			return;
		}
		
		String msg = "ShareWeiboModel : sinaResponse = " + result;
		// The screen is closed after every result, successful or not, unless authorization was
		// restarted.
		activity.finish();
	}
	
	/**
	 * Only a response that carries a user object leads to a report, which uses the user's name.
	 */
	private void reportSinaWeiboData(JSONObject jsonObj) {
		if (jsonObj == null) {
			return ;
		}
		
		JSONObject jsonObjUser = jsonObj.optJSONObject("user");
		if (jsonObjUser != null) {
			String name = jsonObjUser.optString("name");
			reportShareData(TMShareWeiboModel.SHARE_TYPE_SINA_WEIBO, name, null);
		}
	}
	
	/**
	 * One dialog is created and then reused: its message is updated and it is shown again if it
	 * was dismissed. The user can cancel it.
	 */
	private void showProgressDialog(int resId) {
		String msg = activity.getString(resId);
		if (null == loadingDialog) {
			loadingDialog = ProgressDialog.show(activity, null, msg, true, true);
		} else {
			loadingDialog.setMessage(msg);
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}
		}
	}
	
	private void hideProgressDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * Hands the type and key to ShareAccountTask in the order it reads them.
	 */
	private void reportShareData(int type, String key, String data) { 
		new ShareAccountTask().execute(type, key, data);
	}
	
	/**
	 * Returns the name from the data object when errcode is 0 or missing; empty input or a nonzero
	 * errcode throws JSONException. A missing name gives an empty string rather than the
	 * exception.
	 */
	public String getTencentNameId(String jsonStr) throws JSONException {
		String data = null;
		if (!TextUtils.isEmpty(jsonStr)) {
			JSONObject jsonObj = new JSONObject(jsonStr);
			if (jsonObj.optInt("errcode") == 0) {
				data = jsonObj.optJSONObject("data").optString("name");
			}
		}
		
		if (data == null) {
			throw new JSONException("no nick name");
		}
		
		return data;
	}
	
	/**
	 * Shortens one URL in the background and, on the UI thread, swaps the short form into the
	 * shared text.
	 */
	class ShortUrlTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object... params) {
            return shortenUrl((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            handleShortUrlResult((TinyUrlResponse) result);
        }
        
        protected TinyUrlResponse shortenUrl(String ... urls) {
            if (urls != null && urls.length > 0) {
                TinyUrlRequest request = new TinyUrlRequest();
                request.setLongUrl(urls[0]);
                // Only a successful response is kept, tagged with the long URL so the callback
                // knows which link it shortened; anything else yields null, and the callback then
                // does nothing.
                TinyUrlResponse respone = (TinyUrlResponse) request.sendRequest();
                if (respone != null && respone.isSuccess()) {
                    System.out.println("Respone = " + respone.isSuccess() + " ; qurl = " + respone.getShortUrl());
                    respone.setOriginUrl(urls[0]);
                    return respone;
                }
            }
            return null;
        }
        
        protected void handleShortUrlResult(TinyUrlResponse result) {
            if (result != null) {
                String shortUrl = result.getShortUrl();
                String mOriginUrl = result.getOriginUrl();
                System.out.println(String.format("origin: %s, tiny url: %s", mOriginUrl, shortUrl));
                // Results arrive in any order, after initData has returned and set the link
                // fields, so matching by origin URL decides which link is replaced.
                if (mOriginUrl.equals(picUrlInShareText)) {
                    picUrlInShareText = shortUrl;
                    picUrlAppended = true;
                    // The short picture url is appended to whatever sharedContent holds at this
                    // moment.
                    sharedContent = (sharedContent == null ? "" : sharedContent) + picUrlInShareText;
                }
                else if (mOriginUrl.equals(itemUrl)){
                    // Rebuilding from the template drops any picture link appended earlier, so it
                    // is appended again here.
                    getShareContent(shortUrl,apkUrl);
                    if (picUrlAppended) {
                        sharedContent += picUrlInShareText;
                    }
                }
                else if (mOriginUrl.equals(apkUrl)) {
                    getShareContent(itemUrl,shortUrl);
                }
                // Pushes the new sharedContent into the editor and recounts; whatever the user has
                // typed in the editor is replaced by it.
                updateShareContent();
            }
            super.onPostExecute(result);
        }
	}
}
