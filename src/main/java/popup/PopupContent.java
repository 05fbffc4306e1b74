package popup;

/**
 * 通用弹出对话框内容
 */
public interface PopupContent {
    /**
     * 获取内容的高度
     *
     * @return 内容高度
     */
    int getContentHeight();

    /**
     * 设置是否是横屏模式
     *
     * @param landscape 横屏标识
     */
    void setLandscape(boolean landscape);
}
