/*
 * Static helpers for Android file setup, network status, id generation, stream reading and host
 * resolution. Several methods log or swallow failures and return a fallback (null, an empty
 * string, 2, or the host name itself) instead of throwing. The cert copier, the network helpers
 * and the files-dir lookup take a Context.
 */
package im.message;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.imsdk.log.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

public class CommonUtils {
    private static final String TAG = "CommonUtils";

    /**
     * Group 1 captures the text from the first "<![CDATA[" to the last "]]>", because the leading
     * part is lazy and the capture is greedy; DOTALL lets a match span line breaks, e.g.
     * "x<![CDATA[a]]>y" gives "a".
     */
    public static final Pattern CDATA_PATTERN = Pattern.compile(".*?<!\\[CDATA\\[(.*)\\]\\]>.*", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);

    /**
     * 拷贝证书文件
     */
    public static void copyCertAssets(Context context, String toFilePath) {
        // Copies each asset under "cert" whose name ends in ".0" into toFilePath, creating that
        // directory first.
        if (context == null) {
            Logger.debug("CommonUtils", " copyAssetsCertFile context is null ");
            return;
        }
        String[] files = null;
        try {
            files = context.getAssets().list("cert");
            File path = new File(toFilePath);
            if (!path.exists()) {
                path.mkdirs();
            }
        } catch (Exception e) {
            Objects.requireNonNull(e.getMessage());
        }
        // files stays null when listing the assets failed, so nothing is copied.
        if (null == files) {
            return;
        }

        int fileNumber = files.length;

        for (int i = 0; i < fileNumber; i++) {
            String fileName = files[i];
            if (fileName.endsWith(".0")) {
                Logger.error(TAG, "certFileName==== " + fileName);
                File targetFile = new File(toFilePath + "/" + fileName);
                // A file already present is skipped, so it is not overwritten on later calls.
                if (!targetFile.exists()) {
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        if (!targetFile.exists()) {
                            targetFile.createNewFile();
                        }
                        in = context.getAssets().open("cert/" + fileName);
                        out = new FileOutputStream(targetFile);

                        // transfer bytes from the inputfile to the outputfile
                        byte[] buffer = new byte[1024 * 100];
                        int length;
                        while ((length = in.read(buffer)) != -1) {
                            out.write(buffer, 0, length);
                        }
                        out.flush();
                    } catch (Exception e) {
                        // Removes the partly written file so the exists check does not skip it on
                        // the next call.
                        targetFile.delete();
                        Logger.error(TAG, "copy cert failed: " + fileName);
                        Objects.requireNonNull(e.getMessage());
                    } finally {
                        try {
                            if (null != in) {
                                in.close();
                            }
                        } catch (IOException e) {
                            Objects.requireNonNull(e.getMessage());
                        }
                        try {
                            if (null != out) {
                                out.close();
                            }
                        } catch (IOException e) {
                            Objects.requireNonNull(e.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the parent directory and then an empty file for req; with no '/' in req nothing is
     * created. mkdir makes only the last directory level, and a failed createNewFile is ignored.
     */
    public static void createFileWithParents(String req) {
        String parents = getParentPath(req);
        if (!TextUtils.isEmpty(parents)) {
            File f = new File(parents);
            if (!f.exists()) {
                f.mkdir();
            }
            File localFile = new File(req);
            if (!localFile.exists()) {
                try {
                    localFile.createNewFile();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Builds "<channelId>-<seconds>-<six digits>", e.g. channel "42" with a random draw of 4217
     * gives "42-<seconds>-004217".
     */
    public static String generateUniqueId(String channelId) {
        String t = String.valueOf(System.currentTimeMillis() / 1000);

        SecureRandom random = new SecureRandom();
        // On API 26 and later the strong instance is tried; if it is missing, the default
        // SecureRandom created above is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                random = SecureRandom.getInstanceStrong();
            } catch (NoSuchAlgorithmException e) {
                Logger.logError(" NoSuchAlgorithmException use default");
            }
        }
        // nextInt(999999) yields 0 to 999998, and %06d pads it to exactly six digits.
        String r = String.format(Locale.ENGLISH, "%06d", random.nextInt(999999));
        return channelId + "-" + t + "-" + r;
    }

    /**
     * Returns 0 without a ConnectivityManager; otherwise walks every network and keeps the code of
     * the last one with info: 1 for TYPE_MOBILE, 2 for TYPE_WIFI, 4 for other types. With no
     * networks the result stays 2.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectMgr == null) {
            return 0;
        }

        Network[] networks = connectMgr.getAllNetworks();
        int netWorkType = 2;

        NetworkInfo networkInfo;
        for (Network network : networks) {
            networkInfo = connectMgr.getNetworkInfo(network);
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    netWorkType = 1;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    netWorkType = 2;
                } else if (networkInfo.getType() >= 2) {
                    netWorkType = 4;
                }
            }
        }
        return netWorkType;
    }

    /**
     * Returns everything before the last '/', e.g. "/data/a/b.txt" gives "/data/a" and "/b.txt"
     * gives an empty string; a path without '/' gives null.
     */
    public static String getParentPath(String filePath) {
        int pathLastIndex = filePath.lastIndexOf('/');
        if (pathLastIndex != -1) {
            return filePath.substring(0, pathLastIndex);
        } else {
            return null;
        }
    }

    /**
     * Wraps getNetworkType so that any exception, such as one from a null context, yields 2
     * instead of propagating.
     */
    public static int getNetworkState(Context context) {
        int netState;
        try {
            netState = getNetworkType(context);
        } catch (Exception e) {
            netState = 2;
            new StringBuilder().append("getDeviceConnectState failed:").append(e.toString());
        }
        Logger.error(TAG, "getNetWorkState#" + netState);
        return netState;
    }

    /**
     * Reads the whole stream as UTF-8 and ends every line with "\n" whatever its original
     * terminator, so "a\r\nb" becomes "a\nb\n". On an IOException the text read so far is
     * returned, and the stream is not closed here.
     */
    public static String readStream(InputStream is) {
        if (is == null) {
            return "";
        }
        InputStreamReader inputStream = new InputStreamReader(is, StandardCharsets.UTF_8);
        BufferedReader buffReader = new BufferedReader(inputStream);
        String strLine;
        StringBuilder resultSb = new StringBuilder("");

        try {
            while ((strLine = buffReader.readLine()) != null) {
                resultSb.append(strLine);
                resultSb.append("\n");
            }
        } catch (IOException e) {
            new StringBuilder().append("IOException ").append(e.toString());
        }
        return resultSb.toString();
    }

    public static boolean fileExists(String fullName) {
        File file = new File(fullName);
        return file.exists();
    }

    /**
     * Returns the host address of every resolved InetAddress; if resolution throws, a one-element
     * array holding servername itself is returned.
     */
    public static String[] resolveIpAddresses(String servername) {
        InetAddress[] pp = null;

        try {
            pp = InetAddress.getAllByName(servername);
        } catch (Exception e) {
            Logger.debug(TAG, e);
        }

        if (pp == null) {
            Logger.debug(TAG, "--parserIPAddress failure");
            return new String[]{servername};
        }

        String[] address = new String[pp.length];
        for (int i = 0; i < pp.length; i++) {
            address[i] = pp[i].getHostAddress();
        }
        return address;
    }

    /**
     * Returns the canonical path of the app files directory, or null if canonicalisation throws an
     * IOException.
     */
    public static String getFilesDirPath(Context context) {
        try {
            File file = context.getFilesDir();
            return file.getCanonicalPath();
        } catch (IOException e) {
        }

        return null;
    }

}
