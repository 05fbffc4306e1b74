/*
 * Declares a view that shows a hint text and sets its count and position.
 */
package app.conf.view;

/**
 * 入会信息提示
 */
public interface ConfHintView {
    void showHint(String hint);
    void setHintCount(int count);
    void setHintPosition(int position);
}
