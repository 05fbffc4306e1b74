package com.privira.ruiyun.ui.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

/**
 * The wheel the date and time pickers are made of: a vertical list of items scrolled by touch, the
 * middle row being the selection. halfVisibleItemCount rows show above and below it; when scrolling
 * stops the wheel settles on the nearest row and tells the OnWheelChangeListener. Items are shown
 * through dataFormat when one is set, else by toString; a unit is drawn after the selected item.
 */
public class WheelPicker<T> extends View {

    /** Told when the wheel settles on another item, or when the position is set in code. */
    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    /** The pickers' own listener type for the item they hand on. */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item, int position);
    }

    private List<T> dataList = new ArrayList<>();
    private Format dataFormat;
    private String itemMaximumWidthText;
    private String unit;
    private int textColor = Color.BLACK;
    private int textSize;
    private int selectedItemTextColor = Color.BLACK;
    private int selectedItemTextSize;
    private boolean textGradual = true;
    private boolean zoomInSelectedItem = true;
    private boolean cyclic;
    private boolean showCurtain = true;
    private boolean showCurtainBorder = true;
    private int curtainColor = Color.parseColor("#303d3d3d");
    private int curtainBorderColor = Color.BLACK;
    private int halfVisibleItemCount = 2;
    private int currentPosition;
    private OnWheelChangeListener<T> onWheelChangeListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minimumFlingVelocity;
    private final int maximumFlingVelocity;
    private VelocityTracker velocityTracker;
    private int itemHeight;
    /** Scroll distance in pixels from the first item; position = scrollOffsetY / itemHeight. */
    private int scrollOffsetY;
    private float lastY;
    private float downY;
    private boolean dragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        selectedItemTextSize = textSize;
        textPaint.setTextAlign(Paint.Align.CENTER);
        curtainPaint.setStyle(Paint.Style.FILL);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Replaces the items; the position stays where it was, limited to the new list.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        if (currentPosition > this.dataList.size() - 1) {
            currentPosition = Math.max(0, this.dataList.size() - 1);
        }
        scrollOffsetY = currentPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    public Format getDataFormat() {
        return dataFormat;
    }

    public void setDataFormat(Format dataFormat) {
        this.dataFormat = dataFormat;
        invalidate();
    }

    public void setItemMaximumWidthText(String itemMaximumWidthText) {
        this.itemMaximumWidthText = itemMaximumWidthText;
        requestLayout();
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        requestLayout();
        invalidate();
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        this.selectedItemTextColor = selectedItemTextColor;
        invalidate();
    }

    public void setSelectedItemTextSize(int selectedItemTextSize) {
        this.selectedItemTextSize = selectedItemTextSize;
        requestLayout();
        invalidate();
    }

    public void setTextGradual(boolean textGradual) {
        this.textGradual = textGradual;
        invalidate();
    }

    public void setZoomInSelectedItem(boolean zoomInSelectedItem) {
        this.zoomInSelectedItem = zoomInSelectedItem;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        this.halfVisibleItemCount = halfVisibleItemCount;
        requestLayout();
    }

    public void setShowCurtain(boolean showCurtain) {
        this.showCurtain = showCurtain;
        invalidate();
    }

    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
        invalidate();
    }

    public void setShowCurtainBorder(boolean showCurtainBorder) {
        this.showCurtainBorder = showCurtainBorder;
        invalidate();
    }

    public void setCurtainBorderColor(int curtainBorderColor) {
        this.curtainBorderColor = curtainBorderColor;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        setCurrentPosition(currentPosition, true);
    }

    /**
     * Moves to the item at the position (limited to the list). Without smoothScroll the move is
     * immediate and the listener is told at once; with it, the wheel scrolls there and tells the
     * listener when it settles.
     */
    public synchronized void setCurrentPosition(int currentPosition, boolean smoothScroll) {
        if (currentPosition > dataList.size() - 1) {
            currentPosition = dataList.size() - 1;
        }
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        if (this.currentPosition == currentPosition && scroller.isFinished()) {
            return;
        }
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (smoothScroll && itemHeight > 0) {
            scroller.startScroll(0, scrollOffsetY, 0, currentPosition * itemHeight - scrollOffsetY);
            invalidate();
        } else {
            this.currentPosition = currentPosition;
            scrollOffsetY = currentPosition * itemHeight;
            invalidate();
            notifySelected();
        }
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> onWheelChangeListener) {
        this.onWheelChangeListener = onWheelChangeListener;
    }

    private void notifySelected() {
        if (onWheelChangeListener != null && currentPosition >= 0 && currentPosition < dataList.size()) {
            onWheelChangeListener.onWheelSelected(dataList.get(currentPosition), currentPosition);
        }
    }

    private String itemText(T item) {
        if (item == null) {
            return "";
        }
        return dataFormat != null ? dataFormat.format(item) : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(Math.max(textSize, selectedItemTextSize));
        float textWidth = 0;
        if (itemMaximumWidthText != null) {
            textWidth = textPaint.measureText(itemMaximumWidthText);
        } else {
            for (T item : dataList) {
                textWidth = Math.max(textWidth, textPaint.measureText(itemText(item)));
            }
        }
        if (unit != null) {
            textPaint.setTextSize(textSize);
            textWidth += 2 * textPaint.measureText(unit);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        itemHeight = (int) Math.ceil((metrics.descent - metrics.ascent) * 1.8f);
        scrollOffsetY = currentPosition * itemHeight;
        int width = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight() + itemHeight;
        int height = itemHeight * (2 * halfVisibleItemCount + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemHeight <= 0) {
            return;
        }
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        if (showCurtain) {
            curtainPaint.setColor(curtainColor);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, curtainPaint);
        }
        if (showCurtainBorder) {
            curtainPaint.setColor(curtainBorderColor);
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, curtainPaint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, curtainPaint);
        }
        int size = dataList.size();
        if (size == 0) {
            return;
        }
        int first = Math.floorDiv(scrollOffsetY, itemHeight);
        for (int i = first - halfVisibleItemCount - 1; i <= first + halfVisibleItemCount + 1; i++) {
            int position = i;
            if (cyclic) {
                position = Math.floorMod(i, size);
            } else if (i < 0 || i >= size) {
                continue;
            }
            float offset = i * itemHeight - scrollOffsetY;
            float distance = Math.min(1f, Math.abs(offset) / (itemHeight * (halfVisibleItemCount + 1f)));
            boolean selected = Math.abs(offset) < itemHeight / 2f;
            textPaint.setColor(selected ? selectedItemTextColor : textColor);
            textPaint.setTextSize(selected && zoomInSelectedItem ? selectedItemTextSize : textSize);
            if (textGradual) {
                textPaint.setAlpha((int) (255 * (1f - distance * 0.8f)));
            }
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = centerY + offset - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(itemText(dataList.get(position)), centerX, baseline, textPaint);
        }
        if (unit != null && !unit.isEmpty()) {
            textPaint.setColor(selectedItemTextColor);
            textPaint.setAlpha(255);
            textPaint.setTextSize(textSize);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float unitX = getWidth() - getPaddingRight() - textPaint.measureText(unit);
            canvas.drawText(unit, unitX, centerY - (metrics.ascent + metrics.descent) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || dataList.isEmpty() || itemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastY = event.getY();
                downY = lastY;
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollOffsetY = limitOffset(scrollOffsetY + (int) (lastY - event.getY()));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minimumFlingVelocity) {
                    scroller.fling(0, scrollOffsetY, 0, -velocity, 0, 0, minOffset(), maxOffset());
                    scroller.setFinalY(nearestItemOffset(scroller.getFinalY()));
                } else {
                    if (!dragging) {
                        // A tap on a row above or below the middle moves to that row.
                        float centerY = getHeight() / 2f;
                        scrollOffsetY = limitOffset(scrollOffsetY + Math.round((event.getY() - centerY) / itemHeight) * itemHeight);
                    }
                    scroller.startScroll(0, scrollOffsetY, 0, nearestItemOffset(scrollOffsetY) - scrollOffsetY);
                }
                invalidate();
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                scroller.startScroll(0, scrollOffsetY, 0, nearestItemOffset(scrollOffsetY) - scrollOffsetY);
                invalidate();
                recycleVelocityTracker();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int minOffset() {
        return cyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxOffset() {
        return cyclic ? Integer.MAX_VALUE / 2 : (dataList.size() - 1) * itemHeight;
    }

    private int limitOffset(int offset) {
        return Math.max(minOffset(), Math.min(maxOffset(), offset));
    }

    private int nearestItemOffset(int offset) {
        return limitOffset(Math.round(offset / (float) itemHeight) * itemHeight);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffsetY = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) {
                settle();
            }
        } else if (!dragging && itemHeight > 0 && scrollOffsetY != currentPosition * itemHeight
                && scrollOffsetY % itemHeight == 0) {
            settle();
        }
    }

    private void settle() {
        int size = dataList.size();
        if (size == 0 || itemHeight <= 0) {
            return;
        }
        int position = Math.round(scrollOffsetY / (float) itemHeight);
        if (cyclic) {
            position = Math.floorMod(position, size);
        }
        position = Math.max(0, Math.min(size - 1, position));
        scrollOffsetY = position * itemHeight;
        if (position != currentPosition) {
            currentPosition = position;
            notifySelected();
        }
        invalidate();
    }
}
