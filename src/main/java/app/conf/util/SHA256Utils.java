/*
 * Computes a file's SHA-256 digest and renders it as lowercase hex. The file is streamed through
 * MessageDigest in 1024-byte chunks rather than loaded whole, and any read or algorithm error
 * gives an empty string.
 */
package app.conf.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.log3.CrashReporter;

public class SHA256Utils {

    public static final String TAG = "SHA256Utils";

    /**
     * Byte转16进制字符串
     *
     * @param data 字节数组
     * @return 字节数组的16进制字符串
     */
    public static String bytesToHex(byte[] data) {
        final StringBuilder stringBuilder = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF turns the signed byte into 0–255, so a byte of -1 gives "ff"
            // instead of a sign-extended value.
            String hex = Integer.toHexString(data[i] & 0xFF);
            if (hex.length() == 1) {
                // Single-digit values are left-padded: 0x0A gives "a", which becomes "0a", keeping
                // two characters per byte.
                stringBuilder.append('0');
            }
            stringBuilder.append(hex);
        }
        return stringBuilder.toString();
    }

    /**
     * sha256算法
     *
     * @param filePath 文件路径全名
     * @return 文件的sha256值
     */
    public static String sha256File(String filePath) {
        // 将文件读入内存，算出它的hash值
        try (InputStream in = new FileInputStream(filePath)) {
            byte[] buffer = new byte[1024];
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            int len;
            do {
                // A read of 0 bytes updates nothing; the loop ends only when read reports -1 at
                // end of stream.
                len = in.read(buffer);
                if (len > 0) {
                    messageDigest.update(buffer, 0, len);
                }
            } while (len != -1);

            return bytesToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException | IOException e) {
            CrashReporter.reportWarning(TAG, "Exception");
            // Callers get "" rather than an exception, so an empty result has to be read as
            // failure.
            return "";
        }
    }
}
