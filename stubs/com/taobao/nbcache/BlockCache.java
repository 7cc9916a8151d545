// Stand-in for the maker's block cache (com.taobao.nbcache, native, not served): entries are files
// under the app's cache folder, one folder per block; a block's size (MB) caps it, the oldest entries
// of a removable block going first.
package com.taobao.nbcache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class BlockCache {
    private static File root;
    private static final Map<String, ConfigObject> CONFIGS = new HashMap<String, ConfigObject>();

    public static synchronized boolean isInited() {
        return root != null;
    }

    public static synchronized boolean init(String name, Context context) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        root = dir;
        return true;
    }

    public static synchronized void setBlockConfig(String block, ConfigObject config) {
        CONFIGS.put(block, config);
    }

    private static File fileOf(String block, String key) {
        String safe = Integer.toHexString(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9._-]", "_");
        if (safe.length() > 120) {
            safe = safe.substring(0, 120);
        }
        return new File(new File(root, block), safe);
    }

    public static synchronized byte[] read(String block, String key) {
        if (root == null || key == null) {
            return null;
        }
        File f = fileOf(block, key);
        if (!f.isFile()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(f);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    public static synchronized boolean write(String block, String key, byte[] data, boolean overwrite, int priority) {
        if (root == null || key == null || data == null) {
            return false;
        }
        File f = fileOf(block, key);
        if (f.exists() && !overwrite) {
            return false;
        }
        File dir = f.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            out.write(data);
            out.close();
        } catch (Exception e) {
            return false;
        }
        trim(block, dir);
        return true;
    }

    private static void trim(String block, File dir) {
        ConfigObject c = CONFIGS.get(block);
        if (c == null || c.blockSize <= 0 || !c.isRemovable) {
            return;
        }
        long cap = c.blockSize * 1024L * 1024L;
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length && total > cap; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
