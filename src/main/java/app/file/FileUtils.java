/*
 * Static file helpers for moving, deleting, existence checks, UTF-8 text reads and writes, JSON
 * field lookup, app directories and MD5 hashing. Blank or null paths become a null File, which
 * deleteFile, isFile and writeString treat as failure instead of throwing. moveFile and
 * writeString both hand the byte copying to FileCopier.copy.
 */
package app.file;

import android.content.Context;
import android.os.Environment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class FileUtils {
	public static final int NONE = 0;

	static {
		System.getProperty("line.separator");
	}

	/**
	 * Copies first and then optionally deletes the source. It returns false when the source is not
	 * an existing regular file or the destination already exists as a file, so moving onto an
	 * existing a.txt leaves both untouched.
	 */
	public static boolean moveFile(final File srcFile, final File destFile, final boolean deleteSrcFile) {
		boolean hasDestParentNow;
		File destFileParent;
		// check copy condition
		if ((srcFile == null) || (destFile == null) || !srcFile.exists() || !srcFile.isFile() || (destFile.exists()
		                                                                                           && destFile
			.isFile())) {
			return false;
		}
		// create destination parent if needed
		destFileParent = destFile.getParentFile();
		// The parent must end up as a directory. An existing parent that is not a directory fails,
		// a missing one is created with mkdirs, and a destination with no parent path fails.
		hasDestParentNow =
			(destFileParent != null) && (destFileParent.exists() ? destFileParent
				.isDirectory() : destFileParent.mkdirs());
		if (!hasDestParentNow) {
			return false;
		}
		try {
			if (!FileCopier.copy(destFile, new FileInputStream(srcFile))) {
				return false;
			}
			// If deleting the source fails, the copy stays in place but false is returned.
			if ((!deleteSrcFile) || deleteFile(srcFile)) {
				return true;
			}
		} catch (final FileNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean deleteFile(final File file) {
		// A missing file counts as already deleted and gives true, while null and directories give
		// false.
		return (file != null) && (!file.exists() || (file.isFile() && file.delete()));
	}

	public static boolean isFile(final String filePath) {
		final File file = pathToFile(filePath);
		return (file != null) && file.exists() && file.isFile();
	}

	public static File pathToFile(final String filePath) {
		return isBlank(filePath) ? null : new File(filePath);
	}

	/**
	 * Null, empty and all-whitespace strings all count as blank.
	 */
	private static boolean isBlank(final String value) {
		int i;
		if (value == null) return true;
		for (i = 0; i < value.length(); i++) {
			if (!Character.isWhitespace(value.charAt(i))) return false;
		}
		return true;
	}

	public static boolean deleteFile(final String filePath) {
		return deleteFile(pathToFile(filePath));
	}

	public static File toFile(final String filePath) {
		return pathToFile(filePath);
	}

	public static boolean isFileExists(final File file) {
		return (file != null) && file.exists();
	}

	/** The named string of a JSON object's text; null when the text is no JSON object. */
	public static String getJsonString(final String key, final String json) {
		try {
			// optString gives an empty string, not null, when the key is absent.
			return new JSONObject(json).optString(key);
		} catch (JSONException | NullPointerException e) {
			return null;
		}
	}

	public static File getFile(final Context context, final String name) {
		return new File(context.getFilesDir(), name);
	}

	public static String getDownloadDir(final Context context) {
		File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		// Falls back to internal storage when getExternalFilesDir returns null.
		return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
	}

	public static boolean writeString(final String filePath, final String content) {
		File file = pathToFile(filePath);
		// A blank path returns false before anything is written, and content must not be null.
		return (file != null) && FileCopier.copy(file, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
	}

	public static String readFile(final String filePath) throws IOException {
		// Unlike readFileContent, this propagates IOException, and a null path throws in the File
		// constructor.
		return new String(Files.readAllBytes(new File(filePath).toPath()), StandardCharsets.UTF_8);
	}

	/** The file's text, or null when it can't be read. */
	public static String readFileContent(final String filePath) {
		try {
			return readFile(filePath);
		} catch (IOException e) {
			return null;
		}
	}

	/** The file's MD5 as lowercase hex, or null when it can't be read. */
	public static String fileMd5(final File file) {
		try (InputStream in = new FileInputStream(file)) {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// Reads in 8 KB chunks, so the whole file never has to be held in memory.
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				digest.update(buffer, 0, n);
			}
			StringBuilder hex = new StringBuilder();
			for (byte b : digest.digest()) {
				// %02x pads each byte to two digits, so byte 0x0a becomes "0a" and the digest
				// always yields 32 characters.
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (IOException | NoSuchAlgorithmException e) {
			return null;
		}
	}
}
