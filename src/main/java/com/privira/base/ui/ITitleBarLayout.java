package com.privira.base.ui;

/**
 * 标题栏（TitleBarLayout）的标题位置：左侧、中间、右侧
 */
public interface ITitleBarLayout {

    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }
}
