package app.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public abstract class FileUtils {
	public static final int NONE = 0;

	static {
		System.getProperty("line.separator");
	}

	/**
	 * Copies srcFile to destFile, then deletes the source only when deleteSrcFile is set. Fails if
	 * the source is not an existing regular file or destFile already exists as a file.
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
		// The parent must already be a directory or be created here. A path with no parent, such
		// as a bare relative name, fails.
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
			// A failed source delete returns false even though the copy already succeeded.
			if ((!deleteSrcFile) || deleteFile(srcFile)) {
				return true;
			}
		} catch (final FileNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean deleteFile(final File file) {
		// A file that does not exist counts as deleted. Directories always return false.
		return (file != null) && (!file.exists() || (file.isFile() && file.delete()));
	}

	public static boolean isFile(final String filePath) {
		final File file = pathToFile(filePath);
		return (file != null) && file.exists() && file.isFile();
	}

	public static File pathToFile(final String filePath) {
		// Null, empty or whitespace-only paths map to null.
		return isBlank(filePath) ? null : new File(filePath);
	}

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
}
