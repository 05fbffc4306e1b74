/*
 * Phone number entry with a numeric type, a display mode and a show-full flag. getDisplayText
 * wraps the number in a localized format string chosen by type.
 */
package conference.model;

import android.text.TextUtils;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import app.util3.PhoneNumUtil;

public class PhoneNumberInfo {
    public String number;
    public int type;
    public ConfPhoneDisplayMode hideMode;
    public boolean showFull;

    public PhoneNumberInfo(String number, int type, ConfPhoneDisplayMode hideMode, boolean showFull) {
        this.number = number;
        this.type = type;
        this.hideMode = hideMode;
        this.showFull = showFull;
    }

    /**
     * 获取显示的内容
     */
    public String getDisplayText() {
        // A null or empty number returns an empty string before any resource lookup happens.
        if (TextUtils.isEmpty(number)) {
            return "";
        }

        String result = "";
        // Types 0 to 6 each pick their own format string; any other type falls through and returns
        // the empty string.
        if (type == 1) {
            result = String.format(AppUtils.getContext().getString(R.string.velsaren_home_number), number);
        } else if (type == 0) {
            // Only mobile numbers (type 0) go through country-code formatting. The middle is
            // masked only when showFull is false and hideMode is HIDE_MIDDLE; HIDE_ALL has no
            // effect in this method.
            String shownNumber = PhoneNumUtil.formatWithCountryCode(AppUtils.getContext(), number,
                    (!showFull && hideMode == ConfPhoneDisplayMode.HIDE_MIDDLE));
            result = String.format(AppUtils.getContext().getString(R.string.velsaren_phone_mobile), shownNumber);

        } else if (type == 2) {
            result = String.format(AppUtils.getContext().getString(R.string.velsaren_phone_office), number);
        } else if (type == 3) {
            result = String.format(AppUtils.getContext().getString(R.string.velsaren_other_phone_number), number);
        } else if (type == 4) {
            result = String.format(AppUtils.getContext().getString(R.string.velsaren_other_phone_number_two), number);
        } else if (type == 5) {
            result = String.format(AppUtils.getContext().getString(R.string.velsaren_short_number), number);
        } else if (type == 6) {
            result = String.format(AppUtils.getContext().getString(R.string.velsaren_ip_phone_number), number);
        }
        return result;
    }

    public String getNumber() {
        return number;
    }
}
