/*
 * Extracts a zip stream into a directory while bounding the archive. Each entry must resolve
 * inside the target, the bytes written across all entries may not exceed 100 MiB, and the entry
 * count may not exceed 1024. unZipFileAsync wraps the arguments in an AspectJ join point and an
 * UnzipTask closure and hands them to AspectManager.execute; UnzipTask.run is what calls
 * unZipFile. Once past directory creation, unZipFile closes the output, the zip stream and the
 * caller's stream in its finally block.
 */
package app.util3;

import aspect.AspectManager;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.hwmfoundation.hook.annotation.TimeConsume;

import io.reactivex.rxjava3.annotations.NonNull;

import app.log3.CrashReporter;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Zip helpers: extracts a zip stream into a directory.
 */
public final class ZipUtil {

    public static final String TAG = ZipUtil.class.getSimpleName();
    /**
     * A static description of unZipFile's execution, built once by the static initializer and used
     * for each per-call join point.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart unzipJoinPoint;

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG,"IOException");
        }
    }

    /**
     * Returns "" for a null file or when canonicalization fails.
     */
    public static String getCanonicalPathSafe(File file) {
        String path = "";
        if (file == null) {
            return path;
        }
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG,"IOException");
        }
        return path;
    }

    /**
     * 100 MiB is 104857600 bytes. It is compared against the running total of all entries, not
     * against each entry.
     */
    private static final long MAX_SIZE = 1024 * 1024 * 100;
    private static final long MAX_COUNT = 1024;

    /** checks that the entry resolves inside the destination directory */
    public static boolean isEntryInside(String entryName, String destinationDir) throws IOException {
        // Canonical paths resolve .. and symbolic links, so "../x" under /data/out becomes /data/x
        // and fails. The separator added to the prefix stops /data/out2 from passing as inside
        // /data/out.
        File file = new File(destinationDir, entryName);
        String destinationPath = new File(destinationDir).getCanonicalPath();
        String entryPath = file.getCanonicalPath();
        String destinationPrefix = destinationPath.endsWith(File.separator)
                ? destinationPath : destinationPath + File.separator;
        return entryPath.equals(destinationPath) || entryPath.startsWith(destinationPrefix);
    }

    public static final void unZipFile(InputStream is, String outputDirectory, org.aspectj.lang.JoinPoint joinPoint) {

        boolean isDel;
        //1.Check the validity of the file directory
        final File fileParent = new File(outputDirectory);
        if (!fileParent.exists()) {
            if (!fileParent.mkdirs()) {
                return;// if create mkdirs failed, return
            }
        }

        //2.Read file content
        ZipInputStream zipInputStream = null;
        FileOutputStream out = null;
        try {
            zipInputStream = new ZipInputStream(is);
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            byte[] buffer = new byte[1024 * 1024];

            int index = 0;
            int contentSum = 0;

            final String firstEntryPath = outputDirectory + File.separator;
            while (zipEntry != null) {
                String entryName = zipEntry.getName();
                String tempFilePath = firstEntryPath + entryName;
                // One entry outside the directory stops extraction with a return; files already
                // written stay.
                if (!ZipUtil.isEntryInside(zipEntry.getName(), outputDirectory)) {
                    // The entry isn't placed in the desired output directory.
                    CrashReporter.reportWarning(TAG,"zipPath illegal");
                    return;
                }
                index++;
                if (!zipEntry.isDirectory()) {
                    //Replace an existing file, then create its parent folder first
                    File temp = new File(normalizePath(tempFilePath));
                    // An existing file is deleted and recreated, so its earlier content is fully
                    // replaced.
                    if (temp.exists()) {
                        isDel = temp.delete();
                    }
                    String fileName = temp.getName();
                    String fileDir = tempFilePath.substring(0, tempFilePath.length() - fileName.length());
                    File dir = new File(normalizePath(fileDir));
                    if (!dir.exists()) {
                        if (!dir.mkdirs()) {
                            return;//if create mkdirs failed, return
                        }
                    }
                    isDel = temp.createNewFile();
                    CrashReporter.reportInfo(TAG, "==isDel==" + isDel);
                    out = new FileOutputStream(temp);

                    int len = 0;

                    //if the content is too large or there are too many files, stop unzipping
                    while ((len = zipInputStream.read(buffer)) > 0) {
                        contentSum += len;
                        if (contentSum > MAX_SIZE) {
                            // IllegalStateException is not an IOException, so it escapes the catch
                            // below and reaches the caller after finally closes the streams.
                            throw new IllegalStateException("File being unzipped is huge.");
                        }
                        out.write(buffer, 0, len);
                    }
                    // Closing here frees each file before the next entry; the finally may close
                    // out again, which FileOutputStream allows.
                    closeQuietly(out);
                } else {
                    File file = new File(normalizePath(tempFilePath));
                    if (!file.exists() && !file.mkdirs()) {
                        return;//if create mkdirs failed, return
                    }
                }
                // Checked after the entry is written, so the 1025th entry is extracted before the
                // throw.
                if (index > MAX_COUNT) {
                    throw new IllegalStateException("File being unzipped is too many");
                }
                zipEntry = zipInputStream.getNextEntry();
            }
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG,"close...Exception->e");
        }finally {
            closeQuietly(out);
            closeQuietly(zipInputStream);
            closeQuietly(is);
        }
    }

    public static String normalizePath(@NonNull String path) {

        return path;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("ZipUtil.java", ZipUtil.class);
        unzipJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "unZipFile", "com.huawei.hwmfoundation.utils.ZipUtil", "java.io.InputStream:java.lang.String", "is:outputDirectory", "", "void"), 66);
    }
    static {
        initJoinPoints();
    }

    @TimeConsume(limit = 300)
    public static void unZipFileAsync(InputStream is, String outputDirectory) {
        // The join point carries the two arguments and no this or target, since the method is
        // static.
        org.aspectj.lang.JoinPoint makeJoinPoint = Factory.makeJP(unzipJoinPoint, null, null, is, outputDirectory);
        AspectManager aspectManager = AspectManager.getInstance();

        try {
            aspectManager.execute(new UnzipTask(new Object[]{is, outputDirectory, makeJoinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows what the advice throws unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown at runtime; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
