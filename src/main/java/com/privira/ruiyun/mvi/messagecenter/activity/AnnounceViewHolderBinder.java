/*
 * Fills an announcement row from parsed document content. It builds the title with a leading icon,
 * loads the cover image with Glide, and writes the publish time, department and attachment count.
 * It shows or hides the number tag and type label, then makes the whole row open the document
 * detail screen. One shared INSTANCE is used, and it works as a three-argument Kotlin function so
 * the item provider can call it generically.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hyphenate.easeui.modules.chat.model.EmOfficialDocumentContent;
import com.wuhanyixing.ruiyun.R;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.DensityUtil;

public final class AnnounceViewHolderBinder extends Lambda<Unit> implements Function3<AnnounceViewHolderF, Integer, EmOfficialDocumentContent, Unit> {
    /**
     * Holds no state, so one instance serves every row.
     */
    public static final AnnounceViewHolderBinder INSTANCE = new AnnounceViewHolderBinder();

    public AnnounceViewHolderBinder() {
        super(3);
    }

    @Override
    public Unit invoke(AnnounceViewHolderF holder, Integer index, EmOfficialDocumentContent content) {
        invoke(holder, index.intValue(), content);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull AnnounceViewHolderF holder, int index, EmOfficialDocumentContent content) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Read before the null check so that the click listener can use it even when content is
        // null.
        final Context context = holder.itemView.getContext();
        if (content != null) {
            //title
            SpannableStringBuilder sb = new SpannableStringBuilder(content.bulletinTitle);
            //第一位前插入3个空格占位
            sb.insert(0, "   ");
            // The three inserted spaces push the title right, and the ImageSpan covers only the
            // first of them (range 0 to 1). The icon therefore replaces that space and the other
            // two leave a gap, so "Notice" renders as icon, two spaces, "Notice".
            sb.setSpan(new ImageSpan(context, R.drawable.app_icon_announcement, ImageSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The cover is center-cropped and then rounded with a 6dp radius converted to pixels,
            // and the placeholder shows until the image loads.
            Glide.with(context).load(content.imageUrl).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(6)))
                    .placeholder(com.hyphenate.easeui.R.drawable.app_icon_announcement_cover_default)
                    .into(holder.getBinding().cover);
            holder.getBinding().title.setText(sb);
            //发布时间
            holder.getBinding().publishTime.setText(content.publishTime);
            //num tag
            if (TextUtils.isEmpty(content.fontSize)) {
                // INVISIBLE rather than GONE, so the tag keeps its layout space for rows without a
                // number.
                holder.getBinding().numTag.setVisibility(View.INVISIBLE);
            } else {
                holder.getBinding().numTag.setVisibility(View.VISIBLE);
                holder.getBinding().numTag.setText(content.fontSize);
            }
            //文号
            holder.getBinding().numType.setVisibility(TextUtils.isEmpty(content.typeName) ? View.GONE : View.VISIBLE);
            // A null type name becomes an empty string so a recycled row does not keep the
            // previous text; the visibility set above already hides the label in that case.
            holder.getBinding().numType.setText(content.typeName != null ? content.typeName : "");
            //发文单位
            holder.getBinding().author.setText(content.publishDepartment);
            //附件数量
            holder.getBinding().numFile.setText(content.attachmentSize + "个");
        }
        // Attached even when content is null, because navigateToDetail falls back to defaults for
        // a null content.
        holder.getBinding().rootWrap.setOnClickListener(view -> navigateToDetail(content, context, view));
    }

    public static void navigateToDetail(EmOfficialDocumentContent content, Context context, View view) {
        // iconType is parsed leniently: "2" gives 2, while missing content, a null iconType or
        // text such as "abc" gives null, which becomes type 1 below.
        Integer type = content != null && content.iconType != null ? StringsKt.toIntOrNull(content.iconType) : null;
        ARouter.getInstance()
                .build("/App/officail_document_content")
                .withInt("official_document_content_type", type != null ? type : 1)
                .withString("official_document_content_title", content != null ? content.title : null)
                .withString("official_document_content_id", content != null ? content.id : null)
                .navigation(context);
    }
}
