/*
 * Renders an approval message row. onSetUpView parses a JSON payload from the "em_approve_content"
 * attribute with Gson and shows its title. It joins the payload's label/value pairs into
 * multi-line text and picks a status icon from the numeric status, filling the views bound in
 * onFindViewById.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.modules.chat.model.EmApproveContent;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import app.util.AppManager;

import com.google.gson.Gson;

public class ChatRowApprove extends EaseChatRow {

    private TextView titleTv;
    private TextView contentTv;
    private ImageView iconIv;

    public ChatRowApprove(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_approve : R.layout.ease_row_received_approve, this);
    }

    @Override
    public void onFindViewById() {
        titleTv = findViewById(R.id.title_tv);
        contentTv = findViewById(R.id.content_tv);
        iconIv = findViewById(R.id.avatar_icon);
    }

    @Override
    public void onSetUpView() {
        String contentStr = message.getStringAttribute("em_approve_content","");
        if(contentStr != null && !TextUtils.isEmpty(contentStr)){
            try {
                EmApproveContent emApproveContent = new Gson().fromJson(contentStr, EmApproveContent.class);
                if(emApproveContent != null){
                    String title = emApproveContent.getTitle();
                    titleTv.setText(title);
                }
                // Each line is the label, a full-width colon and the value, with newlines between
                // lines and none after the last. For example, items (Type, Leave) and (Days, 2)
                // give "Type：Leave\nDays：2".
                String contentText = "";
                if(!emApproveContent.getList().isEmpty()){
                    for (int i = 0; i < emApproveContent.getList().size(); i++){
                        if(i == emApproveContent.getList().size() - 1){
                            contentText = contentText+emApproveContent.getList().get(i).getLabel()+"："+emApproveContent.getList().get(i).getValue();
                        }else{
                            contentText = contentText+emApproveContent.getList().get(i).getLabel()+"："+emApproveContent.getList().get(i).getValue()+"\n";
                        }
                    }
                }
                // An empty list sets empty text, so a reused row does not keep an earlier
                // message's content.
                contentTv.setText(contentText);
                // isDigitsOnly keeps non-numeric status text away from parseInt. An empty or
                // overlong digit string still makes parseInt throw, and the catch below absorbs
                // that.
                if(emApproveContent.getStatus() != null && TextUtils.isDigitsOnly(emApproveContent.getStatus()) && iconIv != null){
                    int statusCode = Integer.parseInt(emApproveContent.getStatus());
                    // Codes 2, 3, 4 and 5 select the pass, reject, revoked and par drawables. Any
                    // other number, e.g. 1, gets app_icon_approval_in.
                    switch (statusCode){
                        case 2:
                            iconIv.setImageDrawable(ContextCompat.getDrawable(AppManager.getContext(), R.drawable.app_icon_approval_pass));
                            break;
                        case 3:
                            iconIv.setImageDrawable(ContextCompat.getDrawable(AppManager.getContext(), R.drawable.app_icon_approval_reject));
                            break;
                        case 4:
                            iconIv.setImageDrawable(ContextCompat.getDrawable(AppManager.getContext(), R.drawable.app_icon_approval_revoked));
                            break;
                        case 5:
                            iconIv.setImageDrawable(ContextCompat.getDrawable(AppManager.getContext(), R.drawable.app_icon_approval_par));
                            break;
                        default:
                            iconIv.setImageDrawable(ContextCompat.getDrawable(AppManager.getContext(), R.drawable.app_icon_approval_in));
                            break;
                    }
                }
            }catch (Exception e){
                // A malformed payload or missing field stops setup at that step, and views already
                // filled keep their new values.
                e.printStackTrace();
            }
        }
    }
}
