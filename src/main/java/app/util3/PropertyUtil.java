package app.util3;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import app.log3.CrashReporter;

public class PropertyUtil {
    public static final String TAG = PropertyUtil.class.getSimpleName();

    /**
     * 获取配置参数
     *
     * @param assetName 文件名称
     * @param proName   属性名称
     * @return 属性值
     */
    public static String getAssetProperty(Context context, String assetName, String proName) {
        if (context == null) {
            return "";
        }
        Properties properties = new Properties();
        try (InputStream inputStream = context.getAssets().open(assetName)) {
            // If opening or reading fails, the lookup below runs against an empty set for this
            // asset.
            properties.load(inputStream);
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, " IOException happened ");
        }
        // Returns null for a missing key. The empty string is returned only for a null context.
        return properties.getProperty(proName);
    }
}
