/*
 * Fills an official-document row from parsed content. It sets a title with a leading official icon
 * and shows the number tag and type label only when they have values. It also writes the
 * department, publish time and attachment count, and makes a tap on the row open the document
 * detail screen. Unlike the announcement binder, it loads no cover image and collapses the number
 * tag when it is empty. One shared INSTANCE serves as the provider's three-argument binder
 * function.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.easeui.modules.chat.model.EmOfficialDocumentContent;
import com.wuhanyixing.ruiyun.R;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class OfficialViewHolderBinder extends Lambda<Unit> implements Function3<OfficialViewHolderF, Integer, EmOfficialDocumentContent, Unit> {
    public static final OfficialViewHolderBinder INSTANCE = new OfficialViewHolderBinder();

    public OfficialViewHolderBinder() {
        super(3);
    }

    @Override
    public Unit invoke(OfficialViewHolderF holder, Integer index, EmOfficialDocumentContent content) {
        // Bridges the boxed Function3 call to the typed overload and returns Unit.
        invoke(holder, index.intValue(), content);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull OfficialViewHolderF holder, int index, EmOfficialDocumentContent content) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Taken outside the null check because the click listener below is attached for null
        // content too.
        final Context context = holder.itemView.getContext();
        if (content != null) {
            //title
            SpannableStringBuilder sb = new SpannableStringBuilder(content.title);
            //第一位前插入3个空格占位
            sb.insert(0, "   ");
            // The icon covers index 0 of the three inserted spaces, and the other two separate it
            // from the title, so "Plan" renders as icon, two spaces, "Plan".
            sb.setSpan(new ImageSpan(context, R.drawable.app_icon_official, ImageSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.getBinding().title.setText(sb);
            //num tag
            if (TextUtils.isEmpty(content.fontSize)) {
                // GONE removes the tag from the layout entirely when fontSize is null or "".
                holder.getBinding().numTag.setVisibility(View.GONE);
            } else {
                holder.getBinding().numTag.setVisibility(View.VISIBLE);
                holder.getBinding().numTag.setText(content.fontSize);
            }
            //文号
            holder.getBinding().numType.setVisibility(TextUtils.isEmpty(content.typeName) ? View.GONE : View.VISIBLE);
            // An empty string for a null type name overwrites any text left on a recycled row.
            holder.getBinding().numType.setText(content.typeName != null ? content.typeName : "");
            //发文单位
            holder.getBinding().author.setText(content.publishDepartment);
            //发布时间
            holder.getBinding().publishTime.setText(content.publishTime);
            //附件数量
            holder.getBinding().numFile.setText(content.attachmentSize + "个");
        }
        // Each bind replaces the row's listener, so a recycled row navigates to the content it
        // currently shows.
        holder.getBinding().rootWrap.setOnClickListener(view -> navigateToDetail(content, context, view));
    }

    public static void navigateToDetail(EmOfficialDocumentContent content, Context context, View view) {
        // A missing or non-numeric iconType falls back to type 1 below; "1" or "2" passes through
        // as that number.
        Integer type = content != null && content.iconType != null ? StringsKt.toIntOrNull(content.iconType) : null;
        ARouter.getInstance()
                .build("/App/officail_document_content")
                .withInt("official_document_content_type", type != null ? type : 1)
                .withString("official_document_content_title", content != null ? content.title : null)
                .withString("official_document_content_id", content != null ? content.id : null)
                .navigation(context);
    }
}
