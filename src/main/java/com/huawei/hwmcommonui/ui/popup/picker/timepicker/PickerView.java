/*
 * A vertical wheel picker that draws a list of strings around the view's centre. Text grows and
 * darkens near the centre. A drag moves the selection one item each time the finger passes half an
 * item gap. On release, a Timer task fires every millisecond and posts to a Handler, which calls
 * settleScroll on the view's thread until the offset reaches zero. Then the listener gets the
 * selected string and index. The sizes used for drawing and dragging come from onMeasure, so they
 * are zero before the first measure. When looping, the list itself is rotated so the current index
 * stays put. When a Dialog is given through setSelected, crossing between its first-day and
 * last-day strings changes the year text in that dialog.
 */
package com.huawei.hwmcommonui.ui.popup.picker.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hwmsdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import app.util3.StringUtil;

import app.conference.util.AppUtils;

/**
 * 选择控件
 *
 */
public class PickerView extends View {
    /**
     * Centre of the view, set in onMeasure. The selected item is drawn at centerY plus
     * scrollOffset.
     */
    public float centerX, centerY;

    public float radius; // 内切圆半径

    public float itemHeight, itemGap;

    public float textSizeMin, textSizeDelta;

    public int selectedColor, selectedBlackColor; // 选中和未选中字体颜色

    public TextPaint textPaint;

    /**
     * scrollOffset is how far the finger has moved since the last step to another item. Passing
     * ±scrollThreshold changes the item and moves the offset back by one itemGap.
     */
    public float scrollThreshold, lastTouchY, scrollOffset; // 滚动关键参数

    public int currentIndex; // 当前选定项

    /**
     * Held by reference, so rotateUp and rotateDown reorder the caller's own list.
     */
    public List<String> dataList = new ArrayList<>();

    public Timer timer;

    public TimerTask scrollTask;

    /**
     * Built in the constructor, so timer ticks run on the thread that built the view.
     */
    public Handler handler;

    public OnSelectListener onSelectListener;

    public Context context;

    public boolean canScroll = true;

    public boolean loop = false;

    /**
     * Zero means no limit. It is checked only when the list has exactly 24 entries.
     */
    public int limitationDuration = 0;

    public Dialog dialog;

    /**
     * The item shown at the last draw while a dialog is attached. updateYearText compares it with
     * the new item to spot a jump across the year.
     */
    public String currentValue;

    public PickerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        timer = new Timer();
        handler = new ScrollHandler(this);
        this.context = context;
        initAttrs(context, attrs);
    }

    public final void stopScroll() {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer != null) {
            // purge removes cancelled tasks from the timer's queue. The timer itself stays usable
            // for the next release.
            timer.purge();
        }
    }

    public final void drawItem(Canvas canvas, int color, float dy, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Weight d = 1 − (dy/radius)², floored at 0. With radius 125: dy 0 gives d 1, full size
        // and alpha 255. dy 62.5 gives d 0.75. Any |dy| ≥ 125 gives d 0, so the minimum size and
        // alpha 120.
        float d = 1.0f - (float) Math.pow(dy / radius, 2);
        if (d < 0) {
            d = 0;
        }
        textPaint.setTextSize(textSizeMin + textSizeDelta * d);
        textPaint.setColor(color);
        // 设置透明度,最大255
        textPaint.setAlpha(120 + (int) (d * 135));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting half of top+bottom centres the glyphs on the row's y position, not their
        // baseline.
        float baseline = centerY + dy - (fm.top + fm.bottom) / 2;
        float startX = centerX;
        if (textPaint.getTextAlign() == Paint.Align.LEFT) {
            startX = 0.0f;
        } else if (textPaint.getTextAlign() == Paint.Align.RIGHT) {
            startX = centerX * 2;
        }
        // Text is cut with an ellipsis at the full view width, whatever the alignment.
        CharSequence ellipsized = TextUtils.ellipsize(text, textPaint, centerX * 2, TextUtils.TruncateAt.END);
        canvas.drawText(ellipsized, 0, ellipsized.length(), startX, baseline, textPaint);
    }

    public final boolean isDurationExceeded(int currentIndex) {
        if (dataList != null && dataList.size() != 24) {
            return false;
        }
        if (limitationDuration == 0) {
            return false;
        }
        // For example, index 2 with limit 120 gives 3 × 60 = 180 > 120, so the picker may not move
        // past it.
        return (currentIndex + 1) * 60 > limitationDuration;
    }

    public final void handleMove(MotionEvent event) {
        float y = event.getY();
        scrollOffset = scrollOffset + (y - lastTouchY);
        // A positive offset means the finger moved down, so the previous item comes in. A negative
        // offset brings in the next one.
        if (scrollOffset > scrollThreshold) { // 向上滚动到达阈值
            // 今天这个选项不能向上滚动
            if (dataList.get(currentIndex).equals(AppUtils.getContext()
                .getString(R.string.velsaren_time_picker_today))) {
                // Returning here leaves lastTouchY unchanged, so the offset keeps adding up while
                // the finger stays past the threshold.
                return;
            }
            if (!loop) { // 不循环滚动，到达末尾
                if (currentIndex == 0) {
                    lastTouchY = y;
                    invalidate();
                    return;
                } else {
                    currentIndex--;
                }
            } else { // 循环滚动
                // In loop mode the index stays the same. The last item is moved to the front
                // instead.
                rotateDown();
            }
            scrollOffset = scrollOffset - itemGap; // 复位
        } else if (scrollOffset < -scrollThreshold) { // 向下滚动到达阈值
            if (isDurationExceeded(currentIndex)) {
                return;
            }
            if (!loop) { // 不循环滚动，到达末尾
                if (currentIndex == dataList.size() - 1) {
                    lastTouchY = y;
                    invalidate();
                    return;
                } else {
                    currentIndex++;
                }
            } else { // 循环滚动
                rotateUp();
            }
            scrollOffset = scrollOffset + itemGap; // 复位
        }
        lastTouchY = y;
        invalidate();
    }

    // 滚动到边缘时自适应处理
    public final void settleScroll() {
        // Each timer tick moves the offset 1000 toward zero. Once it is within 1000, it snaps to
        // zero and the scroll task stops. The listener is told only if a task was running, so it
        // is told once per release.
        if (Math.abs(scrollOffset) < 1000.0f) {
            scrollOffset = 0.0f;
            if (scrollTask != null) {
                stopScroll();
                if (onSelectListener != null && currentIndex < dataList.size()) {
                    onSelectListener.onSelect(this, dataList.get(currentIndex), currentIndex);
                }
            }
        } else {
            if (scrollOffset > 0.0f) {
                scrollOffset = scrollOffset - 1000.0f;
                if (currentIndex < dataList.size()
                    && dataList.get(currentIndex).equals(AppUtils.getContext()
                    .getString(R.string.velsaren_time_picker_today))) {
                    // These early returns skip invalidate, so that tick draws nothing.
                    return;
                }
            } else {
                scrollOffset = scrollOffset + 1000.0f;
                if (isDurationExceeded(currentIndex)) {
                    return;
                }
            }
        }
        invalidate();
    }

    public final void rotateUp() {
        // Moves the first item to the end, so the same index now shows the item that was below it.
        if (loop && !dataList.isEmpty()) {
            String item = dataList.get(0);
            dataList.remove(0);
            dataList.add(item);
        }
    }

    public final void rotateDown() {
        if (loop && !dataList.isEmpty()) {
            String item = dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            dataList.add(0, item);
        }
    }

    public final void initAttrs(final Context context, final AttributeSet attrs) {
        // The gravity attribute sets text alignment. Left or right alignment draws from the
        // matching view edge, and anything else is centred.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.velsaren_PickerView);
        int gravity = arr.getInt(R.styleable.velsaren_PickerView_velsaren_cl_gravity, Gravity.CENTER);
        arr.recycle();

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        if (gravity == Gravity.LEFT) {
            textPaint.setTextAlign(Paint.Align.LEFT);
        } else if (gravity == Gravity.RIGHT) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
        } else {
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        selectedColor = ContextCompat.getColor(context, R.color.velsaren_selected_time_color);
        selectedBlackColor = ContextCompat.getColor(context, R.color.velsaren_selected_time_black_color);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = getMeasuredWidth() / 2.0f;
        centerY = getMeasuredHeight() / 2.0f;
        // For a height of 500: radius 125, itemHeight 40, textSizeMin 28, textSizeDelta 12,
        // itemGap 95.2 and scrollThreshold 47.6.
        radius = getMeasuredHeight() / 4.0f;
        itemHeight = 0.08f * getMeasuredHeight();
        textSizeMin = 0.7f * itemHeight;
        textSizeDelta = 1.0f * itemHeight - textSizeMin;
        itemGap = 3.4f * textSizeMin;
        scrollThreshold = itemGap / 2.0f;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The index can be past the end, for example after an out-of-range setSelected, and then
        // nothing is drawn.
        if (currentIndex >= dataList.size()) {
            return;
        }
        // 下一项为“今天”时跳到下一项
        if (currentIndex + 1 < dataList.size()
            && dataList.get(currentIndex + 1)
            .equals(AppUtils.getContext().getString(R.string.velsaren_time_picker_today))) {
            // Moves on and redraws instead of drawing this frame, so this index is skipped
            // whenever the next item is the today string.
            currentIndex++;
            invalidate();
            return;
        }
        // Must run before currentValue is overwritten below, because it compares the new item with
        // the previous value.
        updateYearText();
        if (dialog != null) {
            currentValue = dataList.get(currentIndex);
        }
        // 绘制选中项
        drawItem(canvas, selectedColor, scrollOffset, dataList.get(currentIndex));
        // Items above are drawn one itemGap apart going up, and items below the same way going
        // down. drawItem shrinks and fades them with distance.
        for (int i = 1; i <= currentIndex; i++) { // 绘制上面选项
            drawItem(canvas, selectedBlackColor, scrollOffset - i * itemGap, dataList.get(currentIndex - i));
        }
        for (int i = 1; i < dataList.size() - currentIndex; i++) { // 绘制下面选项
            drawItem(canvas, selectedBlackColor, scrollOffset + i * itemGap, dataList.get(currentIndex + i));
        }
    }

    public final void updateYearText() {
        String patternFormat = AppUtils.getContext().getString(R.string.velsaren_data_picker_date_format);
        // Builds the first-day and last-day strings from the localised date pattern, to compare
        // against list entries.
        String firstDayInYear = String.format(Locale.getDefault(), patternFormat, "01", "01");
        String lastDayInYear = String.format(Locale.getDefault(), patternFormat, "12", "31");

        // Moving onto the first day from the last day or from today adds one to the year in the
        // dialog. The second block subtracts one for the reverse move. currentValue is set
        // whenever dialog is, so it is not null here.
        if (dialog != null
            && dataList.get(currentIndex).equals(firstDayInYear)
            && (currentValue.equals(lastDayInYear)
            || currentValue.equals(
            AppUtils.getContext().getString(R.string.velsaren_time_picker_today)))) {
            TextView yearPicker = dialog.findViewById(R.id.dpv_year);
            if (yearPicker != null && !TextUtils.isEmpty(yearPicker.getText())) {
                String text = yearPicker.getText().toString();
                // Reads characters 1 to 4 of the year text as the year. A text of 5 characters or
                // fewer gives "0".
                String targetYear = text.length() > 5 ? text.substring(1, 5) : "0";
                yearPicker.setText(
                    String.format(Locale.getDefault(),
                        AppUtils.getContext().getString(R.string.velsaren_data_picker_year_format),
                        StringUtil.toIntOrZero(targetYear) + 1));
            }
        }

        if (dialog != null
            && (dataList.get(currentIndex).equals(lastDayInYear)
            || dataList.get(currentIndex)
            .equals(AppUtils.getContext().getString(R.string.velsaren_time_picker_today)))
            && currentValue.equals(firstDayInYear)) {
            TextView yearPicker = dialog.findViewById(R.id.dpv_year);
            if (yearPicker != null && !TextUtils.isEmpty(yearPicker.getText())) {
                String text = yearPicker.getText().toString();
                String targetYear = text.length() > 5 ? text.substring(1, 5) : "0";
                yearPicker.setText(
                    String.format(Locale.getDefault(),
                        AppUtils.getContext().getString(R.string.velsaren_data_picker_year_format),
                        StringUtil.toIntOrZero(targetYear) - 1));
            }
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running settle, so the finger takes over from the current
                // offset.
                stopScroll();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_UP:
                // An offset this close to zero needs no settling, so no task is started and the
                // listener is not called.
                if (Math.abs(scrollOffset) < 0.01) {
                    scrollOffset = 0;
                    break;
                }
                stopScroll();
                scrollTask = new ScrollTask(handler);
                // Delay 0 and period 1 ms. Each tick posts to the handler instead of touching the
                // view from the timer thread.
                timer.schedule(scrollTask, 0, 1);
                break;
            default:
                break;
        }
        // Returning true takes the whole gesture, so MOVE and UP events reach this view.
        return true;
    }

    public void setDataList(List<String> dataList) {
        // Null or empty lists are ignored, and the old list and index stay in place.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        this.dataList = dataList;
        currentIndex = 0;
        invalidate();
    }

    /**
     * 设置选中的位置，否则默认选中第0个
     *
     * @param selected 索引
     */
    public void setSelected(int selected, Dialog dialog) {
        if (selected >= dataList.size()) {
            return;
        }
        currentIndex = selected;
        this.dialog = dialog;
        if (dialog != null) {
            currentValue = dataList.get(selected);
        }
        if (selected >= 0) {
            invalidate();
            return;
        }
        // A negative position is brought to zero by rotating the list down once per step. With -2,
        // the last two items move to the front. rotateDown acts only in loop mode, but the index
        // still climbs to zero.
        for (int i = selected; i < 0; i++) {
            rotateDown();
            currentIndex++;
        }
        invalidate();
    }

    public interface OnSelectListener {
        void onSelect(View view, String selected, int position);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // When scrolling is off, returning false drops the whole gesture before onTouchEvent sees
        // it.
        if (!canScroll) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    public static void onScrollTick(PickerView pickerView) {
        pickerView.settleScroll();
    }

    public String getDataContext() {
        return dataList.get(currentIndex);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setLimitationDuration(int limitationDuration) {
        this.limitationDuration = limitationDuration;
    }

    public void setOnSelectListener(final OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public static class ScrollTask extends TimerTask {
        /**
         * Weak references in the task and the handler stop the timer thread from keeping the view
         * alive. A collected handler or view makes the tick do nothing.
         */
        public WeakReference<Handler> handlerRef;

        public ScrollTask(Handler handler) {
            this.handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void run() {
            Handler handler = this.handlerRef.get();
            if (handler == null) {
                return;
            }
            handler.sendEmptyMessage(0);
        }
    }

    public static class ScrollHandler extends Handler {
        public WeakReference<PickerView> viewRef;

        public ScrollHandler(PickerView pickerView) {
            this.viewRef = new WeakReference<>(pickerView);
        }

        @Override
        public void handleMessage(Message msg) {
            PickerView pickerView = this.viewRef.get();
            if (pickerView == null) {
                return;
            }
            PickerView.onScrollTick(pickerView);
        }
    }
}
