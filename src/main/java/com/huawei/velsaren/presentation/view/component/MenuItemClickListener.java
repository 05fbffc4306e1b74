/*
 * On a click, reports the menu item's id together with the current text of its right-hand TextView
 * to the panel's listener through onMenuTextChanged. Because the text is read at click time, an
 * earlier setTextMenuRightText update is what gets reported, and nothing happens while no listener
 * is set.
 */
package com.huawei.velsaren.presentation.view.component;

import android.view.View;
import android.widget.TextView;

import menu.item.DualTextMenuItem;

public class MenuItemClickListener implements View.OnClickListener {

    private PrinoVia setting;
    private TextView rightText;
    private DualTextMenuItem menuItem;

    @Override
    public void onClick(View v) {
        if (PrinoVia.getListener(setting) != null) {
            PrinoVia.getListener(setting).onMenuTextChanged(menuItem.getId(), (String) (rightText.getText()));
        }
    }

    public MenuItemClickListener(PrinoVia setting, DualTextMenuItem menuItem, TextView rightText) {
        this.setting = setting;
        this.menuItem = menuItem;
        this.rightText = rightText;
    }
}
