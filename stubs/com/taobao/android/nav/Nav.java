// Stand-in for the maker's navigation SDK (com.taobao.android.nav, not served): opens a URL with an
// ACTION_VIEW intent (extras added), preferring this app's own activities that handle it.
package com.taobao.android.nav;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

public class Nav {
    private final Context context;
    private Bundle extras;

    private Nav(Context context) {
        this.context = context;
    }

    public static Nav from(Context context) {
        return new Nav(context);
    }

    public Nav withExtras(Bundle extras) {
        if (extras != null) {
            if (this.extras == null) {
                this.extras = new Bundle();
            }
            this.extras.putAll(extras);
        }
        return this;
    }

    /** Obfuscated name of withExtras. */
    public Nav a(Bundle extras) {
        return withExtras(extras);
    }

    public boolean toUri(String url) {
        return url != null && toUri(Uri.parse(url));
    }

    /** Obfuscated name of toUri(String). */
    public boolean b(String url) {
        return toUri(url);
    }

    /** Obfuscated name of toUri(Uri). */
    public boolean a(Uri uri) {
        return toUri(uri);
    }

    public boolean toUri(Uri uri) {
        if (uri == null || context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Intent own = new Intent(intent).setPackage(context.getPackageName());
        if (context.getPackageManager().resolveActivity(own, 0) != null) {
            intent = own;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("Nav", "no activity for " + uri);
            return false;
        }
    }
}
