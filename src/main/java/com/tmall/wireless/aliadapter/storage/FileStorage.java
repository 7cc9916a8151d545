/*
 * Reads and writes byte files in the app's private directories and assets, with an optional
 * ITMDataProcessor that encodes data before a write and decodes it after a read. Callers pick a
 * directory by a small integer type, which getInternalDir maps to an app-private folder or the
 * cache directory. Writing uses every mapped type, but loadInternalFile reads only from the common
 * directory. Failures show up as null or false results rather than exceptions.
 */
package com.tmall.wireless.aliadapter.storage;

import android.content.Context;
import android.content.res.AssetManager;

import com.tmall.wireless.aliadapter.ITMDataProcessor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileStorage {

    protected static final String INTERNAL_FILES_PATH = "files";
    protected static final String INTERNAL_COMMON_PATH = "common";
    protected static final String INTERNAL_SPLASH_RES_ZIP_PATH = "splash_res";
    protected static final String ALBUM_PATH = "/DCIM/100MEDIA/";

    // Directory types: 1 common, 3 files, 4 cache, 6 splash resources
    public static File getInternalDir(Context context, int type) {
        File destDir = null;
        // Any type other than 1, 3, 4 or 6 leaves destDir null, which makes the callers below
        // return null or false.
        switch (type) {
            case 1:
                destDir = context.getDir(INTERNAL_COMMON_PATH, Context.MODE_PRIVATE);
                break;
            case 3:
                destDir = context.getDir(INTERNAL_FILES_PATH, Context.MODE_PRIVATE);
                break;
            case 6:
                destDir = context.getDir(INTERNAL_SPLASH_RES_ZIP_PATH, Context.MODE_PRIVATE);
                break;
            case 4:
                destDir = context.getCacheDir();
                break;
        }
        return destDir;
    }

    /**
     * Only builds the File object; it neither creates nor checks the file on disk.
     */
    public static File getInternalFile(Context context, int type, String fileName) {
        File file = null;
        File dir = getInternalDir(context, type);
        if(dir != null) {
            file = new File(dir, fileName);
        }
        return file;
    }

    /**
     * Returns false for an unmapped type; otherwise the result of writeFile, true only when the
     * write and close both succeeded.
     */
    public static boolean saveInternalFile(Context context, int type, String fileName,
                                           byte[] data, ITMDataProcessor processor) {
        File dir = getInternalDir(context, type);
        if(dir != null){
            return writeNamedFile(dir, fileName, data, processor);
        }
        return false;
    }

    public static byte[] loadInternalFile(Context context, int type, String filename,
                                          ITMDataProcessor processor) {
        File dir = null;
        // Only the common directory (type 1) can be loaded from
        switch (type) {
            // Any other type leaves dir null and returns null, even for a type that
            // saveInternalFile can write to.
            case 1:
                dir = context.getDir(INTERNAL_COMMON_PATH, Context.MODE_PRIVATE);
                break;
        }
        byte[] buffer = null;
        if(dir!=null){
            buffer = readFile(dir, filename);
            // The processor gets the raw bytes, which are null if reading failed.
            if(processor !=null){
                buffer = processor.decode(buffer);
            }
        }
        return buffer;
    }

    /**
     * Reads a file bundled in the APK's assets; an asset that cannot be opened prints the
     * IOException and yields null.
     */
    public static byte[] getAssertsFile(Context context, String fileName, ITMDataProcessor processor){
        AssetManager am = context.getAssets();
        byte[] buffer = null;
        try {
            InputStream input = am.open(fileName);
            buffer = StreamUtils.readDataFromStream(input);
            if(processor != null){
                buffer = processor.decode(buffer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return buffer;
    }

    protected static byte[] readFile(File dir, String filename){
        byte[] buffer = null;
        try {
            File orgFile = new File(dir, filename);
            // A missing file is created empty first, so reading it gives a zero-length array
            // rather than null.
            if(!orgFile.exists()) {
                orgFile.createNewFile();
            }
            FileInputStream fis = new FileInputStream(orgFile);
            buffer = StreamUtils.readDataFromStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {}
        return buffer;
    }

    protected static boolean writeFile(File file, byte[] data, ITMDataProcessor processor){
        BufferedOutputStream out = null;

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            // The encoded bytes, not the input, are what reach the disk; with no processor the
            // data is written unchanged.
            byte[] tmp = data;
            if (processor != null) {
                tmp = processor.encode(data);
            }

            // FileOutputStream truncates, so any earlier content of the file is replaced.
            out = new BufferedOutputStream(new FileOutputStream(file));
            out.write(tmp);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Reached only after a successful write; the result then depends on whether closing
        // succeeded.
        return StreamUtils.closeSafely(out);
    }

    protected static boolean writeNamedFile(File parent, String filename, byte[] data, ITMDataProcessor processor) {
        File file = new File(parent, filename);
        return writeFile(file, data, processor);
    }
}
