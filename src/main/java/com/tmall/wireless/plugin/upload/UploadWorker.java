/*
 * Uploads one local image per instance, on its own thread, as a multipart POST. upload stores the
 * path and listener, creates the class-wide AccessToken if none exists, and starts run. run
 * fetches an upload token under the UploadWorker class lock, so all workers share one token and
 * fetch it one at a time, then builds the URL and hands it to postFile. postFile streams the file
 * through HttpUploader and turns the reply into UploadFileData for the listener.
 */
package com.tmall.wireless.plugin.upload;

import android.taobao.apirequest.ApiResponse;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.plugin.datatype.TokenInfo;
import com.tmall.wireless.plugin.network.misc.UploadFileTokenRequest;
import com.tmall.wireless.plugin.network.misc.UploadFileTokenResponse;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import org.json.JSONObject;

public class UploadWorker implements Runnable{

	private static final String LINE_END = "\r\n";
	private static final String HYPHENS = "--";

	/**
	 * Shared by every worker; null means the manager was destroyed, and run then returns without
	 * uploading.
	 */
	public static AccessToken mAccessToken;
	public static void setAccessTokenNull() { mAccessToken = null; }
	
	HttpUploader uploader;
	
	private HttpUploadListener listener;
	private String filePath;
	
	public final void upload(String filePath, HttpUploadListener listener) {
		this.listener = listener;
		this.filePath = filePath;
		if (mAccessToken == null) {
			mAccessToken = new AccessToken();
		}
		new Thread(this).start();
	}
	
	public final void close() {
		if (uploader != null) {
			uploader.cancel();
		}
		uploader = null;
	}
	
	private final synchronized boolean canRetry() {
		return mAccessToken != null ? mAccessToken.canRetry() : false;
	}
	
	private final synchronized void updateTryNum(int num) {
		if (mAccessToken != null) mAccessToken.setTryNum(num);
	}

	@Override
	public void run() {
		String url = null;
		
		synchronized(UploadWorker.class) {
			//singleton maybe close
			if(mAccessToken==null){
				return;
			}
			
			// Makes at most three token requests. A failed response tries again, while any
			// successful one ends the loop even without TokenInfo, leaving the old token values in
			// place.
			int i = 0;
			while(i < 3 && canRetry()) {
				i++;
				UploadFileTokenRequest request = new UploadFileTokenRequest();
				UploadFileTokenResponse response = (UploadFileTokenResponse)request.sendRequest();
				if(!response.isSuccess()) {
					continue;
				}
				
				TokenInfo info = response.getUplodFileToken();
				if (info != null) {
					mAccessToken.setToken(info.getAccessToken());
					mAccessToken.setValidTime(info.getValidTime());
					mAccessToken.setTryNum(info.getTryNum());
				} else {
					Log.e("getValidTime is null", "" + JSON.toJSONString(info));
				}
				break;
			}
			// Depends on the tryNum just stored: above 1, canRetry is false, so the count drops by
			// one (3 becomes 2) and the URL is built with the current token. Otherwise the
			// listener gets an error.
			if(!canRetry()) {
				updateTryNum(mAccessToken.getTryNum() - 1);
				url = new ApiUrlBuilder(mAccessToken.getToken()).getApiUrl();
			} else {
				listener.onError();
			}
		}

		// postFile runs outside the class lock, so other workers can fetch tokens while this file
		// is being sent.
		if(!TextUtils.isEmpty(url))postFile(url);
		else listener.onError();
	}

	/**
	 * 将文件POST服务器
	 * @param url 服务器地址
	 * @return 服务器返回的数据，服务器返回失败时为null
	 */
	private final byte[] postFile(String url) {
		// Kept in the field so close can cancel it from another thread mid-stream.
		uploader = new HttpUploader(listener);
		byte[] bytes = uploader.post(url, null, filePath);
		// A null body from post makes the String constructor throw. The catch notifies the
		// listener only when a body existed, so null-body failures rely on post's own error calls.
		try {
			String result = new String(bytes, "UTF-8");
			ApiResponse mResponse = new ApiResponse();
			mResponse = mResponse.parseResult(result);
			if (!mResponse.success) {
				listener.onError();
				return null;
			} else {
				// Success needs both the envelope's success flag and data.status set to true;
				// uploadInfo is then mapped onto UploadFileData and passed to onFinish with the
				// local path.
				JSONObject fileData = mResponse.data;
				boolean succeed = fileData.getBoolean("status");
				if (!succeed) {
					listener.onError();
				} else {
					JSONObject fileDataInfo = fileData.getJSONObject("uploadInfo");
					UploadFileData photoInfoData = JSON.parseObject(fileDataInfo.toString(), UploadFileData.class);
					listener.onFinish(filePath, photoInfoData);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (bytes != null) {
				listener.onError();
			}
		}
		
		return bytes;
	}
	
	/**
	 * upload
	 */
	private class HttpUploader {
		private HttpUploadListener listener;
		/**
		 * Set by cancel from another thread and checked before each 4 KB chunk; once set, no more
		 * file bytes are sent, but the closing parts are still written.
		 */
		private boolean cancelled;
		
		public HttpUploader(HttpUploadListener l) {
			cancelled = false;
			setListener(l);
		}

		public final void setListener(HttpUploadListener listener) {
			this.listener = listener;
		}
		
		public final byte[] post(String url, byte[] data, String path) {
			URL u = null;
			try {
				u = new URL(url);
			} catch (MalformedURLException e) {
				e.printStackTrace();
				if (listener != null) {
					listener.onError();
				}
			}
			FileInputStream fs = null;
			try {
				fs = new FileInputStream(path);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				if (listener != null) {
					listener.onError();
				}
				return null;
			}

			File file = new File(path);
			final String cntDisp = "Content-Disposition:form-data;" + "name=\""
					+ "file" + "\"" + ";filename=" + "\"" + file.getName() + "\""
					+ LINE_END;
			final String cntDiag = "Content-Type:image/jpeg" + LINE_END;
			final String cntDiagEncd = "Content-Transfer-Encoding:binary" + LINE_END
					+ LINE_END;
			final String cntDisp2 = "Content-Disposition:form-data;" + "name=\""
					+ "parameter" + "\"" + LINE_END;
			final String cntDiag2 = "Content-Type:text/xml;charset=utf-8" + LINE_END
					+ LINE_END;

			String result = null;
			long fSize = file.length();
			HttpURLConnection httpUrlCnn = null;
			InputStream is = null;
			int readLen = 0;
			int pktSize = 1024 * 4;
			long totalLen = 0;
			byte[] pktBuf = new byte[pktSize];
			try {
				httpUrlCnn = (HttpURLConnection) u.openConnection();
				httpUrlCnn.setReadTimeout(100000000);
				httpUrlCnn.setConnectTimeout(100000000);
				httpUrlCnn.setRequestProperty("Host", u.getHost());
				httpUrlCnn.setRequestProperty("Connection", "keep-alive");

				httpUrlCnn.setDoInput(true);
				httpUrlCnn.setDoOutput(true);
				httpUrlCnn.setRequestMethod("POST");
				httpUrlCnn.setUseCaches(false);
				
				// The same random boundary goes into the Content-Type header and into every part
				// delimiter.
				String boundary = UUID.randomUUID().toString();
				httpUrlCnn.setRequestProperty("Content-Type",
						"multipart/form-data;boundary="	+ boundary);

				java.io.DataOutputStream os = new java.io.DataOutputStream(httpUrlCnn.getOutputStream());

				final String httpShrtHdln = HYPHENS + boundary + LINE_END;
				final String httpEndHdln = HYPHENS + boundary + HYPHENS
						+ LINE_END;

				os.write(("--" + boundary + "\r\n").getBytes());

				os.write(cntDisp.getBytes());
				os.write(cntDiag.getBytes());
				os.write(cntDiagEncd.getBytes());
				// Progress is cumulative bytes over file length, rounded: after 4096 of 10000
				// bytes it is 40.96, reported as 41. An empty file reads -1 at once, so the
				// division by a zero length never runs.
				while ((!cancelled) && (readLen = fs.read(pktBuf)) != -1) {
					os.write(pktBuf, 0, readLen);
					if (listener != null) {
						totalLen += readLen;
						int percentage = Math.round(((float) totalLen / (float) fSize) * 100);
						listener.onProcess(percentage);
					}
				}
				fs.close();
				// The parameter part stays empty when data is null, which is how postFile calls
				// it; the closing boundary then ends the body.
				os.write(LINE_END.getBytes());
				os.write(httpShrtHdln.getBytes());
				os.write(cntDisp2.getBytes());
				os.write(cntDiag2.getBytes());
				if (data != null) {
					os.write(data);
				}
				os.write(LINE_END.getBytes());
				os.write(httpEndHdln.getBytes());
				os.flush();
				os.close();

				// Only a 200 response is read, and an empty body there still leaves result null;
				// any other code reports an error.
				int respCode = httpUrlCnn.getResponseCode();
				int respLen = 0;

				switch (respCode) {
					case 200:
						is = httpUrlCnn.getInputStream();
						ByteArrayOutputStream respose = new ByteArrayOutputStream();
						byte[] responseBuff = new byte[1024 * 4];
						while ((respLen = is.read(responseBuff)) != -1) {
							respose.write(responseBuff, 0, respLen);
						}
						byte[] retDatas = respose.toByteArray();
						try {
							if (retDatas.length > 0) {
								result = new String(retDatas, "utf-8").trim();
							}
						} catch (Exception e) {
						}
						if (result == null && listener != null) {
							listener.onError();
						}
						break;
					default:
						if (listener != null) {
							listener.onError();
						}
						break;
				}
			} catch (IOException e) {
				e.printStackTrace();
				if (listener != null) {
					listener.onError();
				}
				e.printStackTrace();
				result = null;
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (httpUrlCnn != null) {
					httpUrlCnn.disconnect();
				}
			}
			return result == null ? null : result.getBytes();
		}
		
		private final void cancel() {
			cancelled = true;
		}
	}
	
	private final class AccessToken {
		
		private String token;
		private int tryNum;
		private long validTime;
		
		private String getToken() {
			return token;
		}

		private void setToken(String token) {
			this.token = token;
		}

		private int getTryNum() {
			return tryNum;
		}

		private void setTryNum(int tryNum) {
			this.tryNum = tryNum;
		}

		private void setValidTime(long validTime) {
			this.validTime = validTime;
		}

		/**
		 * True for a tryNum of 1 or less. A new token starts at 0, so run fetches a token for it
		 * before its first upload.
		 */
		private boolean canRetry() {
			return getTryNum() <= 1 ? true : false;
		}
	}
}
