/*
 * Loads time zone entries from a bundled JSON asset once, in the constructor of a lazily created
 * singleton, and answers lookups by list index. The asset is picked from the saved language,
 * parsed with Gson into timeZones, and each entry's description is copied into descriptions.
 * findDefaultZoneIndex maps the device's default zone onto that list by comparing offsets.
 */
package app.timezone;

import com.huawei.velsaren.sdk.util.timezone.TimeZoneInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;
import app.util3.GsonUtil;
import app.util3.LanguageUtil;
import app.util3.StringUtil;
import com.google.gson.reflect.TypeToken;

public class TimeZoneUtil {
    public static final String TAG = TimeZoneUtil.class.getSimpleName();

    // 懒加载
    public static volatile TimeZoneUtil instance;

    /**
     * Stays empty when the asset cannot be read or parsed.
     */
    public List<String> descriptions = new ArrayList<>();

    /**
     * Can become null after a failed parse, which getDescription and getUtcOffset check for.
     */
    public List<TimeZoneInfo> timeZones = new ArrayList<>();

    /**
     * The volatile field with a second check inside the lock lets only one thread construct, and
     * load the file, once.
     */
    public static TimeZoneUtil getInstance() {
        if (instance == null) {
            synchronized (TimeZoneUtil.class) {
                if (instance == null) {
                    instance = new TimeZoneUtil();
                }
            }
        }
        return instance;
    }
    public TimeZoneUtil() {
        loadTimeZones();
    }

    /**
     * Compares raw offset and DST savings, not zone IDs, so the first entry with equal values
     * wins: with two +8h zones without DST, the lower index is returned. No match gives 0.
     */
    public int findDefaultZoneIndex() {
        TimeZone mDefaultTimeZone = TimeZone.getDefault();
        for (int i = 0; i < timeZones.size(); i++) {
            TimeZone tz = TimeZone.getTimeZone(timeZones.get(i).getTimeZoneName());
            if (tz.getRawOffset() == mDefaultTimeZone.getRawOffset()
                    && tz.getDSTSavings() == mDefaultTimeZone.getDSTSavings()) {
                return i;
            }
        }
        return 0;
    }

    public String getDescription(int index) {
        if (null != timeZones && index >= 0 && index < timeZones.size()) {
            return timeZones.get(index).getTimeZoneDesc();
        }
        return "";
    }

    /**
     * An index outside the list gives -1; otherwise the entry's ID string is converted by
     * StringUtil.toIntOrZero.
     */
    public int getUtcOffset(int index) {
        if (null != timeZones && index >= 0 && index < timeZones.size()) {
            return StringUtil.toIntOrZero(timeZones.get(index).getTimeZoneID());
        }
        return -1;
    }

    public final void loadTimeZones() {
        String fileName = "velsaren_usg_timezone_zh_rcn.json";

        String language = LanguageUtil.getSavedLanguage(AppUtils.getApplication());

        // Only the US language tag switches to the other asset; every other language uses the
        // default file.
        if (!language.equals(Locale.SIMPLIFIED_CHINESE.toLanguageTag())) {
            if (language.equals(Locale.US.toLanguageTag())) {
                fileName = "velsaren_usg_timezone.json";
            }
        }

        // Try-with-resources closes the asset stream, which the reader wraps.
        try (InputStream is = AppUtils.getContext().getResources().getAssets().open(fileName)) {
            Reader reader = new InputStreamReader(is, StandardCharsets.UTF_8);
            Type usrInfoType = new TypeToken<List<TimeZoneInfo>>() { }.getType();
            this.timeZones = GsonUtil.fromJsonReaderType(reader, usrInfoType);
            if (null == timeZones) {
                CrashReporter.reportWarning(TAG, "parse time zone json file failed!");
                return;
            }

            for (TimeZoneInfo item : timeZones) {
                descriptions.add(item.getTimeZoneDesc());
            }

        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "IOException");
        }
    }
}
