/*
 * Drives the baby-info form. init reads an existing BabyPlanInfo from the launching intent, or
 * creates an empty one, then binds and fills the views; after that the listeners write gender and
 * birthday straight into that object. On submit, the form validates name, gender and birthday, and
 * postBadyInfo then checks login, compresses and uploads a locally picked avatar if there is one,
 * and sends the info request once the upload succeeds. The two AsyncTasks and the upload callback
 * share the avatarFilePath and badyInfo fields along that path. Login, gallery and camera are
 * requested from the activity through sendMessage, and picked images come back through
 * selectImageFinished.
 */
package com.tmall.wireless.plugin.module.motherbaby;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.markupartist.android.widget.ActionBar;
import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.common.core.ITMAccountListener;
import com.tmall.wireless.common.core.ITMAccountManager;
import com.tmall.wireless.common.datatype.TriggerResult;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.IntentDataHelper;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.datatype.BabyPlanInfo;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.module.shinepic.TMUpLoadShinePicManager;
import com.tmall.wireless.plugin.network.babyplan.BabyPlanInfoRequest;
import com.tmall.wireless.plugin.network.babyplan.BabyPlanInfoResponse;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.util.ImageCompressUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能描述：宝贝计划模块，修改宝贝信息
 */
public class TMBadyInfoModifyModel extends TMModel implements DatePickerDialog.OnDateSetListener,
        DialogInterface.OnCancelListener,
        View.OnClickListener,
        RadioGroup.OnCheckedChangeListener,
        ITMAccountListener,
        ITMUIEventListener,
        TMUpLoadShinePicManager.OnUploadListener {

    private static final long serialVersionUID = -6508603537612891863L;

    /**
     * Binder Id
     */
    private static final int BINDER_ID = TMBadyInfoModifyModel.class.getSimpleName().hashCode();
    /**
     * Binder Name
     */
    private static final String BINDER_NAME = TMBadyInfoModifyModel.class.getSimpleName();

    /**
     * 从照相机获取图片(走系统相机)
     */
    public static final int MESSAGE_PICKER_IMAGE_CAMERA = 101;

    /**
     * 从图库获取图片（走系统图库）
     */
    public static final int MESSAGE_PICKER_IMAGE_GRALLY = 102;
    
    /**
     * 登录
     */
    public static final int MESSAGE_LOGIN = 103;

    /**
     * 挑图对话框
     */
    private Dialog pickDialog;

    /**
     * Tapping it opens the image-source dialog. It shows either the picked preview bitmap or the
     * avatar loaded from badyInfo.avatarUrl.
     */
    private ImageView badyAvatar;

    private EditText badyName;

    private RadioGroup badyGender;

    private TextView badyBirth;
    
    /**
     * Clickable birthday row. init removes its listener when the birthday may not be changed.
     */
    private View badyBirthView;
    /**
     * 出生日历
     */
    private Calendar calendar;

    /**
     * 正在修改宝贝信息标志
     */
    private boolean modify = false;
    /**
     * 上传进度条
     */
    private ProgressDialog loadingDialog;
    /**
     * 用户选择的头像图片路径
     */
    private String avatarFilePath = null;

    /**
     * 寶貝信息實體類
     */
    private BabyPlanInfo badyInfo;

    /**
     * Event id that the submit button passes to onTrigger to validate and post the form.
     */
    public static final int EVENT_ACTION_FINISH = 100;

    /**
     * Created lazily on the first avatar upload and then reused. release() releases it, and
     * cancelling the progress dialog cancels it.
     */
    private TMUpLoadShinePicManager upLoadManger = null;
    
    /**
     * BINDER_ID and BINDER_NAME both derive from the simple class name, so every instance passes
     * the same id and name to its BinderConfig.
     */
    public TMBadyInfoModifyModel(TMActivity activity) {
        super(activity,
                new BinderConfig(BINDER_ID, BINDER_NAME, 1, 2));
    }

    /**
     * Must run after setContentView because it looks up views. modify becomes true only when the
     * intent carried a BabyPlanInfo, and that flag later selects act 1 rather than 0 in the
     * request.
     */
    public void init(ActionBar actionBar) {
        // 修改
        badyInfo = (BabyPlanInfo) IntentDataHelper.getData(activity.getIntent());
        modify = (badyInfo != null);
        if (badyInfo == null) {
            badyInfo = new BabyPlanInfo();
        }
        
        // submit按钮
        activity.findViewById(R.id.submit).setOnClickListener(this);

        // 头像
        badyAvatar = (ImageView) activity.findViewById(R.id.bady_avatar);
        // 名称
        badyName = (EditText) activity.findViewById(R.id.bady_name);
        // 性别，radio button
        badyGender = (RadioGroup) activity.findViewById(R.id.bady_gender);
        // 生日
        badyBirthView = activity.findViewById(R.id.bady_day_of_birth);
        badyBirth = (TextView) activity.findViewById(R.id.bady_day_of_birth_content);

        // 更新界面
        updateBadyInfo();

        // 点击头像
        badyAvatar.setOnClickListener(this);
        // The listeners are attached after updateBadyInfo, so the initial radio check made there
        // does not call onCheckedChanged.
        badyBirthView.setOnClickListener(this);
        // 性别radio button点击事件
        badyGender.setOnCheckedChangeListener(this);
        //判断是否可以编辑生日
        if (!badyInfo.canModifyBirthday) {
            // With canModifyBirthday false the row keeps no click listener, so the date picker
            // cannot be opened from it.
            badyBirthView.setOnClickListener(null);
        }
        
        // Registers for login callbacks so that onLogin can resume a post that was stopped for
        // login. release removes the listener again.
        ITMAccountManager accountManager = ((ITMParametersProxy)CoreProxy.getProxy()).getAccountManager();
        accountManager.addAccountListener(this);
    }

    /**
     * 更新UI
     */
    private void updateBadyInfo() {
        // 头像
        if (!TextUtils.isEmpty(badyInfo.avatarUrl)) {
            // Loads the remote avatar asynchronously through the model's default binder. An empty
            // URL leaves the image view unchanged.
            getDefaultBinder().setImageDrawable(badyInfo.avatarUrl, badyAvatar);
        }

        // 名称
        if (!TextUtils.isEmpty(badyInfo.name)) {
            badyName.setText(badyInfo.name);
        }

        // 性别 1为男 2为女
        if (badyInfo.gender > 0) {
            // Gender code 1 checks the boy button and any other positive value checks the girl
            // button. Zero or a negative value leaves the group as the layout set it.
            badyGender.check(badyInfo.gender == 1 ? R.id.bady_gender_boy : R.id.bady_gender_girl);
        }

        // 生日
        if (!TextUtils.isEmpty(badyInfo.birthDayStr)) {
            // 出生日历
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Parses the stored yyyy-MM-dd string into calendar; updateBadyBirthDesc then
                // rewrites birthDayStr in the same format and fills the label. On a parse failure
                // calendar stays null, so submit treats the birthday as missing whenever it can be
                // modified.
                Date birthDay = sdf.parse(badyInfo.birthDayStr);
                calendar = Calendar.getInstance();
                calendar.setTime(birthDay);
                updateBadyBirthDesc();
            }
            catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.bady_avatar) {
            // The pick dialog is built on the first tap and reused for later taps.
            if (pickDialog == null) {
                pickDialog = createDialog();
            }
            pickDialog.show();
        } else if (vid == R.id.bady_day_of_birth) {
            // 生日 
            showDatePickerDlg();
        } else if (vid == R.id.submit) {
            // 提交
            onTrigger(EVENT_ACTION_FINISH, null);
        }
    }

  

    /**
     * 创建对话框
     * 
     * @return 挑图对话框
     */
    private Dialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(PluginResources.StringIds.tm_str_shine_pic_picture_pick));
        // Item index 0 carries the gallery label and index 1 the camera label.
        // PickImageItemClickListener receives that index as the clicked position.
        builder.setItems(new String[] {
                activity.getString(PluginResources.StringIds.tm_str_shine_pic_picture_pick_gallery),
                activity.getString(PluginResources.StringIds.tm_str_shine_pic_picture_pick_camera)
        }, new PickImageItemClickListener(this));
        return builder.create();
    }

    /**
     * 选择图片完成，更新UI。
     * 
     * @param bitmap 图片
     * @param filePath 图片路径
     */
    public void selectImageFinished(Bitmap bitmap, String filePath) {
        // 显示到UI
        badyAvatar.setImageBitmap(bitmap);

        // 设置待上传图片路径
        avatarFilePath = filePath;
    }

    /**
     * 性别radio button点击事件
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 修改性别
        if (checkedId == R.id.bady_gender_boy) {
            // Any checked id other than the boy button, including -1 after clearCheck, is stored
            // as 2.
            badyInfo.gender = 1;
        } else {
            // bady_gender_girl 
            badyInfo.gender = 2;
        }
    }

    /**
     * 选择生日
     */
    private void showDatePickerDlg() {

        // Opens on the stored birthday when there is one, otherwise on today. Calendar months are
        // zero-based, the same convention DatePickerDialog takes and returns.
        Calendar c = Calendar.getInstance();
        if (calendar != null) {
            c.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        int mYear = c.get(Calendar.YEAR); //年份
        int mMonth = c.get(Calendar.MONTH);//月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);//日期号码

        DatePickerDialog dialog = new DatePickerDialog(activity, this, mYear, mMonth, mDay);
        dialog.show();
    }

    /**
     * 选中生日时间
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The upper bound is ten months from now. If today is the 15th, any pick later than that
        // moment ten months ahead gets a toast and leaves calendar unchanged; otherwise calendar
        // takes the picked day.
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.MONTH, 10);

        Calendar c = Calendar.getInstance();
        c.set(year, monthOfYear, dayOfMonth);

        if (minDate.before(c)) {
            TMToast.makeText(activity, activity.getString(PluginResources.StringIds.tm_bady_info_birth_invaild), Toast.LENGTH_LONG)
                    .show();
        } else {
            if (calendar == null) {
                calendar = Calendar.getInstance();
            }
            // 选中生日
            calendar.set(year, monthOfYear, dayOfMonth);
            // Keeps birthDayStr and the label in step with calendar after each accepted pick.
            updateBadyBirthDesc();
        }
    }

    /**
     * 更新宝贝生日。
     */
    private void updateBadyBirthDesc() {
        // 更新生日
        if (calendar != null) {
            // birthDayStr travels inside badyInfo to the info request, while the label uses the
            // year-month-day form with Chinese unit characters.
            badyInfo.birthDayStr = DateFormat.format("yyyy-MM-dd", calendar).toString();
            badyBirth.setText(DateFormat.format("yyyy年MM月dd日", calendar));
        }
    }

    /**
     * 触发消息。
     * 上传头像或者提交宝贝相关信息。
     */
    @Override
    public TriggerResult onTrigger(int event, Object data) {
        // Checks run in order: an empty trimmed name stops first, then a negative gender, then a
        // missing birthday, but only when the birthday may be edited. Only a form that passes all
        // three reaches postBadyInfo. The name is stored in badyInfo before the later checks run,
        // and null is always returned.
        if (event == EVENT_ACTION_FINISH) {
            // 提交按钮点击事件
            String name = badyName.getText().toString().trim();
            
            if (TextUtils.isEmpty(name)) {
                // 名称为空
                TMToast.makeText(activity, activity.getString(PluginResources.StringIds.tm_bady_info_name_empty), Toast.LENGTH_LONG)
                        .show();
            } else {
                // 设置名称
                badyInfo.name = name;

                // 性别校验
                if (badyInfo.gender < 0) {
                    TMToast.makeText(activity, activity.getString(PluginResources.StringIds.tm_bady_info_gender_desc_empty), Toast.LENGTH_LONG)
                            .show();
                }
                // 生日校验
                else if(calendar == null && badyInfo.canModifyBirthday) {
                    TMToast.makeText(activity, activity.getString(PluginResources.StringIds.tm_bady_info_day_of_birth_empty), Toast.LENGTH_LONG)
                            .show();
                }
                // 上传信息
                else {
                    postBadyInfo();
                }
            }
        }
        return null;
    }

    /**
     * 上传宝贝头像和信息。
     */
    public void postBadyInfo() {
        // When the user is not logged in, the post stops here and the activity starts login.
        // onLogin calls this method again after a successful login.
        if (!activity.getAccountManager().isLogin()) {
            //用户尚未登录，请先登录
            sendMessage(MESSAGE_LOGIN, null);  
            return ;
        }

        // A non-empty path that does not start with http is a local file, so it is uploaded first.
        // After a successful upload avatarFilePath holds the remote URL, so a later post with an
        // http URL goes straight to realPostInfo.
        if (!TextUtils.isEmpty(avatarFilePath) && !avatarFilePath.startsWith("http")) {
            // 头像不为空，并且不是原图片，上传头像
            new AvatarUploadTask().execute(new String[0]);
        }
        else {
            // 上传宝贝信息到服务端
            realPostInfo();
        }
    }

    /**
     * 上传宝贝信息到服务端
     */
    public void realPostInfo() {
        // Runs the info request off the main thread. Its result comes back on the main thread to
        // handleInfoResult.
        new InfoPostTask().execute(new String[0]);
    }

    /**
     * 处理宝贝信息上传到服务端
     */
    private class InfoPostTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // 显示progress bar
            showProgressDialog(PluginResources.StringIds.tm_bady_info_upload_info_progress);
        }

        @Override
        protected Object doInBackground(Object[] args) {
            return sendInfoRequest((String[]) args);
        }

        @Override
        protected void onPostExecute(Object result) {
            handleInfoResult((BabyPlanInfoResponse) result);
        }

        protected BabyPlanInfoResponse sendInfoRequest(String... params) {
            BabyPlanInfoRequest request = new BabyPlanInfoRequest();
            // act is 1 when the intent supplied existing info, and 0 when init had to create a new
            // BabyPlanInfo.
            request.act = modify ? 1 : 0;
            request.badyPlanInfo = badyInfo;

            // Runs on the background thread; the response is passed to onPostExecute.
            return request.sendRequest();
        }

        protected void handleInfoResult(BabyPlanInfoResponse result) {
            super.onPostExecute(result);

            // The task can finish after the screen has gone, so nothing UI-related runs for a
            // missing or destroyed activity.
            if (activity == null || activity.isDestroy()) {
                return;
            }

            hideProgressDialog();
            if (result != null && result.isSuccess()) {
                TMToast.makeTextFailed(activity, PluginResources.StringIds.tm_bady_info_upload_info_success, Toast.LENGTH_LONG)
                        .show();
                // RESULT_OK tells the launching screen that the info was saved before this one
                // closes.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                TMToast.makeTextFailed(activity, PluginResources.StringIds.tm_bady_info_upload_info_failed, Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    /**
     * 处理宝贝头像上传到服务端
     */
    private class AvatarUploadTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // 显示progress bar
            showProgressDialog(PluginResources.StringIds.tm_bady_info_upload_avatar_progress);
        }

        @Override
        protected Object doInBackground(Object[] args) {
            return compressAvatar((String[]) args);
        }

        @Override
        protected void onPostExecute(Object result) {
            uploadAvatar((String) result);
        }

        protected String compressAvatar(String... params) {
            // 文件路径不为空的情况下，压缩图片
            if (!TextUtils.isEmpty(avatarFilePath)) {
                // Runs in the background. The compressed file's path replaces avatarFilePath, so
                // the upload and the later remoteUriMap lookup both use this path.
                avatarFilePath = ImageCompressUtil.compress(avatarFilePath);
            }
            return avatarFilePath;
        }

        protected void uploadAvatar(String filePath) {
            super.onPostExecute(filePath);

            // Skips the upload when the activity has already been destroyed.
            if(!activity.isDestroy()){
                if (upLoadManger == null)
                {
                    upLoadManger = new TMUpLoadShinePicManager(activity);
                    // The model is the upload listener, so onLoadFinsh receives the result.
                    upLoadManger.setOnUploadListener(TMBadyInfoModifyModel.this);
                }
                List<String> filePathList = new ArrayList<String>();
                filePathList.add(avatarFilePath);
                upLoadManger.setFilePathToUpload(filePathList);
                upLoadManger.upload();
            }
        }
    }

    @Override
    public void release() {
        // Undoes what init and the upload flow set up: the pick dialog, the upload manager and the
        // account listener.
        if (pickDialog != null) {
            pickDialog.dismiss();
        }

        if (upLoadManger != null) {
            upLoadManger.release();
        }

        ITMAccountManager accountManager = ((ITMParametersProxy)CoreProxy.getProxy()).getAccountManager();
        accountManager.removeAccountListener(this);
    }

    @Override
    public void onLoadBegin() {
        
    }

    @Override
    public void onLoadFinsh(TMUpLoadShinePicManager.UploadResult result) {
        // Status 1 is the success case. The remote URL is looked up by the same local path that
        // was uploaded, stored as avatarUrl, and then the info request is sent. Any other status
        // only shows a failure toast.
        hideProgressDialog();
        if (result.status == 1) {
            avatarFilePath = result.remoteUriMap.get(avatarFilePath);
            System.out.println("URL: " + avatarFilePath);
            // 设置头像
            badyInfo.avatarUrl = avatarFilePath;

            // 上传宝贝信息到服务端
            realPostInfo();
        }
        else {
            TMToast.makeTextFailed(activity, PluginResources.StringIds.tm_bady_info_upload_avatar_failed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoadCancel() {
        
    }

    /**
     * 显示progress
     * 
     * @param msgId 资源ID
     */
    private void showProgressDialog(int msgId) {
        String message = activity.getString(msgId);
        if (loadingDialog == null)
        {
            // Created once and reused; later calls only change the message and reshow the dialog.
            // The listener set just after show replaces the one passed here, so cancelling this
            // dialog calls upLoadManger.cancel().
            loadingDialog = ProgressDialog.show(activity, null, message, true,
                    true, this);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    if (upLoadManger != null)
                    {
                        upLoadManger.cancel();
                    }
                }
            });
        }
        else
        {
            loadingDialog.setMessage(message);
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        }
    }

    /**
     * 隐藏进度条窗体
     */
    private void hideProgressDialog() {
        // Only dismissed, never cleared, so the next showProgressDialog reuses the same dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface v) {
        // Detaching the listener means a pending upload result no longer reaches onLoadFinsh.
        if (upLoadManger != null) {
            upLoadManger.setOnUploadListener(null);
        }
    }
    
    @Override
    public void onLogin(ITMAccountManager.LoginResult result) {
        // Error code 0 counts as success and resumes the post that postBadyInfo stopped. Other
        // results do nothing.
        if(result.getErrorCode() == 0){
            postBadyInfo();
        }
    }

    @Override
    public void onLogout() {
        
    }

    @Override
    public void onUserInfoUpdate(int type, Object value) {
        
    }
}
