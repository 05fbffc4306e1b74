/*
 * Shows one local file's name and size and offers actions on it: open in another app, forward,
 * save a copy, share, and jump to the message it came from. Callers start it through the
 * openOtherFile helpers, which put the path, title and message ids into intent extras that
 * onCreate reads back under the same keys. Which action rows appear depends on flags from a
 * CommonApiService obtained through ARouter. The "more" popup gets the same flags and routes back
 * into the same private helpers. Saving is a two-step flow: saveFile opens the system document
 * creator, and onActivityResult copies the file to the chosen Uri.
 */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.toast.AppToastUtils;

import com.privira.base.router.CommonApiService;
import com.privira.base.ui.dialog.ShareDialog;
import com.privira.base.ui.popupview.FileShareBottomPopup;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.ui.base.EaseBaseActivity;
import com.hyphenate.easeui.utils.EaseCompat;
import com.hyphenate.easeui.utils.FileUtil;
import com.hyphenate.easeui.widget.EaseTitleBar;

import com.lxj.xpopup.XPopup;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.AppManager;
import app.util.FileSizeFormat;
import app.util.FileUtils;
import app.util.WeChatShare;

import java.io.File;

/**
 * 通用-文件打开
 */
public class ChatFileActivity extends EaseBaseActivity {

    private static final String TAG = "ChatFileActivity";
    private RelativeLayout openFileRl;
    private RelativeLayout transpondRl;
    private RelativeLayout downloadRl;
    private RelativeLayout moreRl;
    private RelativeLayout controlBgRl;
    private TextView fileNameTv;
    private TextView fileSizeTv;
    private EaseTitleBar titleBar;
    /**
     * A local file path that every action uses. Opening, forwarding and saving all read it
     * directly.
     */
    private String filePath;
    private String fileName;
    private String conversationId;
    private String messageId;
    /**
     * Matched in onActivityResult to tell the save-document result apart from other results.
     */
    private static int WRITE_REQUEST_CODE = 101;
    /*
     * 打开其他文件
     */
    public static void openOtherFile(String path, String title) {
        // This short form sets no message extras. The activity then sees showMessage as false and
        // null conversation and message ids.
        Intent intent = new Intent(AppManager.getContext(), ChatFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chat_file_path_key",path);
        bundle.putString("chat_file_name_key",title);
        intent.putExtras(bundle);
        AppManager.getContext().startActivity(intent);
    }
    /*
     * 打开其他文件
     */
    private boolean showMessage;
    /**
     * This full form also passes the conversation and message ids used by the popup's
     * jump-to-message action.
     */
    public static void openOtherFile(String path,String title,String conversationId,String messageId,boolean showMessage) {
        Intent intent = new Intent(AppManager.getContext(), ChatFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chat_file_path_key",path);
        bundle.putString("chat_file_name_key",title);
        bundle.putBoolean("key_show_message",showMessage);
        bundle.putString("chat_file_preview_name_conversationId",conversationId);
        bundle.putString("history_msg_id",messageId);
        intent.putExtras(bundle);
        AppManager.getContext().startActivity(intent);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_file_layout);
        setFitSystemForTheme(true);
        // These keys must match the ones used in openOtherFile, or the values come back as
        // defaults (false or null).
        showMessage = getIntent().getBooleanExtra("key_show_message",false);
        conversationId = getIntent().getStringExtra("chat_file_preview_name_conversationId");
        messageId =  getIntent().getStringExtra("history_msg_id");

        openFileRl = findViewById(R.id.open_file_rl);
        transpondRl = findViewById(R.id.transpond_rl);
        downloadRl = findViewById(R.id.download_rl);
        moreRl = findViewById(R.id.more_rl);
        fileNameTv = findViewById(R.id.file_name_tv);
        fileSizeTv = findViewById(R.id.file_size_tv);
        controlBgRl = findViewById(R.id.control_bg_rl);
        titleBar = findViewById(R.id.file_title_bar);

        filePath = getIntent().getStringExtra("chat_file_path_key");
        fileName = getIntent().getStringExtra("chat_file_name_key");

        fileNameTv.setText(fileName);
        // The size is read from the file on disk at filePath and formatted as text. The title
        // passed in is used only as a display name.
        fileSizeTv.setText(FileSizeFormat.BTrim.convert(FileUtils.getFileSize(filePath)));


        titleBar.setOnBackPressListener(new EaseTitleBar.OnBackPressListener() {
            @Override
            public void onBackPress(View view) {
                finish();
            }
        });

        // Middle ellipsizing keeps both the start of a long file name and its extension visible.
        titleBar.getTitle().setEllipsize(TextUtils.TruncateAt.MIDDLE);
        titleBar.setTitle(fileName);

        // The service is fetched once here and reused in the popup callbacks. Each flag decides
        // whether one action row is wired up and made visible.
        CommonApiService commonApiService = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
        if (commonApiService.isAdmin()){
            openFileRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openFileOutApp();
                }
            });
            openFileRl.setVisibility(View.VISIBLE);
        }

        if (commonApiService.isLoggedIn()){
            transpondRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    transpondFile();
                }
            });
            transpondRl.setVisibility(View.VISIBLE);
        }
        if (commonApiService.isInitialized()){
            downloadRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveFile();
                }
            });
            downloadRl.setVisibility(View.VISIBLE);
        }
        // The control bar shows if any one of the five flags is true. For example, with only
        // network available it appears, showing the "more" button without the open, forward or
        // download rows.
        if (showMessage || commonApiService.isAdmin() ||  commonApiService.isLoggedIn() || commonApiService.isInitialized() || commonApiService.isNetworkAvailable() ){
            controlBgRl.setVisibility(View.VISIBLE);
        }else {
            controlBgRl.setVisibility(View.GONE);
        }
        moreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup receives the same five flags and hides or shows its own entries. Each
                // callback reuses the helper that the matching row calls.
                new XPopup.Builder(ChatFileActivity.this).asCustom(
                        new FileShareBottomPopup(ChatFileActivity.this, showMessage, commonApiService.isAdmin(), commonApiService.isLoggedIn(), commonApiService.isInitialized(), commonApiService.isNetworkAvailable(), new FileShareBottomPopup.Listener() {
                            @Override
                            public void shareWeChat() {
                                // The share target gets a content Uri built from filePath through
                                // EaseCompat, not a raw file path.
                                WeChatShare.Companion.shareFileToSession(fileName,filePath,EaseCompat.getUriForFile(view.getContext(),new File(filePath)));
                            }

                            @Override
                            public void download() {
                                saveFile();
                            }

                            @Override
                            public void openFile() {
                                openFileOutApp();
                            }

                            @Override
                            public void transpond() {
                                transpondFile();
                            }

                            @Override
                            public void locationMessage() {
                                // Opens the chat screen at the original message, passing the ids
                                // received at launch. With the short launcher these are null.
                                ARouter.getInstance().build("/IM/im/chat").withString("conversationId",conversationId)
                                        .withString("history_msg_id",messageId)
                                        .withBoolean("loadMoreMsg",true)
                                        .navigation(ChatFileActivity.this);
                            }
                        })
                ).show();
            }
        });
    }
    /**
     * 打开文件
     * */
    private void openFileOutApp(){

        // The application context is used, so the external viewer is started from outside this
        // activity's task.
        EaseCompat.openFile(getApplicationContext(),filePath);
    }
    /**
     * 转发文件
     * */
    private void transpondFile(){
        // The action depends on the file name's suffix: image suffixes call uploadFile, video
        // suffixes call downloadFile, and anything else calls uploadFileToPath with the name.
        Resources resources = getResources();
        CommonApiService commonApiService = (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
        if(EaseCompat.checkSuffix(fileName,resources.getStringArray(R.array.ease_image_file_suffix))) {
            commonApiService.uploadFile(Uri.parse(filePath),null);
        }else if(EaseCompat.checkSuffix(fileName,resources.getStringArray(R.array.ease_video_file_suffix))) {
            commonApiService.downloadFile(Uri.parse(filePath),null);
        }else {
            commonApiService.uploadFileToPath(Uri.parse(filePath),fileName,null);
        }
    }
    /**
     * 保存文件
     * */
    private void saveFile(){
        // Opens the system "create document" picker for any MIME type, with the file name as the
        // suggested title. The copy happens only when the result comes back.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, filePath);
        startActivityForResult(intent, WRITE_REQUEST_CODE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only the save request with RESULT_OK is handled. A cancelled picker does nothing.
        if (requestCode == WRITE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                // Copies the bytes at filePath into the Uri the user chose. Any exception,
                // including a failed copy, shows the failure toast instead of the success one.
                FileUtils.copyToUri(this,filePath,resultData.getData());
                AppToastUtils.show("保存文件成功");
            } catch (Exception e) {
                AppToastUtils.show("保存文件失败");
                e.printStackTrace();
            }
        }
    }


    private void shareWeChat(){
        WeChatShare.Companion.shareFileToSession(fileName,filePath,EaseCompat.getUriForFile(this,new File(fileName)));
        ShareDialog shareDialog = new ShareDialog(this, new ShareDialog.ShareListener() {
            @Override
            public void onShareWechat() {
                WeChatShare.Companion.shareFileToSession("test", filePath, FileUtil.getFileUri(filePath));
            }

            @Override
            public void onShareMoment() {
                WeChatShare.Companion.shareFileToTimeline("test", filePath, FileUtil.getFileUri(filePath));
            }
        });
        new XPopup.Builder(this).asCustom(shareDialog)
          .show();
    }
}
