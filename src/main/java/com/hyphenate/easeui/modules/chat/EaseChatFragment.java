// Stand-in for the chat kit's EaseChatFragment (easeui, not in the tree): a screen with one
// conversation's chat layout; it picks pictures, videos, files and places to send, records voice,
// and offers the hooks a subclass overrides.
package com.hyphenate.easeui.modules.chat;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;
import com.hyphenate.easeui.utils.EaseCompat;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.io.IOException;

public class EaseChatFragment extends EaseBaseFragment implements EaseChatLayout.OnChatLayoutListener {
    protected static final int REQUEST_CODE_MAP = 1;
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;
    protected static final int REQUEST_CODE_SELECT_VIDEO = 11;
    protected static final int REQUEST_CODE_SELECT_FILE = 12;
    protected static final int REQUEST_CODE_VIDEO_CAMERA = 13;

    protected EaseChatLayout chatLayout;
    protected String conversationId;
    protected int chatType = 1;
    protected String historyMsgId;
    protected boolean isRoam;
    protected File cameraFile;
    private MediaRecorder recorder;
    private File voiceFile;
    private long recordStart;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatLayout = new EaseChatLayout(inflater.getContext());
        return chatLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArguments();
        initView();
        initListener();
        initData();
    }

    public void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            conversationId = bundle.getString("conversationId");
            chatType = bundle.getInt("chatType", 1);
            historyMsgId = bundle.getString("history_msg_id");
            isRoam = bundle.getBoolean("isRoaming", false);
        }
    }

    public void initView() {
        chatLayout.init(conversationId, chatType);
    }

    public void initListener() {
        chatLayout.setOnChatLayoutListener(this);
    }

    public void initData() {
        if (historyMsgId != null && !historyMsgId.isEmpty()) {
            chatLayout.loadData(historyMsgId);
        } else {
            chatLayout.loadDefaultData();
        }
    }

    public void runOnUiThread(Runnable runnable) {
        if (mContext != null) {
            mContext.runOnUiThread(runnable);
        }
    }

    protected void selectPicFromCamera() {
        cameraFile = new File(PathUtil.getInstance().getImagePath(), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, EaseCompat.getUriForFile(requireContext(), cameraFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    protected void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    protected void videoFromCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_CODE_VIDEO_CAMERA);
    }

    protected void selectVideoFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
        startActivityForResult(intent, REQUEST_CODE_SELECT_VIDEO);
    }

    protected void selectFileFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
    }

    /** Opens the map screen to pick a place; it answers with location_latitude, location_longitude and location_address. */
    protected void startMapLocation(int requestCode) {
        Intent intent = new Intent("com.hyphenate.easeui.action.PICK_LOCATION");
        intent.setPackage(requireContext().getPackageName());
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CODE_MAP);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (cameraFile != null && cameraFile.exists()) {
                chatLayout.sendImageMessage(Uri.fromFile(cameraFile));
            }
        } else if (requestCode == REQUEST_CODE_LOCAL) {
            if (data != null && data.getData() != null) {
                chatLayout.sendImageMessage(data.getData());
            }
        } else if (requestCode == REQUEST_CODE_SELECT_VIDEO || requestCode == REQUEST_CODE_VIDEO_CAMERA) {
            if (data != null && data.getData() != null) {
                chatLayout.sendVideoMessage(data.getData(), null, data.getIntExtra("dur", 0) / 1000);
            }
        } else if (requestCode == REQUEST_CODE_SELECT_FILE) {
            if (data != null && data.getData() != null) {
                chatLayout.sendFileMessage(data.getData());
            }
        } else if (requestCode == REQUEST_CODE_MAP) {
            if (data != null) {
                // The picker (LocationFragment) answers with its coordinates as text.
                chatLayout.sendLocationMessage(Double.parseDouble(data.getStringExtra("location_latitude")),
                        Double.parseDouble(data.getStringExtra("location_longitude")), data.getStringExtra("location_address"));
            }
        }
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        return false;
    }

    @Override
    public void onUserAvatarClick(String username) {
    }

    @Override
    public void onUserAvatarLongClick(String username) {
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onChatSuccess(EMMessage message) {
    }

    @Override
    public void onChatError(int code, String errorMsg) {
    }

    public void onOtherTyping(String action) {
    }

    /** Holding the talk button records; letting go sends the recording as a voice message. */
    @Override
    public boolean onRecordTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                stopRecording(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                stopRecording(false);
                return true;
            default:
                return true;
        }
    }

    private void startRecording() {
        voiceFile = new File(PathUtil.getInstance().getVoicePath(), System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recordStart = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
        }
    }

    private void stopRecording(boolean send) {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            send = false;
        }
        recorder.release();
        recorder = null;
        int seconds = (int) ((System.currentTimeMillis() - recordStart) / 1000);
        if (send && seconds > 0 && voiceFile.exists()) {
            chatLayout.sendVoiceMessage(Uri.fromFile(voiceFile), seconds);
        }
    }

    @Override
    public void onPreMenu(EasePopupWindowHelper helper, EMMessage message, View v) {
    }

    @Override
    public boolean onMenuItemClick(MenuItemBean item, EMMessage message) {
        return false;
    }

    @Override
    public void translateMessageFail(EMMessage message, int code, String error) {
    }

    /** The text a quoted message shows above the reply. */
    public SpannableString providerQuoteMessageContent(EMMessage message, EMMessage.Type type, String username, String quoteStringContent) {
        return new SpannableString(quoteStringContent == null ? "" : quoteStringContent);
    }

    /** Called to copy a picture or video message into the conversation again. */
    public void onCopyMediaMessage(EMMessage message) {
    }
}
