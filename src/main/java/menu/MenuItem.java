package menu;

/**
 * One entry of an in-meeting menu: its view id, label, icon, and the labels of its checked and
 * unchecked states.
 */
public interface MenuItem {
    int getId();

    int getTextRes();

    int getImage();

    int getCheckedText();

    int getUnCheckedText();
}
