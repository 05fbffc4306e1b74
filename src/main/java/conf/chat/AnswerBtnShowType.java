/*
 * Lists which answer buttons an incoming call shows (both audio and video, audio only, or video
 * only), each with a numeric id (0 to 2) and a Chinese description.
 */
package conf.chat;

public enum AnswerBtnShowType {
    AnswerBtnShowTypeAll(0, "语音接听视频接听都显示"),
    AnswerBtnShowTypeOnlyAudio(1, "只显示语音接听"),
    AnswerBtnShowTypeOnlyVideo(2, "只显示视频接听");

    public int id;
    public String description;

    AnswerBtnShowType(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }
}
