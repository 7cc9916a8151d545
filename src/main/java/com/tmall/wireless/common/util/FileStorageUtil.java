/*
 * Reads and writes app files in a directory chosen by a numeric path code: getInternalDir maps
 * codes to private app directories, and getExternalDir maps them to app-specific or public
 * external storage. The load and save methods resolve a directory, then go through readFileBytes
 * and readDataFromStream, or through writeFileBytes. Bytes pass through an optional
 * ITMDataProcessor, decoded after reading and encoded before writing. The savePicture overloads
 * chain Picture to PictureDrawable to Bitmap and store a JPEG in the public DCIM directory.
 * Failures are printed and reported as null, false or a failed OperationResult rather than thrown.
 */
package com.tmall.wireless.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.os.Environment;
import android.text.TextUtils;

import com.tmall.wireless.common.datatype.OperationResult;
import com.tmall.wireless.common.security.ITMDataProcessor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileStorageUtil {
	/**
	 * internal storage common path: common
	 * internal storage files path: files
	 */
    protected static final String INTERNAL_COMMON_PATH = "common";
    protected static final String INTERNAL_FILES_PATH = "files";

    // album path
    protected static final String ALBUM_PATH = "/DCIM/100MEDIA/";

    /**
     * Only path code 1 is handled, reading from the private "common" directory; any other code
     * returns null without touching storage. Because readFileBytes creates a missing file, a first
     * load yields an empty array (decoded if a processor is given) instead of null.
     */
    public static byte[] loadInternalFile(Context ctx, int pathCode, String fileName, ITMDataProcessor processor) {
	byte[] fileBytes = null;
	File internalDir = null;
	switch (pathCode) {
	case 1:
	    internalDir = ctx.getDir(INTERNAL_COMMON_PATH, Context.MODE_PRIVATE);
	    break;
	default:
	    break;
	}

	if (internalDir != null) {
	    fileBytes = readFileBytes(internalDir, fileName);
	    if (processor != null) {
		fileBytes = processor.decode(fileBytes);
	    }
	}
	return fileBytes;
    }

    /**
     * Only path code 1 is handled: the file is read from a "com.tmall.wireless.plugin" folder
     * under the app's external files directory, and the folder is created on demand. Null is
     * returned when getExternalFilesDir gives null or for any other code.
     */
    public static byte[] loadExternalFile(Context ctx, int pathCode, String fileName, ITMDataProcessor processor) {
	byte[] fileBytes = null;
	File externalDir = ctx.getExternalFilesDir(null);
	if (externalDir != null) {
	    File internalDir = null;
	    switch (pathCode) {
	    case 1:
		if (ctx != null) {
		    File rootDir = new File(externalDir, "com.tmall.wireless.plugin");
		    if (!rootDir.exists()) {
			rootDir.mkdir();
		    }
		    internalDir = rootDir;
		}
		break;
	    default:
		break;
	    }

	    if (internalDir != null) {
		fileBytes = readFileBytes(internalDir, fileName);
		if (processor != null) {
		    fileBytes = processor.decode(fileBytes);
		}
	    }
	}
	return fileBytes;
    }

    /**
     * get file from file path
     */
    public static byte[] loadFile(Context ctx, String path, ITMDataProcessor processor) {
	// A null or empty path returns null, and so does a nonexistent file, unlike readFileBytes,
	// which creates missing files.
	if (TextUtils.isEmpty(path)) {
	    return null;
	}
	File imageFile = new File(path);
	if (imageFile != null && imageFile.exists()) {
	    FileInputStream is = null;
	    try {
		is = new FileInputStream(imageFile);
		// readDataFromStream closes the stream through its buffered wrapper, so this method needs
		// no finally block.
		byte[] fileBytes = readDataFromStream(is);
		if (processor != null) {
		    fileBytes = processor.decode(fileBytes);
		}
		return fileBytes;
	    } catch (FileNotFoundException emsg) {
		emsg.printStackTrace();
	    }
	}
	return null;
    }

    /**
     * load asserts file
     */
    public static byte[] getAssertsFile(Context ctx, String assertFileName, ITMDataProcessor processor) {
	// Reads a file bundled in the APK assets by its asset-relative name; a missing asset raises
	// IOException and yields null.
	InputStream is = null;
	try {
	    is = ctx.getAssets().open(assertFileName);
	    byte[] data = readDataFromStream(is);
	    if (processor != null) {
		data = processor.decode(data);
	    }
	    return data;
	} catch (IOException emsg) {
	    emsg.printStackTrace();
	} finally {
	    if (is != null) {
		try {
		    is.close();
		} catch (IOException emsg) {
		    emsg.printStackTrace();
		}
	    }
	}

	return null;
    }

    public static OperationResult savePicture(Context ctx, Picture picture, String fileName) {
	// A null picture fails at once; otherwise it is wrapped and passed down the overload chain to
	// the Bitmap version, which does the actual write.
	if (picture != null) {
	    PictureDrawable pictureDrawable = new PictureDrawable(picture);
	    return savePicture(ctx, pictureDrawable, fileName);
	} else {
	    return new OperationResult(false);
	}
    }

    public static OperationResult savePicture(Context ctx, PictureDrawable pictureDrawable, String fileName) {
	if (pictureDrawable != null) {
	    // Rasterising is delegated to MtopErrorUtil, and its result goes to the Bitmap overload,
	    // which fails on a null bitmap.
	    Bitmap bitmap = MtopErrorUtil.pictureDrawable2Bitmap(pictureDrawable);
	    return savePicture(ctx, bitmap, fileName);
	} else {
	    return new OperationResult(false);
	}
    }

    public static OperationResult savePicture(Context ctx, Bitmap bitmap, String fileName) {
	if (bitmap != null) {
	    // Path code 2 is the public DCIM directory, so saved pictures land in shared storage; the
	    // file name is used as given, so the caller chooses the extension.
	    File albumDir = FileStorageUtil.getExternalDir(ctx, 2);
	    if (albumDir != null) {
		File saveFile = new File(albumDir, fileName);
		FileOutputStream out = null;
		try {
		    if (saveFile != null && !saveFile.exists()) {
			saveFile.createNewFile();
		    }
		    out = new FileOutputStream(saveFile);
		    // JPEG at quality 90 of 100; an existing file of the same name is overwritten because
		    // FileOutputStream truncates it. The success result carries the saved file's path.
		    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		    return new OperationResult(true, saveFile.getPath());
		} catch (Exception e) {
		    e.printStackTrace();
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (IOException emsg) {
			    emsg.printStackTrace();
			}
		    }
		}

	    }
	}
	return new OperationResult(false);
    }

    /**
     * Reads the whole stream into one array sized by available(), then closes it. A null stream
     * gives null; an IOException gives the array as allocated, or null if available() itself
     * failed.
     */
    public static byte[] readDataFromStream(InputStream is) {
	byte[] rtnBytes = null;
	if (is != null) {
	    BufferedInputStream bufInput = new BufferedInputStream(is);
	    try {
		int length = bufInput.available();
		rtnBytes = new byte[length];
		bufInput.read(rtnBytes);
	    } catch (IOException emsg) {
		emsg.printStackTrace();
	    } finally {
		if (bufInput != null) {
		    try {
			bufInput.close();
		    } catch (IOException emsg) {
			emsg.printStackTrace();
		    }
		}
	    }

	}
	return rtnBytes;
    }

    /**
     * A missing file is first created empty, so reading an absent file returns an empty array;
     * null comes back only when creating or opening the file fails.
     */
    protected static byte[] readFileBytes(File rootDir, String fileName) {
	try {
	    File configFile = new File(rootDir, fileName);
	    if (!configFile.exists()) {
		configFile.createNewFile();
	    }
	    FileInputStream is = new FileInputStream(configFile);
	    return readDataFromStream(is);
	} catch (FileNotFoundException e) {
	    e.printStackTrace();
	} catch (IOException e) {
	}
	return null;
    }

    /**
     * Code 1 maps to the private "common" directory and code 3 to "files", both created by getDir
     * if absent; every other code returns null.
     */
    public static File getInternalDir(Context ctx, int pathCode) {
	File internalDir = null;
	switch (pathCode) {
	case 1:
	    internalDir = ctx.getDir(INTERNAL_COMMON_PATH, Context.MODE_PRIVATE);
	    break;
	case 3:
	    internalDir = ctx.getDir(INTERNAL_FILES_PATH, Context.MODE_PRIVATE);
	    break;
	}
	return internalDir;
    }

    /**
     * Returns only a File handle and creates nothing; null means the path code is not mapped.
     */
    public static File getInternalFile(Context ctx, int pathCode, String fileName) {
	File dir = getInternalDir(ctx, pathCode);
	if (dir != null) {
	    return new File(dir, fileName);
	}
	return null;
    }

    public static File getCommonInternalDir(Context ctx) {
	return ctx.getDir(INTERNAL_COMMON_PATH, Context.MODE_PRIVATE);
    }

    /**
     * Codes: 1 is the app-specific external "common" folder, 2 is public DCIM, 3 is the
     * app-specific external root with public DCIM as fallback when that is unavailable, 4 is the
     * app external cache and 5 is public Movies. A null context or any other code returns null.
     */
    public static File getExternalDir(Context context, int pathCode) {
	File externalDir = null;
	if (context != null) {
	    switch (pathCode) {
	    case 1:
		externalDir = context.getExternalFilesDir(INTERNAL_COMMON_PATH);
		break;
	    case 3:
		externalDir = context.getExternalFilesDir(null);
		if (externalDir == null) {
		    externalDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		}
		break;
	    case 5:
		externalDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
		break;
	    case 2:
		externalDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		break;
	    case 4:
		externalDir = context.getExternalCacheDir();
		break;
	    }
	}
	return externalDir;
    }

    public static File getExternalFile(Context context, int pathCode, String fileName) {
	File dir = getExternalDir(context, pathCode);
	if (dir != null) {
	    return new File(dir, fileName);
	}
	return null;
    }

    /**
     * save data to internal
     */
    public static boolean saveInternalFile(Context ctx, int pathCode, String fileName, byte[] bytes,
	    ITMDataProcessor processor) {
	// Unmapped path codes, anything but 1 and 3, return false without writing.
	File internalDir = getInternalDir(ctx, pathCode);
	if (internalDir != null) {
	    return writeFileBytes(internalDir, fileName, bytes, processor);
	}
	return false;

    }

    /**
     * save data to external
     */
    public static boolean saveExternalFile(Context ctx, int pathCode, String fileName, byte[] bytes,
	    ITMDataProcessor processor) {
	// Any path code accepted by getExternalDir works here, including the public DCIM and Movies
	// directories.
	File rootDir = getExternalDir(ctx, pathCode);
	if (rootDir != null) {
	    return writeFileBytes(rootDir, fileName, bytes, processor);
	}
	return false;
    }

    /**
     * Encodes with the processor if one is given, then replaces the file's whole content; true is
     * returned only after the data was flushed and the stream closed.
     */
    protected static boolean writeFileBytes(File rootDir, String fileName, byte[] bytes, ITMDataProcessor processor) {
	File configFile = new File(rootDir, fileName);
	BufferedOutputStream bos = null;
	try {
	    if (!configFile.exists()) {
		configFile.createNewFile();
	    }
	    byte[] rtnBytes = bytes;
	    if (processor != null) {
		rtnBytes = processor.encode(bytes);
	    }
	    bos = new BufferedOutputStream(new FileOutputStream(configFile));
	    bos.write(rtnBytes);
	    bos.flush();
	    bos.close();
	    return true;
	} catch (FileNotFoundException e) {
	    e.printStackTrace();
	} catch (IOException emsg) {
	    emsg.printStackTrace();
	    try {
		if (bos != null) {
		    bos.close();
		}
	    } catch (IOException semsg) {
		semsg.printStackTrace();
	    }
	}
	return false;
    }

}
