/*
 * Collects device, screen, network and package facts, and handles update archives. Screen density
 * and size are read once from system resources when the class loads. For an update, verifyApk
 * first compares an archive's package name with the running app's. It then compares the lowercase
 * hex SHA-256 of the archive's signing certificate with that of the installed signature, and
 * installApk hands the file to an installer activity. Most methods return an empty, false, zero or
 * null value on a null Context and report problems through CrashReporter instead of throwing.
 */
package app.util3;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.RomUtils;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.network.NetworkType;
import app.network.NetworkUtils;

public class DeviceUtil {
    public static final String TAG;

    public static float density;
    public static int screenWidth;
    public static int screenHeight;

    static {
        TAG = DeviceUtil.class.getSimpleName();
        // Resources.getSystem() needs no Context, so these values can be set at class load. This
        // class assigns them nowhere else, so they keep the values read on first use, for example
        // across a later rotation.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        density = dm.density;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public static String getAndroidId(@NonNull Context context) {
        CrashReporter.reportInfo(TAG, " enter getAndroidId ");
        if (context == null) {
            return "";
        }
        // The live Settings.Secure android_id is passed as the third argument to
        // PreferenceUtils.getString, together with the preference file and key.
        String androidId = PreferenceUtils.getString("mjet_preferences", "android_id", Settings.Secure.getString(context.getContentResolver(), "android_id"), context);
        // A null result is counted as the ut_event_device_id_empty action and logged. The caller
        // then gets an empty string, never null.
        if (androidId == null) {
            Injection.getNotificationProvider().addActionCounter("ut_event_device_id_empty", null);
            CrashReporter.reportWarning(TAG, "androidId is null");
            return "";
        } else {
            return androidId;
        }
    }

    /**
     * Returns the SHA-256 of the first certificate that signs the archive's AndroidManifest.xml
     * entry, as 64 lowercase hex characters. It returns null when the entry is missing, has no
     * certificates, or reading or hashing fails.
     */
    public static String getApkSha256(@NonNull String apkPath) {
        try (JarFile jarFile = new JarFile(apkPath)) {
            JarEntry jarEntry = jarFile.getJarEntry("AndroidManifest.xml");
            if (jarEntry == null) {
                return null;
            } else {
                int bufferSize = 10240;
                byte[] buffer = new byte[bufferSize];

                // The entry has to be read completely before its certificates are available.
                try (InputStream inputStream = new BufferedInputStream(jarFile.getInputStream(jarEntry))) {
                    // The bytes read are discarded. The loop only drives the read to the end,
                    // logging once per chunk of up to 10240 bytes.
                    while (inputStream.read(buffer, 0, bufferSize) != -1) {
                        CrashReporter.reportInfo(TAG, "[getApkSigInfo] read xml to buffer. buffer size:" + buffer.length);
                    }
                }

                Certificate[] certs = jarEntry.getCertificates();
                if (certs != null && certs.length > 0) {
                    // Only the first certificate counts, so with several signers the result
                    // depends on which one the jar reports first.
                    X509Certificate x509Cert = (X509Certificate) certs[0];
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    byte[] signatureBytes = messageDigest.digest(x509Cert.getEncoded());
                    StringBuilder hexString = new StringBuilder();

                    for (byte aByte : signatureBytes) {
                        // Masking turns a negative byte into 0..255 before formatting. For
                        // example, -1 becomes 255 and then ff, and 10 becomes 0a, so each byte
                        // always gives two characters.
                        int b = aByte & 255;
                        String hex = String.format("%02X", b).toLowerCase(Locale.ENGLISH);
                        hexString.append(hex);
                    }

                    return hexString.toString();
                }

                return null;
            }
        } catch (IOException | NoSuchAlgorithmException | CertificateEncodingException | SecurityException e) {
            // Each of these failures gives null, the same as an entry without certificates, so
            // callers cannot tell them apart.
            CrashReporter.reportWarning(TAG, "[getApkSigInfo] ");
            return null;
        }
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // Looks up the framework's status_bar_height dimension by name. An id of 0 means the
        // platform does not define it, so 0 pixels is returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static String getTerminalType(String clientType) {
        String type = "android";
        // The checks run in a fixed order and the first hit wins. An android_smart client type
        // comes first, then a Huawei tablet gives android_matex. Otherwise the result is android
        // unless the model is special, the caller passed android_box, or the device is an IdeaHub.
        // For example, clientType android_box on a phone that is not a tablet gives android_box.
        if ("android_smart".equals(clientType)) {
            type = "android_smart";
        } else if (ScreenLayoutUtils.isHuaweiTablet()) {
            type = "android_matex";
        } else if (!RomUtils.isSpecialModel() && !"android_box".equals(clientType) && !isIdeaHubDevice()) {
            type = "android";
        } else {
            type = "android_box";
        }

        CrashReporter.reportInfo(TAG, " getTerminalType type: " + type);
        return type;
    }

    /**
     * Maps NetworkInfo to none, wifi, ethernet, 2g, 3g, 4g, 5g or unknown, using exact matches on
     * the lowercased type and subtype names.
     */
    public static String getNetworkType(NetworkInfo info) {
        if (info != null) {
            String tt = info.getTypeName().toLowerCase(Locale.US);
            CrashReporter.reportInfo(TAG, "toLower : " + tt.toLowerCase(Locale.ENGLISH));
            String subTypeName = info.getSubtypeName();
            CrashReporter.reportInfo(TAG, "getSubtypeName : " + subTypeName);
            if (tt.equals("wifi")) {
                return "wifi";
            }

            if (Arrays.asList(new String[]{"ethernet", "eth"}).contains(tt.toLowerCase(Locale.ENGLISH))) {
                return "ethernet";
            }

            // A mobile type with no subtype name gives unknown, and so does any other type name,
            // such as vpn.
            if (tt.equals("mobile") || tt.equals("cellular")) {
                if (TextUtils.isEmpty(subTypeName)) {
                    return "unknown";
                }

                // Subtypes match whole names only. LTE gives 4g, HSPA gives 3g and HSPA+ gives 4g,
                // while an unlisted name falls through to unknown.
                String subType = subTypeName.toLowerCase(Locale.US);
                if (Arrays.asList(new String[]{"gsm", "gprs", "edge", "2g"}).contains(subType)) {
                    return "2g";
                }

                if (Arrays.asList(new String[]{"cdma", "umts", "1xrtt", "ehrpd", "hsupa", "hsdpa", "hspa", "3g"}).contains(subType)) {
                    return "3g";
                }

                if (Arrays.asList(new String[]{"lte", "umb", "hspa+", "4g"}).contains(subType)) {
                    return "4g";
                } else {
                    return Arrays.asList(new String[]{"5g", "nr"}).contains(subType) ? "5g" : "unknown";
                }
            } else {
                return "unknown";
            }
        } else {
            return "none";
        }
    }

    /**
     * Returns null when the context is null or the package lookup fails. Otherwise it returns the
     * installed versionName, which can itself be null.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return null;
        } else {
            PackageManager pm = context.getPackageManager();
            String versionName = null;
            PackageInfo pi = null;

            try {
                pi = pm.getPackageInfo(context.getPackageName(), 0);
                versionName = pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                CrashReporter.reportNotice("getVersionName", "getVersionName occur nnf excp");
            }

            return versionName;
        }
    }

    /**
     * Opens the system package installer for an existing regular file. It returns false for a null
     * context, an empty path, a missing path or a directory.
     */
    public static boolean installApk(Context context, String filePath) {
        if (context != null && !filePath.equals("")) {
            File apkFile = new File(filePath);
            if (!apkFile.exists()) {
                CrashReporter.reportWarning(TAG, "installApk: file not exist");
                return false;
            } else if (!apkFile.isFile()) {
                CrashReporter.reportWarning(TAG, "installApk: file type is error");
                return false;
            } else {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String authority = context.getPackageName() + ".fileprovider";
                    Uri uri = Injection.getFileProvider().getUriForFile(context, authority, apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    Iterator<ResolveInfo> iterator = resInfoList.iterator();

                    while (iterator.hasNext()) {
                        ResolveInfo info = iterator.next();
                        String packageName = info.activityInfo.packageName;
                        CrashReporter.reportInfo(TAG, "installApk: grantUri packageName: " + packageName);
                        context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                } else {
                    intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
                }

                SdkRouter.isIntentHandled(context, intent);
                String brand = Build.BRAND;
                // On any brand other than oneplus, compared ignoring case, the app's own process
                // is killed right after the hand-off. True is returned once the intent has been
                // built.
                if (!brand.equalsIgnoreCase("oneplus")) {
                    Process.killProcess(Process.myPid());
                }

                return true;
            }
        } else {
            CrashReporter.reportWarning(TAG, "installApk: param is null");
            return false;
        }
    }

    /**
     * Returns true only when a process whose name equals the package name is listed with
     * IMPORTANCE_FOREGROUND. The first such entry decides, so processes named like package:service
     * never match. A null list or a RuntimeException gives false.
     */
    public static boolean isAppAlive(Context context) {
        if (context == null) {
            return false;
        } else {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return false;
            } else {
                try {
                    List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
                    if (processInfoList == null) {
                        CrashReporter.reportWarning(TAG, "getRunningAppProcesses is null");
                        return false;
                    }

                    String packageName = context.getPackageName();
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = processInfoList.iterator();

                    while (iterator.hasNext()) {
                        ActivityManager.RunningAppProcessInfo info = iterator.next();
                        if (info.processName.equals(packageName)) {
                            return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                        }
                    }
                } catch (RuntimeException e) {
                    CrashReporter.reportWarning(TAG, "isAppAlive failed: " + e.getMessage());
                }

                return false;
            }
        }
    }

    /**
     * Returns false when the context, the BluetoothManager service or the adapter is missing.
     * Otherwise it returns the adapter's enabled state.
     */
    public static boolean isBluetoothEnabled(Context context) {
        if (context == null) {
            CrashReporter.reportWarning(TAG, "isBluetoothEnabled failed, context is null!");
            return false;
        } else {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(BluetoothManager.class);
            if (bluetoothManager == null) {
                CrashReporter.reportWarning(TAG, "isBluetoothEnabled failed, bluetoothManager is null!");
                return false;
            } else {
                BluetoothAdapter adapter = bluetoothManager.getAdapter();
                return adapter != null && adapter.isEnabled();
            }
        }
    }

    /**
     * Any one of three tests is enough: the manufacturer contains huawei, or the device or
     * fingerprint contains hw. All three are lowercased with the default locale. The hw substring
     * test matches any device or fingerprint string that happens to contain those two letters.
     */
    public static boolean isHuaweiDevice() {
        boolean manufacturerHuawei = !TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.toLowerCase().contains("huawei");
        boolean deviceHw = !TextUtils.isEmpty(Build.DEVICE) && Build.DEVICE.toLowerCase().contains("hw");
        boolean fingerprintHw = !TextUtils.isEmpty(Build.FINGERPRINT) && Build.FINGERPRINT.toLowerCase().contains("hw");
        return manufacturerHuawei || deviceHw || fingerprintHw;
    }

    public static boolean isIdeaHubDevice() {
        // The ro.product.hw_model property must equal IdeaHub2 exactly, case included.
        return "IdeaHub2".equals(SystemPropertiesUtil.getSystemProperty("ro.product.hw_model"));
    }

    public static boolean isInCall(Context context) {
        if (context == null) {
            return false;
        } else {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any call state other than CALL_STATE_IDLE, that is ringing or off-hook, counts as
            // being in a call.
            return tm.getCallState() != TelephonyManager.CALL_STATE_IDLE;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        if (context != null) {
            // Above API 29 the check is delegated to NetworkUtils. Up to API 29 the active
            // NetworkInfo must exist and be available.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                result = NetworkUtils.getNetworkTypeAboveQ(context) != NetworkType.NETWORK_NO;
            } else {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null && info.isAvailable()) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * Scans up to 100 running tasks and moves the first one whose top activity belongs to this
     * package to the front, with MOVE_TASK_WITH_HOME. If none matches, nothing happens.
     */
    public static void bringAppToFront(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            CrashReporter.reportInfo(TAG, "activityManager == null");
        } else {
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(100);
            if (runningTasks != null) {
                String packageName = context.getPackageName();
                Iterator<ActivityManager.RunningTaskInfo> iterator = runningTasks.iterator();

                while (iterator.hasNext()) {
                    ActivityManager.RunningTaskInfo task = iterator.next();
                    ComponentName topActivity = task.topActivity;
                    if (topActivity != null && topActivity.getPackageName().equals(packageName)) {
                        activityManager.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME);
                        return;
                    }
                }

            }
        }
    }

    /**
     * Both checks must pass. A package-name mismatch fails before any hashing, and that includes a
     * null name when the archive cannot be parsed. The archive's certificate hash must then equal
     * getSignSha256's result. Both are lowercase hex, so plain string equality works, and a null
     * archive hash always fails.
     */
    public static boolean verifyApk(@NonNull Context context, @NonNull String apkPath) {
        if (context != null && !TextUtils.isEmpty(apkPath)) {
            String apkPackageName = getApkPackageName(context, apkPath);
            String packageName = context.getPackageName();
            if (!packageName.equals(apkPackageName)) {
                CrashReporter.reportWarning(TAG, "[verifyApk] verify packageName fail apk packageName = " + apkPackageName + " origin packageName = " + packageName);
                return false;
            }

            String apkSHA256 = getApkSha256(apkPath);
            String originSHA256 = getSignSha256(context);
            if (apkSHA256 != null && apkSHA256.equals(originSHA256)) {
                return true;
            }
            CrashReporter.reportWarning(TAG, "[verifyApk] verify SHA256 fail apkSha256 = " + apkSHA256 + " originSha256 = " + originSHA256);
        }

        return false;
    }

    /**
     * Parses the archive with GET_ACTIVITIES. It returns null for a null context, an empty path,
     * or an archive the package manager cannot read.
     */
    public static PackageInfo getApkPackageInfo(@NonNull Context context, @NonNull String apkPath) {
        return context != null && !TextUtils.isEmpty(apkPath) ? context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES) : null;
    }

    /**
     * Uses the same parse and the same null cases as getApkPackageInfo, and returns only the
     * package name.
     */
    public static String getApkPackageName(@NonNull Context context, @NonNull String apkPath) {
        if (context != null && !TextUtils.isEmpty(apkPath)) {
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            return packageInfo != null ? packageInfo.packageName : null;
        } else {
            return null;
        }
    }

    public static ApplicationInfo getApkApplicationInfo(@NonNull Context context, @NonNull String apkPath) {
        PackageInfo packageInfo = getApkPackageInfo(context, apkPath);
        return packageInfo != null ? packageInfo.applicationInfo : null;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Builds {type, extraInfo}. The type is none unless the network is both connected and
     * available; in that case it is getNetworkType's class. extraInfo is read even when the
     * network is not connected.
     */
    public static JSONObject getConnectionInfo(NetworkInfo ni) {
        String type = "none";
        String extraInfo = "";
        if (ni != null) {
            if (ni.isConnected() && ni.isAvailable()) {
                type = getNetworkType(ni);
            }

            extraInfo = ni.getExtraInfo();
        }

        JSONObject jo = new JSONObject();

        try {
            jo.put("type", type);
            // org.json removes a key put with a null value, so a null extra info leaves extraInfo
            // out of the object.
            jo.put("extraInfo", extraInfo);
        } catch (JSONException e) {
            CrashReporter.reportInfo(TAG, "getConnectionInfo error");
        }

        return jo;
    }

    /**
     * Returns carrier name, network type and network class, in that order. Above API 29 the second
     * and third entries are both the NetworkType's toString. Up to API 29, a connected LTE network
     * gives for example carrier, MOBILE, 4G. With no active network it returns an empty carrier,
     * No Connection and an empty class, without reading the carrier.
     */
    public static String[] getNetworkDetails(Context context) {
        if (context == null) {
            CrashReporter.reportWarning(TAG, "context is null ");
            return null;
        } else {
            String networkType = "";
            String networkInfo = "";
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                NetworkType networkType29 = NetworkUtils.getNetworkTypeAboveQ(context);
                networkType = networkType29.toString();
                networkInfo = networkType29.toString();
            } else {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info == null) {
                    CrashReporter.reportWarning(TAG, "NetworkInfo info is null ");
                    return new String[]{"", "No Connection", ""};
                }

                networkType = info.getTypeName().toUpperCase(Locale.US);
                JSONObject jo = getConnectionInfo(info);

                try {
                    networkInfo = jo.getString("type").toUpperCase(Locale.US);
                } catch (JSONException e) {
                    CrashReporter.reportWarning(TAG, "JSONException");
                }
            }

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String carrier = tm.getSimOperatorName();
            return new String[]{carrier, networkType, networkInfo};
        }
    }

    public static String getDeviceName(Context context) {
        String deviceName = "";
        if (context == null) {
            CrashReporter.reportWarning(TAG, "getDeviceName failed, context is null ");
            return "";
        }

        try {
            // The source depends first on the target SDK and then on the device API level. Apps
            // targeting below API 31 read the Bluetooth adapter name. Otherwise, devices at API 31
            // or lower read the secure bluetooth_name setting and newer ones read the global
            // device_name.
            if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.S) {
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                if (defaultAdapter != null) {
                    deviceName = defaultAdapter.getName();
                }
            } else {
                deviceName = Build.VERSION.SDK_INT <= Build.VERSION_CODES.S
                        ? Settings.Secure.getString(context.getContentResolver(), "bluetooth_name")
                        : Settings.Global.getString(context.getContentResolver(), "device_name");
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, "getDeviceName failed:" + e);
        }

        // An exception or an empty name falls back to Build.MODEL.
        return TextUtils.isEmpty(deviceName) ? Build.MODEL : deviceName;
    }

    /**
     * The id is generated once as 32 characters and stored under cloud_link_random_id. Later calls
     * return the stored value, and an empty stored value causes a new one to be generated and
     * saved.
     */
    public static String getCloudLinkRandomId(Context context) {
        String randomId = PreferenceUtils.getString("mjet_preferences", "cloud_link_random_id", "", context);
        if (TextUtils.isEmpty(randomId)) {
            randomId = StringUtil.generateRandomString(32);
            PreferenceUtils.saveString("mjet_preferences", "cloud_link_random_id", randomId, context);
        }

        return randomId;
    }

    /**
     * Returns the lowercase hex SHA-256 of the installed package's first signature, in the same
     * format as getApkSha256. The flag 64 is PackageManager.GET_SIGNATURES. Each failure returns
     * an empty string, not null.
     */
    public static String getSignSha256(Context context) {
        if (context == null) {
            return "";
        } else {
            String pkgName = context.getPackageName();
            PackageInfo info = null;

            try {
                info = context.getPackageManager().getPackageInfo(pkgName, 64);
                byte[] cert = info.signatures[0].toByteArray();

                try {
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    if (md == null) {
                        return "";
                    } else {
                        byte[] signHash = md.digest(cert);
                        StringBuilder hexString = new StringBuilder();

                        for (byte aByte : signHash) {
                            int b = aByte & 255;
                            String hex = String.format("%02X", b).toLowerCase(Locale.ENGLISH);
                            hexString.append(hex);
                        }

                        return hexString.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    CrashReporter.reportWarning(TAG, "[getSignSHA256]: " + e.toString());
                    return "";
                }
            } catch (PackageManager.NameNotFoundException e) {
                CrashReporter.reportWarning(TAG, "[getSignSHA256]: " + e.toString());
                return "";
            }
        }
    }
}
