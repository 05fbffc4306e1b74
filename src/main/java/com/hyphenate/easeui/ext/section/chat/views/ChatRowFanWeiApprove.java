/*
 * Renders an approval row from a JSON payload in the "msgContent" attribute. It shows the title,
 * process name and submit date, and passes a numeric status to ApproveTag to style the tag view.
 * The postscript block is shown only when a postscript exists.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.modules.chat.model.EmFanWeiApproveContent;
import com.hyphenate.easeui.utils.ApproveTag;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import com.google.gson.Gson;

public class ChatRowFanWeiApprove extends EaseChatRow {

    private TextView titleTv;
    private TextView processTitleTv;
    private TextView contentTv;
    private LinearLayout contentLl;
    private TextView iconIv;
    private TextView submitTimeTv;

    public ChatRowFanWeiApprove(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_fanwei_approve : R.layout.ease_row_received_fanwei_approve, this);
    }

    @Override
    public void onFindViewById() {
        titleTv = findViewById(R.id.title_tv);
        processTitleTv = findViewById(R.id.process_title_tv);
        contentTv = findViewById(R.id.content_tv);
        contentLl = findViewById(R.id.content_ll);
        iconIv = findViewById(R.id.avatar_icon);
        submitTimeTv = findViewById(R.id.submit_time_tv);
    }

    @Override
    public void onSetUpView() {
        // An absent attribute gives the empty default and leaves every view untouched.
        String contentStr = message.getStringAttribute("msgContent","");
        if(contentStr != null && !TextUtils.isEmpty(contentStr)){
            try {
                EmFanWeiApproveContent emApproveContent = new Gson().fromJson(contentStr, EmFanWeiApproveContent.class);
                if(emApproveContent != null){
                    String title = emApproveContent.getTitle();
                    titleTv.setText(title);
                    processTitleTv.setText(emApproveContent.getProcessName());
                    // The status tag is a TextView styled by ApproveTag. Non-numeric status skips
                    // it, and an empty or overlong digit string makes parseInt throw into the
                    // catch.
                    if(emApproveContent.getStatus() != null && TextUtils.isDigitsOnly(emApproveContent.getStatus()) && iconIv != null){
                        int statusCode = Integer.parseInt(emApproveContent.getStatus());
                        ApproveTag.Companion.setTagView(iconIv,statusCode);
                    }
                    // Visibility is set in both branches, so a reused row never keeps a previous
                    // message's postscript block.
                    if(emApproveContent.getPostscript() != null && !emApproveContent.getPostscript().isEmpty()){
                        contentLl.setVisibility(VISIBLE);
                        contentTv.setText(emApproveContent.getPostscript());
                    }else{
                        contentLl.setVisibility(GONE);
                    }
                    // An empty date leaves the view's previous text in place, while a null date
                    // throws into the catch at this last step.
                    if(!emApproveContent.getSubmitDate().isEmpty()){
                        submitTimeTv.setText(emApproveContent.getSubmitDate());
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
