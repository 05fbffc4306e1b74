package app.util3;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.Base64;

import app.log3.CrashReporter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * File helpers of the meeting side: the app's folders (files dir, user data, upgrade, logs), copying
 * assets and folders, deleting, zipping logs, and the hash and encoding of device ids.
 */
public class FileUtil {
    private static final String TAG = "FileUtil2";
    private static final int BUFFER_SIZE = 8192;

    // ---- folders ----

    public static String getFilesDirPath(Context context) {
        if (context == null || context.getFilesDir() == null) {
            return "";
        }
        return context.getFilesDir().getAbsolutePath();
    }

    public static String getAppFilesPath(Context context) {
        return getFilesDirPath(context);
    }

    public static String getAppDirPath(Context context) {
        return getFilesDirPath(context);
    }

    public static String getAppPath(Context context) {
        return getFilesDirPath(context);
    }

    public static String getDataDir(Context context) {
        return getFilesDirPath(context);
    }

    public static String getDefaultFolderPath(Context context) {
        return getFilesDirPath(context);
    }

    public static String getUserDataDir(Context context) {
        return getFilesDirPath(context);
    }

    /** The app's private data folder (the parent of its files dir), where older versions kept data. */
    public static String getPrivateDataDir(Context context) {
        if (context == null || context.getFilesDir() == null) {
            return "";
        }
        return context.getFilesDir().getParent();
    }

    /** The app's cache folder, with a trailing separator. */
    public static String getTempDataDir(Context context) {
        if (context == null || context.getCacheDir() == null) {
            return "";
        }
        return context.getCacheDir().getAbsolutePath() + File.separator;
    }

    public static String getUpgradeFileDir(Context context) {
        return getFilesDirPath(context) + File.separator + "update";
    }

    /** The folder the public database and the per-account data live under. */
    public static String getAppDomain(Application application) {
        return getFilesDirPath(application);
    }

    // ---- files ----

    public static File getFile(String path) {
        return new File(path == null ? "" : path);
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isDirExist(String path) {
        return path != null && new File(path).isDirectory();
    }

    public static boolean isDirEmpty(String path) {
        if (path == null) {
            return true;
        }
        String[] names = new File(path).list();
        return names == null || names.length == 0;
    }

    /** A file that exists, is a regular file and is not empty. */
    public static boolean isFileValid(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    public static long getFileSize(String path) {
        if (path == null) {
            return 0L;
        }
        File file = new File(path);
        return file.isFile() ? file.length() : 0L;
    }

    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0L;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0L;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getDirSize(file);
            }
        }
        return size;
    }

    public static boolean createDir(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Creates the file and its parent folders; an existing file is kept. */
    public static File createFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            CrashReporter.reportWarning(TAG, "createFile mkdirs failed");
        }
        try {
            if (!file.exists() && !file.createNewFile()) {
                CrashReporter.reportWarning(TAG, "createFile failed");
            }
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "createFile " + e.getMessage());
        }
        return file;
    }

    /** The canonical form of the path, or null when it can't be resolved. */
    public static String resolveFilePath(String path) {
        if (path == null) {
            return null;
        }
        try {
            return new File(path).getCanonicalPath();
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "resolveFilePath " + e.getMessage());
            return null;
        }
    }

    public static FileInputStream openFileInputStream(String path) throws FileNotFoundException {
        return new FileInputStream(path);
    }

    public static boolean renameFile(File file, String newPath) {
        if (file == null || newPath == null || !file.exists()) {
            return false;
        }
        File target = new File(newPath);
        if (target.exists() && !target.delete()) {
            return false;
        }
        return file.renameTo(target);
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    /** Deletes a cached avatar image; an empty path deletes nothing. */
    public static boolean deleteAvatarFile(String path) {
        return path != null && !path.isEmpty() && deleteFile(new File(path));
    }

    public static boolean deleteFileByPath(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isDirectory() ? deleteDir(file) : deleteFile(file);
    }

    /** Deletes the folder with everything in it (or the file). */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
        return dir.delete();
    }

    public static boolean deleteDirRecursively(File dir) {
        return deleteDir(dir);
    }

    public static boolean deleteDirByPath(String path) {
        return path != null && deleteDir(new File(path));
    }

    /** Deletes what the folder holds; the folder stays. */
    public static void clearDir(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
    }

    /** Adds every file under the path (recursively) with its last-modified time. */
    public static Map<String, Long> listFileTimes(String path, Map<String, Long> out) {
        if (path == null) {
            return out;
        }
        File file = new File(path);
        if (file.isFile()) {
            out.put(file.getAbsolutePath(), file.lastModified());
            return out;
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                listFileTimes(child.getAbsolutePath(), out);
            }
        }
        return out;
    }

    public static boolean copyFile(String from, String to) {
        if (from == null || to == null || !new File(from).isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(from)) {
            return writeStreamToPath(in, to, false);
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "copyFile " + e.getMessage());
            return false;
        }
    }

    /** Copies the folder's content into the target folder; a missing source copies nothing. */
    public static boolean copyDir(String from, String to) {
        File src = new File(from);
        if (!src.isDirectory()) {
            return false;
        }
        createDir(to);
        boolean ok = true;
        File[] files = src.listFiles();
        if (files != null) {
            for (File file : files) {
                String target = to + File.separator + file.getName();
                ok &= file.isDirectory() ? copyDir(file.getPath(), target) : copyFile(file.getPath(), target);
            }
        }
        return ok;
    }

    public static boolean writeStreamToPath(InputStream in, String path, boolean append) throws IOException {
        File file = createFile(path);
        try (OutputStream out = new FileOutputStream(file, append)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
        }
        return true;
    }

    public static boolean writeFile(String dir, String fileName, String content) {
        createDir(dir);
        try (OutputStream out = new FileOutputStream(new File(dir, fileName), false)) {
            out.write(content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "writeFile " + e.getMessage());
            return false;
        }
    }

    public static boolean writeTextFile(String dir, String fileName, String content) {
        return writeFile(dir, fileName, content);
    }

    /** Appends the debug text, one line with its tag, to debug_info.txt in the log folder. */
    public static void printDebugInfo(Context context, String tag, String info) {
        String dir = getDataDir(context) + "/log/";
        createDir(dir);
        try (OutputStream out = new FileOutputStream(new File(dir, "debug_info.txt"), true)) {
            out.write((tag + ": " + info + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "printDebugInfo " + e.getMessage());
        }
    }

    // ---- assets ----

    public static boolean isAssetExists(Context context, String name) {
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(name);
            if (names != null && names.length > 0) {
                return true;
            }
            try (InputStream in = assets.open(name)) {
                return in != null;
            }
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies the asset file into the folder, unless it is there already and overwrite is false. */
    public static boolean copyAssetFile(Context context, String name, String dir) {
        return copyAssetFile(context, name, dir, true);
    }

    public static boolean copyAssetFile(Context context, String name, String dir, boolean overwrite) {
        String target = dir + File.separator + name;
        if (!overwrite && new File(target).exists()) {
            return true;
        }
        try (InputStream in = context.getAssets().open(name)) {
            return writeStreamToPath(in, target, false);
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "copyAssetFile " + name + " " + e.getMessage());
            return false;
        }
    }

    /** Copies an asset folder (recursively) into the target folder. */
    public static boolean copyAssetDir(Context context, String assetDir, String dir) {
        try {
            String[] names = context.getAssets().list(assetDir);
            if (names == null || names.length == 0) {
                return copyAssetFileTo(context, assetDir, dir);
            }
            boolean ok = true;
            for (String name : names) {
                ok &= copyAssetDir(context, assetDir + "/" + name, dir + File.separator + name);
            }
            return ok;
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "copyAssetDir " + e.getMessage());
            return false;
        }
    }

    private static boolean copyAssetFileTo(Context context, String assetPath, String target) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            return writeStreamToPath(in, target, false);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyModelAsset(Context context, String name, String dir, boolean overwrite) {
        String target = dir + File.separator + name;
        if (!overwrite && new File(target).exists()) {
            return true;
        }
        return isDirAsset(context, name) ? copyAssetDir(context, name, target) : copyAssetFile(context, name, dir, true);
    }

    public static boolean forceCopyModelAsset(Context context, String name, String dir, boolean overwrite) {
        deleteFileByPath(dir + File.separator + name);
        return copyModelAsset(context, name, dir, overwrite);
    }

    /** Copies the asset folder into the files dir under the same name. */
    public static boolean extractAssetDir(Context context, String assetDir) {
        return copyAssetDir(context, assetDir, getFilesDirPath(context) + File.separator + assetDir);
    }

    public static boolean copyCertFile(Context context, String fileName, boolean overwrite) {
        return copyAssetFile(context, fileName, getUserDataDir(context) + File.separator + "cert", overwrite);
    }

    /** Copies the ring tones of one language (assets rings/<lang>) into the user data's rings folder. */
    public static boolean copyRingFiles(Context context, String lang, String curLang, boolean overwrite) {
        String assetDir = "rings/" + lang;
        if (!isAssetExists(context, assetDir)) {
            return false;
        }
        String dir = getUserDataDir(context) + File.separator + "rings";
        if (lang.equalsIgnoreCase(curLang)) {
            try {
                String[] names = context.getAssets().list(assetDir);
                boolean ok = true;
                for (String name : names == null ? new String[0] : names) {
                    if (overwrite || !new File(dir, name).exists()) {
                        ok &= copyAssetFileTo(context, assetDir + "/" + name, dir + File.separator + name);
                    }
                }
                return ok;
            } catch (IOException e) {
                return false;
            }
        }
        return copyAssetDir(context, assetDir, dir + File.separator + lang);
    }

    private static boolean isDirAsset(Context context, String name) {
        try {
            String[] names = context.getAssets().list(name);
            return names != null && names.length > 0;
        } catch (IOException e) {
            return false;
        }
    }

    // ---- zip ----

    /** Zips the files and folders of the list into dir/name; the written path goes to pathOut[0]. */
    public static boolean zipFiles(List<String> paths, String dir, String name, String[] pathOut) {
        if (paths == null || paths.isEmpty()) {
            return false;
        }
        createDir(dir);
        String zipPath = new File(dir, name).getPath();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath))) {
            for (String path : paths) {
                File file = new File(path);
                if (file.exists()) {
                    addToZip(zip, file, file.getName());
                }
            }
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "zipFiles " + e.getMessage());
            deleteFile(zipPath);
            return false;
        }
        if (pathOut != null && pathOut.length > 0) {
            pathOut[0] = zipPath;
        }
        return true;
    }

    /** Zips what the folder holds into zipPath, leaving the zip itself out. */
    public static boolean zipDir(String dirPath, String zipPath) {
        File dir = new File(dirPath);
        if (!dir.isDirectory()) {
            return false;
        }
        List<String> paths = new ArrayList<>();
        File[] files = dir.listFiles();
        File zipFile = new File(zipPath);
        if (files != null) {
            for (File file : files) {
                if (!file.getAbsolutePath().equals(zipFile.getAbsolutePath())) {
                    paths.add(file.getPath());
                }
            }
        }
        return zipFiles(paths, zipFile.getParent(), zipFile.getName(), null);
    }

    private static void addToZip(ZipOutputStream zip, File file, String entryName) throws IOException {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                zip.putNextEntry(new ZipEntry(entryName + "/"));
                zip.closeEntry();
                return;
            }
            for (File child : files) {
                addToZip(zip, child, entryName + "/" + child.getName());
            }
            return;
        }
        zip.putNextEntry(new ZipEntry(entryName));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int n;
            while ((n = in.read(buffer)) != -1) {
                zip.write(buffer, 0, n);
            }
        }
        zip.closeEntry();
    }

    // ---- device ids ----

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** SHA-256 of the bytes, in hex. */
    public static String hashBytes(byte[] bytes) {
        try {
            return toHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            CrashReporter.reportWarning(TAG, "hashBytes " + e.getMessage());
            return "";
        }
    }

    public static String toDeviceGuid(byte[] bytes) {
        return hashBytes(bytes);
    }

    public static String encodeToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String encodeBytes(byte[] bytes) {
        return encodeToString(bytes);
    }
}
