/*
 * Hosts the baby-info edit screen and handles the work that needs the Activity itself. It creates
 * a TMBadyInfoModifyModel and lets it bind the views in onCreate. It turns the model's messages
 * into a camera capture, a gallery pick or an SSO login. Results from those external activities
 * come back through onActivityResult: the chosen file is decoded at reduced size and handed to the
 * model's selectImageFinished, or, for the upload request code, the model's postBadyInfo runs
 * again. The camera target path lives in a field that survives activity recreation through the
 * saved-instance bundle.
 */
package com.tmall.wireless.plugin.module.motherbaby;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.tmall.wireless.common.core.CoreProxy;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.utils.BitmapUtil;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.util.ImageCompressUtil;

import java.io.File;

/**
 * 婴儿信息修改页面
 */
public class TMBadyInfoModifyActivity extends TMActivity {

    /**
     * 从图库选择图片
     */
    public final static int REQ_CODE_PICK_IMAGE = 1;

    /**
     * 拍照
     */
    public final static int REQ_CODE_START_CAMERA = 2;
    
    /**
     * 上传
     */
    public final static int REQ_CODE_UPLOAD = 3;
    /**
     * 相机拍照图片保存路径
     */
    private String cameraFileSavePath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the model runs, so a camera result delivered to a recreated activity
        // still finds the file path that startCamera chose.
        if (savedInstanceState != null) {
            cameraFileSavePath = savedInstanceState.getString("cameraFileSavePath");
        }
        // The layout must be set before the model's init, because init looks up its views with
        // findViewById.
        setContentView(R.layout.tm_activity_bady_info_modify);

        // 设置标题
        getSupportActionBar().setTitle(PluginResources.StringIds.tm_bady_info_mofidy);

        // 初始化界面
        ((TMBadyInfoModifyModel) model).init(getTMActionBar());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending camera path, since this activity may be destroyed while the camera
        // activity is in front.
        outState.putString("cameraFileSavePath", cameraFileSavePath);
    }

    @Override
    public void createModelDelegate() {
        // onCreate casts model to TMBadyInfoModifyModel, so the object assigned here must be of
        // that type.
        model = new TMBadyInfoModifyModel(this);
    }

    @Override
    protected boolean handleMessageDelegate(int msgId, Object data) {
        // Dispatches the messages the model sends (camera, gallery or login). Other ids fall
        // through, and every path returns false.
        switch (msgId) {
            case TMBadyInfoModifyModel.MESSAGE_PICKER_IMAGE_CAMERA:
                // 拍照
                startCamera();
                break;
            case TMBadyInfoModifyModel.MESSAGE_PICKER_IMAGE_GRALLY:
                // 图库选择图片
                startGallery();
                break;
            // postBadyInfo sends this when the user is not logged in. The model is registered as
            // an account listener and retries the post from onLogin when the result's error code
            // is 0.
            case TMBadyInfoModifyModel.MESSAGE_LOGIN:
                ((ITMParametersProxy)CoreProxy.getProxy()).getAccountManager().ssoLogin(); // 登录
                break;
        }
        return false;
    }

    /**
     * 调用系统图库挑图
     */
    public void startGallery() {
        // ACTION_PICK on the external image store returns a content Uri in the result intent,
        // which onActivityResult resolves to a file path.
        Intent getImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(getImage, REQ_CODE_PICK_IMAGE);
    }

    /**
     * 调用系统照相机拍照
     */
    public void startCamera() {
        // The path is chosen before launching so that onActivityResult can read the photo from it.
        // A null path aborts with a toast, and no camera request is started.
        cameraFileSavePath = BitmapUtil.getSavePicPathWithRandomName(this);
        if (cameraFileSavePath == null) {
            TMToast.makeText(this, getString(PluginResources.StringIds.tm_str_shine_pic_get_path_failed), 4000).show();
            return;
        }
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        // With EXTRA_OUTPUT the camera writes the photo to this file, so the result intent's data
        // is not read for this request code.
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraFileSavePath)));
        startActivityForResult(getImageByCamera, REQ_CODE_START_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code. A gallery or camera result other than RESULT_OK is
        // ignored, while the upload code calls postBadyInfo whatever its result code is.
        switch (requestCode) {
            case REQ_CODE_PICK_IMAGE:
                if (resultCode == RESULT_OK) {
                    // Assumes data and its Uri are non-null when RESULT_OK is returned; a missing
                    // cursor, row or path column is reported with a toast.
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {
                        MediaStore.Images.Media.DATA
                    };

                    // Resolves the content Uri to a filesystem path through the DATA column. The
                    // cursor is closed whether or not a row was found.
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    String fileLocalURLStr = null;
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            if (columnIndex >= 0) {
                                fileLocalURLStr = cursor.getString(columnIndex);
                            }
                        }
                        cursor.close();
                    }
                    if (fileLocalURLStr == null) {
                        TMToast.makeText(this, getString(PluginResources.StringIds.tm_str_shine_pic_get_image_failed), 4000).show();
                        break;
                    }
                    // Decodes a reduced bitmap only for the preview. The model keeps the original
                    // path for the later compression and upload.
                    Bitmap scaledBitmap = ImageCompressUtil.getCompressedBitmap(fileLocalURLStr, 120);
                    if (scaledBitmap != null)
                    {
                        ((TMBadyInfoModifyModel) model).selectImageFinished(scaledBitmap,
                                fileLocalURLStr);
                    }
                    else
                    {
                        TMToast.makeText(this, getString(PluginResources.StringIds.tm_str_shine_pic_get_image_failed), 4000).show();
                    }
                }
                break;
            case REQ_CODE_START_CAMERA:
                if (resultCode == RESULT_OK) {
                    // Reads the path saved in startCamera; if the activity was recreated in
                    // between, that field is restored from the saved state in onCreate.
                    Bitmap scaledBitmap = ImageCompressUtil.getCompressedBitmap(cameraFileSavePath, 120);
                    // A null bitmap means the saved file could not be decoded; the toast is shown
                    // and the model is not updated.
                    if (scaledBitmap == null)
                    {
                        TMToast.makeText(this, getString(PluginResources.StringIds.tm_str_shine_pic_get_image_failed), 4000).show();
                        return;
                    }

                    if (scaledBitmap != null)
                    {
                        ((TMBadyInfoModifyModel) model).selectImageFinished(scaledBitmap,
                                cameraFileSavePath);
                    }
                }
                break;
            case REQ_CODE_UPLOAD:
                ((TMBadyInfoModifyModel) model).postBadyInfo();
                break;
        }
    }
}
