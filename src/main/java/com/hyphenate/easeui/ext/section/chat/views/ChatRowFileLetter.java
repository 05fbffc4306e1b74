/*
 * Parses the JSON in the message's "msgContent" attribute with Gson into a cover URL, a title and
 * a body text, and shows them in a card row. The layout is chosen by send direction, its three
 * views are looked up, and onSetUpView fills them. An empty attribute or malformed JSON leaves the
 * views unchanged.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.modules.chat.model.EmFileLetterContent;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import visibility.ViewVisibility;

public class ChatRowFileLetter extends EaseChatRow {

    private ImageView cover;
    private TextView title;
    private TextView itemContent;

    @Override
    public void onFindViewById() {
        title = findViewById(R.id.title);
        cover = findViewById(R.id.item_cover);
        itemContent = findViewById(R.id.item_container_content);
    }

    @Override
    public void onSetUpView() {
        String msgContent = message.getStringAttribute("msgContent", "");
        if (msgContent == null || TextUtils.isEmpty(msgContent)) {
            return;
        }
        EmFileLetterContent emFileLetterContent;
        // Malformed JSON throws JsonParseException, and catching it ends the bind quietly instead
        // of letting the exception escape onSetUpView.
        try {
            emFileLetterContent = new Gson().fromJson(msgContent, EmFileLetterContent.class);
        } catch (JsonParseException e) {
            return;
        }
        if (emFileLetterContent != null) {
            // With no URL the cover is collapsed to GONE. Otherwise it is set VISIBLE explicitly,
            // so a GONE left by an earlier bind of this view does not stick.
            if (TextUtils.isEmpty(emFileLetterContent.coverImageUrl)) {
                cover.setVisibility(GONE);
            } else {
                cover.setVisibility(VISIBLE);
                // Glide center-crops the image and rounds its corners by 6 dp converted to pixels.
                // The default cover drawable shows until the load finishes.
                Glide.with(context)
                        .load(emFileLetterContent.coverImageUrl)
                        .transform(new CenterCrop(), new RoundedCorners(ViewVisibility.dpToPx(6)))
                        .placeholder(R.drawable.app_icon_announcement_cover_default)
                        .into(cover);
            }
            title.setText(emFileLetterContent.title);
            itemContent.setText(emFileLetterContent.content);
        }
    }

    public ChatRowFileLetter(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_file_letter : R.layout.ease_row_received_file_letter, this);
    }
}
