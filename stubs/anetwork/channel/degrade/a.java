// Stand-in for the network SDK's channel anetwork.channel.degrade.a (outside code, not served;
// name kept as the code spells it): sends a request as real HTTP and returns status and body. The URL's host is pointed at the replacement server (system property tmall.server).
package anetwork.channel.degrade;

import android.content.Context;

import com.tmall.stub.server.ServerUrl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anetwork.channel.Request;
import anetwork.channel.Response;
import anetwork.channel.entity.i;

public class a {
    /** Status given when no connection could be made. */
    public static final int ERROR_CONNECT = -200;

    public a(Context context) {
    }

    public Response syncSend(Request request, Object context) {
        i entity = (i) request;
        Result result = null;
        int tries = Math.max(0, entity.getRetryTime()) + 1;
        for (int k = 0; k < tries && (result == null || result.status < 0); k++) {
            result = sendOnce(entity);
        }
        return result;
    }

    private static Result sendOnce(i entity) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(ServerUrl.map(entity.getUrlString())).openConnection();
            conn.setConnectTimeout(entity.getConnectTimeout());
            conn.setReadTimeout(entity.getReadTimeout());
            conn.setInstanceFollowRedirects(entity.getFollowRedirects());
            conn.setRequestMethod(entity.getMethod() == null ? "GET" : entity.getMethod().toUpperCase());
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                in.close();
            }
            return new Result(status, out.toByteArray());
        } catch (Exception e) {
            return new Result(ERROR_CONNECT, null);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    static final class Result implements Response {
        final int status;
        final byte[] body;

        Result(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }

        @Override
        public int getStatusCode() {
            return status;
        }

        @Override
        public byte[] getBytedata() {
            return body;
        }
    }
}
