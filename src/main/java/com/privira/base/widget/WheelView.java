package com.privira.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the items scroll past a middle row, framed by two lines, and whichever item
 * rests there when scrolling stops is the selection. offset blank rows above and below let the
 * first and last items reach the middle.
 */
public class WheelView extends ScrollView {

    /** Told each time the middle row's item changes. */
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /** The pickers' callback when a choice is confirmed. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index, String item);
    }

    private final LinearLayout column;
    private final List<String> items = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int offset = 1;
    private int itemHeight;
    private int selectedIndex;
    private int selectColor = Color.parseColor("#0288ce");
    private int normalColor = Color.parseColor("#bbbbbb");
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setWillNotDraw(false);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
        linePaint.setColor(Color.parseColor("#83cde6"));
        linePaint.setStrokeWidth(dp(1));
        itemHeight = (int) dp(40);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOffset(int offset) {
        this.offset = Math.max(0, offset);
        refill();
    }

    public int getOffset() {
        return offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        refill();
        setSeletion(selectedIndex);
    }

    public List<String> getItems() {
        return items;
    }

    public void setSelectColor(int color) {
        selectColor = color;
        paintRows();
    }

    public void setNormalColor(int color) {
        normalColor = color;
        paintRows();
    }

    /** The two lines around the middle row: their colour and thickness in dp. */
    public void setLineColorAndHeight(int color, float heightDp) {
        linePaint.setColor(color);
        linePaint.setStrokeWidth(dp(heightDp));
        invalidate();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        onWheelViewListener = listener;
    }

    /** Scrolls the item at position to the middle row (the name as its callers spell it); given before the items, it waits for them. */
    public void setSeletion(int position) {
        if (items.isEmpty()) {
            selectedIndex = position;
            return;
        }
        selectedIndex = Math.max(0, Math.min(position, items.size() - 1));
        paintRows();
        post(() -> scrollTo(0, selectedIndex * itemHeight));
        notifySelected();
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public String getSeletedItem() {
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    private void refill() {
        column.removeAllViews();
        for (int i = 0; i < offset; i++) {
            column.addView(row(""));
        }
        for (String item : items) {
            column.addView(row(item));
        }
        for (int i = 0; i < offset; i++) {
            column.addView(row(""));
        }
        paintRows();
        requestLayout();
    }

    private TextView row(String text) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setText(text);
        return view;
    }

    private void paintRows() {
        for (int i = 0; i < column.getChildCount(); i++) {
            ((TextView) column.getChildAt(i)).setTextColor(i - offset == selectedIndex ? selectColor : normalColor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int index = Math.round((float) t / itemHeight);
        index = Math.max(0, Math.min(index, items.size() - 1));
        if (!items.isEmpty() && index != selectedIndex) {
            selectedIndex = index;
            paintRows();
            notifySelected();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            post(() -> smoothScrollTo(0, selectedIndex * itemHeight));
        }
        return handled;
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY / 3);
        postDelayed(() -> smoothScrollTo(0, selectedIndex * itemHeight), 300);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getScrollY() + offset * itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    private void notifySelected() {
        if (onWheelViewListener != null && !items.isEmpty()) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }
}
