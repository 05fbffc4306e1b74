package app.theme;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 状态选择器Drawable
 * 
 * 用于创建支持不同状态的Drawable，基于StateListDrawable
 * 
 * 使用示例：
 * <pre>
 * StateSelectorDrawable selector = new StateSelectorDrawable.Builder()
 *     .setDefaultDrawable(defaultDrawable)
 *     .setPressedDrawable(pressedDrawable)
 *     .setFocusedDrawable(focusedDrawable)
 *     .build();
 * </pre>
 */
public final class StateSelectorDrawable extends StateListDrawable {
    
    /**
     * 构建器类
     */
    public static final class Builder {
        
        public Drawable defaultDrawable;
        public Drawable focusedDrawable;
        public Drawable pressedDrawable;
        public Drawable checkedDrawable;
        public Drawable enabledDrawable;
        public Drawable selectedDrawable;
        public Drawable hoveredDrawable;
        
        /**
         * 设置默认Drawable
         * @param drawable 默认Drawable
         * @return 构建器实例
         */
        public Builder setDefaultDrawable(Drawable drawable) {
            this.defaultDrawable = drawable;
            return this;
        }
        
        /**
         * 设置按压状态Drawable
         * @param drawable 按压状态Drawable
         * @return 构建器实例
         */
        public Builder setPressedDrawable(Drawable drawable) {
            this.pressedDrawable = drawable;
            return this;
        }
        
        /**
         * 设置获焦状态Drawable
         * @param drawable 获焦状态Drawable
         * @return 构建器实例
         */
        public Builder setFocusedDrawable(Drawable drawable) {
            this.focusedDrawable = drawable;
            return this;
        }

        /**
         * 构建StateSelectorDrawable
         * @return StateSelectorDrawable实例
         */
        public StateSelectorDrawable build() {
            StateSelectorDrawable selector = new StateSelectorDrawable();
            
            // 添加状态
            if (pressedDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }
            if (focusedDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
            }
            if (checkedDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
            }
            if (enabledDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_enabled}, enabledDrawable);
            }
            if (selectedDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
            }
            if (hoveredDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_hovered}, hoveredDrawable);
            }
            if (defaultDrawable != null) {
                // 处理默认状态
                selector.addState(new int[]{}, defaultDrawable);
            }
            
            return selector;
        }
    }
}
