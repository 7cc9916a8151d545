/*
 * Compresses and decompresses byte arrays with GZIP entirely in memory. Each method returns the
 * complete result, or null when the input is null or an IOException occurs, and closes its streams
 * in finally.
 */
package com.tmall.wireless.common.security.processor;

import android.taobao.util.w;

import com.tmall.wireless.common.security.ITMDataProcessor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * gzip压缩的类
 *
 */
public class GzipDataProcessor implements ITMDataProcessor {

    /**
     * 压缩数据
     */
    @Override
    public byte[] encode(byte[] data) {
        if (data != null) {
            ByteArrayOutputStream os = null;
            GZIPOutputStream zipOs = null;
            try {
                os = new ByteArrayOutputStream();
                zipOs = new GZIPOutputStream(os);
                zipOs.write(data);
                // Closing finishes the compressed stream and writes its trailer; reading the bytes
                // before this would give incomplete output.
                zipOs.close();
                // Clearing the reference stops finally from closing the stream a second time.
                zipOs = null;
                return os.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
                w.Loge("TMALL", "Error occured when compressing data: " + e.getMessage());
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (zipOs != null) {
                    try {
                        zipOs.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 解压数据
     */
    @Override
    public byte[] decode(byte[] data) {
        if (data != null) {
            ByteArrayInputStream in;
            GZIPInputStream zipIn = null;
            ByteArrayOutputStream out = null;
            try {
                in = new ByteArrayInputStream(data);
                // The constructor reads the GZIP header at once, so input that is not GZIP fails
                // here and null is returned.
                zipIn = new GZIPInputStream(in);
                out = new ByteArrayOutputStream();
                byte[] buffer = new byte[2048];
                int read;
                // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                while ((read = zipIn.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                out.flush();
                byte[] realData = (out.toByteArray());
                zipIn.close();
                out.close();
                return realData;
            } catch (IOException e) {
                e.printStackTrace();
                w.Loge("TMALL", "Error occured when decompressing data: " + e.getMessage());
            } finally {
                // After a successful return these closes repeat the ones in try and have no
                // further effect.
                if (zipIn != null) {
                    try {
                        zipIn.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }
}
