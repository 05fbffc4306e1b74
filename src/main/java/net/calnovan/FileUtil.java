/*
 * Small file and stream helpers: reading a file or stream fully into a UTF-8 string, copying a
 * stream into a file, loading X.509 certificates and CRLs, and closing resources without throwing.
 * readFile hands an open FileInputStream to readStream, which closes it on every path; writeStream
 * ends in copyStream, which closes both streams. Most failures are reported through CrashReporter
 * and returned as null or false rather than thrown.
 */
package net.calnovan;

import android.text.TextUtils;

import app.log3.CrashReporter;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;

public class FileUtil {

    public static final String TAG = "IOUtil";

    /**
     * Closes each non-null argument in order; an IOException from one is reported as a warning and
     * the remaining ones are still closed.
     */
    public static void closeQuietly(Closeable... closeable) {
        if (closeable == null || closeable.length == 0) {
            return;
        }
        for (Closeable c : closeable) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException e) {
                    CrashReporter.reportWarning(TAG, "IOException error: " + e.toString());
                }
            }

        }
    }

    /**
     * Returns null both for a missing or unreadable file, reported as info, and for any parse
     * failure, reported as a warning, so the result alone does not tell the two cases apart.
     */
    public static X509CRL loadCrl(String filePath) {
        File file = new File(filePath);
        if (!file.exists() || !file.canRead()) {
            CrashReporter.reportInfo(TAG, "file not exist or readable " + filePath);
            return null;
        }
        try (InputStream inStream = new FileInputStream(file)) {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            return (X509CRL) factory.generateCRL(inStream);
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, "loadX509CRL exception " + e.getMessage());
            return null;
        }
    }

    /**
     * Same contract as loadCrl: one certificate is parsed from the start of the file, and null is
     * returned when the file is absent or any exception occurs.
     */
    public static X509Certificate loadCertificate(String filePath) {
        File file = new File(filePath);
        if (!file.exists() || !file.canRead()) {
            CrashReporter.reportInfo(TAG, "file not exist or readable " + filePath);
            return null;
        }

        try (InputStream in = new FileInputStream(file);) {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            return (X509Certificate) factory.generateCertificate(in);
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, "loadX509Certificate exception " + e.getMessage());
            return null;
        }
    }

    public static String readFile(File file) {
        try {
            if (!isReadableFile(file)) {
                return null;
            }
            // Not closed here, because readStream closes it in its finally block.
            InputStream is = new FileInputStream(file);
            return readStream(is);
        } catch (FileNotFoundException e) {
            CrashReporter.reportWarning(TAG, "FileNotFoundException error: " + e.toString());
        }
        return null;
    }

    /**
     * Reads 8 KiB chunks into memory until read returns -1, so the whole content must fit in
     * memory, then decodes it as UTF-8. The stream is closed on every path, and an IOException
     * yields null.
     */
    public static String readStream(InputStream is) {
        if (null == is) {
            closeQuietly(is);
            return null;
        }
        try {
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[8 * 1024];
            int len = is.read(buffer);
            while (len != -1) {
                result.write(buffer, 0, len);
                len = is.read(buffer);
            }
            return new String(result.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "[read]: " + e.toString());
        } finally {
            closeQuietly(is);
        }
        return null;
    }


    public static boolean writeStream(InputStream in, File toFile, boolean append) throws IOException {
        if (toFile == null) {
            return false;
        }
        File parentFile = toFile.getParentFile();
        // a bare file name has no parent directory to create
        if (parentFile != null && !parentFile.exists()) {
            boolean mkParRslt = parentFile.mkdirs();
            if (!mkParRslt) {
                return false;
            }
        }
        boolean rslt;
        // With append true, bytes go after the existing content; with false, the file is truncated
        // first. copyStream already closes out, and closing a FileOutputStream a second time here
        // does nothing.
        try (FileOutputStream out = new FileOutputStream(toFile, append)) {
            rslt = copyStream(in, out);
        }
        return rslt;
    }

    /**
     * Takes ownership of both streams: they are closed when it returns or throws, except when
     * either is null, in which case it returns false and closes neither. Read and write
     * IOExceptions propagate to the caller.
     */
    public static boolean copyStream(InputStream in, OutputStream out) throws IOException {
        if (in == null || out == null) {
            return false;
        }
        try {
            byte[] buff = new byte[8 * 1024];
            int len = in.read(buff, 0, buff.length);
            while (len != -1) {
                out.write(buff, 0, len);
                len = in.read(buff, 0, buff.length);
            }
            return true;
        } finally {
            closeQuietly(in, out);
        }
    }

    public static boolean isReadableFile(File file) {
        // True only for an existing regular file; read permission is not checked here, so an
        // unreadable file surfaces as FileNotFoundException in readFile.
        return !file.exists() || !file.isFile() ? false : true;
    }

    public static String readFileByPath(String path) {
        return readFile(new File(path));
    }

    public static boolean writeStreamToPath(InputStream in, String toFile, boolean append) throws IOException {
        if (TextUtils.isEmpty(toFile)) {
            return false;
        }
        return writeStream(in, new File(toFile), append);
    }
}
