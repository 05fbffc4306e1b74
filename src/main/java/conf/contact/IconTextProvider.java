/*
 * Pairs a drawable resource id with styling applied to a TextView.
 */
package conf.contact;

import android.widget.TextView;

import androidx.annotation.DrawableRes;

public interface IconTextProvider {
    @DrawableRes
    int getIconRes();
    void applyTextStyle(TextView previousButton);
}
