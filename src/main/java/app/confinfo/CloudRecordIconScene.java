/*
 * Lists the three places where a cloud-recording icon appears, each with an integer scene code
 * from 0 to 2 and a description text.
 */
package app.confinfo;

public enum CloudRecordIconScene {
    CLOUD_RECORD_ICON_IMAGE_SCENE(0,"会中云录制主图标（云录制菜单弹框、与会者列表、共享工具条）"),
    MAIN_WINDOW_CLOUD_RECORD_ICON_SCENE(1,"主窗口云录制ICON小图标"),
    MAIN_WINDOW_CLOUD_RECORD_LOGO_SCENE(2,"主窗口云录制LOGO大图标");

    public String description;
    /**
     * Integer code of the scene. The declared codes 0, 1 and 2 follow declaration order, so
     * getScene equals ordinal() for every constant.
     */
    public int scene;

    private CloudRecordIconScene(int scene,String description) {
        this.scene = scene;
        this.description = description;
    }

    public String getDescription(){
        return description;
    }

    public int getScene(){
        return scene;
    }
}
