package conference.model;

/**
 * How a more-menu entry is drawn. ENTER marks an entry that opens a further page (its row shows
 * the enter mark).
 */
public enum MenuItemStyle {
    HWM_CONF_MENU_ITEM_ENTER
}
