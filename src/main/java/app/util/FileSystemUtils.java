/*
 * Makes sure a path is a directory: empty input gives false, a plain file at the path is deleted
 * first, and a missing directory is created together with its parents.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;

public final class FileSystemUtils {

	public static final Companion companion = new Companion();

	public static final class Companion {

		/**
		 * 确保文件夹存在，如果不存在，创建；如果该路径是文件，先删除该文件
		 *
		 * @param dirPath 文件夹或者文件路径
		 */
		public final boolean ensureDirectory(String dirPath) {
			if (TextUtils.isEmpty(dirPath)) {
				return false;
			}
			File file = new File(dirPath);
			if (file.isFile()) {
				file.delete();
			}

			if (file.exists()) {
				return true;
			}

			return file.mkdirs();
		}

		private Companion() {
		}

	}

}
