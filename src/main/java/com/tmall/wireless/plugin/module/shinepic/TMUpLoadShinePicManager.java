/*
 * Runs one batch upload. setFilePathToUpload loads the paths, upload adds them to the shared
 * UploadTaskManager and schedules the first check (message 1) on ShinePicHandler, and each
 * refreshUploadState pass reads the tasks by path until finish or cancel ends the batch. Both
 * endings delete the batch's tasks from the shared manager and set finished, which
 * isUploadFinished reports.
 */
package com.tmall.wireless.plugin.module.shinepic;

import android.content.Context;

import com.tmall.wireless.plugin.upload.UploadTaskManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Uploads a set of local pictures through the shared UploadTaskManager, polling the tasks every
 * 500 ms (ShinePicHandler) and retrying a failed picture up to MAX_RETRY times. The listener gets
 * one UploadResult: status 1 with the remote URL of every local path, or status -1.
 */
public class TMUpLoadShinePicManager {

    private static final int MAX_RETRY = 2;

    public interface OnUploadListener {
        void onLoadBegin();

        void onLoadFinsh(UploadResult result);

        void onLoadCancel();
    }

    public static class UploadResult {
        /** 1 all uploaded, -1 failed. */
        public int status;
        /** local path to remote URL */
        public HashMap<String, String> remoteUriMap = new HashMap<String, String>();
    }

    final ShinePicHandler handler;
    final UploadTaskManager taskManager;
    final List<String> picPaths = new ArrayList<String>();
    /**
     * Retries left for each picture, matched by index with picPaths; both lists are cleared and
     * refilled together.
     */
    final List<Integer> retryCounts = new ArrayList<Integer>();
    private OnUploadListener listener;
    /**
     * Starts true, so cancel before any upload does nothing.
     */
    private boolean finished = true;

    public TMUpLoadShinePicManager(Context context) {
        handler = new ShinePicHandler(this);
        taskManager = UploadTaskManager.getInstance();
    }

    public void setOnUploadListener(OnUploadListener listener) {
        this.listener = listener;
    }

    public void setFilePathToUpload(List<String> paths) {
        picPaths.clear();
        retryCounts.clear();
        if (paths != null) {
            for (String path : paths) {
                // Paths are trimmed here and used as task keys from then on.
                picPaths.add(path.trim());
                retryCounts.add(Integer.valueOf(MAX_RETRY));
            }
        }
    }

    public void upload() {
        finished = false;
        if (listener != null) {
            listener.onLoadBegin();
        }
        taskManager.addTask(picPaths);
        // The first state check comes 500 ms after the tasks are added.
        handler.sendEmptyMessageDelayed(1, 500L);
    }

    boolean isUploadFinished() {
        return finished;
    }

    /**
     * Reports once every picture is uploaded, or once one has failed with no retry left; a failed
     * picture with retries left is dropped from the task table and queued again (message 2).
     */
    void refreshUploadState() {
        UploadResult result = new UploadResult();
        for (int i = 0; i < picPaths.size(); i++) {
            String path = picPaths.get(i);
            UploadTaskManager.UploadTask task = taskManager.getTask(path);
            // There is no task yet for this path, so the pass stops and waits for a later check.
            if (task == null) {
                return;
            }
            if (task.getStatus() == -1) {
                if (retryCounts.get(i).intValue() > 0) {
                    // The failed task is removed and its path sent as message 2; the other
                    // pictures are checked on a later pass.
                    taskManager.deleteTask(path);
                    handler.sendMessage(handler.obtainMessage(2, path));
                    return;
                }
                finish(failed());
                return;
            }
            // Only status 2 with a remote result counts as done; any other status means the
            // picture is still uploading. Example: with three paths, where the first two are done
            // and the third is at status 1, the pass returns here with no callback.
            if (task.getStatus() != 2 || task.getRemote() == null) {
                return;
            }
            result.remoteUriMap.put(path, task.getRemote().getUrl());
        }
        // Reached only when every picture is done. An empty path list reaches this at once, giving
        // status 1 and an empty map.
        result.status = 1;
        finish(result);
    }

    private UploadResult failed() {
        UploadResult result = new UploadResult();
        result.status = -1;
        return result;
    }

    private void finish(UploadResult result) {
        finished = true;
        // The pending poll is removed so no check runs after the result.
        handler.removeMessages(1);
        for (String path : picPaths) {
            taskManager.deleteTask(path);
        }
        if (listener != null) {
            listener.onLoadFinsh(result);
        }
    }

    public void cancel() {
        if (!finished) {
            finished = true;
            handler.removeMessages(1);
            handler.removeMessages(2);
            for (String path : picPaths) {
                taskManager.deleteTask(path);
            }
            if (listener != null) {
                listener.onLoadCancel();
            }
        }
    }

    public void release() {
        // The listener is cleared before cancel, so release triggers no onLoadCancel callback.
        listener = null;
        cancel();
    }
}
