/*
 * Draws a vertical day timeline of half-hour rows with time labels in a left-hand column, and
 * paints booked time slots over it as rounded blocks. A caller passes the slots and the chosen
 * date to setTimeSetting, which stores the slots, works out how far the current time reaches when
 * the date is today, and requests a redraw. onDraw first paints the grid, greys the rows before
 * that point and labels each hour. It then makes three more passes over every row, one per slot
 * type (0, 1, 2), and each pass draws only blocks of its own type. The view's height is fixed by
 * the row count and row height, and the shared currentSlot field carries the slot found for a row
 * into drawStatusIcon.
 */
package com.privira.base.ui.timerange;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.wuhanyixing.ruiyun.R;

import visibility.ViewVisibility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.AppManager;
import app.util.DateUtils;
import app.util.ScreenUtils;

/**
 * A plain View with no children: everything visible comes from onDraw, and the measured height
 * depends only on slotCount, slotHeight and topPadding, never on the slots.
 */
public class TimeRangeView extends View {

    /**
     * Slot types compared with TimeSlot.getSlotType(). Each block pass in onDraw handles exactly
     * one of these three values, so a slot with any other type, or a null type, is never drawn.
     */
    private static final int defaultType = 0;
    private static final int pendingType = 1;
    private static final int approvedType = 2;

    /**
     * Filled only by setTimeSetting. For each row, the first slot in this list whose range
     * contains that row index is the one drawn, so where slots share a row, only the earlier slot
     * is drawn for that row.
     */
    public ArrayList<TimeSlot> timeSlots = new ArrayList<>();
    public Context context;
    /**
     * Row index that splits past from future; -1 means no split, which setTimeSetting sets for a
     * date other than today. Rows with a smaller index get the past background. Labels at indexes
     * up to and including it use the pale paint.
     */
    public int mCurrentTimeRange = -1;

    /**
     * Number of rows in a day. The grid loop runs to slotCount inclusive, because 48 rows need 49
     * boundary lines.
     */
    public int slotCount = 48;
    /**
     * Rows per hour. The label code only produces minutes of 0 or 30, and setTimeSetting adds
     * slotsPerHour / 2, so the drawing only lines up with a value of 2.
     */
    public int slotsPerHour = 2;
    /**
     * Pixel gap above the first row and below the last. Half of it is also the offset from a row's
     * top line down to the baseline of that line's time label.
     */
    public float topPadding;
    /**
     * Width of the label column in pixels. Grid lines and blocks start at this x, and labels are
     * centred at half of it.
     */
    public float leftPadding;
    public float slotHeight;
    /**
     * Width of grid lines and block borders. initPaints copies it into the stroke paints, so it
     * must be set before initialize runs.
     */
    public float strokeWidth;

    /**
     * Fill for rows that lie before mCurrentTimeRange.
     */
    public Paint pastRangePaint = new Paint();

    /**
     * Paints are grouped by slot type. grayStrokePaint, graySolidPaint and pendingTextPaint serve
     * type 1 blocks. blueStrokePaint, fifthFillPaint and approvedTextPaint serve type 2 blocks.
     * The default* paints serve type 0 blocks.
     */
    public Paint grayStrokePaint = new Paint();
    public Paint blueStrokePaint = new Paint();
    public Paint defaultFillPaint = new Paint();
    public Paint defaultStrokePaint = new Paint();
    public Paint defaultTextPaint = new Paint();

    public Paint graySolidPaint = new Paint();
    public Paint pendingTextPaint = new Paint();

    public Paint fifthFillPaint = new Paint();

    public Paint approvedTextPaint = new Paint();
    /**
     * Paint for the horizontal grid line drawn at the top of each row that is not shaded as past.
     */
    public Paint currentPaint = new Paint();
    /**
     * Time-label paints. Labels from the grid pass and the type 0 pass choose between the past and
     * future paints by mCurrentTimeRange. Labels of type 1 and type 2 blocks always use their own
     * paint.
     */
    public Paint pastHourTextPaint = new Paint();
    public Paint futureHourTextPaint = new Paint();
    public Paint pendingHourTextPaint = new Paint();
    public Paint approvedHourTextPaint = new Paint();

    /**
     * Status icons that drawStatusIcon draws at a block's top right, for approval status 1 and 2
     * respectively. They are decoded once, in initialize.
     */
    public Bitmap approvalingBitmap;
    public Bitmap approvaledBitmap;

    /**
     * Scratch field that each block pass sets, row by row, to the slot found for that row.
     * drawStatusIcon reads it instead of taking the slot as a parameter, so it must be called only
     * right after the lookup for the row being drawn.
     */
    public TimeSlot currentSlot;

    /**
     * Each constructor converts the fixed dp sizes to pixels through the application context and
     * only then calls initialize. initPaints reads strokeWidth, which would still be 0 if the
     * order were swapped.
     */
    public TimeRangeView(Context context) {
        super(context);
        topPadding = ScreenUtils.dpToPx(AppManager.getContext(), 10);
        slotHeight = ScreenUtils.dpToPx(AppManager.getContext(), 28);
        leftPadding = ScreenUtils.dpToPx(AppManager.getContext(), 59);
        strokeWidth = ScreenUtils.dpToPx(AppManager.getContext(), 0.5f);
        initialize(context);
    }

    /**
     * Constructor used when inflating from XML; same setup as the one above.
     */
    public TimeRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        topPadding = ScreenUtils.dpToPx(AppManager.getContext(), 10);
        slotHeight = ScreenUtils.dpToPx(AppManager.getContext(), 28);
        leftPadding = ScreenUtils.dpToPx(AppManager.getContext(), 59);
        strokeWidth = ScreenUtils.dpToPx(AppManager.getContext(), 0.5f);
        initialize(context);
    }

    /**
     * Constructor with a default style attribute; same setup as the ones above.
     */
    public TimeRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        topPadding = ScreenUtils.dpToPx(AppManager.getContext(), 10);
        slotHeight = ScreenUtils.dpToPx(AppManager.getContext(), 28);
        leftPadding = ScreenUtils.dpToPx(AppManager.getContext(), 59);
        strokeWidth = ScreenUtils.dpToPx(AppManager.getContext(), 0.5f);
        initialize(context);
    }

    /**
     * Called once from each constructor. It keeps the context, configures every paint and decodes
     * the two icons used by drawStatusIcon.
     */
    public final void initialize(Context context) {
        this.context = context;

        // 初始化画笔
        initPaints();

        // Decoded here, once per view, so onDraw only draws the bitmaps and never loads them.
        approvalingBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon_meetroom_approvaling);
        approvaledBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon_meetroom_approvaled);
    }

    /**
     * Sets the white view background and the colour, style and size of every paint. Text sizes are
     * converted from dp, so labels scale with screen density like the rest of the layout.
     */
    public final void initPaints() {

        // 设置画笔颜色和样式
        setBackgroundColor(Color.parseColor("#FFFFFF"));
        // A solid fill that replaces the grid line on past rows.
        pastRangePaint.setColor(Color.parseColor("#F5F6FA"));
        pastRangePaint.setStyle(Paint.Style.FILL);

        grayStrokePaint.setColor(Color.parseColor("#E2E8EB"));
        // 设置抗锯齿
        grayStrokePaint.setAntiAlias(true);
        grayStrokePaint.setStyle(Paint.Style.STROKE);
        grayStrokePaint.setStrokeWidth(strokeWidth);

        pendingTextPaint.setColor(Color.parseColor("#676C79"));
        pendingTextPaint.setAntiAlias(true); // 抗锯齿
        pendingTextPaint.setStyle(Paint.Style.FILL);
        // LEFT alignment makes the x given to drawText the start of the description, which onDraw
        // puts 10dp inside the block's left edge.
        pendingTextPaint.setTextAlign(Paint.Align.LEFT);
        pendingTextPaint.setFakeBoldText(false); // 模拟粗体
        pendingTextPaint.setTextSize(ScreenUtils.dpToPx(getContext(), 15));

        // In Color.parseColor's #AARRGGBB form the leading 1A is the alpha byte, so this block
        // fill is mostly transparent and the grid stays visible through it.
        graySolidPaint.setColor(Color.parseColor("#1A8899A8"));
        graySolidPaint.setStyle(Paint.Style.FILL);


        // Same colour as graySolidPaint. defaultStrokePaint and defaultTextPaint below also match
        // the type 1 paints, so type 0 and type 1 blocks look alike except for how their time
        // labels are coloured.
        defaultFillPaint.setColor(Color.parseColor("#1A8899A8"));
        defaultFillPaint.setStyle(Paint.Style.FILL);

        defaultStrokePaint.setColor(Color.parseColor("#E2E8EB"));
        // 设置抗锯齿
        defaultStrokePaint.setAntiAlias(true);
        defaultStrokePaint.setStyle(Paint.Style.STROKE);
        defaultStrokePaint.setStrokeWidth(strokeWidth);

        defaultTextPaint.setColor(Color.parseColor("#676C79"));
        defaultTextPaint.setAntiAlias(true); // 抗锯齿
        defaultTextPaint.setStyle(Paint.Style.FILL);
        defaultTextPaint.setTextAlign(Paint.Align.LEFT);
        defaultTextPaint.setFakeBoldText(false); // 模拟粗体
        defaultTextPaint.setTextSize(ScreenUtils.dpToPx(getContext(), 15));

        // Translucent fill for type 2 blocks, using the same leading alpha byte as the other block
        // fills.
        fifthFillPaint.setColor(Color.parseColor("#1A1B92FF"));
        fifthFillPaint.setStyle(Paint.Style.FILL);

        blueStrokePaint.setColor(Color.parseColor("#1B92FF"));
        // 设置抗锯齿
        blueStrokePaint.setAntiAlias(true);
        blueStrokePaint.setStyle(Paint.Style.STROKE);
        blueStrokePaint.setStrokeWidth(strokeWidth);

        approvedTextPaint.setColor(Color.parseColor("#1B92FF"));
        approvedTextPaint.setAntiAlias(true); // 抗锯齿
        approvedTextPaint.setStyle(Paint.Style.FILL);
        approvedTextPaint.setTextAlign(Paint.Align.LEFT);
        approvedTextPaint.setFakeBoldText(false); // 模拟粗体
        approvedTextPaint.setTextSize(ScreenUtils.dpToPx(getContext(), 15));

        // CENTER alignment makes the x passed to drawText, leftPadding / 2, the middle of the
        // label column. The four label paints share this setup and differ only in colour.
        pastHourTextPaint.setColor(Color.parseColor("#C1C4C9"));
        pastHourTextPaint.setAntiAlias(true); // 抗锯齿
        pastHourTextPaint.setStyle(Paint.Style.FILL);
        pastHourTextPaint.setTextAlign(Paint.Align.CENTER);
        pastHourTextPaint.setFakeBoldText(false); // 模拟粗体
        pastHourTextPaint.setTextSize(ScreenUtils.dpToPx(getContext(), 13));

        futureHourTextPaint.setColor(Color.parseColor("#676C79"));
        futureHourTextPaint.setAntiAlias(true); // 抗锯齿
        futureHourTextPaint.setStyle(Paint.Style.FILL);
        futureHourTextPaint.setTextAlign(Paint.Align.CENTER);
        futureHourTextPaint.setFakeBoldText(false); // 模拟粗体
        futureHourTextPaint.setTextSize(ScreenUtils.dpToPx(getContext(), 13));

        pendingHourTextPaint.setColor(Color.parseColor("#C1C4C9"));
        pendingHourTextPaint.setAntiAlias(true); // 抗锯齿
        pendingHourTextPaint.setStyle(Paint.Style.FILL);
        pendingHourTextPaint.setTextAlign(Paint.Align.CENTER);
        pendingHourTextPaint.setFakeBoldText(false); // 模拟粗体
        pendingHourTextPaint.setTextSize(ScreenUtils.dpToPx(getContext(), 13));

        approvedHourTextPaint.setColor(Color.parseColor("#1B92FF"));
        approvedHourTextPaint.setAntiAlias(true); // 抗锯齿
        approvedHourTextPaint.setStyle(Paint.Style.FILL);
        approvedHourTextPaint.setTextAlign(Paint.Align.CENTER);
        approvedHourTextPaint.setFakeBoldText(false); // 模拟粗体
        approvedHourTextPaint.setTextSize(ScreenUtils.dpToPx(getContext(), 13));

        currentPaint.setColor(Color.parseColor("#E2E8EB"));
        // 设置抗锯齿
        currentPaint.setAntiAlias(true);
        // A grid line is a path with no area, so it shows only through the stroke part of
        // FILL_AND_STROKE, at this width.
        currentPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        currentPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Uses the width the parent offers and fixes the height to all rows plus padding above and
     * below. For example, 48 × 28dp + 2 × 10dp = 1364dp.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call's dimensions are replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec); // 获取控件测量宽度
        // The cast truncates the fraction of a pixel left by the dp conversions.
        int height = (int) (slotCount * slotHeight + (topPadding * 2));

        setMeasuredDimension(width, height);
    }

    /**
     * Pixel distance from the first grid line down to the current row's top, not counting
     * topPadding. For example, index 29 with 28dp rows gives 812dp. It returns 0 when no current
     * index is set, the same value as for index 0.
     */
    public final float getCurrentTimeRange() {
        if (mCurrentTimeRange >= 0) {
            return mCurrentTimeRange * slotHeight;
        } else {
            return 0;
        }
    }

    public final int getMCurrentTimeRange() {
        return mCurrentTimeRange;
    }

    /**
     * Only stores the index. Nothing is redrawn until the caller invalidates the view, unlike
     * setTimeSetting.
     */
    public final void setMCurrentTimeRange(int mCurrentTimeRange) {
        this.mCurrentTimeRange = mCurrentTimeRange;
    }

    /**
     * Makes four passes over row indexes 0 to slotCount. The first draws the grid, the past
     * shading and the hour labels; the next three handle type 0, type 1 and type 2 slots in that
     * order. A block's time labels are drawn on top of the hour label already painted at the same
     * spot.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // startY and endY move down one row per iteration and always hold the same value, the y of
        // the row's top line.
        float startX = leftPadding;
        float startY = topPadding;
        // The right end is pulled in by two stroke widths, so right-hand lines and borders stay
        // inside the view.
        float endX = getWidth() - strokeWidth * 2;
        float endY = topPadding;

        // Index 48 draws the bottom line and a final hour label with hour value 48 / 2 = 24.
        for (int index = 0; index <= slotCount; index++) {

            // A past row gets a solid rectangle instead of its top line. The rectangle reaches one
            // stroke width below the row, so adjacent shaded rows meet without a seam.
            if (mCurrentTimeRange != -1 && index < mCurrentTimeRange) {
                //当前时间之前的背景色
                if (canvas != null) {
                    canvas.drawRect(
                            new RectF(
                                    startX,
                                    startY,
                                    endX,
                                    endY + slotHeight + strokeWidth
                            ), pastRangePaint
                    );
                }
            } else {
                // Rows from the current index on get a top line: a two-point path from the label
                // column to the right edge.
                Path currentTimeRect = new Path();
                currentTimeRect.moveTo(startX, startY); // 从左上角开始
                currentTimeRect.lineTo(endX, endY); // 连到右上角
                currentTimeRect.close();
                if (canvas != null) {
                    canvas.drawPath(currentTimeRect, currentPaint);
                }
            }
            //整点绘制时间文字
            if (index % slotsPerHour == 0) {
                // This test uses <= while the shading uses <, so the label on the current row's
                // top line is pale too. With mCurrentTimeRange 30, rows 0–29 are shaded and the
                // labels at even indexes 0–30 are pale.
                if (mCurrentTimeRange != -1 && index <= mCurrentTimeRange) {
                    if (canvas != null) {
                        // Hour is the integer quotient, so index 18 gives hour 9 with minute 0.
                        // Odd indexes never reach here.
                        canvas.drawText(
                                DateUtils.helper.formatTime(
                                        (index) / slotsPerHour,
                                        0
                                ),
                                (leftPadding) / 2,
                                (topPadding) / 2 + startY,
                                pastHourTextPaint
                        );
                    }
                } else if (canvas != null) {
                    //未来时间设置为深色 R = 103,G = 108, B = 121
                    canvas.drawText(
                            DateUtils.helper.formatTime(
                                    (index) / slotsPerHour,
                                    0
                            ),
                            (leftPadding) / 2,
                            (topPadding) / 2 + startY,
                            futureHourTextPaint
                    );
                }
            }
            // 更新y坐标以绘制下一个文本
            startY += slotHeight;
            endY += slotHeight;
        }

        // Type 0 pass. blockStartY1 keeps the top of a multi-row block from its first row until
        // its last row is reached, where the block is drawn.
        float startX1 = leftPadding;
        float startY1 = topPadding;
        float endX1 = getWidth() - strokeWidth * 2;
        // 多格时段第一格的y坐标
        float blockStartY1 = 0f;
        // Rows are scanned top to bottom, and each row only looks up which slot covers it. Middle
        // rows of a block draw nothing.
        for (int index = 0; index <= slotCount; index++) {
            // currentSlot is reset before each test, so when the list has entries and none
            // contains this index, currentSlot ends null and the row is skipped.
            for (TimeSlot i : timeSlots) {
                currentSlot = null;
                if (i.getRangeList().contains(index)) {
                    currentSlot = i;
                    break;
                }
            }

            // getSlotType returns an Integer. The null check has to come first, because comparing
            // it with an int unboxes it.
            if (currentSlot != null && currentSlot.getSlotType() != null && currentSlot.getSlotType() == defaultType) {
                Paint strokePaint = defaultStrokePaint;
                Paint fillPaint = defaultFillPaint;
                List<Integer> rangeList = currentSlot.getRangeList();
                // A one-row slot draws its start and end labels, block, description and icon all
                // at this row.
                if (rangeList.size() == 1) {

                    //绘制文字 开始
                    if (mCurrentTimeRange != -1 && index <= mCurrentTimeRange) {
                        // Minutes are 30 for odd indexes. Index 19 gives 9:30 on this row's top
                        // line, and the end label uses index + 1, so 20 gives 10:00 on the line
                        // below.
                        if (canvas != null) {
                            canvas.drawText(
                                    DateUtils.helper.formatTime(
                                            (index) / slotsPerHour,
                                            index % slotsPerHour == 0 ? 0 : 30
                                    ),
                                    (leftPadding) / 2,
                                    (topPadding) / 2 + startY1,
                                    pastHourTextPaint
                            );
                        }
                        if (canvas != null) {
                            canvas.drawText(
                                    DateUtils.helper.formatTime(
                                            (index + 1) / slotsPerHour,
                                            (index + 1) % slotsPerHour == 0 ? 0 : 30
                                    ),
                                    (leftPadding) / 2,
                                    (topPadding) / 2 + startY1 + slotHeight,
                                    pastHourTextPaint
                            );
                        }
                    } else {
                        //未来时间设置为深色 R = 103,G = 108, B = 121
                        if (canvas != null) {
                            canvas.drawText(
                                    DateUtils.helper.formatTime(
                                            (index) / slotsPerHour,
                                            index % slotsPerHour == 0 ? 0 : 30
                                    ),
                                    (leftPadding) / 2,
                                    (topPadding) / 2 + startY1,
                                    futureHourTextPaint
                            );
                        }
                        if (canvas != null) {
                            canvas.drawText(
                                    DateUtils.helper.formatTime(
                                            (index + 1) / slotsPerHour,
                                            (index + 1) % slotsPerHour == 0 ? 0 : 30
                                    ),
                                    (leftPadding) / 2,
                                    (topPadding) / 2 + startY1 + slotHeight,
                                    futureHourTextPaint
                            );
                        }
                    }
                    //绘制文字 结束

                    //绘制填充颜色 开始
                    float rectBottom = startY1 + slotHeight;
                    // With the corner order given in the array comment, only the left corners are
                    // rounded and the block's right edge stays square.
                    float radius = ScreenUtils.dpToPx(AppManager.getContext(), 8f);
                    Path rectPath = new Path();
                    rectPath.addRoundRect(
                            new RectF(startX1, startY1, endX1, rectBottom),
                            new float[]{radius, radius, 0f, 0f, 0f, 0f, radius, radius}, // 每两个值依次对应左上、右上、右下、左下角的半径，为0时该角不做圆角。
                            Path.Direction.CW // 绘制方向
                    );
                    rectPath.close(); // This is optional, but makes the rectangle "closed"
                    if (canvas != null) {
                        // The fill goes first and the border is drawn afterwards on an identical
                        // path, so the border stays crisp over the translucent fill.
                        canvas.drawPath(rectPath, fillPaint);
                    }
                    //绘制填充颜色 结束

                    //绘制边框 开始
                    Path rectPath2 = new Path();
                    rectPath2.addRoundRect(
                            new RectF(startX1, startY1, endX1, rectBottom),
                            new float[]{radius, radius, 0f, 0f, 0f, 0f, radius, radius}, // 每两个值依次对应左上、右上、右下、左下角的半径，为0时该角不做圆角。
                            Path.Direction.CW // 绘制方向
                    );
                    rectPath2.close(); // This is optional, but makes the rectangle "closed"
                    if (canvas != null) {
                        canvas.drawPath(rectPath2, strokePaint);
                    }
                    //绘制边框 结束

                    //绘制文字 开始
                    if (canvas != null) {
                        // The baseline sits 8dp above the row's bottom line, and a null
                        // description is drawn as an empty string.
                        canvas.drawText(
                                currentSlot.getDescription() != null ? currentSlot.getDescription() : "",
                                startX1 + ScreenUtils.dpToPx(AppManager.getContext(), 10),
                                startY1 + slotHeight - ScreenUtils.dpToPx(AppManager.getContext(), 8),
                                defaultTextPaint
                        );
                    }
                    //绘制文字 结束

                    //绘制右上角状态Icon 开始
                    drawStatusIcon(canvas, endX1, startY1);
                    //绘制右上角状态Icon 结束

                    blockStartY1 = startY1;

                } else if (index == rangeList.get(0)) {
                    //绘制文字 开始
                    if (mCurrentTimeRange != -1 && index <= mCurrentTimeRange) {
                        // First row of a multi-row slot: only the start label is drawn, and the
                        // row's top is saved in blockStartY1 further down for the block's last
                        // row.
                        if (canvas != null) {
                            canvas.drawText(
                                    DateUtils.helper.formatTime(
                                            (index) / slotsPerHour,
                                            index % slotsPerHour == 0 ? 0 : 30
                                    ),
                                    (leftPadding) / 2,
                                    (topPadding) / 2 + startY1,
                                    pastHourTextPaint
                            );
                        }
                    } else if (canvas != null) {
                        //未来时间设置为深色 R = 103,G = 108, B = 121
                        canvas.drawText(
                                DateUtils.helper.formatTime(
                                        (index) / slotsPerHour,
                                        index % slotsPerHour == 0 ? 0 : 30
                                ),
                                (leftPadding) / 2,
                                (topPadding) / 2 + startY1,
                                futureHourTextPaint
                        );
                    }
                    //绘制文字 结束
                    blockStartY1 = startY1;

                } else if (index == rangeList.get(rangeList.size() - 1)) {

                    //绘制文字 开始
                    float rectBottom = startY1 + slotHeight;
                    // Last row: the end label goes on the line below, and the block spans from
                    // blockStartY1 to this row's bottom. This needs rangeList in ascending order,
                    // so that its first element is reached earlier in the scan; otherwise
                    // blockStartY1 still holds 0 or an earlier block's top. For example, [18, 19,
                    // 20] saves the top at row 18 and ends on the 10:30 line.
                    if (mCurrentTimeRange != -1 && index <= mCurrentTimeRange) {
                        if (canvas != null) {
                            canvas.drawText(
                                    DateUtils.helper.formatTime(
                                            (index + 1) / slotsPerHour,
                                            (index + 1) % slotsPerHour == 0 ? 0 : 30
                                    ),
                                    (leftPadding) / 2,
                                    (topPadding) / 2 + startY1 + slotHeight,
                                    pastHourTextPaint
                            );
                        }
                    } else if (canvas != null) {
                        //未来时间设置为深色 R = 103,G = 108, B = 121
                        canvas.drawText(
                                DateUtils.helper.formatTime(
                                        (index + 1) / slotsPerHour,
                                        (index + 1) % slotsPerHour == 0 ? 0 : 30
                                ),
                                (leftPadding) / 2,
                                (topPadding) / 2 + startY1 + slotHeight,
                                futureHourTextPaint
                        );
                    }
                    //绘制文字 结束

                    //绘制填充颜色 开始
                    float radius = ScreenUtils.dpToPx(AppManager.getContext(), 8f);
                    // Same left-rounded shape as the one-row case, but stretched over every row of
                    // the slot, including any indexes missing from the list.
                    Path rectPath = new Path();
                    rectPath.addRoundRect(
                            new RectF(startX1, blockStartY1, endX1, rectBottom),
                            new float[]{radius, radius, 0f, 0f, 0f, 0f, radius, radius}, // 每两个值依次对应左上、右上、右下、左下角的半径，为0时该角不做圆角。
                            Path.Direction.CW // 绘制方向
                    );
                    rectPath.close(); // This is optional, but makes the rectangle "closed"
                    if (canvas != null) {
                        canvas.drawPath(rectPath, fillPaint);
                    }
                    //绘制填充颜色 结束

                    //绘制边框 开始
                    Path rectPath2 = new Path();
                    rectPath2.addRoundRect(
                            new RectF(startX1, blockStartY1, endX1, rectBottom),
                            new float[]{radius, radius, 0f, 0f, 0f, 0f, radius, radius}, // 每两个值依次对应左上、右上、右下、左下角的半径，为0时该角不做圆角。
                            Path.Direction.CW // 绘制方向
                    );
                    rectPath2.close(); // This is optional, but makes the rectangle "closed"
                    if (canvas != null) {
                        canvas.drawPath(rectPath2, strokePaint);
                    }
                    //绘制边框 结束

                    //绘制文字 开始
                    if (canvas != null) {
                        // The description is placed in the block's first row rather than its last,
                        // measured from blockStartY1.
                        canvas.drawText(
                                currentSlot.getDescription() != null ? currentSlot.getDescription() : "",
                                startX1 + ScreenUtils.dpToPx(AppManager.getContext(), 10),
                                blockStartY1 + slotHeight - ScreenUtils.dpToPx(AppManager.getContext(), 8),
                                defaultTextPaint
                        );
                    }
                    //绘制文字 结束

                    //绘制右上角状态Icon 开始
                    drawStatusIcon(canvas, endX1, blockStartY1);
                    //绘制右上角状态Icon 结束
                }
            }
            // 更新y坐标以绘制下一个文本
            startY1 += slotHeight;
        }

        // Type 1 pass. Geometry and block logic match the type 0 pass, but every label uses
        // pendingHourTextPaint whatever the current time.
        float startX2 = leftPadding;
        float startY2 = topPadding;
        float endX2 = getWidth() - strokeWidth * 2;
        // 多格时段第一格的y坐标
        float blockStartY2 = 0f;
        for (int index = 0; index <= slotCount; index++) {

            // Same first-match lookup as in the type 0 pass, repeated because currentSlot is
            // overwritten on each row.
            for (TimeSlot i : timeSlots) {
                currentSlot = null;
                if (i.getRangeList().contains(index)) {
                    currentSlot = i;
                    break;
                }
            }

            // Only slots whose type is exactly 1 are drawn in this pass.
            if (currentSlot != null && currentSlot.getSlotType() != null && currentSlot.getSlotType() == pendingType) {
                Paint strokePaint = grayStrokePaint;
                Paint fillPaint = graySolidPaint;
                List<Integer> rangeList = currentSlot.getRangeList();
                if (rangeList.size() == 1) {
                    //绘制文字 开始
                    if (canvas != null) {
                        // No past or future check here: a type 1 start label is always drawn in
                        // the pending colour.
                        canvas.drawText(
                                DateUtils.helper.formatTime(
                                        (index) / slotsPerHour,
                                        index % slotsPerHour == 0 ? 0 : 30
                                ),
                                (leftPadding) / 2,
                                (topPadding) / 2 + startY2,
                                pendingHourTextPaint
                        );
                    }

                    if (canvas != null) {
                        canvas.drawText(
                                DateUtils.helper.formatTime(
                                        (index + 1) / slotsPerHour,
                                        (index + 1) % slotsPerHour == 0 ? 0 : 30
                                ),
                                (leftPadding) / 2,
                                (topPadding) / 2 + startY2 + slotHeight,
                                pendingHourTextPaint
                        );
                    }
                    //绘制文字 结束

                    //绘制填充颜色 开始
                    float rectBottom = startY2 + slotHeight;
                    // Same left-rounded one-row block as in the type 0 pass, filled with
                    // graySolidPaint and outlined with grayStrokePaint.
                    float radius = ScreenUtils.dpToPx(AppManager.getContext(), 8f);
                    Path rectPath = new Path();
                    rectPath.addRoundRect(
                            new RectF(startX2, startY2, endX2, rectBottom),
                            new float[]{radius, radius, 0f, 0f, 0f, 0f, radius, radius}, // 每两个值依次对应左上、右上、右下、左下角的半径，为0时该角不做圆角。
                            Path.Direction.CW // 绘制方向
                    );
                    rectPath.close(); // This is optional, but makes the rectangle "closed"
                    if (canvas != null) {
                        canvas.drawPath(rectPath, fillPaint);
                    }
                    //绘制填充颜色 结束

                    //绘制边框 开始
                    Path rectPath2 = new Path();
                    rectPath2.addRoundRect(
                            new RectF(startX2, startY2, endX2, rectBottom),
                            new float[]{radius, radius, 0f, 0f, 0f, 0f, radius, radius}, // 每两个值依次对应左上、右上、右下、左下角的半径，为0时该角不做圆角。
                            Path.Direction.CW // 绘制方向
                    );
                    rectPath2.close(); // This is optional, but makes the rectangle "closed"
                    if (canvas != null) {
                        canvas.drawPath(rectPath2, strokePaint);
                    }
                    //绘制边框 结束

                    //绘制文字 开始
                    if (canvas != null) {
                        // The description uses pendingTextPaint, with the same 10dp inset and 8dp
                        // lift as type 0 blocks.
                        canvas.drawText(
                                currentSlot.getDescription() != null ? currentSlot.getDescription() : "",
                                startX2 + ScreenUtils.dpToPx(AppManager.getContext(), 10),
                                startY2 + slotHeight - ScreenUtils.dpToPx(AppManager.getContext(), 8),
                                pendingTextPaint
                        );
                    }
                    //绘制文字 结束

                    //绘制右上角状态Icon 开始
                    drawStatusIcon(canvas, endX2, startY2);
                    //绘制右上角状态Icon 结束

                    blockStartY2 = startY2;

                } else if (index == rangeList.get(0)) {

                    //绘制文字 开始
                    if (canvas != null) {
                        // First row of a multi-row type 1 slot: draws its start label and saves
                        // the top in blockStartY2.
                        canvas.drawText(
                                DateUtils.helper.formatTime(
                                        (index) / slotsPerHour,
                                        index % slotsPerHour == 0 ? 0 : 30
                                ),
                                (leftPadding) / 2,
                                (topPadding) / 2 + startY2,
                                pendingHourTextPaint
                        );
                    }
                    //绘制文字 结束
                    blockStartY2 = startY2;

                } else if (index == rangeList.get(rangeList.size() - 1)) {

                    //绘制文字 开始
                    float rectBottom = startY2 + slotHeight;
                    // Last row of a multi-row type 1 slot. The block reaches from blockStartY2 to
                    // this row's bottom, so rangeList must be ascending here as in the type 0
                    // pass.
                    if (canvas != null) {
                        canvas.drawText(
                                DateUtils.helper.formatTime(
                                        (index + 1) / slotsPerHour,
                                        (index + 1) % slotsPerHour == 0 ? 0 : 30
                                ),
                                (leftPadding) / 2,
                                (topPadding) / 2 + startY2 + slotHeight,
                                pendingHourTextPaint
                        );
                    }
                    //绘制文字 结束

                    //绘制填充颜色 开始
                    float radius = ScreenUtils.dpToPx(AppManager.getContext(), 8f);
                    Path rectPath = new Path();
                    rectPath.addRoundRect(
                            new RectF(startX2, blockStartY2, endX2, rectBottom),
                            new float[]{radius, radius, 0f, 0f, 0f, 0f, radius, radius}, // 每两个值依次对应左上、右上、右下、左下角的半径，为0时该角不做圆角。
                            Path.Direction.CW // 绘制方向
                    );
                    rectPath.close(); // This is optional, but makes the rectangle "closed"
                    if (canvas != null) {
                        canvas.drawPath(rectPath, fillPaint);
                    }
                    //绘制填充颜色 结束

                    //绘制边框 开始
                    Path rectPath2 = new Path();
                    rectPath2.addRoundRect(
                            new RectF(startX2, blockStartY2, endX2, rectBottom),
                            new float[]{radius, radius, 0f, 0f, 0f, 0f, radius, radius}, // 每两个值依次对应左上、右上、右下、左下角的半径，为0时该角不做圆角。
                            Path.Direction.CW // 绘制方向
                    );
                    rectPath2.close(); // This is optional, but makes the rectangle "closed"
                    if (canvas != null) {
                        canvas.drawPath(rectPath2, strokePaint);
                    }
                    //绘制边框 结束

                    //绘制文字 开始
                    if (canvas != null) {
                        // Description and icon are anchored at the block's first row.
                        canvas.drawText(
                                currentSlot.getDescription() != null ? currentSlot.getDescription() : "",
                                startX2 + ScreenUtils.dpToPx(AppManager.getContext(), 10),
                                blockStartY2 + slotHeight - ScreenUtils.dpToPx(AppManager.getContext(), 8),
                                pendingTextPaint
                        );
                    }
                    //绘制文字 结束

                    //绘制右上角状态Icon 开始
                    drawStatusIcon(canvas, endX2, blockStartY2);
                    //绘制右上角状态Icon 结束
                }
            }
            // 更新y坐标以绘制下一个文本
            startY2 += slotHeight;
        }

        // Type 2 pass, drawn after the other two. Unlike them, it never calls drawStatusIcon, so
        // approval status has no visible effect on type 2 blocks.
        float startX3 = leftPadding;
        float startY3 = topPadding;
        float endX3 = getWidth() - strokeWidth * 2;
        // 多格时段第一格的y坐标
        float blockStartY3 = 0f;
        for (int index = 0; index <= slotCount; index++) {

            // Same first-match lookup; currentSlot ends null when the list has entries and none
            // covers this row.
            for (TimeSlot i : timeSlots) {
                currentSlot = null;
                if (i.getRangeList().contains(index)) {
                    currentSlot = i;
                    break;
                }
            }

            // Only slots whose type is exactly 2 are drawn in this pass.
            if (currentSlot != null && currentSlot.getSlotType() != null && currentSlot.getSlotType() == approvedType) {
                Paint strokePaint = blueStrokePaint;
                Paint fillPaint = fifthFillPaint;
                List<Integer> rangeList = currentSlot.getRangeList();
                if (rangeList.size() == 1) {
                    //绘制文字 开始
                    if (canvas != null) {
                        // Labels of type 2 blocks always use approvedHourTextPaint, both before
                        // and after the current time.
                        canvas.drawText(
                                DateUtils.helper.formatTime(
                                        (index) / slotsPerHour,
                                        index % slotsPerHour == 0 ? 0 : 30
                                ),
                                (leftPadding) / 2,
                                (topPadding) / 2 + startY3,
                                approvedHourTextPaint
                        );
                    }

                    if (canvas != null) {
                        canvas.drawText(
                                DateUtils.helper.formatTime(
                                        (index + 1) / slotsPerHour,
                                        (index + 1) % slotsPerHour == 0 ? 0 : 30
                                ),
                                (leftPadding) / 2,
                                (topPadding) / 2 + startY3 + slotHeight,
                                approvedHourTextPaint
                        );
                    }
                    //绘制文字 结束

                    //绘制填充颜色 开始
                    float rectBottom = startY3 + slotHeight;
                    // Blue border over a translucent blue fill, in the same left-rounded one-row
                    // shape.
                    float radius = ScreenUtils.dpToPx(AppManager.getContext(), 8f);
                    Path rectPath = new Path();
                    rectPath.addRoundRect(
                            new RectF(startX3, startY3, endX3, rectBottom),
                            new float[]{radius, radius, 0f, 0f, 0f, 0f, radius, radius}, // 每两个值依次对应左上、右上、右下、左下角的半径，为0时该角不做圆角。
                            Path.Direction.CW // 绘制方向
                    );
                    rectPath.close(); // This is optional, but makes the rectangle "closed"
                    if (canvas != null) {
                        canvas.drawPath(rectPath, fillPaint);
                    }
                    //绘制填充颜色 结束

                    //绘制边框 开始
                    Path rectPath2 = new Path();
                    rectPath2.addRoundRect(
                            new RectF(startX3, startY3, endX3, rectBottom),
                            new float[]{radius, radius, 0f, 0f, 0f, 0f, radius, radius}, // 每两个值依次对应左上、右上、右下、左下角的半径，为0时该角不做圆角。
                            Path.Direction.CW // 绘制方向
                    );
                    rectPath2.close(); // This is optional, but makes the rectangle "closed"
                    if (canvas != null) {
                        canvas.drawPath(rectPath2, strokePaint);
                    }
                    //绘制边框 结束

                    //绘制文字 开始
                    if (canvas != null) {
                        // The description is drawn in approvedTextPaint, the same blue as the
                        // border.
                        canvas.drawText(
                                currentSlot.getDescription() != null ? currentSlot.getDescription() : "",
                                startX3 + ScreenUtils.dpToPx(AppManager.getContext(), 10),
                                startY3 + slotHeight - ScreenUtils.dpToPx(AppManager.getContext(), 8),
                                approvedTextPaint
                        );
                    }
                    //绘制文字 结束

                    blockStartY3 = startY3;

                } else if (index == rangeList.get(0)) {

                    //绘制文字 开始
                    if (canvas != null) {
                        // First row of a multi-row type 2 slot: draws its start label and saves
                        // the top in blockStartY3.
                        canvas.drawText(
                                DateUtils.helper.formatTime(
                                        (index) / slotsPerHour,
                                        index % slotsPerHour == 0 ? 0 : 30
                                ),
                                (leftPadding) / 2,
                                (topPadding) / 2 + startY3,
                                approvedHourTextPaint
                        );
                    }
                    //绘制文字 结束
                    blockStartY3 = startY3;

                } else if (index == rangeList.get(rangeList.size() - 1)) {

                    //绘制文字 开始
                    float rectBottom = startY3 + slotHeight;
                    // The end time is drawn on the line below the last row, for example index 25
                    // gives 26 / 2 = 13 and minute 0.
                    if (canvas != null) {
                        canvas.drawText(
                                DateUtils.helper.formatTime(
                                        (index + 1) / slotsPerHour,
                                        (index + 1) % slotsPerHour == 0 ? 0 : 30
                                ),
                                (leftPadding) / 2,
                                (topPadding) / 2 + startY3 + slotHeight,
                                approvedHourTextPaint
                        );
                    }
                    //绘制文字 结束

                    //绘制填充颜色 开始
                    float radius = ScreenUtils.dpToPx(AppManager.getContext(), 8f);
                    // The block spans from blockStartY3 to this row's bottom, which again relies
                    // on rangeList being ascending.
                    Path rectPath = new Path();
                    rectPath.addRoundRect(
                            new RectF(startX3, blockStartY3, endX3, rectBottom),
                            new float[]{radius, radius, 0f, 0f, 0f, 0f, radius, radius}, // 每两个值依次对应左上、右上、右下、左下角的半径，为0时该角不做圆角。
                            Path.Direction.CW // 绘制方向
                    );
                    rectPath.close(); // This is optional, but makes the rectangle "closed"
                    if (canvas != null) {
                        canvas.drawPath(rectPath, fillPaint);
                    }
                    //绘制填充颜色 结束

                    //绘制边框 开始
                    Path rectPath2 = new Path();
                    rectPath2.addRoundRect(
                            new RectF(startX3, blockStartY3, endX3, rectBottom),
                            new float[]{radius, radius, 0f, 0f, 0f, 0f, radius, radius}, // 每两个值依次对应左上、右上、右下、左下角的半径，为0时该角不做圆角。
                            Path.Direction.CW // 绘制方向
                    );
                    rectPath2.close(); // This is optional, but makes the rectangle "closed"
                    if (canvas != null) {
                        canvas.drawPath(rectPath2, strokePaint);
                    }
                    //绘制边框 结束

                    //绘制文字 开始
                    if (canvas != null) {
                        // Baseline measured from the block's top row, like the other passes.
                        canvas.drawText(
                                currentSlot.getDescription() != null ? currentSlot.getDescription() : "",
                                startX3 + ScreenUtils.dpToPx(AppManager.getContext(), 10),
                                blockStartY3 + slotHeight - ScreenUtils.dpToPx(AppManager.getContext(), 8),
                                approvedTextPaint
                        );
                    }
                    //绘制文字 结束
                }
            }

            // 更新y坐标以绘制下一个文本
            startY3 += slotHeight;
        }

    }

    /**
     * Chooses the icon from currentSlot's approval status: 1 gives approvalingBitmap, 2 gives
     * approvaledBitmap, and null or any other value draws nothing. The two float parameters are
     * the block's right edge and top, whichever pass calls it.
     */
    public final void drawStatusIcon(Canvas canvas, float endX2, float startY2) {
        Bitmap bitmap = null;
        // currentSlot is non-null here, because both callers run only after a type check on it.
        Integer approvalStatus = currentSlot.getApprovalStatus();
        if (approvalStatus != null && approvalStatus == 1) {
            bitmap = approvalingBitmap;
        } else if (approvalStatus != null && approvalStatus == 2) {
            bitmap = approvaledBitmap;
        }
        if (bitmap != null && canvas != null) {
            // The icon's left edge sits ViewVisibility.dp(60) to the left of the block's right
            // edge, and its top is 5dp below the block's top. Canvas.drawBitmap accepts the null
            // Paint.
            float left = endX2 - ViewVisibility.dp(60);
            float top = startY2 + ScreenUtils.dpToPx(AppManager.getContext(), 5);
            canvas.drawBitmap(bitmap, left, top, null);
        }
    }

    /**
     * Holds one slot. slotType picks the drawing pass (0, 1 or 2), rangeList holds the row indexes
     * it covers, description is drawn inside the block, and approvalStatus picks the icon. The
     * list is kept by reference.
     */
    public static final class TimeSlot {
        public final Integer slotType;
        public final String description;
        public final List<Integer> rangeList;
        public final Integer approvalStatus;

        /**
         * rangeList must not be null, since onDraw calls contains on it for every row, and it
         * should be ascending, because its first and last elements mark the block's ends.
         */
        public TimeSlot(Integer slotType, String description, List<Integer> rangeList, Integer approvalStatus) {
            this.slotType = slotType;
            this.description = description;
            this.rangeList = rangeList;
            this.approvalStatus = approvalStatus;
        }

        public final Integer getSlotType() {
            return slotType;
        }

        public final String getDescription() {
            return description;
        }

        public final Integer getApprovalStatus() {
            return approvalStatus;
        }

        public final List<Integer> getRangeList() {
            return rangeList;
        }
    }

    /**
     * Replaces the stored slots with the given list's contents, or with none when the list is
     * null. Sets the past/future split from the date, then redraws.
     */
    public final void setTimeSetting(List<TimeSlot> timeSlotList, Calendar selectDate) {
        timeSlots.clear();
        if (timeSlotList != null) {
            timeSlots.addAll(timeSlotList);
        }
        // A null date leaves mCurrentTimeRange as it was. Any date other than today sets it to -1,
        // which removes all past shading.
        if (null != selectDate) {
            if (DateUtils.helper.isToday(selectDate)) {
                // 获取当前时间
                int currentSlotIndex;
                // Examples: 14:20 gives 14 × 2 + 1 = 29, shading rows 0–28 up to 14:30, and
                // exactly 14:30 still gives 29. 14:45 gives 14 × 2 + 2 = 30, shading through
                // 15:00. 23:45 gives 48, shading all rows.
                if (Calendar.getInstance().get(Calendar.MINUTE) <= 30) {
                    currentSlotIndex = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * slotsPerHour + (slotsPerHour / 2);
                } else {
                    currentSlotIndex = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * slotsPerHour + slotsPerHour;
                }
                mCurrentTimeRange = currentSlotIndex;
            } else {
                mCurrentTimeRange = -1;
            }
        }
        // Only a redraw is requested. The measured height does not depend on the slots, so a new
        // layout pass is not needed.
        invalidate();
    }
}
