/*
 * Filters typing into a decimal field: digits and one point only, at most two decimals, no digit
 * after a lone zero, no leading point, and values up to 100000.
 */
package app.ui.helper;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {
    public Pattern pattern = Pattern.compile("([0-9]|\\.)*");

    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
        String sourceText = source.toString();
        String destText = dest.toString();
        // An empty source is a deletion, and returning the empty string lets it through.
        if(TextUtils.isEmpty(sourceText)){
            return "";
        }
        Matcher matcher = pattern.matcher(source);
        if(destText.contains(".")){
            if(!matcher.matches()){
                return "";
            }else{
                if(".".equals(sourceText)){
                    return "";
                }
                int index = destText.indexOf(".");
                // Counts from the point to the cursor, e.g. "12.3" with the cursor at the end
                // gives 4 - 2 = 2 and is accepted, while "12.34" gives 3 and is refused, capping
                // input at two decimals.
                int length = destEnd - index;
                if(length > 2){
                    return dest.subSequence(destStart, destEnd);
                }
            }
        }else{

            // A field holding only "0" may be followed only by a point, so typing "5" after it is
            // refused.
            if(destText.equals("0") && !sourceText.equals(".")){
                return "";
            }
            if(!matcher.matches()){
                return "";
            }else{
                if(".".equals(sourceText) && TextUtils.isEmpty(destText)){
                    return "";
                }
            }
        }
        // 如果超过最大数字键的限制，返回目标字符
        double v = Double.parseDouble(destText + sourceText);
        if (v > 100000) { // 修改这个数字
            if(overLimitListener != null){
                overLimitListener.onOverLimit(v);
            }
            return dest.subSequence(destStart, destEnd); // 取消输入
        }
        return dest.subSequence(destStart, destEnd) + sourceText;
    }

    /**
     * Optional; when null, over-limit input is refused without any notice.
     */
    public OverLimitListener overLimitListener;

    public void setOverLimitListener(OverLimitListener overLimitListener) {
        this.overLimitListener = overLimitListener;
    }

    public interface OverLimitListener{
        void onOverLimit(double value);
    }

}
