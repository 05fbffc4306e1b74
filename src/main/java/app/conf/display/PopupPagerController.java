/*
 * Contract for a paged popup: show, hide and lifecycle hooks, item listing and refresh, page
 * scroll-state and selection callbacks, and a page reset.
 */
package app.conf.display;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import java.util.List;

public interface PopupPagerController
{
    void show();

    void hide();

    void onResume();

    void onPause();

    void destroy();

    void refresh();

    List<PopWindowItem> getPopItems();

    void updateItems();

    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);


    void resetPage();
}
