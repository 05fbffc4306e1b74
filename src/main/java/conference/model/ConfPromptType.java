/*
 * Prompt kinds identified by ids 0 to 2 with descriptions; only id has a getter, and desc is read
 * through the field.
 */
package conference.model;

public enum ConfPromptType {
    LANGUAGE_INTERPRETATION(0, "同声传译"),
    VOTE_ATTENDEE(1, "嘉宾入会的投票提示"),
    DISCONNECT_AUDIO(2, "音量减到最小时的断开音频提示");

    ConfPromptType(int id, String desc) {
        this.id = id;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public int id;
    public String desc;
}
