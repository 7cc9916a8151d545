// Stand-in for the maker's runtime-permission helper (com.taobao.runtimepermission, not served): runs the
// granted task when every permission is already granted; otherwise asks the system for them and runs
// the denied task (the answer is not waited for).
package com.taobao.runtimepermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {

    public static PermissionTask buildPermissionTask(Context context, String[] permissions) {
        return new PermissionTask(context, permissions);
    }

    public static class PermissionTask {
        private final Context context;
        private final String[] permissions;
        private Runnable granted;
        private Runnable denied;

        PermissionTask(Context context, String[] permissions) {
            this.context = context;
            this.permissions = permissions;
        }

        public PermissionTask setRationaleMessage(String message) {
            return this;
        }

        public PermissionTask setGrantedRunnable(Runnable r) {
            granted = r;
            return this;
        }

        public PermissionTask setDeniedRunnable(Runnable r) {
            denied = r;
            return this;
        }

        public void execute() {
            boolean all = true;
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    all = false;
                }
            }
            if (all) {
                if (granted != null) {
                    granted.run();
                }
                return;
            }
            // A context that is not an Activity gets no system prompt at all, and only the denied
            // task runs. For an Activity, the user's answer comes later through the activity's
            // onRequestPermissionsResult, after denied has already run.
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, permissions, 0x7a11);
            }
            if (denied != null) {
                denied.run();
            }
        }
    }
}
