package menu;

/**
 * A menu entry of the meeting's toolbar and leave menus; the same members as MenuItem.
 */
public interface ConfMenuItem extends MenuItem {
}
