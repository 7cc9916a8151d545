/*
 * Compresses and decompresses byte arrays in gzip format, entirely in memory. Null input returns
 * null. An IOException is printed, logged and also yields null, so callers cannot tell failure
 * from null input.
 */
package com.tmall.wireless.common.security.compress;

import android.taobao.util.TaoLog;

import com.tmall.wireless.common.security.ITMDataProcessor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipDataProcessor implements ITMDataProcessor {

	@Override
	public byte[] encode(byte[] data) {
		if (data == null)
			return null;

		ByteArrayOutputStream bos = null;
		GZIPOutputStream gzos = null;
		byte[] result = null;

		try {
			bos = new ByteArrayOutputStream();
			gzos = new GZIPOutputStream(bos);
			gzos.write(data);
			// The gzip stream must be closed before reading bos, because closing writes the
			// remaining compressed bytes and the trailer; reading first would give truncated
			// output.
			gzos.close();
			result = bos.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
			TaoLog.Loge("TMALL",
					"Error occured when compressing data: " + e.getMessage());
		} finally {
			// Closing again here has no effect after a successful close, and it releases the
			// streams when writing failed.
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (gzos != null) {
				try {
					gzos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	@Override
	public byte[] decode(byte[] data) {
		if (data == null)
			return null;

		GZIPInputStream gzis = null;
		ByteArrayOutputStream baos = null;
		byte[] result = null;
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			// The constructor reads the gzip header, so input that is not gzip throws here and
			// decode returns null.
			gzis = new GZIPInputStream(bais);
			baos = new ByteArrayOutputStream();
			// Reads at most 2048 bytes per call until read returns -1 at end of stream; for
			// example, 5000 output bytes need at least three reads.
			byte[] buf = new byte[2048];
			int len;
			while ((len = gzis.read(buf)) > 0) {
				baos.write(buf, 0, len);
			}
			baos.flush();
			result = baos.toByteArray();
			gzis.close();
			baos.close();
		} catch (IOException e) {
			e.printStackTrace();
			TaoLog.Loge("TMALL",
					"Error occured when decompressing data: " + e.getMessage());
		} finally {
			if (gzis != null) {
				try {
					gzis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (baos != null) {
				try {
					baos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

}
