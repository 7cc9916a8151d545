// Stand-in for the maker's device-id SDK (android.taobao.deviceid, not served): the id of this install
// for an app key is made here (from ANDROID_ID and a random UUID) and kept in SharedPreferences.
package android.taobao.deviceid;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DeviceIDManager {
    private static final DeviceIDManager INSTANCE = new DeviceIDManager();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "DeviceIDManager");
        t.setDaemon(true);
        return t;
    });
    private static final String PREFS = "taobao_deviceid";

    public static DeviceIDManager getInstance() {
        return INSTANCE;
    }

    public Future<String> getDeviceID(final Context context, final String appKey) {
        return EXECUTOR.submit(new Callable<String>() {
            @Override
            public String call() {
                SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                String key = "deviceId_" + appKey;
                String id = sp.getString(key, null);
                if (id == null) {
                    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    id = UUID.nameUUIDFromBytes((androidId + UUID.randomUUID()).getBytes()).toString().replace("-", "");
                    sp.edit().putString(key, id).apply();
                }
                return id;
            }
        });
    }

    public void clear(Context context, String appKey) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("deviceId_" + appKey).apply();
    }
}
