/*
 * Shows a titled five-column grid of attachments and opens a tapped one in a routed preview
 * screen. initView sets the title from the "title" argument, installs the grid layout and attaches
 * the lazily built adapter, and initData registers the item click handler. showAttachments later
 * replaces the title and list, hiding the whole fragment when there is nothing to show. A click
 * runs openAttachment, which picks a display name, wraps it with the URL in DownloadFileParams and
 * navigates to "/App/file_preview", flagging the file as local when its URL does not start with
 * "http".
 */
package com.privira.ruiyun.mvi.schedule.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.base.model.DownloadFileParams;
import com.privira.base.viewmodel.BaseViewModel;
import com.privira.ruiyun.databinding.FragmentFileAttachmentBinding;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.privira.ruiyun.mvi.schedule.adapter.AttachmentFileAdapter;
import com.wuhanyixing.ruiyun.R;

import kotlin.text.StringsKt;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.FileUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 附件文件显示
 */

public final class FileAttachmentFragment extends BaseVMFragment<FragmentFileAttachmentBinding, BaseViewModel> {

    public static final Companion companion = new Companion(null);

    /**
     * Resolved by getAttachmentAdapter; the first call builds the adapter and later calls return
     * that same instance, so the grid, the click listener and showAttachments all share one
     * adapter.
     */
    public final Lazy attachmentAdapter = LazyKt.lazy(AttachmentAdapterFactory.INSTANCE);

    /**
     * Click handler body; position indexes the adapter's current items. The name comes from the
     * attachment when non-empty, otherwise from the URL with its query stripped, otherwise a
     * timestamped temporary name.
     */
    public static final void openAttachment(FileAttachmentFragment fileAttachmentFragment, BaseQuickAdapter adapter, View view, int position) {
        String fileName;
        String stripQuery;
        Intrinsics.checkNotNullParameter(fileAttachmentFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        Attachment attachment = (Attachment) adapter.getItems().get(position);

        String fileFullUrl = "";
        String fileName2 = attachment.getFileName();
        if (TextUtils.isEmpty(fileName2)) {
            // Fall back to a name derived from the URL, or a temporary one
            stripQuery = FileUtils.stripQuery(attachment.getFileFullUrl());
            // Covers both a null URL and one that strips to nothing, so the preview never gets an
            // empty name.
            if (stripQuery == null || stripQuery.length() == 0) {
                stripQuery = "offical_temp" + System.currentTimeMillis();
            }
            fileName = stripQuery;
        } else {
            fileName = fileName2;
        }
        DownloadFileParams downloadFileParams = new DownloadFileParams(fileName, attachment.getFileFullUrl(), "", false);

        Postcard route = ARouter.getInstance().build("/App/file_preview")
                .withObject("file_preview", downloadFileParams)
                .withBoolean("file_is_encryty", false);
        String fileFullUrl3 = attachment.getFileFullUrl();

        // A null URL becomes "" so the startsWith check below has a string; an empty URL is then
        // treated as local.
        if (fileFullUrl3 != null){
            fileFullUrl = fileFullUrl3;
        }
        route.withBoolean("file_is_local", !StringsKt.startsWith(fileFullUrl, "http", false))
                .navigation(fileAttachmentFragment.getContext());
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        // Missing arguments give ""; arguments without a "title" key give null from getString.
        String string = arguments != null ? arguments.getString("title") : "";
        getBinding().attachmentTitle.setText(string);
        getBinding().attachmentList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        getBinding().attachmentList.setAdapter(getAttachmentAdapter());
    }

    public final void showAttachments(String str, List<Attachment> list) {
        Intrinsics.checkNotNullParameter(str, "title");
        getBinding().attachmentTitle.setText(str);
        // A null or empty list clears the adapter and hides the whole fragment view.
        if ((list == null || list.isEmpty() ? 1 : 0) != 0) {
            getAttachmentAdapter().submitList(null);
            getBinding().getRoot().setVisibility(View.GONE);
            return;
        }
        // Made visible again before submitting, since an earlier empty call may have hidden the
        // root.
        getBinding().getRoot().setVisibility(View.VISIBLE);
        getAttachmentAdapter().submitList(list);
    }

    public final AttachmentFileAdapter getAttachmentAdapter() {
        return (AttachmentFileAdapter) attachmentAdapter.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_attachment;
    }

    @Override
    public void initData() {

        FileAttachmentFragment ff = this;

        // Captures this fragment so the static handler can use its context for navigation.
        getAttachmentAdapter().setOnItemClickListener((adapter, view, index) -> openAttachment(ff, adapter, view, index));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
