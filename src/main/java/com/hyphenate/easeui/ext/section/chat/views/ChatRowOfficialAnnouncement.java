/*
 * Renders an announcement confirmation card from the JSON in the "msgContent" attribute. The card
 * shows a fixed card title and an icon-prefixed bulletin title. It also has an optional cover,
 * optional size and type tags, an attachment count, the department and the publish time. The
 * layout follows the send direction, and each view is looked up once in onFindViewById before
 * onSetUpView fills it.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.modules.chat.model.EmOfficialDocumentContent;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import visibility.ViewVisibility;

import com.google.gson.Gson;

public class ChatRowOfficialAnnouncement extends EaseChatRow {
    private TextView cardTitle;
    private ImageView cover;
    private TextView numTag;
    private TextView numFile;
    private TextView author;
    private TextView time;
    private TextView title;
    private TextView numType;

    public ChatRowOfficialAnnouncement(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_official_announcement : R.layout.ease_row_received_official_announcement, this);
    }

    @Override
    public void onFindViewById() {
        title = findViewById(R.id.title);
        cardTitle = findViewById(R.id.card_title);
        cover = findViewById(R.id.cover);
        numTag = findViewById(R.id.num_tag);
        numFile = findViewById(R.id.num_file);
        author = findViewById(R.id.author);
        time = findViewById(R.id.time);
        numType = findViewById(R.id.num_type);
    }

    @Override
    public void onSetUpView() {
        String msgContent = message.getStringAttribute("msgContent", "");
        if (msgContent == null || TextUtils.isEmpty(msgContent)) {
            return;
        }
        EmOfficialDocumentContent docContent = new Gson().fromJson(msgContent, EmOfficialDocumentContent.class);
        if (docContent != null) {
            cardTitle.setText("公告确认");
            SpannableStringBuilder builder = new SpannableStringBuilder(docContent.bulletinTitle);
            // Three spaces are inserted and the first is replaced by the icon, so two spaces
            // separate the icon from the title. For example, "Notice" becomes "   Notice" with the
            // icon drawn at index 0.
            builder.insert(0, "   ");
            // ALIGN_CENTER centers the icon vertically on the text line; this constant exists from
            // API level 29.
            ImageSpan imageSpan = new ImageSpan(context, R.drawable.app_icon_announcement, ImageSpan.ALIGN_CENTER);
            builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // With no imageUrl the cover collapses. Otherwise it is made visible and loaded
            // center-cropped with 6 dp corners, with the default cover shown while loading.
            if (TextUtils.isEmpty(docContent.imageUrl)) {
                cover.setVisibility(GONE);
            } else {
                cover.setVisibility(VISIBLE);
                Glide.with(context)
                        .load(docContent.imageUrl)
                        .transform(new CenterCrop(), new RoundedCorners(ViewVisibility.dpToPx(6)))
                        .placeholder(R.drawable.app_icon_announcement_cover_default)
                        .into(cover);
            }
            title.setText(builder);

            // Each tag is hidden when its text is empty, so a missing fontSize or typeName leaves
            // no blank tag on the card.
            numTag.setVisibility(TextUtils.isEmpty(docContent.fontSize) ? GONE : VISIBLE);
            numTag.setText(docContent.fontSize);
            // String concatenation turns the count into text with the suffix "个". For example, 3
            // becomes "3个".
            numFile.setText(docContent.attachmentSize + "个");
            author.setText(docContent.publishDepartment);
            time.setText(docContent.publishTime);
            numType.setVisibility(TextUtils.isEmpty(docContent.typeName) ? GONE : VISIBLE);
            numType.setText(docContent.typeName);
        }
    }
}
