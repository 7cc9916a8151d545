/*
 * Drives the create-post screen. It wires up the picture, the description box and the expression
 * panel, and collects seed labels from the launching intent. A background request then loads a
 * post context, which places default markers on the picture and sets the rules used by
 * validateLabels. Tapping the picture does one of two things: on an existing marker it asks
 * whether to delete it, and on a blank spot it stores a pending point and sends MESSAGE_ADD_LABEL,
 * with addLabelFinished later completing that point. Committing checks the markers, asks for login
 * if needed, compresses and uploads a local picture, then sends the post with the text, the
 * location and the markers, whose positions are scaled by screen width.
 */
package com.tmall.wireless.plugin.module.post;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.taobao.locate.LocationInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.IntentDataHelper;
import com.tmall.wireless.plugin.datatype.post.TMPost;
import com.tmall.wireless.plugin.datatype.post.TMLabelRelation;
import com.tmall.wireless.plugin.datatype.post.TMLabelAllowedInfo;
import com.tmall.wireless.plugin.datatype.post.TMLabelInfo;
import com.tmall.wireless.plugin.datatype.post.TMPostContext;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.module.shinepic.TMUpLoadShinePicManager;
import com.tmall.wireless.plugin.network.showoff.NewPostContextRequest;
import com.tmall.wireless.plugin.network.showoff.NewPostContextResponse;
import com.tmall.wireless.plugin.network.showoff.CreatePostRequest;
import com.tmall.wireless.plugin.network.showoff.CreatePostResponse;
import com.tmall.wireless.plugin.ui.MarkerPoint;
import com.tmall.wireless.plugin.ui.TMMarkerImageView;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.ui.widget.dialog.DialogBuilder;
import com.tmall.wireless.plugin.util.ImageCompressor;
import com.tmall.wireless.plugin.utils.TMStaUtil;
import com.tmall.wireless.plugin.wangxin.util.ExpressionUtil;
import com.tmall.wireless.plugin.wangxin.ui.ExpressionAdapter;
import com.tmviewpagerindicator.CirclePageIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.tmall.wireless.plugin.PluginResources;

public class TMPostCreateModel extends TMModel implements Handler.Callback, View.OnClickListener,
		View.OnTouchListener, ITMUIEventListener, TMUpLoadShinePicManager.OnUploadListener,
		TMMarkerImageView.OnImageClickListener, ExpressionAdapter.GuidePageChangeListener.OnExpressionSellectedListener {
	
	/**
	 * Sent through sendMessage when commitPostInfo finds the user is not logged in; the commit
	 * stops there.
	 */
	public static final int MESSAGE_LOGIN = 101;

	/**
	 * Sent with postContext as data when a blank spot of the picture is tapped; the label chosen
	 * comes back through addLabelFinished.
	 */
	public static final int MESSAGE_ADD_LABEL = 102;
	
	/**
	 * The only message handleMessage acts on; it scrolls the form to the bottom.
	 */
	public static final int MESSAGE_SCROLL_END = 103;
	
	/**
	 * Event code that onTrigger turns into commitPostInfo.
	 */
	public static final int EVENT_ACTION_COMMIT_POST = 1000;
	
	ScrollView scrollView;
	
	private View imageContainer;
	private View addLabelHint;
	private View postActionView = null;
	EditText descInput;
	TMMarkerImageView markerImage;
	/**
	 * Runs on the main looper with this model as its callback, so handleMessage always runs on the
	 * UI thread.
	 */
	Handler handler;
	/**
	 * Holds the local file path until the upload succeeds, then the remote URL; a value starting
	 * with "http", or an empty one, skips the upload step.
	 */
	private String imagePath;
	/**
	 * Set by setLocation and sent with the post; both stay 0 when no location is given.
	 */
	private double longitude;
	private double latitude;
	/**
	 * The picture area is made screenWidth square, so marker x and y are both divided by this
	 * value to get fractions.
	 */
	private int screenWidth;

	private ProgressDialog progressDialog;

	// 弹出的框，内容是输入的标签
	private MarkerPoint pendingLabel = null;

	// 待提交的数据
	TMUpLoadShinePicManager uploadManager = null;
	/**
	 * Server rules and default labels; null until LoadLabelsTask succeeds, and while null
	 * validateLabels accepts any markers.
	 */
	private TMPostContext postContext = null;
	/**
	 * Seed labels sent to the server to build postContext.
	 */
	private ArrayList<TMLabelInfo> labelInfos = null;
	
	private ImageView expressionIcon;
	private View moreActionView;

	public TMPostCreateModel(TMActivity activity) {
		super(activity);
	}

	@SuppressWarnings("unchecked")
	public void init() {

		handler = new Handler(Looper.getMainLooper(), this);

		scrollView = (ScrollView) activity.findViewById(PluginResources.ViewIds.feed_create_view_container);
		
		imageContainer = activity.findViewById(PluginResources.ViewIds.feed_image_container);
		imageContainer.setVisibility(View.VISIBLE);

		addLabelHint = activity.findViewById(PluginResources.ViewIds.feed_add_label_hint_view);

		markerImage = (TMMarkerImageView) activity
				.findViewById(PluginResources.ViewIds.feed_image_view);
		markerImage.setOnImageClickListner(this);
		markerImage.setOnTouchListener(this);
		// Sets the container height to the screen width, making the picture area square; a
		// 1080-pixel-wide screen gives a 1080x1080 area.
		screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageContainer.getLayoutParams();
		layoutParams.height = screenWidth;
		imageContainer.setLayoutParams(layoutParams);

		descInput = (EditText) activity.findViewById(PluginResources.ViewIds.feed_image_desc);
		descInput.setOnClickListener(this);
		descInput.setVisibility(View.VISIBLE);
		descInput.addTextChangedListener(textWatcher);

		labelInfos = new ArrayList<TMLabelInfo>();
		// First source of seed labels is a JSONArray handed over as intent data; a malformed entry
		// is skipped on its own without stopping the loop.
		Object data = IntentDataHelper.getData(activity.getIntent());
		if (data != null && data instanceof JSONArray) {
			JSONArray remark = (JSONArray) data;
			if (remark.length() > 0) {
				for (int i = 0; i < remark.length(); i++) {
					try {
						JSONObject remarkItem = remark.getJSONObject(i);
						String outerId = remarkItem.optString("outerId", "");
						String outerType = remarkItem.optString("type", "");
						long labelId = remarkItem.optLong("labelId", 0);
						// An entry is kept if it has both outerId and type, or has a nonzero
						// labelId; for example {"labelId":5} is kept and {"outerId":"x"} with no
						// type is dropped.
						if ((!TextUtils.isEmpty(outerId) && !TextUtils
								.isEmpty(outerType)) || labelId != 0) {
							TMLabelInfo info = new TMLabelInfo(null);
							info.setOuterId(outerId);
							info.setType(outerType);
							info.setLabelId(labelId);
							labelInfos.add(info);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		// Used only when the intent data gave no labels: the URI query parameter "p" is parsed as
		// the same kind of array, and any exception stops the parse while keeping the entries
		// already added.
		if (labelInfos.size() == 0) {
			Intent intent = activity.getIntent();
			if (intent != null && intent.getData() != null) {
				String p = intent.getData().getQueryParameter("p");
				try {
					JSONArray remark = new JSONArray(p);
					for (int i = 0; i < remark.length(); i++) {
						JSONObject remarkItem = remark.getJSONObject(i);
						String outerId = remarkItem.optString("outerId", "");
						String outerType = remarkItem.optString("type", "");
						long labelId = remarkItem.optLong("labelId", 0);
						if ((!TextUtils.isEmpty(outerId) && !TextUtils
								.isEmpty(outerType)) || labelId != 0) {
							TMLabelInfo info = new TMLabelInfo(null);
							info.setOuterId(outerId);
							info.setType(outerType);
							info.setLabelId(labelId);
							labelInfos.add(info);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		View actionView = activity.findViewById(PluginResources.ViewIds.post_action_view);
		actionView.setVisibility(View.VISIBLE);
		initExpressionPanel(actionView);

		// Labels passed under "intent_post_label_info" are added to whatever the steps above
		// collected, not used in place of them.
		Object labelList = get("intent_post_label_info", null);
		if(labelList != null && labelList instanceof ArrayList) {
			labelInfos.addAll((ArrayList<TMLabelInfo>) labelList);
		}

		// The request runs off the UI thread, so default markers appear only once its response
		// arrives.
		new LoadLabelsTask().execute(labelInfos);
	}
	
	private void initExpressionPanel(View panel) {
		expressionIcon = (ImageView) panel.findViewById(PluginResources.ViewIds.post_icon);
		expressionIcon.setOnClickListener(this);
		
		moreActionView = panel.findViewById(PluginResources.ViewIds.post_more_action);
		moreActionView.setVisibility(View.GONE);
		
		viewpager = (ViewPager) panel.findViewById(R.id.viewpager);
		indicator = (CirclePageIndicator) panel.findViewById(PluginResources.ViewIds.page_select);

		viewpager = (ViewPager) panel.findViewById(R.id.viewpager);
		indicator = (CirclePageIndicator) panel.findViewById(PluginResources.ViewIds.page_select);
		ExpressionAdapter adapter = new ExpressionAdapter(activity.getApplicationContext(), 5);
		viewpager.setAdapter(adapter);
		indicator.setViewPager(viewpager);

		// Density turns the 3 dp dot radius into pixels; for example, density 2 gives a 6-pixel
		// radius.
		final float density = activity.getResources().getDisplayMetrics().density;
		indicator.setBackgroundColor(Color.TRANSPARENT);
		indicator.setRadius(3 * density);
		indicator.setPageColor(0xAA777777);
		indicator.setFillColor(0xFFFFFFFF);
		indicator.setStrokeWidth(0);
		// The page listener also takes this model as its selection listener, so picked expressions
		// and the delete key reach onExpressionSellected and onDelete.
		indicator.setOnPageChangeListener(new ExpressionAdapter.GuidePageChangeListener(
				activity.getApplicationContext(), adapter.getData(), this));
	}

	/**
	 * Adds one marker for each server label that has a name and a positive id, placed at random
	 * between 0.2 and 0.8 of the width on each axis. On a 1080-pixel screen a random value of 0.5
	 * gives 0.5*0.6+0.2 = 0.5, which is 540 px, so markers stay clear of the edges. The add-label
	 * hint is hidden once any marker is placed.
	 */
	public void updateDefaultLabels() {
		if (postContext != null && postContext.getWithLabels() != null) {
			for (TMLabelInfo label : postContext.getWithLabels()) {
				if (label != null && !TextUtils.isEmpty(label.getName())
						&& label.getLabelId() > 0) {
					MarkerPoint markerPoint = new MarkerPoint(
							(float) (Math.random() * 0.6 + 0.2) * screenWidth,
							(float) (Math.random() * 0.6 + 0.2) * screenWidth);
					markerPoint.setLabelId(label.getLabelId());
					markerPoint.setTitle(label.getName());
					markerPoint.setLabelInfo(label);
					markerImage.addMarkerPoint(markerPoint);

					addLabelHint.setVisibility(View.GONE);
				}
			}
		}
	}
	
	private ViewPager viewpager;
	private CirclePageIndicator indicator;

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Switches between the expression panel and the keyboard so that only one of them shows at
		// a time; the icon shows what the next tap will bring up.
		if(id == PluginResources.ViewIds.post_icon) {
			if(moreActionView.getVisibility() == View.VISIBLE) {
				moreActionView.setVisibility(View.GONE);
				showKeyboard();
				expressionIcon.setImageResource(PluginResources.DrawableIds.tm_post_detail_expression_selector);
			} else {
				hideKeyboard();
				moreActionView.setVisibility(View.VISIBLE);
				expressionIcon.setImageResource(PluginResources.DrawableIds.tm_post_keyboard);
				// Waits 100 ms so the newly shown panel is laid out before the form scrolls to the
				// bottom.
				scrollView.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						scrollView.fullScroll(ScrollView.FOCUS_DOWN);
					}
				}, 100);
			}
		} else if(id == PluginResources.ViewIds.feed_image_desc) {
			moreActionView.setVisibility(View.GONE);
			expressionIcon.setImageResource(PluginResources.DrawableIds.tm_post_detail_expression_selector);
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		// Closes the panel when the picture is first pressed; returning false lets the image still
		// handle the touch for its marker clicks.
		if(action == MotionEvent.ACTION_DOWN) {
			moreActionView.setVisibility(View.GONE);
			expressionIcon.setImageResource(PluginResources.DrawableIds.tm_post_detail_expression_selector);
		}
		return false;
	}

	// 点击已有标签时确认删除，点击空白处添加标签
	@Override
	public void onClick(View imageView, MarkerPoint markPoint, float x, float y) {
		addLabelHint.setVisibility(View.GONE);
		// A marker with a positive label id counts as an existing label. Otherwise the tap
		// position becomes the pending point, and a later tap replaces it before a label is
		// chosen.
		if (markPoint != null && markPoint.getLabelId() > 0) {
			confirmDeleteLabel(markPoint);
		} else {
			pendingLabel = new MarkerPoint(x, y);
			sendMessage(MESSAGE_ADD_LABEL, postContext);
		}

	}

	/**
	 * 标签删除确认
	 */
	private void confirmDeleteLabel(final MarkerPoint markerPoint) {

		CharSequence[] itemsString = new CharSequence[] {
				activity.getResources().getString(PluginResources.StringIds.tm_str_ok),
				activity.getResources().getString(PluginResources.StringIds.tm_str_cancel) };

		// Puts the marker's title in quotes inside the confirmation text.
		String message = String.format("是否删除标签\"%s\"?", markerPoint.getTitle());

		DialogBuilder dialogBuilder = new DialogBuilder(activity);
		dialogBuilder.setTitleIcon(0);
		dialogBuilder.setTitle("确认删除标签");
		dialogBuilder.setMessage(message);
		// The dialog's buttons report their index: 0 (ok) removes the marker, 1 (cancel) closes.
		dialogBuilder.setDialogButtons(itemsString, new RemoveLabelClickListener(this, markerPoint)).show();
	}

	/** The place located while a label was chosen; the post is sent with it. */
	public void setLocation(LocationInfo location) {
		latitude = location.getLatitude();
		longitude = location.getLongitude();
	}

	/**
	 * 标签选择完之后，将新标签添加到图片上
	 */
	public void addLabelFinished(TMLabelInfo label) {
		// Does nothing if there is no pending point or the label has no name, so a label picked
		// without a prior blank tap is dropped.
		if (label == null || pendingLabel == null
				|| TextUtils.isEmpty(label.getName())) {
			return;
		}

		pendingLabel.setTitle(label.getName());
		pendingLabel.setLabelId(label.getLabelId());
		pendingLabel.setLabelInfo(label);

		markerImage.addMarkerPoint(pendingLabel);
	}

	/**
	 * 设置图片数据
	 */
	public void setPictureInfo(Bitmap picBitmap, String imagePath) {
		// A missing bitmap or path closes the screen, because there would be nothing to post.
		if (picBitmap == null || TextUtils.isEmpty(imagePath)) {
			activity.finish();
		} else {
			// 显示图片
			markerImage.setImageBitmap(picBitmap);
			this.imagePath = imagePath;
		}
	}

	// 文字edit输入变化监控
	private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Keeps the latest description for SendPostTask; it stays null until the user first
			// edits the box.
			text = s.toString();
		}
	};

	String text;
	
	@Override
	public TriggerResult onTrigger(int event, Object data) {
		// Other events are ignored, but a success result is returned either way.
		if (event == EVENT_ACTION_COMMIT_POST) {
			commitPostInfo();
		}
		return TriggerResult.SUCCESS_RESULT;
	}

	/**
	 * Runs in a fixed order: label check, then login check, then either an upload followed by the
	 * send, or the send alone when the picture is already remote or absent.
	 */
	public void commitPostInfo() {

		// 标签合法性检查
		if (!validateLabels()) {
			return;
		}

		if (!activity.getAccountManager().isLogin()) {
			//登陆
			sendMessage(MESSAGE_LOGIN, null);
		} else {
			//未上传过图片，先传图片
			if (TextUtils.isEmpty(imagePath) || imagePath.startsWith("http")) {
				submitPost();
			} else {
				new UploadPictureTask().execute();
			}
		}
	}

	/**
	 * Runs up to three checks: a label is present when required, the total is within getMaxLabels,
	 * and each allowed type's count falls within its min and max. For example, an allowed type
	 * with min 1 and max 2 passes with markers of types A, A and B when A is that type, and type B
	 * is not checked unless it is also listed.
	 */
	private boolean validateLabels() {
		if (postContext == null) {
			return true;
		}

		ArrayList<MarkerPoint> localMarks = markerImage.getMarkerPointList();
		// 个数校验，检查是否有标签
		if (postContext.isRequireLabel()
				&& (localMarks == null || localMarks.size() == 0)) {
			TMToast.makeText(activity, PluginResources.StringIds.tm_commit_post_create_no_label,
					1).show();
			return false;
		}
		// 校验总个数
		if (localMarks != null && localMarks.size() > postContext.getMaxLabels()) {
			TMToast.makeText(activity, PluginResources.StringIds.tm_commit_post_create_no_label,
					1).show();
			return false;
		}

		int labelTypeCount = -1;
		if (localMarks != null && localMarks.size() > 0
				&& postContext.getAllowedLabelTypes() != null
				&& postContext.getAllowedLabelTypes().size() > 0) {
			// 校验每个类型的个数
			HashMap<String, ArrayList<MarkerPoint>> typeHash = new HashMap<String, ArrayList<MarkerPoint>>(
					localMarks.size());

			for (MarkerPoint markerPoint : localMarks) {
				// Groups markers by label type, so every marker here needs a label info; markers
				// added in this class always have one set.
				ArrayList<MarkerPoint> list = typeHash.get(markerPoint.getLabelInfo().getType());
				if (list == null) {
					list = new ArrayList<MarkerPoint>();
					typeHash.put(markerPoint.getLabelInfo().getType(), list);
				}
				list.add(markerPoint);
			}
			for (TMLabelAllowedInfo info : postContext.getAllowedLabelTypes()) {
				ArrayList<MarkerPoint> list = typeHash.get(info.getName());
				labelTypeCount = list == null ? 0 : list.size();
				if (labelTypeCount < info.getMinConut()
						|| labelTypeCount > info.getMaxCount()) {
					TMToast.makeText(activity,
							PluginResources.StringIds.tm_commit_post_create_no_label,
							1).show();
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Compresses the picture in the background and replaces imagePath with the compressed file. It
	 * then asks the media scanner to index that file and hands it to the upload manager. The
	 * progress dialog stays up until onLoadFinsh closes it.
	 */
	private class UploadPictureTask extends
			AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showProgress(PluginResources.StringIds.tm_upload_avatar_progress);
		}

		@Override
		protected String doInBackground(String... params) {
			if (!TextUtils.isEmpty(imagePath)) {
				imagePath = ImageCompressor.compress(imagePath);
			}
			return imagePath;
		}

		@Override
		protected void onPostExecute(String path) {
			super.onPostExecute(path);
			if (!activity.isDestroy()) {
				// 系统刷新图片
				Intent mediaScanIntent = new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				Uri contentUri = Uri.fromFile(new File(path));
				mediaScanIntent.setData(contentUri);
				activity.sendBroadcast(mediaScanIntent);

				// The upload manager is created on first use and reused for later commits.
				if (uploadManager == null) {
					uploadManager = new TMUpLoadShinePicManager(activity);
					uploadManager.setOnUploadListener(TMPostCreateModel.this);
				}
				List<String> paths = new ArrayList<String>();
				paths.add(imagePath);
				uploadManager.setFilePathToUpload(paths);
				uploadManager.upload();
			}
		}
	}
	
	@Override
	public void onLoadBegin() {
	}

	@Override
	public void onLoadFinsh(TMUpLoadShinePicManager.UploadResult uploadResult) {
		dismissProgress();
		// Status 1 means success: the remote URL, looked up by the local path, replaces imagePath
		// before the post is sent. On failure imagePath stays local, so the next commit uploads
		// again.
		if (uploadResult.status == 1) {
			imagePath = uploadResult.remoteUriMap.get(imagePath);
			System.out.println("URL: " + imagePath);
			submitPost();
		} else {
			TMToast.makeTextFailed(activity,
					PluginResources.StringIds.tm_upload_avatar_failed, 1)
					.show();
		}
	}
	
	@Override
	public void onLoadCancel() {
		
	}

	/**
	 * Builds the post from the shared fields in the background, reading the markers at send time
	 * so any edits up to then are included.
	 */
	private class SendPostTask extends
			AsyncTask<String, Void, CreatePostResponse> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showProgress(PluginResources.StringIds.tm_commit_post_info_progress);
		}

		@Override
		protected CreatePostResponse doInBackground(String... params) {

			CreatePostRequest postRequest = new CreatePostRequest();
			TMPost post = new TMPost(null);
			post.setImage(imagePath);
			post.setText(text);
			post.setLatitude(latitude);
			post.setLongitude(longitude);
			// 加入标签
			ArrayList<MarkerPoint> localMarks = markerImage.getMarkerPointList();
			if (localMarks != null && localMarks.size() > 0) {
				for (MarkerPoint markerPoint : localMarks) {
					TMLabelRelation relation = new TMLabelRelation(null);
					relation.setLabelId(markerPoint.getLabelId());
					// Positions are stored as fractions of the square area; on a 1080-pixel screen
					// a marker at 540, 270 becomes 0.5, 0.25.
					relation.setPosX(markerPoint.getPointX() / screenWidth);
					relation.setPosY(markerPoint.getPointY() / screenWidth);
					relation.setLabelName(markerPoint.getTitle());
					// Orientation is "right" when the marker reports a positive title length, and
					// "left" otherwise.
					if(markerPoint.getTitleLen() > 0) {
						relation.setOrientation("right");
					} else {
						relation.setOrientation("left");
					}
					post.addLabelRelation(relation);
				}
			}
			postRequest.setPostParam(post);

			return postRequest.sendRequest();
		}

		@Override
		protected void onPostExecute(CreatePostResponse result) {
			super.onPostExecute(result);
			// Drops the result once the activity is destroyed, so nothing touches a finished
			// screen.
			if (activity == null || activity.isDestroy()) {
				return;
			}
			dismissProgress();
			// On success the new post id goes back under "intent_post_post_id" with RESULT_OK and
			// the screen closes; on failure the server's message is preferred over the default
			// text.
			if (result != null && result.isSuccess()) {
				Intent data = new Intent();
				data.putExtra("intent_post_post_id", result.getPost().getPostId());
				activity.setResult(Activity.RESULT_OK, data);
				activity.finish();
			} else {
				String errorMsg = activity
						.getString(PluginResources.StringIds.tm_commit_post_info_failed);
				if (result != null && !TextUtils.isEmpty(result.getErrorMsg())) {
					errorMsg = result.getErrorMsg();
				}
				TMToast.makeText(activity, 1, errorMsg, 1).show();
			}
		}
	}

	private void submitPost() {
		// Records the send event before the request starts.
		TMStaUtil.commitCtrlEvent("SendPostw", null);
		new SendPostTask().execute();
	}

	@SuppressWarnings("deprecation")
	private void showProgress(int strResId) {
		final String message = activity.getString(strResId);
		if (progressDialog == null) {
			progressDialog = ProgressDialog.show(activity, null, message, true,
					true);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog
					.setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialog) {
						}
					});
		} else {
			progressDialog.setMessage(message);
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}
	}

	private void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void release() {
		if (uploadManager != null) {
			uploadManager.release();
		}
		if (handler != null) {
			handler.removeMessages(MESSAGE_SCROLL_END);
			handler = null;
		}

		imageContainer = null;
		addLabelHint = null;
		postActionView = null;
		descInput = null;
		markerImage = null;
		pendingLabel = null;
		uploadManager = null;
		postContext = null;
		labelInfos = null;
		
		expressionIcon = null;
		moreActionView = null;
		viewpager = null;
		indicator = null;
	}

	/**
	 * 加载标签信息
	 *
	 */
	class LoadLabelsTask extends
			AsyncTask<ArrayList<TMLabelInfo>, Void, NewPostContextResponse> {

		@Override
		protected void onPostExecute(NewPostContextResponse result) {
			super.onPostExecute(result);

			if (activity == null || activity.isDestroy()) {
				return;
			}

			if (result != null && result.isSuccess()) {
				postContext = result.getPostContext();

				updateDefaultLabels();
			}

		}

		protected NewPostContextResponse loadLabels(ArrayList<TMLabelInfo>... params) {
			// Only the first argument list is used.
			if (params == null || params.length <= 0) {
				return null;
			}
			ArrayList<TMLabelInfo> labels = params[0];
			NewPostContextRequest getLabelRequest = new NewPostContextRequest();
			getLabelRequest.setWithLabels(labels);

			return getLabelRequest.sendRequest();
		}

		@Override
		protected NewPostContextResponse doInBackground(
				ArrayList<TMLabelInfo>... params) {
			return loadLabels(params);
		}

	}

	@Override
	public void onExpressionSellected(String str) {
		// Inserts the expression's text at the start of the current selection, or at the cursor
		// when nothing is selected.
		int index = descInput.getSelectionStart();
		Editable editable = descInput.getText();
		editable.insert(index, ExpressionUtil.getExpressionString(activity, str));
	}

	@Override
	public void onDelete() {
		// Sends a synthetic delete key press, so expression deletion behaves like a backspace in
		// the box.
		if (descInput != null) {
			KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN,
					KeyEvent.KEYCODE_DEL);
			descInput.onKeyDown(KeyEvent.KEYCODE_DEL, event);
		}
	}

	/**
	 * Returns true only when it closed the expression panel, so the caller should run its default
	 * back handling only when this returns false.
	 */
	public boolean onBackPressed() {
		boolean backHandled = false;
		if(moreActionView != null && moreActionView.getVisibility() == View.VISIBLE) {
			moreActionView.setVisibility(View.GONE);
			expressionIcon.setImageResource(PluginResources.DrawableIds.tm_post_detail_expression_selector);
			backHandled = true;
		}
		return backHandled;
	}
	
	private void showKeyboard() {
		if(descInput != null) {
			descInput.requestFocus();
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(descInput, 0);
		}
	}
	
	private void hideKeyboard() {
		if(descInput != null) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(descInput.getWindowToken(), 0);
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Clears any queued duplicates of the message, then scrolls to the bottom; other messages
		// return false.
		boolean handled = false;
		if(msg.what == MESSAGE_SCROLL_END) {
			handler.removeMessages(MESSAGE_SCROLL_END);
			if(scrollView != null) {
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
			}
			handled = true;
		}
		return handled;
	}

}
