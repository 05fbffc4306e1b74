package conf.contact;

import conf.chat.AnswerBtnShowType;

public interface PresenterProvider {
    /**
     * Which answer buttons an incoming conference shows (audio, video or both).
     */
    AnswerBtnShowType getAnswerBtnShowType();
}
