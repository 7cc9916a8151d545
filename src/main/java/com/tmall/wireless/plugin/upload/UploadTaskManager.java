/*
 * Keeps one process-wide table of picture uploads keyed by trimmed file path, so a path is
 * uploaded at most once while its entry remains. addTask starts an UploadWorker thread for each
 * new path and stores an UploadTask that the worker reports to; callers poll status, progress and
 * the remote result through getTask. deleteTask cancels and drops one entry, and destroy clears
 * everything, drops the singleton and resets the workers' shared access token.
 */
package com.tmall.wireless.plugin.upload;

import java.util.HashMap;
import java.util.List;

public class UploadTaskManager {

	/**
	 * 实例 
	 */
	private static UploadTaskManager instance;
	
	/**
	 * 任务
	 */
	private HashMap<String, UploadTask> tasks;
	
	/**
	 * 创建任务表
	 */
	private UploadTaskManager() {
		if (null == tasks) {
			tasks = new HashMap<String, UploadTask>();
		}
	}
	
	/**
	 * 获取单例
	 * @return 上传任务管理器
	 */
	public static final synchronized UploadTaskManager getInstance() {
		if (null == instance) {
			instance = new UploadTaskManager();
		}
		return instance;
	}
	
	/**
	 * 获取指定路径的任务
	 * @return 任务，不存在时为null
	 */
	public UploadTask getTask(String key) {
		return tasks.get(key);
	}
	
	/**
	 * setUploadFileMgrNull.
	 */
	public static void setUploadFileMgrNull() {
		instance = null;
	}
	
	/**
	 * 清空任务并重置单例和accessToken
	 */
	public void destroy() {
		// The token is reset under the UploadWorker class lock, which run also holds while
		// fetching a token. A worker thread therefore either finishes its token step first or
		// later sees null and returns without uploading.
		tasks.clear();
		setUploadFileMgrNull();
		synchronized(UploadWorker.class)
		{
			UploadWorker.setAccessTokenNull();
		}
	}
	
	/**
	 * 添加任务
	 * @param picPaths
	 */
	public synchronized void addTask(List<String> picPaths) {
		if (picPaths != null ) {
			for (int i = 0; i < picPaths.size(); i++) {
				// Paths are trimmed before lookup, so " a.jpg" and "a.jpg" share one task; the
				// upload thread starts before the entry is put into the table.
				String key = picPaths.get(i).trim();
				if (!tasks.containsKey(key)) {
					UploadWorker mHttpUploadWorker = new UploadWorker();
					UploadTask task = new UploadTask(key, mHttpUploadWorker);
					mHttpUploadWorker.upload(key, task);
					tasks.put(key, task);
				}
			}
		}
	}
	
	/**
	 * 删除指定任务.
	 */
	public synchronized void deleteTask(String picPath) {
		// Closing cancels the worker's in-flight post; the entry is removed even when no task
		// exists.
		UploadTask task = UploadTaskManager.getInstance().getTask(picPath);
		if (task != null) {
			task.closeConnection();
		}
		tasks.remove(picPath);
	}
	
	public final class UploadTask implements HttpUploadListener {
		
		private String picPath;
		private UploadWorker worker;
		private int status;		// 0-未传，1-正传，2-传完，-1-出错
		private int percentage;	//上传进度百分比
		private UploadFileData remote;
		
		public UploadTask(String picPath, UploadWorker worker) {
			super();
			this.picPath = picPath;
			this.worker = worker;
		}
		
		public void closeConnection() {
			if (worker != null) {
				worker.close();
			}
			worker = null;
		}
		
		@Override
		public void onStart() {
			setStatus(1);
		}

		@Override
		public void onProcess(int percentage) {
			setPercentage(percentage);
		}

		@Override
		public void onFinish(String picPath, UploadFileData remote) {
			setPicPath(picPath);
			setStatus(2);
			setRemote(remote);
			
			// Closes the worker of the task registered under the reported path, then clears this
			// task's own worker reference.
			UploadTask task = tasks.get(picPath);
			if (task != null) {
				if (task.worker != null) {
					task.worker.close();
				}
				worker = null;
			}
		}

		@Override
		public void onError() {
			// Releases the worker before marking the error, so a later deleteTask has nothing left
			// to close.
			closeConnection();
			setStatus(-1);
		}

		public String getPicPath() {
			return picPath;
		}

		public void setPicPath(String picPath) {
			this.picPath = picPath;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public int getPercentage() {
			return percentage;
		}

		public void setPercentage(int percentage) {
			this.percentage = percentage;
		}

		public UploadFileData getRemote() {
			return remote;
		}

		public void setRemote(UploadFileData remote) {
			this.remote = remote;
		}
		
	}
}
