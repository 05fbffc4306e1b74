/*
 * Toolbar entry for letting audience members join a webinar, made of fixed resource ids. Checked,
 * unchecked and label text all use one string, so the text stays the same in either state.
 */
package toolbar.item;

import com.huawei.hwmsdk.R;

import menu.ConfMenuItem;

public class AudienceJoinItem implements ConfMenuItem {
    @Override
    public int getCheckedText() {
        return R.string.velsaren_webinar_allow_audience_join_btn;
    }

    @Override
    public int getId() {
        return R.id.velsaren_menu_audience_join;
    }

    @Override
    public int getImage() {
        return R.drawable.velsaren_toolbar_btn_not_allow_audience_join;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_webinar_allow_audience_join_btn;
    }

    @Override
    public int getUnCheckedText() {
        return R.string.velsaren_webinar_allow_audience_join_btn;
    }
}
