/*
 * Static helpers for reading assets, wiping app storage, copying files and saving pictures into a
 * fixed folder under the public DCIM directory. getSavePicPath supplies the target folder that
 * saveBitmap, getSavePicPathWithRandomName and savePic build on, and each of those three creates
 * the folder on demand. Most failures surface as toasts and null or false returns rather than
 * thrown exceptions. clearCache drives the recursive deleteDir over three app directories.
 * copyfile and savePic both copy with a plain 1024-byte buffer loop.
 */
package com.tmall.wireless.plugin.core.helper;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.tmall.wireless.common.util.FileStorageUtil;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.ui.widget.TmallToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Random;

public class FileUtils extends FileStorageUtil {



	
	/**
	 * Reads a whole asset into memory through readDataFromStream, inherited from the base class.
	 * On an IOException it prints the trace and returns null, so callers must null-check the
	 * result.
	 */
	public static byte[] getAssertsFile(Context c, String fileName) {
		AssetManager am = c.getAssets();
		byte[] myfile = null;
		try {
			InputStream is = am.open(fileName);
			myfile = readDataFromStream(is);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return myfile;
	}

	/**
	 * Empties the private "common" directory, the cache directory and the files directory, then
	 * shows a success toast. deleteDir keeps the cache and files roots themselves but removes the
	 * common directory as well.
	 */
	public static void clearCache(Context context) {
		File common = context.getDir("common", 0);
		File cache = context.getCacheDir();
		File files = context.getFilesDir();
		deleteDir(common);
		deleteDir(cache);
		deleteDir(files);
		TmallToast.makeText(context, context.getResources().getString(PluginResources.StringIds.tm_str_clear_cache_successful), 0).show();
	}

	/**
	 * Recursively deletes the contents of dir, then dir itself unless it is named "cache" or
	 * "files". A regular file named "accountinfo.dat" is kept at every level, and because its
	 * directory then stays non-empty, the delete of that directory has no effect. When listFiles
	 * returns null, as for a plain file, the path itself is deleted unless it has that protected
	 * name.
	 */
	public static void deleteDir(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isFile() && !file.getName().equals("accountinfo.dat")) {
					file.delete();
				}
				if (file.isDirectory()) {
					// Non-empty subdirectories recurse, and the recursive call removes the
					// subdirectory at its end unless its name is one of the two kept root names.
					if (file.listFiles().length > 0) {
						deleteDir(file);
					} else {
						file.delete();
					}
				}
			}
			if (dir.isDirectory() && !dir.getName().equals("cache")
					&& !dir.getName().equals("files")) {
				dir.delete();
			}
		} else {
			if (!dir.getName().equals("accountinfo.dat")) {
				dir.delete();
			}
		}
	}

	/**
	 * Copies only when the source is an existing, readable regular file, creating missing parent
	 * directories first. Returns false when the source check fails or any exception occurs during
	 * the copy. rewrite only decides whether an existing target is deleted up front; either way
	 * FileOutputStream truncates and overwrites it.
	 */
	public static boolean copyfile(File srcFile, File destFile, Boolean rewrite) {
		if (srcFile.exists() && srcFile.isFile() && srcFile.canRead()) {
			if (!destFile.getParentFile().exists()) {
				destFile.getParentFile().mkdirs();
			}
			if (destFile.exists() && rewrite == true) {
				destFile.delete();
			}

			try {
				FileInputStream fis = new FileInputStream(srcFile);
				FileOutputStream fos = new FileOutputStream(destFile);
				byte[] buf = new byte[1024];
				int c;
				while ((c = fis.read(buf)) > 0) {
					fos.write(buf, 0, c);
				}
				fis.close();
				fos.close();
				return true;
			} catch (Exception ex) {
				return false;
			}
		}
		return false;
	}

	/**
	 * Encodes bp as PNG at quality 100 in memory and writes the bytes to a randomly named .png
	 * file in the picture folder. It returns that path, or null when bp is null, the folder cannot
	 * be created or writing fails.
	 */
	public static String saveBitmap(Bitmap bp, Context context) {
		String filePath = null;
		if (bp == null) {
			return filePath;
		}
		try {
			int tryCount = 15;
			Random random = new Random();
			String path = getSavePicPath();

			File filedir = new File(path);
			if (!filedir.exists()) {
				if (!filedir.mkdirs()) {
					TmallToast.makeText(context, context.getString(PluginResources.StringIds.tm_str_save_file),
							0).show();
					return filePath;
				}
			}
			File file = null;
			do {
				// The cast keeps the low 32 bits of the random long, so names can be negative,
				// such as "-12345.png".
				filePath = path + "/" + (int) random.nextLong() + ".png";
				file = new File(filePath);
				--tryCount;
			} while (!file.exists() && tryCount > 0);

			ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
			bp.compress(Bitmap.CompressFormat.PNG, 100, bytestream);
			byte[] buff = bytestream.toByteArray();
			RandomAccessFile accessFile = null;
			try {
				accessFile = new RandomAccessFile(file, "rw");
				accessFile.write(buff);
				// setLength trims any bytes left past the new content when the file already
				// existed and was longer.
				accessFile.setLength(buff.length);
				return filePath;
			} catch (Exception e) {
				filePath = null;
			} finally {
				bytestream.close();
				accessFile.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			filePath = null;
		}
		return filePath;
	}

	/**
	 * Only picks a path: it creates the folder if needed but writes nothing. Up to 15 random names
	 * are tried and the loop stops at the first one that does not exist. If all 15 exist, the last
	 * is returned anyway. Returns null when there is no base path or mkdirs fails.
	 */
	public static String getSavePicPathWithRandomName(Context context) {
		String filePath = null;
		Random random = new Random();
		String path = getSavePicPath();
		if (path == null) {
			return filePath;
		}
		File filedir = new File(path);
		int tryCount = 15;
		if (!filedir.exists()) {
			if (!filedir.mkdirs()) {
				TmallToast.makeText(context, context.getString(PluginResources.StringIds.tm_str_save_file),
						0).show();
				return filePath;
			}
		}
		File file = null;
		do {
			filePath = path + "/" + (int) random.nextLong() + ".jpg";
			file = new File(filePath);
			--tryCount;
		} while (file.exists() && tryCount > 0);
		return filePath;
	}
	
	/**
	 * Appends a fixed subfolder and a trailing slash to the absolute DCIM path, so callers such as
	 * savePic can append a bare file name directly.
	 */
	public static String getSavePicPath() {
		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		path = path + "/TmallPic/";
		return path;
	}

	/**
	 * Copies the picture at picPath into the picture folder under fileName, replacing any file
	 * already there, and reports every outcome with a toast. All three source checks show the same
	 * not-exist message.
	 */
	public static boolean savePic(Context context, String picPath,
                                  String fileName) {
		File picFile = new File(picPath);
		if (!picFile.exists()) {
			TmallToast.makeText(context, context.getString(PluginResources.StringIds.tm_str_save_file) + context.getString(PluginResources.StringIds.tm_str_save_file_not_exist), 0)
					.show();
			return false;
		}

		if (!picFile.isFile()) {
			TmallToast.makeText(context, context.getString(PluginResources.StringIds.tm_str_save_file) + context.getString(PluginResources.StringIds.tm_str_save_file_not_exist), 0)
					.show();
			return false;
		}

		if (!picFile.canRead()) {
			TmallToast.makeText(context, context.getString(PluginResources.StringIds.tm_str_save_file) + context.getString(PluginResources.StringIds.tm_str_save_file_not_exist), 0).show();
			return false;
		}

		String path = getSavePicPath();

		if (TextUtils.isEmpty(path)) {
			TmallToast.makeText(context, context.getString(PluginResources.StringIds.tm_str_save_file) + context.getString(PluginResources.StringIds.tm_str_save_no_external_storage), 0).show();
			return false;
		}
		File destFile = new File(path + fileName);

		// A failed mkdirs only shows a toast and does not return. Opening the output stream then
		// throws, and the catch returns false.
		if (!destFile.getParentFile().exists()) {
			if (!destFile.getParentFile().mkdirs()) {
				TmallToast.makeText(context, context.getString(PluginResources.StringIds.tm_str_save_file),
						0).show();
			}
		}

		if (destFile.exists()) {
			destFile.delete();
		}

		try {
			FileInputStream fis = new FileInputStream(picFile);
			FileOutputStream fos = new FileOutputStream(destFile);

			byte[] buf = new byte[1024];
			int c;
			while ((c = fis.read(buf)) > 0) {
				fos.write(buf, 0, c);
			}
			fis.close();
			fos.close();

			// The success toast uses the duration argument 1 and shows the folder path, not the
			// full file path.
			TmallToast.makeText(context,
					context.getString(PluginResources.StringIds.tm_str_save_success)
					+ context.getString(PluginResources.StringIds.tm_str_save_path) + "\n"
					+ path, 1).show();
			return true;
		} catch (Exception exception) {
			TmallToast.makeText(context, context.getString(PluginResources.StringIds.tm_str_save_file),
					0).show();
			return false;
		}
	}

	/**
	 * Deletes the file if it exists. A null path throws inside the try and is caught, and a failed
	 * delete goes unreported.
	 */
	public static void deleteFile(String filePath) {
		try {
			File picFile = new File(filePath);
			if (picFile != null && picFile.exists()) {
				picFile.delete();
			}
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}

}
