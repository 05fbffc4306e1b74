package menu;

/**
 * A menu entry of the meeting's toolbar and leave menus; the same members as MenuItem2.
 */
public interface ConfMenuItem extends MenuItem2 {
}
