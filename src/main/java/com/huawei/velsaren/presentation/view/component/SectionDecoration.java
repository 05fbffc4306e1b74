/*
 * Draws sticky section headers for a RecyclerView, using a title supplied for each adapter
 * position. A section is a run of consecutive positions with equal titles, compared through
 * getSectionTitle. getItemOffsets reserves topOffset pixels above the first item of each titled
 * section. onDrawOver paints a filled band with the title into that gap, pins the header of the
 * topmost visible section to the top, and pushes it up as the next section arrives.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.R;

import io.reactivex.rxjava3.annotations.NonNull;

public class SectionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Header band height in pixels, used both as the reserved gap and as the pinned header's
     * bottom edge.
     */
    public int topOffset;
    /**
     * Horizontal inset of the title text from the band's left edge.
     */
    public int textOffset;

    public Paint backgroundPaint;
    public Paint textPaint;

    /**
     * May be null; then every title is the empty string and no header space is reserved.
     */
    public SectionTitleProvider titleProvider;

    public interface SectionTitleProvider {
        String getTitle(int pos);
    }

    /**
     * Sizes are in pixels; colors are resolved from app resources once, here.
     */
    public SectionDecoration(Context context, int offset, int textSize, int textOffset, SectionTitleProvider callback) {
        this.topOffset = offset;
        this.textOffset = textOffset;
        this.titleProvider = callback;

        backgroundPaint = new Paint();
        backgroundPaint.setColor(context.getResources().getColor(R.color.velsaren_participant_oper_area_bg));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(context.getResources().getColor(R.color.velsaren_color_999999));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // An empty or null title reserves nothing, so untitled items sit flush.
        String title = titleProvider != null ? titleProvider.getTitle(position) : "";
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // Only the first item of a section gets the gap; the rest of the section keeps a zero top
        // offset.
        if (isSectionStart(position)) {
            outRect.top = topOffset;
        }
    }

    /**
     * Position 0 always starts a section. Any other position starts one where its title differs
     * from the previous position's. Example: titles A, A, B make positions 0 and 2 section starts.
     */
    public final boolean isSectionStart(int pos) {
        if (pos == 0) {
            return true;
        }
        return !TextUtils.equals(getSectionTitle(pos - 1), getSectionTitle(pos));
    }

    public final String getSectionTitle(int pos) {
        if (titleProvider == null) {
            return "";
        } else {
            return titleProvider.getTitle(pos);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int totalCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int parentLeft = parent.getLeft();
        int parentRight = parent.getRight();
        int parentPaddingLeft = parent.getPaddingLeft();
        int parentPaddingRight = parent.getPaddingRight();
        // Bounds the band to the parent's padded width.
        int left = parentLeft + parentPaddingLeft;
        int right = parentRight - parentPaddingRight;

        String previousTitle = null;
        // Children are walked top to bottom, and only the first visible child of each title run
        // draws a header. A section that is partly scrolled off therefore still gets one header.
        for (int i = 0; i < childCount; ++i) {
            View view = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(view);
            String title = getSectionTitle(pos);
            if (title == null || TextUtils.equals(title, previousTitle)) {
                previousTitle = title;
                continue;
            }
            previousTitle = title;

            int viewBottom = view.getBottom();
            // The header's bottom sits at the item's top but never above topOffset, which pins the
            // topmost section's header to the top of the list.
            float drawTop = Math.max(topOffset, view.getTop());
            // When this item is the last of its section and its bottom has risen above the pinned
            // position, the header follows that bottom edge upward, so the next section seems to
            // push it out. Example: with topOffset 60 and an item bottom of 40, the band runs from
            // -20 to 40.
            if (pos + 1 < totalCount && !title.equals(getSectionTitle(pos + 1)) && viewBottom < drawTop) {
                drawTop = viewBottom;
            }
            c.drawRect(left, drawTop - topOffset, right, drawTop, backgroundPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Centers the text vertically in the band. Example: topOffset 60, fm.top -40 and
            // fm.bottom 10 give text 50 px tall with 5 px above and below, so the baseline is
            // drawTop - 5 - 10 = drawTop - 15.
            float drawStart = drawTop - (topOffset - (fm.bottom - fm.top)) / 2 - fm.bottom;
            c.drawText(title, left + textOffset, drawStart, textPaint);
        }
    }
}
