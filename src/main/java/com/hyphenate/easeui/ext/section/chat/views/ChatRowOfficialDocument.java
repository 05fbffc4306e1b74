/*
 * Renders a document card for a chat message whose "msgContent" string attribute holds JSON.
 * onInflateView picks a sent or received layout, onFindViewById binds its text views, and
 * onSetUpView parses the JSON into EmOfficialDocumentContent and writes each field to a view, so
 * onSetUpView needs the views that onFindViewById bound.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.modules.chat.model.EmOfficialDocumentContent;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import com.google.gson.Gson;

public class ChatRowOfficialDocument extends EaseChatRow {
    private TextView title;
    private TextView cardTitle;
    private TextView numType;
    private TextView numTag;
    private TextView numFile;
    private TextView author;
    private TextView time;


    public ChatRowOfficialDocument(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        // When showSenderType is false the received layout is used, otherwise the sent one.
        inflater.inflate(!showSenderType ? R.layout.ease_row_received_official_document : R.layout.ease_row_sent_official_document, this);
    }

    @Override
    public void onFindViewById() {
        title = findViewById(R.id.title);
        cardTitle = findViewById(R.id.card_title);
        numTag = findViewById(R.id.num_tag);
        numFile = findViewById(R.id.num_file);
        author = findViewById(R.id.author);
        time = findViewById(R.id.time);
        numType = findViewById(R.id.num_type);
    }

    @Override
    public void onSetUpView() {
        // An absent attribute yields the empty default, so the parse block is skipped and the
        // views keep whatever the layout gave them.
        String msgContent = message.getStringAttribute("msgContent", "");
        if (msgContent != null && !TextUtils.isEmpty(msgContent)) {
            Gson jsonParser = new Gson();
            EmOfficialDocumentContent officialDocument = jsonParser.fromJson(msgContent, EmOfficialDocumentContent.class);
            if (officialDocument != null) {
                cardTitle.setText("公文确认");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(officialDocument.title);
                // Three spaces go in front of the title, and the image span covers only index 0,
                // so the icon takes the place of one space and the other two pad it from the text.
                // For example, title "A" becomes "   A" with the icon on the first character.
                spannableStringBuilder.insert(0, "   ");
                ImageSpan imageSpan = new ImageSpan(context, R.drawable.app_icon_official, ImageSpan.ALIGN_CENTER);
                spannableStringBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                title.setText(spannableStringBuilder);
                // The tag is hidden when fontSize is null or empty. Its text is still set, which
                // does nothing visible while it is hidden.
                numTag.setVisibility(TextUtils.isEmpty(officialDocument.fontSize) ? View.GONE : View.VISIBLE);
                numTag.setText(officialDocument.fontSize);
                // attachmentSize is shown with a fixed count suffix appended, so 3 displays as "3"
                // followed by that suffix.
                numFile.setText(officialDocument.attachmentSize + "个");
                author.setText(officialDocument.publishDepartment);
                time.setText(officialDocument.publishTime);
                numType.setVisibility(TextUtils.isEmpty(officialDocument.typeName) ? View.GONE : View.VISIBLE);
                numType.setText(officialDocument.typeName);
            }
        }

    }

}
