/*
 * Builds the agreement prompt, a formatted sentence naming the terms of service and the privacy
 * statement, in which each name is colored blue and made clickable through ServiceLinkSpan and
 * PrivacyLinkSpan. getPrivacyText lets a configured custom text take the place of the built
 * sentence.
 */
package app.avatar;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import app.dialog2.ConfUI;

/**
 * 服务条款和隐私声明提示
 */
public class PrivacyAndServiceHelper {

    /**
     * 构建可以区分颜色的服务条款和隐私声明
     * @return CharSequence
     */
    public static CharSequence buildAgreementText() {
        String serviceStr = AppUtils.getContext().getString(R.string.velsaren_agreement);
        String privacyStr = AppUtils.getContext().getString(R.string.velsaren_privacy);
        // The confirm template must contain both names once formatted; if either is missing,
        // indexOf returns -1 and setSpan throws for the negative start.
        String confirmStr = String.format(AppUtils.getContext().getString(R.string.velsaren_need_agree_confirm),
            serviceStr, privacyStr);
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
        ssBuilder.append(confirmStr);
        ForegroundColorSpan blueSpan1 = new ForegroundColorSpan(AppUtils.getApplication()
                .getResources().getColor(R.color.velsaren_color_blue));
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(AppUtils.getApplication()
                .getResources().getColor(R.color.velsaren_color_blue));
        // Each range starts at the first occurrence of its name, so a name that also appears
        // earlier in the template gets the span there.
        int serviceEndIndex = confirmStr.indexOf(serviceStr) + serviceStr.length();
        int privacyEndIndex = confirmStr.indexOf(privacyStr) + privacyStr.length();
        // Each span needs its own instance, because setting one span object again only moves it.
        // The color spans and the click spans cover identical ranges.
        ssBuilder.setSpan(blueSpan1, confirmStr.indexOf(serviceStr), serviceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.setSpan(blueSpan2, confirmStr.indexOf(privacyStr), privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.setSpan(new ServiceLinkSpan(), confirmStr.indexOf(serviceStr),
                serviceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.setSpan(new PrivacyLinkSpan(), confirmStr.indexOf(privacyStr),
                privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssBuilder;
    }

    /**
     * 获取服务条款和声明文本
     * @return CharSequence
     */
    public CharSequence getPrivacyText() {
        CharSequence serviceAndPrivacyText = ConfUI.getPrivacyConfig().getCustomPrivacyText();
        // A non-empty custom text is returned as-is, without the colored or clickable spans; null
        // or empty text falls back to the built sentence.
        if (!TextUtils.isEmpty(serviceAndPrivacyText)) {
            return serviceAndPrivacyText;
        }
        return buildAgreementText();
    }
}
