/*
 * Attachment list fragment for an apply form. It shows Attachment items in a vertical RecyclerView
 * through UpFileAdapter and, unless read-only, lets the user pick documents whose local paths are
 * appended to the adapter. onViewCreated builds the adapter, loads the fileEntitys parcelable list
 * from the arguments, registers the document picker and wires clicks; getAttachments later reads
 * the adapter's current items back. readOnly and the two limits, 20 files and 20 MB per file by
 * default, drive both the hint text and the checks.
 */
package com.privira.ruiyun.mvi.attendance.fragment;

import kotlin.text.StringsKt;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FileUtils;

import app.toast.AppToastUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.base.model.DownloadFileParams;
import com.privira.ruiyun.databinding.ItemApplyFileBinding;
import com.privira.ruiyun.mvi.main.model.Attachment;


import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyHorizontalFileFragment extends Fragment {


    /**
     * Set in onCreateView; getBinding throws until then.
     */
    public ItemApplyFileBinding binding;

    public List<Attachment> fileEntities;

    public UpFileAdapter adapter;

    /**
     * Registered in onViewCreated, so it is null before the view exists, and onAddFileClick then
     * does nothing.
     */
    public ActivityResultLauncher<String[]> filePickerLauncher;

    /**
     * Read when the adapter is constructed and again by refreshViews; change it through
     * setReadOnly so the views follow.
     */
    public boolean readOnly;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        ItemApplyFileBinding binding = ItemApplyFileBinding.inflate(inflater, parent, false);

        setBinding(binding);

        View root = getBinding().getRoot();

        return root;
    }



    /**
     * Result callback of the document picker; a null uri, as on cancel, adds nothing. The file at
     * the resolved path is checked against maxFileSizeMb: with 20 the limit is 20 * 1024 * 1024 =
     * 20971520 bytes, and a larger file only raises a toast. A path that does not exist on disk
     * skips the size check and is still added.
     */
    public static final void onFilePicked(ApplyHorizontalFileFragment fragment, Uri uri) {
        if (uri != null) {
            File file = new File(FileUtils.getPathFromUri(fragment.getBinding().fileRecycler.getContext(), uri));
            if (file.exists() && file.length() > (long) (fragment.maxFileSizeMb * 1024 * 1024)) {
                AppToastUtils.show("单个附件大小不得超过" + fragment.maxFileSizeMb + "M");
            }
            else {
                BaseQuickAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // only the local file path is set, the other fields keep their defaults
                    Attachment attachment = new Attachment(
                            "", "", "", "", FileUtils.getPathFromUri(
                            fragment.getBinding().fileRecycler.getContext(),
                            uri),
                            "", "", "",
                            "", "",
                            "", "", "");

                    // Adding through the adapter means getAttachments sees the new item at once.
                    adapter.add(attachment);
                }

            }
        }


    }

    /**
     * Declared after the methods but initialised with the other fields when the fragment is
     * constructed; used by the toast, the size check and the hint text.
     */
    public int maxFileSizeMb = 20;

    /**
     * Checked in onAddFileClick before the picker opens, and shown in the hint text.
     */
    public int maxFileCount = 20;

    /**
     * Opens the preview route for the tapped attachment. The display name falls back from the
     * item's file name to the name taken from its full URL, then to a timestamped temporary name,
     * so the preview never gets an empty name. An item counts as local when its URL does not start
     * with "http", compared case-sensitively, so https URLs count as remote; a null URL is treated
     * as empty and therefore as local.
     */
    public static final void onAttachmentClick(ApplyHorizontalFileFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Attachment item = (Attachment) adapter.getItems().get(position);

        String fileName = item.getFileName();
        if (TextUtils.isEmpty(fileName)) {
            fileName = FileUtils.getFileNameFromPath(item.getFileFullUrl());
            if (fileName == null || fileName.length() == 0) {
                fileName = "offical_temp" + System.currentTimeMillis();
            }
        }

        String fileFullUrl = item.getFileFullUrl();
        ARouter.getInstance().build("/App/file_preview").withObject("file_preview"
                , new DownloadFileParams(
                fileName, item.getFileFullUrl(),
                "",
                false)
        )
                .withBoolean("file_is_encryty", false)
                .withBoolean(
                        "file_is_local",
                        !StringsKt.startsWith(fileFullUrl == null ? "" : fileFullUrl, "http", false)
                )
                .navigation(fragment.getContext());
        
    }
    
    /**
     * Opens the picker only while fewer than maxFileCount items exist: with the default 20, a
     * count of 20 gives 20 > 19 and shows the limit toast instead. A missing adapter or item list
     * counts as zero items. The accepted MIME types are images, Word, Excel and PDF, in both the
     * legacy and the OpenXML formats.
     */
    public static final void onAddFileClick(ApplyHorizontalFileFragment fragment, View view) {
        BaseQuickAdapter adapter = fragment.adapter;
        int count;

        if (adapter != null && (adapter.getItems()) != null)
            count=adapter.getItems().size();
        else
            count = 0;

        if (count > fragment.maxFileCount - 1) {
            AppToastUtils.showMessage("最多上传" + fragment.maxFileCount + "个文件");
        } else {
            ActivityResultLauncher launcher = fragment.filePickerLauncher;
            if (launcher != null) {
                launcher.launch(new String[] { "image/*",
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        , "application/pdf"
                
                });
            }

        }

    }

    /**
     * Stores the list and submits it to the adapter. A null list changes nothing else. Otherwise
     * the whole fragment root is hidden when the adapter is missing or has no items, and shown
     * when it has any.
     */
    public final void setFileEntities(List<Attachment> fileEntities) {
        this.fileEntities = fileEntities;
        if (fileEntities != null) {
            BaseQuickAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.submitList(fileEntities);
            }
            
            boolean result;
            // result ends true when there is nothing to show.
            label34: {
                adapter = this.adapter;
                Collection items;
                if (adapter != null) {
                    items = adapter.getItems();
                } else {
                    items = null;
                }
                if (items != null && !items.isEmpty()) {
                    result = false;
                    break label34;
                }
                
                result = true;
            }

            if (result) {
                this.getBinding().getRoot().setVisibility(View.GONE);
            } else {
                this.getBinding().getRoot().setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Use this instead of assigning readOnly, because it reapplies the view state at once; it
     * needs the binding, so it must not be called before onCreateView.
     */
    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        this.refreshViews();
    }

    /**
     * Applies readOnly to the views. Editable mode shows the limit hint and the add button and
     * attaches its click handler. Read-only mode hides both, retitles the section and passes the
     * flag to the adapter; only this branch forwards the flag.
     */
    public final void refreshViews() {
        if (!this.readOnly) {
            this.getBinding().limitTip.setVisibility(View.VISIBLE);
            this.getBinding().limitTip.setText("单个附件大小不得超过" + this.maxFileSizeMb + "M，文件个数限制" + this.maxFileCount + "个");
            this.getBinding().fileButton.setOnClickListener(view -> onAddFileClick(this, view));
            this.getBinding().fileButton.setVisibility(View.VISIBLE);
        } else {
            this.getBinding().limitTip.setVisibility(View.GONE);
            this.getBinding().fileTitle.setText("附件");
            this.getBinding().fileButton.setVisibility(View.GONE);
            UpFileAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.setReadOnly(this.readOnly);
            }

            // Rebinds every row so existing rows are drawn again with the new flag.
            RecyclerView.Adapter adapter$1 = this.adapter;
            if (adapter$1 != null) {
                adapter$1.notifyDataSetChanged();
            }

        }

    }

    /**
     * Order matters here. The adapter must exist before setFileEntities so that the argument list
     * reaches it. The picker launcher is registered here, before the fragment is started, as
     * registerForActivityResult requires.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = this.getArguments();
        this.adapter = new UpFileAdapter(this.readOnly);
        // The argument key is spelled fileEntitys; senders must use exactly this key.
        this.setFileEntities(args != null ? args.getParcelableArrayList("fileEntitys") : null);

        this.filePickerLauncher = this.registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> onFilePicked(this, uri));

        // The adapter already has read-only mode from its constructor.
        this.refreshViews();

        List<Attachment> attachments = this.getAttachments();

        if (attachments != null) {
            BaseQuickAdapter adapter = this.adapter;

            if (adapter != null) {
                adapter.setItems(attachments);
            }

        }

        this.getBinding().fileRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.getBinding().fileRecycler.setAdapter(this.adapter);

        BaseQuickAdapter adapter = this.adapter;
        if (adapter != null) {
            // Taps on a row open its preview in both editable and read-only mode.
            adapter.setOnItemClickListener((clickedAdapter, clickedView, position) ->
                    onAttachmentClick(this, clickedAdapter, clickedView, position));
        }

    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView; the trailing
     * return is never reached.
     */
    public final ItemApplyFileBinding getBinding() {
        ItemApplyFileBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final void setBinding(ItemApplyFileBinding binding) {
        this.binding = binding;
    }

    public final int getMaxFileCount() {
        return this.maxFileCount;
    }

    public final UpFileAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Returns the adapter's own item list, including files picked since the view was created, or
     * null before onViewCreated.
     */
    public final List<Attachment> getAttachments() {
        BaseQuickAdapter adapter = this.adapter;
        return adapter != null ? adapter.getItems() : null;
    }

    public final int getMaxFileSizeMb() {
        return this.maxFileSizeMb;
    }

}
