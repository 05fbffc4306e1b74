/*
 * A RecyclerView adapter that draws a popup dialog's menu rows from PopWindowItem flags and
 * reports taps to the listener it was built with. onBindViewHolder resets every part of a recycled
 * row, because a row can show any item. It sets text, icon, arrow or check mark, badges and
 * dividers, then sets a one-time width limit on the text once layout has run. The badge count
 * lives in the adapter, not in the items. updateBadge applies it to the row that last bound an
 * item with a message number, and onBindViewHolder applies the saved count whenever it binds such
 * a row.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.view.BadgeView;
import com.huawei.hwmsdk.R;

import java.util.ArrayList;
import java.util.List;

import app.conference.util.AppUtils;

import app.ui.DensityUtil;

/**
 * PopupDialog适配器
 *
 */
public class PopupDialogListAdapter extends RecyclerView.Adapter {
    /**
     * The list is read by index and size when binding. Replacing it through setItems keeps the
     * caller's reference.
     */
    public List<PopWindowItem> items = new ArrayList<>();

    public int selectedPosition = -1;

    /**
     * Every tap on a row goes to this listener, so it must not be null.
     */
    public OnItemClickListener2 listener;

    /**
     * Made lazily on the first updateBadge that finds a row, then reused for every later badge.
     */
    public BadgeView badgeView;

    /**
     * Follows the most recently bound row. Binding an item that shows a message number sets it,
     * and binding any other item clears it to null.
     */
    public PopupDialogListHolder currentHolder;

    /**
     * Kept so that a row bound after the count changed still shows the latest number.
     */
    public int badgeCount;

    public PopupDialogListAdapter(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public void updateBadge(int num) {
        // The count is stored before the null check, so a later bind of a message-number row can
        // pick it up.
        badgeCount = num;
        if (currentHolder == null) {
            return;
        }

        if (badgeView == null) {
            badgeView = new BadgeView(AppUtils.getContext());
        }

        // A positive count replaces the new-feature mark with the number badge. Zero or a negative
        // count hides the number view.
        if (num > 0 && currentHolder.messageNumber != null) {
            currentHolder.newFeature.setVisibility(View.GONE);
            currentHolder.messageNumber.setVisibility(View.VISIBLE);
            badgeView
                .setTargetView(currentHolder.messageNumber)
                .setBadgeGravity(Gravity.CENTER)
                .setBadgeCount(num)
                .setBadgeMargin(5, 1, 5, 1)
                .setId(R.id.velsaren_chat_message_number);
        } else if (currentHolder.messageNumber != null) {
            currentHolder.messageNumber.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.velsaren_popupdialog_item_default, parent, false);
        return new PopupDialogListHolder(view);
    }

    public final void bindItemText(PopWindowItem item, TextView content, LinearLayout contentWithTag) {
        // The default text colour resource is skipped, so the row keeps the colour from its layout
        // unless the item asks for another.
        if (item.getTextColor() != R.color.velsaren_popupwindow_item_text_bg) {
            content.setTextColor(AppUtils.getContext().getResources().getColor(item.getTextColor()));
        }
        // Checked and unchecked names are used only when both are non-empty. Otherwise the plain
        // item name is shown whatever the checked state.
        if (TextUtils.isEmpty(item.getItemCheckedName()) || TextUtils.isEmpty(item.getItemUnCheckedName())) {
            content.setText(item.getItemName());
        } else {
            content.setText(item.isChecked() ? item.getItemCheckedName() : item.getItemUnCheckedName());
        }

        if (!item.isShowImage() && !item.isShowCheckIcon()) {
            // 确保没有选中图标时，文字仍然居中
            RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            contentWithTag.setLayoutParams(layoutParams);
        }
    }

    public final void bindItemImage(PopWindowItem item, ImageView icon) {
        // A zero checked-image resource means the item has one image for both states.
        if (item.getCheckItemImageRes() != 0) {
            icon.setImageResource(item.isChecked() ? item.getCheckItemImageRes() : item.getItemImageRes());
        } else {
            icon.setImageResource(item.getItemImageRes());
        }

        icon.setVisibility(item.isShowImage() ? View.VISIBLE : View.GONE);
    }

    public final void bindItemArrow(PopWindowItem item, PopupDialogListHolder holder) {
        // The first matching case wins: a jump arrow beats a check mark, and the plain check mark
        // beats the white one. Resource 0 clears the image, so a recycled row cannot keep an old
        // icon.
        if (item.isCanJump()) {
            holder.canJump.setImageResource(R.drawable.velsaren_ic_forward);
        } else if (item.isChecked() && item.isShowCheckIcon()) {
            holder.canJump.setImageResource(R.drawable.velsaren_menu_allow);
        } else if (item.isChecked() && item.isShowWhiteCheckIcon()) {
            holder.canJump.setImageResource(R.drawable.velsaren_menu_white_allow);
        } else {
            holder.canJump.setImageResource(0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final PopWindowItem item = items.get(position);
        PopupDialogListHolder popupTypeHolder = (PopupDialogListHolder) holder;

        // Each visibility below is set both ways, because the holder may still show a previous
        // item's state.
        if (item.isShowNewFeature()) {
            popupTypeHolder.newFeature.setVisibility(View.VISIBLE);
        } else {
            popupTypeHolder.newFeature.setVisibility(View.GONE);
        }

        // 如果自定义语言缩写不为空，则显示语言缩写
        if (!TextUtils.isEmpty(item.getCustomLanguageAbbreviation())) {
            popupTypeHolder.languageIconText.setText(item.getCustomLanguageAbbreviation());
            popupTypeHolder.languageIconText.setVisibility(View.VISIBLE);
            // In abbreviation mode the icon is shrunk inside fixed padding. The else branch puts
            // back the scale type and padding the holder saved from the layout.
            popupTypeHolder.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            popupTypeHolder.icon.setPadding(6, 6, 6, 6);
        } else {
            popupTypeHolder.languageIconText.setVisibility(View.GONE);
            popupTypeHolder.icon.setScaleType(popupTypeHolder.iconScaleType);
            popupTypeHolder.icon.setPadding(popupTypeHolder.iconPadding[0], popupTypeHolder.iconPadding[1],
                popupTypeHolder.iconPadding[2], popupTypeHolder.iconPadding[3]);
        }

        if (item.isShowMessageNumber()) {
            this.currentHolder = popupTypeHolder;
            popupTypeHolder.messageNumber.setVisibility(View.VISIBLE);
            // Re-applies the stored count, since this row may be new since the last updateBadge
            // call.
            updateBadge(badgeCount);
        } else {
            this.currentHolder = null;
            popupTypeHolder.messageNumber.setVisibility(View.GONE);
        }

        // item背景
        popupTypeHolder.rootLayout.setBackgroundResource(item.getItemLayoutRes() != 0 ? item.getItemLayoutRes()
            : R.drawable.velsaren_popupdialog_bg);

        // 菜单文案
        bindItemText(item, popupTypeHolder.content, popupTypeHolder.contentWithTag);
        // Runs after bindItemText, so the width limit is measured with the text already set.
        limitContentWidth(popupTypeHolder, item);

        // icon图标
        bindItemImage(item, popupTypeHolder.icon);

        // 新标识图标
        popupTypeHolder.newImage.setVisibility(item.isShowNewImage() ? View.VISIBLE : View.GONE);

        // 右侧箭头
        bindItemArrow(item, popupTypeHolder);

        // 红点通知
        popupTypeHolder.redPoint.setVisibility(item.isShowRedPoint() ? View.VISIBLE : View.GONE);

        // 分割线背景（组间距）
        popupTypeHolder.dividerLineGroup.setVisibility(item.isShowGroupLine() ? View.VISIBLE : View.GONE);

        // 分割线背景
        popupTypeHolder.dividerLine.setBackgroundResource(item.getLineColor() == 0 ? R.color.velsaren_EEF0F6
            : item.getLineColor());
        // The last row gets no divider line.
        popupTypeHolder.dividerLine.setVisibility(position != items.size() - 1 ? View.VISIBLE : View.GONE);

        // The position captured here is the one at bind time.
        holder.itemView.setOnClickListener(v -> onItemClick(item, position, v));
    }

    private void onItemClick(PopWindowItem item, int position, View v) {
        listener.onItemClick(item, position);
    }

    /**
     * Widths are zero until layout has run, so the limit is worked out in a pre-draw callback. For
     * example, with a 300 px container at density 2, the limit starts at 300 − 16 = 284. A 40 px
     * new-image mark then takes it to 284 − 40 − 8 = 236. A red point takes off its own width plus
     * 4 dp more.
     */
    public final void limitContentWidth(final PopupDialogListHolder holder, final PopWindowItem item) {
        holder.content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // 移除OnPreDrawListener，避免重复回调
                holder.content.getViewTreeObserver().removeOnPreDrawListener(this);

                // 获取视图的宽度等属性
                int maxWidth = holder.contentWithTag.getWidth() - DensityUtil.dipToPx(8.0f);
                if (item.isShowNewImage()) {
                    maxWidth = maxWidth - holder.newImage.getWidth() - DensityUtil.dipToPx(4.0f);
                }
                if (item.isShowRedPoint()) {
                    maxWidth = maxWidth - holder.redPoint.getWidth() - DensityUtil.dipToPx(4.0f);
                }

                holder.content.setMaxWidth(maxWidth);
                return true; // 继续本次绘制
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which is possible after setItems(null).
        return items != null ? items.size() : 0;
    }

    public void setItems(List<PopWindowItem> items) {
        this.items = items;
    }

    public void setBadgeCount(int num) {
        // Unlike updateBadge, this only stores the count. It shows at the next bind of a
        // message-number row.
        badgeCount = num;
    }

    /**
     * Looks up a row's views once, and also records the icon's scale type and padding from the
     * layout so the language-abbreviation style can be undone.
     */
    public static class PopupDialogListHolder extends RecyclerView.ViewHolder {
        public View rootLayout;

        public ImageView icon;

        public LinearLayout contentWithTag;

        public TextView content;

        public ImageView newImage;

        public ImageView canJump;

        public View dividerLine;

        public View dividerLineGroup;

        public View redPoint;

        public View newFeature;

        public TextView messageNumber;

        public TextView languageIconText;

        private final ImageView.ScaleType iconScaleType;

        private final int[] iconPadding;

        public PopupDialogListHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.velsaren_popupdialog_item_root_layout);
            icon = itemView.findViewById(R.id.more_item_icon);
            contentWithTag = itemView.findViewById(R.id.more_item_content_with_tag);
            content = itemView.findViewById(R.id.more_menu_content);
            newImage = itemView.findViewById(R.id.more_item_new_image);
            canJump = itemView.findViewById(R.id.more_item_can_jump);
            dividerLine = itemView.findViewById(R.id.divider_line_top);
            dividerLineGroup = itemView.findViewById(R.id.divider_line_top_group_line);
            redPoint = itemView.findViewById(R.id.more_item_red_point);
            messageNumber = itemView.findViewById(R.id.more_chat_message_number);
            newFeature = itemView.findViewById(R.id.more_item_new_feature);
            languageIconText = itemView.findViewById(R.id.custom_language_icon_text);
            iconScaleType = icon.getScaleType();
            iconPadding = new int[] {icon.getPaddingLeft(), icon.getPaddingTop(), icon.getPaddingRight(),
                icon.getPaddingBottom()};
        }
    }

    /**
     * The item and its bind-time position are passed through from a row tap.
     */
    public interface OnItemClickListener2 {
        void onItemClick(PopWindowItem item, int position);
    }
}
