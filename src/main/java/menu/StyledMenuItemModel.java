package menu;

import conference.model.MenuItemStyle;

/**
 * A menu entry that carries its own style; InMeetingCommonHelper draws the more-menu row by it.
 */
public interface StyledMenuItemModel extends MenuItem {
    MenuItemStyle getMenuItemStyle();
}
