/*
 * Shows a centered notice card whose content is chosen by type: 0 and 1 render an official notice,
 * 2 an announcement, and any other value leaves the views as the layout defines them. onCreate
 * binds the layout, wires the close and confirm buttons, then dispatches to one of the two bind
 * methods with the constructor values. Both buttons run their callback first and then dismiss. The
 * width cap comes from the getMaxWidth override rather than a builder option.
 */
package com.privira.ruiyun.mvi.messagecenter.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import com.privira.ruiyun.databinding.DialogOfficialNoticeBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * rt文件公告/官宣信息/一般信息
 */
public final class OfficialNoticeDialog extends CenterPopupView {
    public DialogOfficialNoticeBinding binding;
    /**
     * Passed to the bind methods as tag and shown in numTag. It is not used as a size anywhere
     * here.
     */
    public final String fontSize;
    public Function0<Unit> onClose;
    public Function0<Unit> onSure;
    public final String publishDepartment;
    public final String publishTime;
    public final String title;
    public final int type;
    public final String typeName;
    /**
     * Shown as a count followed by 个附件, so "3" becomes "3个附件" and null becomes "null个附件".
     */
    public final String attachmentSize;
    public static final Companion Companion = new Companion(null);

    /**
     * Argument order differs from field order: fontSize comes before typeName, and onSure comes
     * before onClose.
     */
    public OfficialNoticeDialog(Context context, int type, String title, String fontSize, String typeName, String publishDepartment, String publishTime, String attachmentSize, Function0<Unit> onSure, Function0<Unit> onClose) {
        super(context);
        this.type = type;
        this.title = title;
        this.fontSize = fontSize;
        this.typeName = typeName;
        this.publishDepartment = publishDepartment;
        this.publishTime = publishTime;
        this.attachmentSize = attachmentSize;
        this.onSure = onSure;
        this.onClose = onClose;
    }

    @Override
    public int getMaxWidth() {
        // The float product is truncated, not rounded: an app width of 1079 gives 917.15, so 917.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.85f);
    }

    public final DialogOfficialNoticeBinding getBinding() {
        return this.binding;
    }

    public final int getType() {
        return this.type;
    }

    public final void setBinding(DialogOfficialNoticeBinding dialogOfficialNoticeBinding) {
        this.binding = dialogOfficialNoticeBinding;
    }

    public final void setOnClose(Function0<Unit> function0) {
        this.onClose = function0;
    }

    public final void setOnSure(Function0<Unit> function0) {
        this.onSure = function0;
    }

    public final Function0<Unit> getOnClose() {
        return this.onClose;
    }

    public final Function0<Unit> getOnSure() {
        return this.onSure;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_official_notice;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogOfficialNoticeBinding bind = DialogOfficialNoticeBinding.bind(contentView);
        setBinding(bind);

        getBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OfficialNoticeDialog.onCloseClicked(OfficialNoticeDialog.this, view);
            }
        });
        getBinding().sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OfficialNoticeDialog.onSureClicked(OfficialNoticeDialog.this, view);
            }
        });
        // The buttons are wired before this switch, so they still work for an unknown type, where
        // no text is bound.
        switch (this.type) {
            case 0:
            case 1:
                bindOfficialNotice(this.title, this.fontSize, this.publishDepartment, this.publishTime, this.attachmentSize);
                return;
            case 2:
                bindAnnouncement(this.title, this.fontSize, this.publishDepartment, this.publishTime, this.attachmentSize);
                return;
            default:
                return;
        }
    }

    /**
     * The callback runs before dismiss, so it is called while the popup is still showing.
     */
    public static final void onCloseClicked(OfficialNoticeDialog this$0, View view) {
        this$0.onClose.invoke();
        this$0.dismiss();
    }

    /**
     * Same order as close: onSure runs, then the popup dismisses.
     */
    public static final void onSureClicked(OfficialNoticeDialog this$0, View view) {
        this$0.onSure.invoke();
        this$0.dismiss();
    }

    // 标题前插入官宣图标
    public final void bindOfficialNotice(String title, String tag, String department, String time, String attachmentCount) {
        // Three spaces are prepended and the image span covers only the first, so the icon
        // replaces one space and the other two separate it from the title.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
        spannableStringBuilder.insert(0, "   ");
        // The span is exclusive at both ends, so text inserted at the span edges does not join
        // it.
        spannableStringBuilder.setSpan(new ImageSpan(getContext(), R.drawable.app_icon_official, ImageSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().title.setText(spannableStringBuilder);
        // Unlike bindAnnouncement, this method does not change the tag's visibility, and it
        // applies the red color and background even when tag is empty.
        getBinding().numTag.setText(tag);
        getBinding().numTag.setTextColor(Color.parseColor("#FF5E5E"));
        getBinding().numTag.setBackgroundResource(R.drawable.shape_official_tag_bg);
        getBinding().author.setText(department);
        getBinding().time.setText(time);
        getBinding().numFile.setText(attachmentCount + "个附件");
        // typeName comes from the field, not a parameter, so both bind methods show the same type
        // label.
        getBinding().numType.setText(this.typeName);
    }

    // 标题前插入公告图标，标签为空时隐藏
    public final void bindAnnouncement(String title, String tag, String department, String time, String attachmentCount) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
        spannableStringBuilder.insert(0, "   ");
        spannableStringBuilder.setSpan(new ImageSpan(getContext(), R.drawable.app_icon_announcement, ImageSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two trailing spaces follow the title. Otherwise the icon and spacing match
        // bindOfficialNotice, using the announcement drawable.
        spannableStringBuilder.append("  ");
        getBinding().title.setText(spannableStringBuilder);
        String tagText = tag;
        // TextUtils.isEmpty treats null and empty alike, so either one hides the tag.
        if (!TextUtils.isEmpty(tagText)) {
            getBinding().numTag.setText(tagText);
            getBinding().numTag.setTextColor(Color.parseColor("#FFA93B"));
            getBinding().numTag.setVisibility(View.VISIBLE);
            getBinding().numTag.setBackgroundResource(R.drawable.shape_announce_tag_bg);
        } else {
            // INVISIBLE keeps the tag's space in the layout, unlike GONE, so the row does not
            // shift.
            getBinding().numTag.setVisibility(View.INVISIBLE);
        }

        getBinding().time.setText(time);
        getBinding().author.setText(department);
        getBinding().numFile.setText(attachmentCount + "个附件");
        getBinding().numType.setText(this.typeName);
    }

    /**
     * Holds no members besides its constructors. The marker constructor only forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
