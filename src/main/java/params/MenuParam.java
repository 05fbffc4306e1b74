package params;

/** One menu item of the meeting screen, by its view id (ICloudLinkOpenApi.setMenuVisible). */
public class MenuParam {
    private final int menuId;

    public MenuParam(int menuId) {
        this.menuId = menuId;
    }

    public int getMenuId() {
        return menuId;
    }
}
