// Stand-in for the chat kit's picture message row (easeui, not in the tree).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.easeui.R;

public class EaseChatRowImage extends EaseChatRow {
    private ImageView imageView;

    public EaseChatRowImage(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_picture : R.layout.ease_row_received_picture, this);
    }

    @Override
    public void onFindViewById() {
        imageView = findViewById(R.id.image);
    }

    @Override
    public void onSetUpView() {
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        Object source = body.getLocalUri() != null ? body.getLocalUri() : body.getRemoteUrl();
        Glide.with(context).load(source).placeholder(R.drawable.ease_default_image).error(R.drawable.ease_default_image).into(imageView);
    }
}
