/*
 * Lets callers read a selected state without knowing the concrete dialog type.
 */
package ui.dialog;

/**
 * 可以获取是否选中
 */
public interface Checkable {

    boolean isChecked();
}
