/*
 * Supplies one drawable resource id, which lint checks through @DrawableRes.
 */
package conf.contact;

import androidx.annotation.DrawableRes;

public interface IconProvider {
    @DrawableRes
    int getIconRes();
}
