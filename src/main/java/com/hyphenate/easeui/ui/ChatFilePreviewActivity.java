/*
 * Previews a locally stored chat file and offers actions on it. Each onResume sorts the file by
 * its extension's category: images go to a Glide-loaded ImageView, any other known category goes
 * to the TBS reader in fileContainer, and unknown types get a one-time tip. onCreate reads the
 * extras written by the static openTbsFile launchers and shows each action button only when its
 * CommonApiService flag is true. The "more" button opens a bottom popup that has the same actions
 * plus a jump back to the message in its chat. Saving goes through the system document picker:
 * saveFile starts it, and onActivityResult copies the file to the Uri the user picked.
 */
package com.hyphenate.easeui.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.toast.AppToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.base.router.CommonApiService;
import com.privira.base.ui.popupview.FileShareBottomPopup;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.ui.base.EaseBaseActivity;
import com.hyphenate.easeui.utils.EaseCompat;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.lxj.xpopup.XPopup;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import app.util.AppManager;
import app.util.FileUtils;
import app.util.WeChatShare;

import java.io.File;

public class ChatFilePreviewActivity extends EaseBaseActivity {

    private static final String TAG = "ChatFilePreviewActivity";

    private FrameLayout fileContainer;
    private FrameLayout imageContainer;
    private ImageView imageContainerIv;
    private EaseTitleBar titleBar;
    private String filePath;
    private String fileName;
    private String messageId;
    private String conversationId;
    /**
     * Stops the unsupported-type tip from repeating on every onResume; it is never reset for the
     * life of this activity.
     */
    private boolean showFailTips = false;

    /**
     * Request code that pairs saveFile's document-creation request with its result in
     * onActivityResult.
     */
    private static int WRITE_REQUEST_CODE = 101;
    private boolean showMessage;
    private RelativeLayout moreRl;
    private RelativeLayout openFileRl;
    private RelativeLayout transpondRl;
    private RelativeLayout controlBgRl;
    private RelativeLayout downloadRl;
    private RelativeLayout saveFileRl;

    /**
     * Switches to the document container and hides the image container, then asks the TBS engine
     * to render filePath inside fileContainer. Anything already open is closed first, so calling
     * this on each resume replaces the reader rather than stacking a second one.
     */
    private void addTbsReaderView(String filePath) {
        fileContainer.setVisibility(View.VISIBLE);
        imageContainer.setVisibility(View.GONE);
        // The containers are switched before this check, so an empty path leaves a blank document
        // area.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // The engine is loaded lazily here, on the first preview that needs it, using the
        // application context.
        if (!TbsFileInterfaceImpl.isEngineLoaded()) {
            TbsFileInterfaceImpl.initEngine(getApplicationContext());
        }
        TbsFileInterfaceImpl.getInstance().closeFileReader();
        String fileExtension = FileUtils.getExtension(filePath);
        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", filePath);
        localBundle.putString("tempPath", FileUtils.getCacheDirPath(this));
        // Before the first layout pass the container's height is 0, so the height hint is only
        // passed once the view has a real measured size above 300 px.
        if (fileContainer.getHeight() > 300) {
            localBundle.putInt("set_content_view_height", fileContainer.getHeight());
        }

        // If the reader rejects the extension, nothing is opened and the empty container stays
        // visible.
        if (TbsFileInterfaceImpl.canOpenFileExt(fileExtension)) {
            TbsFileInterfaceImpl.getInstance().openFileReader(this, localBundle, new ITbsReaderCallback() {
                @Override
                public void onCallBackAction(Integer actionType, Object args, Object result) {
                    String message = "tbs " + actionType + " " + args + " " + result;
                }
            }, fileContainer);
        }
    }

    private void openFile(String filePath) {
        // The extension is taken from the file name part of the path, so directory names with dots
        // don't affect it.
        String extension = FileUtils.getExtension(FileUtils.getFileNameFromPath(filePath));
        String fileCategory = FileUtils.getFileCategory(extension);
        // A null or empty category is the only case treated as unsupported; "image" is the only
        // category sent to Glide.
        if (fileCategory != null && !fileCategory.isEmpty()) {
            if (!fileCategory.equals("image")) {
                addTbsReaderView(filePath);
            } else {
                setBitmap(filePath);
            }
        } else {
            if (!showFailTips) {
                AppToastUtils.showTip("文件类型不支持");
                showFailTips = true;
            }
        }
    }

    /**
     * The bundle keys here must match the ones onCreate reads; without the extra arguments,
     * conversationId and messageId stay null and showMessage defaults to false.
     */
    public static void openTbsFile(String path, String fileName) {
        Intent intent = new Intent(AppManager.getContext(), ChatFilePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chat_file_preview_path_key", path);
        bundle.putString("chat_file_preview_name_key", fileName);
        intent.putExtras(bundle);
        AppManager.getContext().startActivity(intent);
    }

    /**
     * remind becomes showMessage, which keeps the control bar visible and is passed to the popup;
     * conversationId and messageId are used by the popup's jump-to-message action.
     */
    public static void openTbsFile(String path, String fileName, String conversationId, String messageId, boolean remind) {
        Intent intent = new Intent(AppManager.getContext(), ChatFilePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chat_file_preview_path_key", path);
        bundle.putString("chat_file_preview_name_key", fileName);
        bundle.putString("chat_file_preview_name_conversationId", conversationId);
        bundle.putString("history_msg_id", messageId);
        bundle.putBoolean("key_show_message", remind);
        intent.putExtras(bundle);
        AppManager.getContext().startActivity(intent);
    }

    /**
     * Starts the system "create document" picker with the file name as the suggested title; the
     * copy itself happens in onActivityResult once a destination is chosen.
     */
    private void saveFile() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, filePath);
        startActivityForResult(intent, WRITE_REQUEST_CODE);
    }

    private void setBitmap(String filePath) {
        fileContainer.setVisibility(View.GONE);
        imageContainer.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(this).load(filePath).into(imageContainerIv);
    }

    /**
     * Chooses a CommonApiService call by the file name's suffix: image suffixes go to uploadFile,
     * video suffixes to downloadFile, and all others to uploadFileToPath, which also takes the
     * name. Each call receives filePath parsed as a Uri.
     */
    private void transpondFile() {
        Resources resources = getResources();
        CommonApiService commonService =
                (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
        if (EaseCompat.checkSuffix(fileName,
                resources.getStringArray(R.array.ease_image_file_suffix))) {
            commonService.uploadFile(Uri.parse(filePath), null);
        } else if (EaseCompat.checkSuffix(fileName,
                resources.getStringArray(R.array.ease_video_file_suffix))) {
            commonService.downloadFile(Uri.parse(filePath), null);
        } else {
            commonService.uploadFileToPath(Uri.parse(filePath), fileName, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result code other than RESULT_OK, so nothing is copied and
        // no toast is shown.
        if (requestCode == WRITE_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                // Any exception from the copy, including one from a null result Intent, is caught
                // and reported with the failure toast.
                FileUtils.copyToUri(this, filePath, data.getData());
                AppToastUtils.showToast("保存文件成功");
            } catch (Exception e) {
                AppToastUtils.showToast("保存文件失败");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_file_preview_layout);
        setFitSystemForTheme(true);
        fileContainer = findViewById(R.id.fileContainer);
        imageContainer = findViewById(R.id.imageContainer);
        imageContainerIv = findViewById(R.id.imageContainer_image);
        openFileRl = findViewById(R.id.open_file_rl);
        transpondRl = findViewById(R.id.transpond_rl);
        downloadRl = findViewById(R.id.download_rl);
        moreRl = findViewById(R.id.more_rl);
        controlBgRl = findViewById(R.id.control_bg_rl);

        titleBar = findViewById(R.id.file_title_bar);
        // filePath and fileName come only from the launch extras; both can be null if the activity
        // is started without them.
        filePath = getIntent().getStringExtra("chat_file_preview_path_key");
        fileName = getIntent().getStringExtra("chat_file_preview_name_key");
        conversationId = getIntent().getStringExtra("chat_file_preview_name_conversationId");
        messageId = getIntent().getStringExtra("history_msg_id");
        showMessage = getIntent().getBooleanExtra("key_show_message", false);

        titleBar.setOnBackPressListener(new EaseTitleBar.OnBackPressListener() {
            @Override
            public void onBackPress(View view) {
                finish();
            }
        });

        // Long file names are cut in the middle so that the extension stays readable in the title.
        titleBar.getTitle().setEllipsize(TextUtils.TruncateAt.MIDDLE);
        titleBar.setTitle(fileName);
        CommonApiService commonService =
                (CommonApiService) ARouter.getInstance().build("/App/common_api").navigation();
        // Each of these three buttons gets its listener and is made visible only when its flag is
        // true; otherwise it keeps whatever visibility the layout sets.
        if (commonService.isAdmin()) {
            openFileRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openFileOutApp();
                }
            });
            openFileRl.setVisibility(View.VISIBLE);
        }

        if (commonService.isLoggedIn()) {
            transpondRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    transpondFile();
                }
            });
            transpondRl.setVisibility(View.VISIBLE);
        }

        if (commonService.isInitialized()) {
            downloadRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveFile();
                }
            });
            downloadRl.setVisibility(View.VISIBLE);
        }

        // The control bar is hidden only when all five conditions are false. Network availability
        // has no button of its own, but on its own it keeps the bar, and so the "more" popup,
        // reachable.
        if (!showMessage && !commonService.isAdmin() && !commonService.isLoggedIn() &&
                !commonService.isInitialized() && !commonService.isNetworkAvailable()) {
            controlBgRl.setVisibility(View.GONE);
        } else {
            controlBgRl.setVisibility(View.VISIBLE);
        }

        moreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The service flags are read again on each click, so the popup reflects the
                // current state rather than the state at onCreate.
                new XPopup.Builder(ChatFilePreviewActivity.this)
                        .asCustom(new FileShareBottomPopup(ChatFilePreviewActivity.this, showMessage,
                                commonService.isAdmin(),
                                commonService.isLoggedIn(),
                                commonService.isInitialized(),
                                commonService.isNetworkAvailable(), new FileShareBottomPopup.Listener() {
                            @Override
                            public void locationMessage() {
                                // Opens the chat screen at the original message, asking it to load
                                // older messages so that the message can be located.
                                ARouter.getInstance().build("/IM/im/chat")
                                        .withString("conversationId", conversationId)
                                        .withString("history_msg_id", messageId)
                                        .withBoolean("loadMoreMsg", true)
                                        .navigation(ChatFilePreviewActivity.this);
                            }

                            @Override
                            public void shareWeChat() {
                                // Builds a shareable content Uri from the file path using the
                                // clicked view's context, and passes it with the name and path to
                                // the share helper.
                                WeChatShare.Companion.shareFileToSession(fileName, filePath,
                                        EaseCompat.getUriForFile(view.getContext(), new File(filePath)));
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
                        })).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so returning from the picker or another app re-renders the preview.
        openFile(filePath);
    }

    @Override
    protected void onDestroy() {
        // Releases the shared TBS reader before the activity's views are torn down.
        TbsFileInterfaceImpl.getInstance().closeFileReader();
        super.onDestroy();
    }

    /**
     * Hands the path to EaseCompat.openFile so the file is opened outside this app.
     */
    private void openFileOutApp() {
        EaseCompat.openFile(getApplicationContext(), filePath);
    }
}
