package com.privira.ruiyun.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The pull-to-refresh header of the message lists: the classic header whose texts each screen sets.
 */
public class CustomClassicsHeader extends ClassicsHeader {

    public CustomClassicsHeader(Context context) {
        super(context);
    }

    public CustomClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomClassicsHeader setTextPulling(String text) {
        mTextPulling = text;
        if (mTitleText != null) {
            mTitleText.setText(text);
        }
        return this;
    }

    public CustomClassicsHeader setTextRefreshing(String text) {
        mTextRefreshing = text;
        return this;
    }

    public CustomClassicsHeader setTextFailed(String text) {
        mTextFailed = text;
        return this;
    }

    public CustomClassicsHeader setTextFinish(String text) {
        mTextFinish = text;
        return this;
    }

    public CustomClassicsHeader setTextRelease(String text) {
        mTextRelease = text;
        return this;
    }
}
