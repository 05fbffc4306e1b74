package conf.contact;

import conf.chat.AnswerBtnShowType;

public interface PresenterProvider {
    /**
     * getPresenter returns an AnswerBtnShowType value.
     */
    AnswerBtnShowType getPresenter();
}
