/*
 * Shows an incoming-conference prompt with a title, a description, and accept, audio-accept and
 * reject buttons, and forwards clicks to a single IncomingListener. setIncomingPage is the entry
 * point. It fills the texts, records whether the call is video, picks the accept icon, and sets
 * the transfer layer from the audio-accept state. Finally it applies the answer-button policy from
 * ConfUI, whose hide and show calls override the earlier ones. Whether a click accepts with video
 * or audio is decided in onClick from the stored isVideoCall flag and from which button was
 * pressed.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import app.ui.TextViewUtil;

import conf.chat.AnswerBtnShowType;

import app.dialog2.ConfUI;

public class ConfIncoming extends FrameLayout implements View.OnClickListener {
    public interface IncomingListener {
        void onAccept(boolean isVideoCall);

        void onReject();
    }

    public IncomingListener listener;
    public TextView titleView;
    public TextView descView;
    /**
     * Defaults to false until setIncomingPage stores the caller's value. It is read by
     * setAcceptBtnImg, the transfer-layer logic and onClick.
     */
    public boolean isVideoCall;
    public ImageView acceptBtn;
    public ImageView rejectBtn;
    public TextView callAccessTxt;
    public ImageView audioAcceptBtn;
    public View callAccessBtn;
    /**
     * The view whose visibility both setAudioAcceptBtnVisibility overloads control.
     */
    public View transferLayer;

    public ConfIncoming(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ConfIncoming(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConfIncoming(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ConfIncoming(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.velsaren_incoming_layout, this, false);
        addView(rootView);
        titleView = findViewById(R.id.conf_incoming_title);
        descView = findViewById(R.id.conf_incoming_desc);
        transferLayer = findViewById(R.id.transfer_layer);
        // initView runs from the constructor while isVideoCall is still false, so the layer is
        // made visible here whenever it exists.
        if (transferLayer != null && !isVideoCall) {
            transferLayer.setVisibility(View.VISIBLE);
        }
        callAccessBtn = findViewById(R.id.conf_btn_call_access);
        audioAcceptBtn = findViewById(R.id.conf_audio_accept_btn);
        // The call-access button and the audio-accept image share this listener, and both accept
        // the call as audio in onClick.
        if (callAccessBtn != null) {
            callAccessBtn.setOnClickListener(this);
        }
        if (audioAcceptBtn != null) {
            audioAcceptBtn.setOnClickListener(this);
        }
        acceptBtn = findViewById(R.id.conf_accept_btn);
        if (acceptBtn != null) {
            acceptBtn.setOnClickListener(this);
        }
        rejectBtn = findViewById(R.id.conf_reject_btn);
        if (rejectBtn != null) {
            rejectBtn.setOnClickListener(this);
        }
        callAccessTxt = findViewById(R.id.conf_call_access);
    }

    private void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
            TextViewUtil.attachEllipsizeListener(titleView, title);
        }
    }

    private void setDesc(String desc) {
        if (descView != null) {
            descView.setText(desc);
        }
    }

    /**
     * Must be called after isVideoCall is set, as setIncomingPage does, or the icon reflects the
     * previous call type.
     */
    public final void setAcceptBtnImg() {
        if (acceptBtn != null) {
            if (isVideoCall) {
                acceptBtn.setImageResource(R.drawable.velsaren_btn_call_accept);
            } else {
                acceptBtn.setImageResource(R.drawable.velsaren_btn_audio_accept);
            }
        }
    }

    private void setAcceptBtnVisibility(int visibility) {
        if (acceptBtn != null) {
            // Any value other than VISIBLE, including INVISIBLE, is mapped to GONE so the button
            // takes no space.
            if (visibility == View.VISIBLE) {
                acceptBtn.setVisibility(View.VISIBLE);
            } else {
                acceptBtn.setVisibility(View.GONE);
            }
        }
    }

    private void setConfAudioAcceptBtnVisibility(int visibility) {
        if (audioAcceptBtn != null) {
            // Same mapping as for the accept button: only VISIBLE shows the image and anything
            // else removes it from layout.
            if (visibility == View.VISIBLE) {
                audioAcceptBtn.setVisibility(View.VISIBLE);
            } else {
                audioAcceptBtn.setVisibility(View.GONE);
            }
        }
    }

    private void setAudioAcceptTxt(boolean isAudioAccept) {
        if (callAccessTxt != null) {
            // The label switches between the answered and the answer string resources.
            callAccessTxt.setText(isAudioAccept ? R.string.velsaren_voice_answered : R.string.velsaren_voice_answer_conf);
        }
    }

    public void setIncomingPage(
        String title,
        String desc,
        boolean isVideoCall,
        boolean isAudioAccept,
        boolean callAccessBtnVisibility) {
        setTitle(title);
        setDesc(desc);
        setAudioAcceptTxt(isAudioAccept);
        // Stored before setAcceptBtnImg and the policy step, both of which read it.
        this.isVideoCall = isVideoCall;
        setAcceptBtnImg();
        // This resolves to the boolean overload. The transfer layer shows only for a video call
        // that is not already audio-accepted, and only while callAccessBtnVisibility is false.
        setAudioAcceptBtnVisibility(isAudioAccept || callAccessBtnVisibility);
        // Runs last so the configured answer-button type can override the visibility set above.
        setUiStrategyWhenConfIncoming();
    }

    public final void setUiStrategyWhenConfIncoming() {
        // Without a UI config, the visibility left by the earlier steps of setIncomingPage is
        // kept.
        if (ConfUI.getUiConfig() == null) {
            return;
        }
        // Audio calls ignore the policy. OnlyVideo hides only the transfer layer, while OnlyAudio
        // hides the video accept button and the transfer layer and shows the audio-accept image
        // instead. Other types change nothing.
        if (isVideoCall) {
            if (ConfUI.getUiConfig().getAnswerBtnShowType() == AnswerBtnShowType.AnswerBtnShowTypeOnlyVideo) {
                setAudioAcceptBtnVisibility(View.GONE);
            } else if (ConfUI.getUiConfig().getAnswerBtnShowType() == AnswerBtnShowType.AnswerBtnShowTypeOnlyAudio) {
                setAcceptBtnVisibility(View.GONE);
                setAudioAcceptBtnVisibility(View.GONE);
                setConfAudioAcceptBtnVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Int overload used by the policy step: only VISIBLE shows the transfer layer, and anything
     * else hides it.
     */
    private void setAudioAcceptBtnVisibility(int visibility) {
        if (transferLayer != null) {
            if (visibility == View.VISIBLE) {
                transferLayer.setVisibility(View.VISIBLE);
            } else {
                transferLayer.setVisibility(View.GONE);
            }
        }
    }

    private void setAudioAcceptBtnVisibility(boolean isAudioAccept) {
        if (transferLayer != null) {
            if (isVideoCall && !isAudioAccept) {
                transferLayer.setVisibility(View.VISIBLE);
            } else {
                transferLayer.setVisibility(View.GONE);
            }
        }
    }

    public void setListener(IncomingListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        // After this, clicks are still received but reach no listener.
        listener = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.conf_reject_btn == id) {
            if (listener != null) {
                listener.onReject();
            }
        } else if (R.id.conf_accept_btn == id) {
            if (listener != null) {
                // Accepts with the stored call type, so a video call is answered with video and an
                // audio call with audio.
                listener.onAccept(isVideoCall);
            }
        } else if (R.id.conf_btn_call_access == id || R.id.conf_audio_accept_btn == id) {
            if (listener != null) {
                // Both audio-answer buttons accept without video, even for a video call.
                listener.onAccept(false);
            }
        }
    }
}
