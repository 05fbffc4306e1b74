/*
 * Supplies the label icon drawable resource to callers of IconProvider.
 */
package meeting;

import com.hyphenate.easeui.R;

import conf.contact.IconProvider;

public class LabelIconProvider implements IconProvider {
    @Override
    public int getIconRes() {
        return R.drawable.app_icon_label_icon;
    }
}
