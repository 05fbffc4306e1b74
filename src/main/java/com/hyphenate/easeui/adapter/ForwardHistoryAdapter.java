/*
 * Renders the messages of a merged forward history as RecyclerView rows. Each record is turned
 * into JSON with Gson and read back as a JSONObject, so any object whose serialized keys match
 * ("type", "msg", "from", "url" and so on) can be listed. getItemViewType picks a row kind from
 * "type" plus "ext" or "customEvent", onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills in the shared header (nickname, time, avatar) before the type-specific
 * content. Image, video and file taps go first to the callback given to setCallback, then open a
 * viewer or start a chat SDK attachment download. Download progress is posted to the main thread,
 * and a finished download refreshes the list with notifyDataSetChanged.
 */
package com.hyphenate.easeui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppManager;
import app.util.FileIconHelper;

import com.bumptech.glide.Glide;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.ExtMsg;
import com.hyphenate.easeui.modules.chat.model.EmFanWeiApproveContent;
import com.hyphenate.easeui.ui.ChatForwardHistoryActivity;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity2;
import com.hyphenate.easeui.ui.EaseShowVideoActivity;
import com.hyphenate.easeui.utils.ApproveTag;
import com.hyphenate.easeui.utils.EaseCompat;
import com.hyphenate.easeui.utils.EaseEditTextUtils;
import com.hyphenate.easeui.utils.EaseFileUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.MixBodyMessage;
import com.hyphenate.easeui.widget.chatrow.SelectTextHelper;
import com.hyphenate.util.DateUtils;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;
import com.hyphenate.util.TextFormater;

import app.web.WebNavigator;

import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

public class ForwardHistoryAdapter extends RecyclerView.Adapter<BaseForwardViewHolder> {
    /**
     * getItemViewType returns these row kinds and onCreateViewHolder switches on them.
     * VIEW_TYPE_CUSTOM has no layout branch of its own, so it falls through to the text layout and
     * its holder is a TextViewHolder.
     */
    private final int VIEW_TYPE_TXT = 0;
    private final int VIEW_TYPE_IMAGE = 1;
    private final int VIEW_TYPE_VIDEO = 2;
    private final int VIEW_TYPE_AUDIO = 3;
    private final int VIEW_TYPE_FILE = 4;
    private final int VIEW_TYPE_FORWARD = 5;
    private final int VIEW_TYPE_CUSTOM = 6;
    private final int VIEW_TYPE_FAN_WEI_APPROVE = 7;
    private final int VIEW_TYPE_MIX_IMAGE = 8;
    /**
     * The constructor stores the caller's list itself, not a copy. Every method reads it by
     * position, and each read serializes the element again.
     */
    private List<Object> mDatas;
    private OnItemClickCallBack callback;
    /**
     * Replaced on each bind of a text row, so it only holds the helper for the text row bound most
     * recently.
     */
    private SelectTextHelper selectableTextHelper;

    public ForwardHistoryAdapter(ArrayList<Object> list) {
        this.mDatas = list;
    }

    /**
     * Falls back to VIEW_TYPE_TXT for unknown types and for JSON that fails to parse. For example,
     * "txt" with an empty "ext" gives TXT and "txt" with any non-empty "ext" gives FORWARD. A
     * "custom" record with customEvent "combine" gives FORWARD, "image_text" gives MIX_IMAGE, and
     * any other event gives CUSTOM. Type and event strings are compared without regard to case.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            Object data = mDatas.get(position);
            // The item goes through Gson and back into org.json so that both beans and maps can be
            // read with the same optString/optInt calls, which return "" or 0 for missing keys
            // instead of throwing.
            JSONObject msgItem = new JSONObject(new Gson().toJson(data));
            String type = msgItem.optString("type");

            if ("txt".equalsIgnoreCase(type)) {
                String ext = msgItem.optString("ext");
                if (TextUtils.isEmpty(ext)) {
                    return VIEW_TYPE_TXT;
                } else {
                    return VIEW_TYPE_FORWARD;
                }
            } else if ("img".equalsIgnoreCase(type)) {
                return VIEW_TYPE_IMAGE;
            } else if ("video".equalsIgnoreCase(type)) {
                return VIEW_TYPE_VIDEO;
            } else if ("audio".equalsIgnoreCase(type)) {
                return VIEW_TYPE_AUDIO;
            } else if ("file".equalsIgnoreCase(type)) {
                return VIEW_TYPE_FILE;
            } else if ("custom".equalsIgnoreCase(type)) {
                String event = msgItem.optString("customEvent");
                // optString returns "" rather than null when "customEvent" is missing, so
                // equalsIgnoreCase is not called on null here and an absent event ends at
                // VIEW_TYPE_CUSTOM.
                if(event.equalsIgnoreCase("combine")){
                    return VIEW_TYPE_FORWARD;
                }else if(event.equalsIgnoreCase("OA00001")){
                    //审批
                    return VIEW_TYPE_FAN_WEI_APPROVE;}
                else if(event.equalsIgnoreCase("image_text")){
                    return VIEW_TYPE_MIX_IMAGE;
                }
                return VIEW_TYPE_CUSTOM;
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }

        return VIEW_TYPE_TXT;
    }

    /**
     * Binds the common header first and then one type-specific branch. The branch is chosen again
     * through getItemViewType, which serializes the record once more for each comparison. JSON
     * errors are caught once for the whole bind and only printed, which leaves the row partly
     * filled.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseForwardViewHolder itemHolder, int position) {
        // The binding position, not the position parameter, is used for every lookup. The click
        // lambdas below capture this index and report it to the callback.
        int index = itemHolder.getBindingAdapterPosition();
        try {
            Object data = mDatas.get(index);
            JSONObject msgItem = new JSONObject(new Gson().toJson(data));
            String nickname = msgItem.optString("nickname");
            String avatarUrl = msgItem.optString("avatarurl");
            String from = msgItem.optString("from");
            // The value stored under "toImId" is what gets set as the recipient of the video and
            // file messages built for download.
            String fromImId = msgItem.optString("toImId");
            String msgId = msgItem.optString("id");
            // optLong gives 0 when "time" is absent, which makes the timestamp string the Unix
            // epoch.
            long msgTime = msgItem.optLong("time");
            itemHolder.nickName.setText(nickname);
            String timestampString = DateUtils.getTimestampString(new Date(msgTime));
            itemHolder.msgTime.setText(timestampString);

            itemHolder.avatar.setVisibility(View.VISIBLE);
            // The avatar is hidden for consecutive messages from the same sender, with "from"
            // compared case-insensitively. If rows 1 and 2 are both from "u1", row 2's avatar
            // becomes INVISIBLE. INVISIBLE keeps its space, so the bubbles stay aligned. Row 0
            // always shows its avatar.
            if (index > 0) {
                Object obj = mDatas.get(index - 1);
                JSONObject preItem = new JSONObject(new Gson().toJson(obj));
                String preFrom = preItem.optString("from");
                if (from.equalsIgnoreCase(preFrom)) {
                    itemHolder.avatar.setVisibility(View.INVISIBLE);
                } else {
                    itemHolder.avatar.setVisibility(View.VISIBLE);
                }
            } else {
                itemHolder.avatar.setVisibility(View.VISIBLE);
            }
            // The avatar is loaded every time, even when it is hidden, so a recycled holder never
            // keeps the previous row's picture.
            Glide.with(itemHolder.avatar).load(avatarUrl).placeholder(R.drawable.im_default_avatar).into(itemHolder.avatar);

            String msgType = msgItem.optString("type");
            if (getItemViewType(index) == VIEW_TYPE_TXT) {
                String content = msgItem.optString("msg");

                // Clears any listener left by a recycled holder, since text rows react only
                // through the selection helper.
                itemHolder.itemView.setOnClickListener(null);

                Spannable text = EaseSmileUtils.getSmiledText(itemHolder.itemView.getContext(), content);
                // 设置内容
                ((TextViewHolder) itemHolder).content.setText(text, TextView.BufferType.SPANNABLE);
                // The helper is built over the content TextView right after the text is set, so it
                // works on the spannable text with emoji already converted by getSmiledText.
                selectableTextHelper = new SelectTextHelper.Builder(((TextViewHolder) itemHolder).content)
                        .setCursorHandleColor(Color.parseColor("#ff333d46"))
                        .setCursorHandleSizeInDp(18)
                        .setSelectedColor(Color.parseColor("#ff333d46"))
                        .setSelectAll(true)
                        .setScrollShow(false)// 选中时内容长按不展示操作
                        .setSelectedAllNoPop(true)
                        .setMagnifierShow(false)
                        .build();
                // 设置选择文本的监听
                selectableTextHelper.setSelectListener(new SelectTextHelper.OnSelectListener() {
                    @Override
                    public void onTextSelected(CharSequence content) {
                    }

                    @Override
                    public void onClickUrl(String url) {
                        if (url.startsWith("http") || url.startsWith("www.")) {
                            if(url.startsWith("www.")){
                                url = "http://" + url;
                            }   WebNavigator.open(itemHolder.itemView.getContext(), "", url);
                        }
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onClick(View v) {
                    }

                    @Override
                    public void onLongClick(View v) {
                    }

                    @Override
                    public void onReset() {
                    }

                    @Override
                    public void onScrolling() {
                    }

                    @Override
                    public void onSelectAllShowCustomPop() {
                    }

                    @Override
                    public void onDismissCustomPop() {
                    }
                });
            } else if (getItemViewType(index) == VIEW_TYPE_IMAGE) {
                String thumb = msgItem.optString("thumb");
                String url = msgItem.optString("url");
                int w = msgItem.optInt("width");
                int h = msgItem.optInt("height");
                // viewHalf is shown only for portrait or square images. For 800x600, w > h and it
                // is GONE. For 600x800 it is VISIBLE. If either size is missing, optInt gives 0
                // and it is GONE.
                if(w != 0 && h != 0){
                    if(w > h){
                        ((ImageViewHolder)itemHolder).viewHalf.setVisibility(View.GONE);
                    }else{
                        ((ImageViewHolder)itemHolder).viewHalf.setVisibility(View.VISIBLE);
                    }
                }else{
                    ((ImageViewHolder)itemHolder).viewHalf.setVisibility(View.GONE);
                }
                Glide.with(itemHolder.itemView.getContext()).load(url).into(((ImageViewHolder) itemHolder).image);
                ((ImageViewHolder) itemHolder).image.setOnClickListener(v -> {
                    // The callback fires before the viewer opens and is not null-checked, so
                    // setCallback must be called before any row can be clicked.
                    callback.onItemClick(index, CLICK_TYPE_IMAGE, thumb, url);
                    // The image viewer is given a message object built on the spot from the
                    // record's id, sender, time and remote url, marked to show the original image.
                    // The same url also goes in the Bundle under the preview-url key.
                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
                    EMImageMessageBody imageBody = new EMImageMessageBody(Uri.parse(url));
                    imageBody.setRemoteUrl(url);
                    imageBody.setSendOriginalImage(true);
                    message.addBody(imageBody);
                    message.setFrom(from);
                    message.setMsgId(msgId);
                    message.setMsgTime(msgTime);
                    Intent intent = new Intent(itemHolder.itemView.getContext(), EaseShowBigImageActivity2.class);
                    intent.putExtra("messageId", msgId);
                    intent.putExtra("msg", message);
                    Bundle bundle = new Bundle();
                    bundle.putString("chat_file_preview_url_key", url);
                    intent.putExtras(bundle);
                    itemHolder.itemView.getContext().startActivity(intent);
                });
            } else if (getItemViewType(index) == VIEW_TYPE_VIDEO) {
                ProgressBar progressBar = ((VideoViewHolder)itemHolder).progressBar;
                TextView percentage = ((VideoViewHolder)itemHolder).percentage;
                ImageView downloadButton = ((VideoViewHolder)itemHolder).downloadButton;
                String thumb = msgItem.optString("thumb");
                String url = msgItem.optString("url");
                String fileName = msgItem.optString("filename");
                int w = msgItem.optInt("width");
                int h = msgItem.optInt("height");
                // Uses the same orientation rule as image rows, for example 1280x720 gives GONE.
                if(w != 0 && h != 0){
                    if(w > h){
                        ((VideoViewHolder)itemHolder).viewHalf.setVisibility(View.GONE);
                    }else{
                        ((VideoViewHolder)itemHolder).viewHalf.setVisibility(View.VISIBLE);
                    }
                }else{
                    ((VideoViewHolder)itemHolder).viewHalf.setVisibility(View.GONE);
                }
                // With a usable file name, the video is looked for in the SDK video folder. When
                // localFileName returns "" (null, ".", or ".." names), the remote url itself is
                // used as the path, so the exists() checks below test it as a local file.
                String videoFileName = localFileName(fileName);
                String videoLocalPath = TextUtils.isEmpty(videoFileName) ? url : (PathUtil.getInstance().getVideoPath() + File.separator + videoFileName);
                // The download button is visible only while no local copy is found, and a tap on
                // it is forwarded to the thumbnail's click handler.
                downloadButton.setVisibility(new File(videoLocalPath).exists() ? View.INVISIBLE :  View.VISIBLE);
                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((VideoViewHolder)itemHolder).chattingContentIv.performClick();
                    }
                });
                Glide.with(itemHolder.itemView.getContext()).load(thumb).placeholder(R.drawable.ease_default_image).into(((VideoViewHolder) itemHolder).chattingContentIv);
                ((VideoViewHolder) itemHolder).chattingContentIv.setOnClickListener(v -> {
                    callback.onItemClick(index, CLICK_TYPE_VIDEO, thumb, url);
                    // A visible progress bar means a download started earlier is still running. In
                    // that case the tap is only reported to the callback and neither the player
                    // nor a second download is started.
                    if(progressBar.getVisibility() == View.VISIBLE ){
                        return;
                    }
                    Intent intent = new Intent(itemHolder.itemView.getContext(), EaseShowVideoActivity.class);
                    EMMessage message;
                    message = EMMessage.createSendMessage(EMMessage.Type.VIDEO);
                    message.setFrom(from);
                    // The body points at the expected local path, so downloadAttachment writes the
                    // file where the exists() checks look for it. Duration and length are passed
                    // as 0.
                    EMVideoMessageBody videoBody = new EMVideoMessageBody(videoLocalPath, thumb, 0, 0L);
                    videoBody.setRemoteUrl(url);
                    message.addBody(videoBody);
                    message.setStatus(EMMessage.Status.SUCCESS);
                    message.setMsgId(msgId);
                    message.setMsgTime(msgTime);
                    message.setTo(fromImId);
                    // Only a file that already exists is played. Otherwise the tap starts a
                    // download, and the user has to tap again after it finishes to open the
                    // player.
                    if(new File(videoLocalPath).exists()){
                        // 本地存在
                        intent.putExtra("msg", message);
                        itemHolder.itemView.getContext().startActivity(intent);
                    }else{
                        // 本地不存在，先下载
                        message.setMessageStatusCallback(new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                // SDK callbacks are posted to the main looper because views may
                                // only be changed on the UI thread. notifyDataSetChanged rebinds
                                // every row, so download buttons are recomputed from the files now
                                // on disk.
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    progressBar.setVisibility(View.INVISIBLE);
                                    downloadButton.setVisibility(View.INVISIBLE);
                                    notifyDataSetChanged();
                                });
                                EMLog.i("videoSendMessage", "onSuccess: ");
                            }

                            @Override
                            public void onError(int i, String errorMsg) {
                                EMLog.i("videoSendMessage", "onError:"+ i +";"+ errorMsg);
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    progressBar.setVisibility(View.INVISIBLE);
                                    percentage.setVisibility(View.INVISIBLE);
                                    downloadButton.setVisibility(View.VISIBLE);
                                });
                            }

                            @Override
                            public void onProgress(int progress, String s) {
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(() -> {
                                    // Progress strictly between 0 and 100 shows the bar and label,
                                    // for example 45 gives "45%". 0 and 100 hide everything,
                                    // including the download button.
                                    if(progress > 0 && progress < 100){
                                        progressBar.setVisibility(View.VISIBLE);
                                        percentage.setVisibility(View.VISIBLE);
                                        downloadButton.setVisibility(View.INVISIBLE);
                                        progressBar.setProgress(progress);
                                        percentage.setText(progress +"%");
                                    }else{
                                        percentage.setVisibility(View.INVISIBLE);
                                        progressBar.setVisibility(View.INVISIBLE);
                                        downloadButton.setVisibility(View.INVISIBLE);
                                    }
                                });
                            }
                        });
                        // The status callback has to be attached before this call for progress and
                        // completion to reach the row.
                        EMClient.getInstance().chatManager().downloadAttachment(message);
                    }
                });
            } else if (getItemViewType(index) == VIEW_TYPE_AUDIO) {
                itemHolder.itemView.setOnClickListener(null);
                ((VoiceViewHolder) itemHolder).tvContent.setText(R.string.voice_prefix);
            } else if (getItemViewType(index) == VIEW_TYPE_FILE) {
                String fileName = msgItem.optString("filename");
                // optLong gives 0 when "file_length" is missing, which shows as a zero size.
                Long length = msgItem.optLong("file_length");
                String remoteUrl = msgItem.optString("url");

                TextView fileNameView = ((FileViewHolder) itemHolder).fileName;
                TextView fileSize = ((FileViewHolder) itemHolder).fileSize;
                TextView fileState = ((FileViewHolder) itemHolder).fileState;
                ImageView fileImage = ((FileViewHolder) itemHolder).fileImage;
                ProgressBar progressBar = ((FileViewHolder) itemHolder).progressBar;
                ImageView downloadButton = ((FileViewHolder) itemHolder).downloadButton;

                fileNameView.setText(fileName);
                // The middle-ellipsized name is computed in a post so that getWidth returns the
                // laid-out width rather than 0 on a fresh holder. The plain name set just above is
                // shown until then.
                fileNameView.post(() -> {
                    fileNameView.setText(EaseEditTextUtils.ellipsizeMiddleString(fileNameView, fileName, fileNameView.getMaxLines(), fileNameView.getWidth() - fileNameView.getPaddingLeft()-fileNameView.getPaddingRight()));
                });
                fileSize.setText(TextFormater.getDataSize(length));

                // Only the last path segment of the sender's file name is kept, so the file is
                // looked for directly inside the SDK file folder. For example "docs/a.pdf" becomes
                // "a.pdf".
                String localName = localFileName(fileName);
                String filePath = PathUtil.getInstance().getFilePath() + File.separator + localName;
                // The downloaded label is decided from the local file path.
                if (new File(filePath).isFile()) {
                    fileState.setText(R.string.have_downloaded);
                } else {
                    fileState.setText(R.string.did_not_download);
                }

                if (fileImage != null) {
                    fileImage.setImageDrawable(FileIconHelper.getFileIcon(fileName));
                }

                // Visibility is decided with exists() while the state label uses isFile(), so a
                // directory with that name hides the button but still reads as not downloaded.
                downloadButton.setVisibility(new File(filePath).exists() ? View.INVISIBLE :  View.VISIBLE);
                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the download button is routed through the bubble, so both paths
                        // share the in-progress and local-file checks.
                        itemHolder.bubble.performClick();
                    }
                });
                itemHolder.bubble.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // File clicks report msgId and the remote url. Image and video rows pass
                        // thumb and url instead.
                        callback.onItemClick(index, CLICK_TYPE_FILE, msgId, remoteUrl);
                        // If a download is already running, the tap is only reported and a second
                        // download is not started.
                        if(progressBar.getVisibility() == View.VISIBLE ){
                            return;
                        }
                        // With an empty local name there is no path to open or write to, so
                        // nothing happens after the callback.
                        if (!TextUtils.isEmpty(localName)) {
                            if (new File(filePath).exists()) {
                                EaseCompat.openFileByLocal(itemHolder.itemView.getContext(), fileName, Uri.fromFile(new File(filePath)));
                            } else {
                                EMMessage message = EMMessage.createSendMessage(EMMessage.Type.FILE);
                                message.setTo(fromImId);
                                // The body's local uri is the target path, so the downloaded file
                                // lands where the exists() checks and the state label look for it.
                                EMFileMessageBody fileMessageBody = new EMNormalFileMessageBody(Uri.parse(filePath));
                                fileMessageBody.setRemoteUrl(remoteUrl);
                                message.addBody(fileMessageBody);
                                message.setMsgTime(msgTime);
                                message.setMsgId(msgId);
                                message.setMessageStatusCallback(new EMCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        // On success the bar is removed and the list is rebound,
                                        // which switches the label to downloaded and hides the
                                        // button. The file is opened only on the next tap.
                                        new Handler(Looper.getMainLooper()).post(() -> {
                                            progressBar.setVisibility(View.GONE);
                                            downloadButton.setVisibility(View.INVISIBLE);
                                            notifyDataSetChanged();
                                        });
                                        EMLog.i("fileSendMessage", "onSuccess: ");
                                    }

                                    @Override
                                    public void onError(int i, String errorMsg) {
                                        EMLog.i("fileSendMessage", "onError:"+ i +";"+ errorMsg);
                                        new Handler(Looper.getMainLooper()).post(() -> {
                                            progressBar.setVisibility(View.GONE);
                                            downloadButton.setVisibility(View.VISIBLE);
                                        });
                                    }

                                    @Override
                                    public void onProgress(int progress, String s) {
                                        Handler handler = new Handler(Looper.getMainLooper());
                                        handler.post(() -> {
                                            // Same rule as video rows: values from 1 to 99 show
                                            // and advance the bar, while 0 and 100 hide it. File
                                            // rows have no percentage label.
                                            if(progress > 0 && progress < 100){
                                                progressBar.setVisibility(View.VISIBLE);
                                                downloadButton.setVisibility(View.INVISIBLE);
                                                progressBar.setProgress(progress);
                                            }else{
                                                progressBar.setVisibility(View.GONE);
                                                downloadButton.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    }
                                });
                                EMClient.getInstance().chatManager().downloadAttachment(message);
                            }
                        }
                    }
                });
            } else if (getItemViewType(index) == VIEW_TYPE_FORWARD) {
                // "em_combine_content" holds the nested forward record as a JSON string. It is
                // parsed into ExtMsg for the preview and passed on unparsed when the row is
                // opened.
                String ext = msgItem.optString("em_combine_content");
                String content = msgItem.optString("msg");
                ((CombineForwardViewHolder) itemHolder).title.setText(content);
                // The layout manager is set up only the first time this holder binds. The inner
                // list and its click handler are set up on every bind.
                MsgCombineItemAdapter adapter = new MsgCombineItemAdapter();
                if(((CombineForwardViewHolder)itemHolder).recForward.getLayoutManager() == null){
                    ((CombineForwardViewHolder)itemHolder).recForward.setLayoutManager(new LinearLayoutManager(itemHolder.itemView.getContext()){
                        @Override
                        public boolean canScrollVertically() {
                            return false;//禁止recyclerview滑动
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });
                }
                ((CombineForwardViewHolder)itemHolder).recForward.setAdapter(adapter);

                    // Tapping the preview opens another forward-history screen with the nested
                    // JSON under "extMsg", so merged forwards inside merged forwards can be opened
                    // level by level.
                    adapter.setOnItemClickListener(new MsgCombineItemAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick() {
                            itemHolder.itemView.getContext().startActivity(new Intent(itemHolder.itemView.getContext(), ChatForwardHistoryActivity.class).putExtra("extMsg", ext));
                        }

                        @Override
                        public boolean onItemLongClick(View view) {
                            return false;
                        }
                    });

                    if(ext != null){

                        ExtMsg extMsg = new Gson().fromJson(ext, ExtMsg.class);
                        if(extMsg != null){
                            adapter.setDatas(extMsg.getContents());
                            // The record's own "msg" is used as the title first. The title from
                            // the nested record is used only when "msg" is empty.
                            if(TextUtils.isEmpty(content)){
                                ((CombineForwardViewHolder) itemHolder).title.setText(extMsg.getTitle());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        return;
                    }
            } else if(getItemViewType(index) == VIEW_TYPE_FAN_WEI_APPROVE){
                //审批
                String msgJsonContent = msgItem.optString("msgContent");
                // An empty "msgContent" leaves the row with whatever the recycled holder showed
                // before.
                if(msgJsonContent == null) return;
                if(TextUtils.isEmpty(msgJsonContent)) return;

                try{
                    // Parsing and view setup sit in their own try so that a bad approval payload
                    // is only logged and does not reach the outer JSON handler.
                    EmFanWeiApproveContent bean = new Gson().fromJson(msgJsonContent, EmFanWeiApproveContent.class);
                    if(bean != null){
                        String title = bean.getTitle();
                        ((FanWeiApproveViewHolder)itemHolder).titleTv.setText(title);
                        ((FanWeiApproveViewHolder)itemHolder).processTitleTv.setText(bean.getProcessName());
                        // The tag icon is set only for an all-digit status. For example "2" gives
                        // setTagView(iconIv, 2), and a non-numeric status leaves the icon as it
                        // was.
                        if(bean.getStatus() != null && TextUtils.isDigitsOnly(bean.getStatus())){
                            int status = Integer.parseInt(bean.getStatus());
                            ApproveTag.Companion.setTagView(((FanWeiApproveViewHolder)itemHolder).iconIv, status);
                        }

                        // The postscript block collapses when there is no postscript, so recycled
                        // holders don't show stale text.
                        if(bean.getPostscript() != null && !bean.getPostscript().isEmpty()){
                            ((FanWeiApproveViewHolder)itemHolder).contentLl.setVisibility(View.VISIBLE);
                            ((FanWeiApproveViewHolder)itemHolder).contentTv.setText(bean.getPostscript());
                        }else {
                            ((FanWeiApproveViewHolder)itemHolder).contentLl.setVisibility(View.GONE);
                        }

                        if(!bean.getSubmitDate().isEmpty()){
                            ((FanWeiApproveViewHolder)itemHolder).submitTimeTv.setText(bean.getSubmitDate());
                        }

                        // The row opens the web page only when an H5 url exists. It uses the
                        // application context from AppManager rather than the row's context, and
                        // the approval title becomes the page title.
                        if(bean.getH5Url() != null && !TextUtils.isEmpty(bean.getH5Url())){
                            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // h5
                                    WebNavigator.open(AppManager.getContext(), bean.getTitle(), bean.getH5Url(), Boolean.FALSE);
                                }
                            });
                        } else {
                            // The listener is cleared so that a recycled row that once had a url
                            // doesn't keep opening it.
                            itemHolder.itemView.setOnClickListener(null);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            } else if(getItemViewType(index) == VIEW_TYPE_MIX_IMAGE){
                // The "list" value is a JSON string describing the mixed image-and-text content.
                // An empty one leaves the row unbound.
                String mixMsgText = msgItem.optString("list");
                if(TextUtils.isEmpty(mixMsgText)) return;

                MixBodyMessage bean = new Gson().fromJson(mixMsgText, MixBodyMessage.class);
                if(bean != null){
                    ((MixImageViewHolder)itemHolder).imageView.setMixBodyMessage(bean);
                    ((MixImageViewHolder)itemHolder).imageView.setOnImageClick(new Function2<Integer, String, Unit>() {
                        @Override
                        public Unit invoke(Integer integer, String s) {
                            Intent intent = new Intent(itemHolder.itemView.getContext(), EaseShowBigImageActivity2.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("chat_file_preview_url_key", s);
                            intent.putExtras(bundle);
                            itemHolder.itemView.getContext().startActivity(intent);

                            return null;
                        }
                    });
                }
            } else if (getItemViewType(index) == VIEW_TYPE_CUSTOM) {
                // Custom events without a dedicated layout use the text holder that the fallback
                // in onCreateViewHolder creates, and show a fixed placeholder string.
                itemHolder.itemView.setOnClickListener(null);
                ((TextViewHolder) itemHolder).content.setText(R.string.special_message);
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public BaseForwardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type maps to its own layout and holder class. The casts in onBindViewHolder
        // rely on this mapping.
        if(viewType == VIEW_TYPE_TXT){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forward_history_txt, parent, false);
            return new TextViewHolder(view);
        }else if(viewType == VIEW_TYPE_IMAGE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forward_history_image, parent, false);
            return new ImageViewHolder(view);
        }else if(viewType == VIEW_TYPE_VIDEO){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forward_history_video, parent, false);
            return new VideoViewHolder(view);
        }else if(viewType == VIEW_TYPE_AUDIO){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forward_history_voice, parent, false);
            return new VoiceViewHolder(view);
        }else if(viewType == VIEW_TYPE_FILE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forward_history_file, parent, false);
            return new FileViewHolder(view);
        }else if(viewType == VIEW_TYPE_FORWARD){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forward_history_forward, parent, false);
            return new CombineForwardViewHolder(view);
        }else if(viewType == VIEW_TYPE_FAN_WEI_APPROVE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forward_history_fan_wei_approve, parent, false);
            return new FanWeiApproveViewHolder(view);
        }else if(viewType == VIEW_TYPE_MIX_IMAGE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forward_history_mix_image, parent, false);
            return new MixImageViewHolder(view);
        }
        // Types with no branch here, including VIEW_TYPE_CUSTOM, get the text layout and a
        // TextViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forward_history_txt, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Image, video and file taps call this callback before doing anything else, so it has to be
     * set before the list can be tapped.
     */
    public void setCallback(OnItemClickCallBack callback) {
        this.callback = callback;
    }

    /**
     * Reduces a sender-supplied name to its last path segment and returns "" for null, ".", or
     * "..". For example "a/b/c.mp4" gives "c.mp4", and callers treat "" as having no local file
     * name.
     */
    private static String localFileName(String fileName) {
        if (fileName == null) {
            return "";
        }
        String name = new File(fileName).getName();
        return ".".equals(name) || "..".equals(name) ? "" : name;
    }

    /**
     * Passed as the second argument of onItemClick to say which row kind was tapped.
     */
    public final static int CLICK_TYPE_IMAGE = 0;
    public final static int CLICK_TYPE_VIDEO = 1;
    public final static int CLICK_TYPE_FILE = 2;
}
