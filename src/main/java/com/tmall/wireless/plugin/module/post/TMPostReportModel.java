/*
 * Lets the user report a post. init reads the post id from the launch data and closes the screen
 * if the id is missing or not positive; otherwise LoadReasonsTask fetches the report reasons
 * behind a progress dialog. The reasons fill a list, and tapping one starts ReportTask, which
 * sends the post id with that reason's code. A successful report shows a toast and closes the
 * screen, and so does a failure to load reasons, while a failed report keeps the screen open. Both
 * tasks share one progress dialog, which release dismisses.
 */
package com.tmall.wireless.plugin.module.post;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.datatype.post.CodeText;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.network.showoff.PostActionRequest;
import com.tmall.wireless.plugin.network.showoff.PostActionResponse;
import com.tmall.wireless.plugin.network.showoff.GetReportReasonsRequest;
import com.tmall.wireless.plugin.network.showoff.GetReportReasonsResponse;
import com.tmall.wireless.plugin.ui.widget.TMToast;

import java.util.ArrayList;

public class TMPostReportModel extends TMModel implements AdapterView.OnItemClickListener {
    private static final long serialVersionUID = 7722426470526759168L;
    /**
     * Derived from the class's simple name; the id and the name both go into the BinderConfig
     * passed to TMModel.
     */
    private static final int BINDER_ID = TMPostReportModel.class.getSimpleName().hashCode();
    private static final String BINDER_NAME = TMPostReportModel.class.getSimpleName();

    private long postId;
    private ListView reportList;
    private ProgressDialog loadingDialog;
    private ArrayAdapter<CodeText> listAdapter = null;

    public TMPostReportModel(TMActivity activity) {
        super(activity, new TMModel.BinderConfig(BINDER_ID, BINDER_NAME, 1, 2));
    }

    public void init() {
        // A missing id defaults to 0L, which fails the check below.
        this.postId = (Long) this.get("intent_post_post_id", 0L);
        if (this.postId <= 0L) {
            this.activity.finish();
        } else {
            this.reportList = (ListView) this.activity.findViewById(PluginResources.ViewIds.post_report_list);
            (new LoadReasonsTask()).execute(new String[0]);
        }

    }

    /**
     * ArrayAdapter renders each reason through its toString in the item layout, and the click
     * listener is attached only once reasons exist.
     */
    public void updateReportReason(ArrayList<CodeText> reasons) {
        this.listAdapter = new ArrayAdapter(this.activity, PluginResources.LayoutIds.tm_post_report_item, reasons);
        this.reportList.setAdapter(this.listAdapter);
        this.reportList.setOnItemClickListener(this);
    }

    public void release() {
        this.hideProgressDialog();
    }

    /**
     * Looks up the tapped reason by its position; each tap starts its own ReportTask.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        CodeText reason = this.listAdapter.getItem(i);
        if (reason != null) {
            (new ReportTask()).execute(new CodeText[]{reason});
        }

    }

    /**
     * Keeps one reusable, indeterminate dialog that back can cancel but an outside touch cannot.
     */
    private void showProgressDialog(int msgRes) {
        String msg = this.activity.getString(msgRes);
        if (this.loadingDialog == null) {
            this.loadingDialog = ProgressDialog.show(this.activity, (CharSequence) null, msg, true, true);
            this.loadingDialog.setCanceledOnTouchOutside(false);
        } else {
            this.loadingDialog.setMessage(msg);
            if (!this.loadingDialog.isShowing()) {
                this.loadingDialog.show();
            }
        }

    }

    private void hideProgressDialog() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }

    }

    /**
     * Sends the report through PostActionRequest with mode 4, carrying the post id and the tapped reason
     * code.
     */
    class ReportTask extends AsyncTask<CodeText, Integer, PostActionResponse> {
        ReportTask() {
        }

        protected PostActionResponse doInBackground(CodeText... params) {
            return this.sendReportRequest(params);
        }

        protected void onPostExecute(PostActionResponse response) {
            this.handleReportResult(response);
        }

        protected void onPreExecute() {
            super.onPreExecute();
            TMPostReportModel.this.showProgressDialog(PluginResources.StringIds.tm_str_post_report_progress);
        }

        /**
         * The post id is always set; a reason code is added only when a reason was passed.
         */
        protected PostActionResponse sendReportRequest(CodeText... params) {
            PostActionRequest request = new PostActionRequest(4);
            request.setPostId(TMPostReportModel.this.postId);
            if (params != null && params.length > 0) {
                request.setReasonCode(params[0].getCode());
            }

            return request.sendRequest();
        }

        /**
         * Runs only while the activity is alive. On success it shows a toast and finishes;
         * otherwise it keeps the screen and shows the server's message or a generic one.
         */
        protected void handleReportResult(PostActionResponse response) {
            super.onPostExecute(response);
            if (TMPostReportModel.this.activity != null && !TMPostReportModel.this.activity.isDestroy()) {
                TMPostReportModel.this.hideProgressDialog();
                if (response != null && response.isSuccess()) {
                    TMToast.makeText(TMPostReportModel.this.activity, 2, PluginResources.StringIds.tm_str_post_report_success, 0).show();
                    TMPostReportModel.this.activity.finish();
                } else {
                    String errMsg = TMPostReportModel.this.activity.getString(PluginResources.StringIds.tm_str_post_report_failed);
                    if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
                        errMsg = response.getErrorMsg();
                    }

                    TMToast.makeText(TMPostReportModel.this.activity, 1, errMsg, 1).show();
                }
            }

        }
    }

    /**
     * Loads the report reasons once at startup; the request takes no parameters.
     */
    class LoadReasonsTask extends AsyncTask<String, Integer, GetReportReasonsResponse> {
        LoadReasonsTask() {
        }

        protected GetReportReasonsResponse doInBackground(String... objects) {
            return this.sendReasonRequest(objects);
        }

        protected void onPostExecute(GetReportReasonsResponse response) {
            this.handleReasonsResult(response);
        }

        protected void onPreExecute() {
            super.onPreExecute();
            TMPostReportModel.this.showProgressDialog(PluginResources.StringIds.tm_str_post_report_get_reason_progress);
        }

        protected GetReportReasonsResponse sendReasonRequest(String... params) {
            GetReportReasonsRequest request = new GetReportReasonsRequest();
            return (GetReportReasonsResponse) request.sendRequest();
        }

        /**
         * Without reasons there is nothing to choose from, so a failed load closes the screen
         * after the toast.
         */
        protected void handleReasonsResult(GetReportReasonsResponse response) {
            super.onPostExecute(response);
            if (TMPostReportModel.this.activity != null && !TMPostReportModel.this.activity.isDestroy()) {
                TMPostReportModel.this.hideProgressDialog();
                if (response != null && response.isSuccess()) {
                    TMPostReportModel.this.updateReportReason(response.getReasonList());
                } else {
                    TMToast.makeText(TMPostReportModel.this.activity, PluginResources.StringIds.tm_str_post_report_get_reason_failed, 0).show();
                    TMPostReportModel.this.activity.finish();
                }
            }

        }
    }
}
