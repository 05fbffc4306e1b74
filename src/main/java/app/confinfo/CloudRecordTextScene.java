/*
 * Lists five text scenes for cloud recording and for leaving or ending a conference, each with an
 * integer scene code from 0 to 4 and a description text.
 */
package app.confinfo;

public enum  CloudRecordTextScene{
    CLOUD_RECORD_FINISHED_ALERT_TEXT_SCENE(0,"云录制结束弹窗内容修改场景"),
    CLOUD_RECORD_FINISHED_ALERT_TEXT_IN_MEETING_SCENE(1,"会中云录制结束弹窗内容修改场景"),
    LEAVE_OR_END_CONF_POPUP_WINDOW_TEXT_SCENE(2,"离开或结束会议弹框标题内容修改场景"),
    CLOUD_RECORD_MENU_TITLE_TEXT_SCENE(3,"录制弹框菜单中的云录制标题"),
    MAIN_WINDOW_CLOUD_RECORD_DES_TEXT_SCENE(4,"主窗口中的云录制描述")

    ;

    public String description;
    /**
     * Codes run from 0 to 4 in declaration order. getScene is the only link from a constant to its
     * number, so any added constant needs a code that no other constant uses.
     */
    public int scene;

    private CloudRecordTextScene(int scene, String description) {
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
