package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * 视图样式提供者
 */
public interface ViewStyleProvider {
    
    // ========= ICON 相关方法
    /**
     * 获取图标大小
     * @param context 上下文
     * @return 图标大小（像素）
     */
    int getIconSizeValue(Context context);
    
    /**
     * 获取图标padding
     * @param context 上下文
     * @return 图标padding（像素）
     */
    int getIconPaddingValue(Context context);
    
    /**
     * 获取开始图标Drawable
     * @param context 上下文
     * @return 开始图标Drawable
     */
    Drawable getStartIconDrawable(Context context);
    
    /**
     * 获取结束图标Drawable
     * @param context 上下文
     * @return 结束图标Drawable
     */
    Drawable getEndIconDrawable(Context context);
    
    // ========= STATE 相关方法
    /**
     * 检查是否启用状态有效
     * @param context 上下文
     * @return 启用状态是否有效
     */
    boolean isEnabledState(Context context);
    
    /**
     * 获取背景Drawable
     * @param context 上下文
     * @return 背景Drawable
     */
    Drawable getBackgroundDrawable(Context context);
    
    /**
     * 获取默认Drawable
     * @param context 上下文
     * @return 默认Drawable
     */
    Drawable getDefaultDrawable (Context context);

    /**
     * 获取选中Drawable
     * @param context 上下文
     * @return 选中Drawable
     */
    Drawable getCheckedDrawable (Context context);

    /**
     * 获取按下状态Drawable
     * @param context 上下文
     * @return 按下状态Drawable
     */
    Drawable getPressedDrawable(Context context);

    /**
     * 获取选择器Drawable
     * @param context 上下文
     * @return 选择器Drawable
     */
    Drawable getSelectorDrawable(Context context);

    /**
     * 获取MinWidth
     * @param context 上下文
     * @return MinWidth
     */
    int getMinWidthValue(Context context);

    /**
     * 获取MinHeight
     * @param context 上下文
     * @return MinHeight
     */
    int getMinHeightValue(Context context);

    /**
     * 获取最大Lines
     * @param context 上下文
     * @return 最大Lines
     */
    int getMaxLinesValue(Context context);

    /**
     * 获取最大长度
     * @param context 上下文
     * @return 最大长度
     */
    int getMaxLengthValue(Context context);

    /**
     * 获取停靠
     * @param context 上下文
     * @return 停靠
     */
    int getGravityValue(Context context);

    /**
     * 获取填充开始
     * @param context 上下文
     * @return 填充开始
     */
    int getPaddingStartValue(Context context);

    /**
     * 获取填充顶部
     * @param context 上下文
     * @return 填充顶部
     */
    int getPaddingTopValue(Context context);

    /**
     * 获取填充结束
     * @param context 上下文
     * @return 填充结束
     */
    int getPaddingEndValue(Context context);

    /**
     * 获取填充底部
     * @param context 上下文
     * @return 填充底部
     */
    int getPaddingBottomValue(Context context);

    /**
     * 获取间距
     * @param context 上下文
     * @return 间距
     */
    int getSpacingValue(Context context);

    /**
     * 获取DividerHeight
     * @param context 上下文
     * @return DividerHeight
     */
    int getDividerHeightValue(Context context);

    /**
     * 获取透明度
     * @param context 上下文
     * @return 透明度
     */
    float getAlphaValue(Context context);

    /**
     * 获取阴影高度
     * @param context 上下文
     * @return 阴影高度
     */
    int getElevationValue(Context context);

    /**
     * 获取点击色彩状态
     * @param context 上下文
     * @return 点击色彩状态
     */
    ColorStateList getRippleColorStateList(Context context);

    /**
     * 获取着色色彩状态
     * @param context 上下文
     * @return 着色色彩状态
     */
    ColorStateList getTintColorStateList(Context context);

    /**
     * 获取提示文字色彩状态
     * @param context 上下文
     * @return 提示文字色彩状态
     */
    ColorStateList getHintColorStateList(Context context);

    // ========= TEXT APPEARANCE相关方法
    /**
     * 获取字体族
     * @param context 上下文
     * @param fontFamily 字体族
     * @return 字体族的字体Face
     */
    Typeface getFontFamilyTypeface(Context context, int fontFamily);

    /**
     * 获取字体样式
     * @param context 上下文
     * @param typeface 字体样式风格
     * @return 字体样式
     */
    Typeface getTypefaceForStyle(Context context, int typeface);

    /**
     * 获取字体加粗
     * @param context 上下文
     * @param weight 字重
     * @return 字体
     */
    Typeface getTypefaceForWeight(Context context, int weight);

    /**
     * 获取文字外观值
     * @param context 上下文
     * @return 资源ID
     */
    int getTextAppearanceValue(Context context);

    // ========= EDITTEXT相关方法
    /**
     * 获取输入法操作值
     * @param context 上下文
     * @return imeOptions值
     */
    int getImeOptionsValue(Context context);
    
    /**
     * 获取InputType值
     * @param context 上下文
     * @return InputType值
     */
    int getInputTypeValue(Context context);
    
    /**
     * 获取Hint文本
     * @param context 上下文
     * @return Hint文本
     */
    CharSequence getHintText(Context context);
    
    /**
     * 获取Error文本
     * @param context 上下文
     * @return Error文本
     */
    CharSequence getErrorText(Context context);
    
    /**
     * 获取Placeholder文本
     * @param context 上下文
     * @return Placeholder文本
     */
    CharSequence getPlaceholderText(Context context);
    
    // ========= VIEW 创建方法
    /**
     * 创建指示器View
     * @param context 上下文
     * @return 指示器View
     */
    View createIndicatorView(Context context);
    
    /**
     * 创建文本View
     * @param context 上下文
     * @return 文本View
     */
    TextView createTextView(Context context);
    
    /**
     * 创建标签View
     * @param context 上下文
     * @return 标签View
     */
    TextView createLabelView(Context context);
    
    /**
     * 创建副标题View
     * @param context 上下文
     * @return 副标题View
     */
    TextView createSubtitleView(Context context);

    /**
     * 获取文字大小
     * @param context 上下文
     * @return 文字大小
     */
    float getTextSizeValue(Context context);

    /**
     * 获取行间距
     * @param context 上下文
     * @return 行间距
     */
    int getLineSpacingValue(Context context);

    /**
     * 获取字母间距
     * @param context 上下文
     * @return 字母间距
     */
    float getLetterSpacingValue(Context context);

    /**
     * 获取描边宽度
     * @param context 上下文
     * @return 描边宽度
     */
    int getStrokeWidthValue(Context context);

    /**
     * 获取角半径
     * @param context 上下文
     * @return 角半径
     */
    int getCornerRadiusValue(Context context);
}
