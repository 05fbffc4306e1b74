/*
 * Shows a bottom popup that lists attachments in a vertical RecyclerView backed by
 * DocumentFileAdapter. The caller must call setAttachmentList before the popup is created, because
 * onCreate submits that list to the adapter once. A later setAttachmentList call only replaces the
 * field and does not reach the adapter. Tapping a row passes that row's Attachment to the callback
 * given to the constructor. The expand control dismisses the popup.
 */
package com.privira.ruiyun.mvi.official.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.mvi.official.model.Attachment;
import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocumentFileDialog extends BottomPopupView {
   public final Function1<Attachment, Unit> onItemClick;
   public Boolean downloadFlag;
   public List<Attachment> attachmentList;

   public DocumentFileDialog(Context context, Function1<? super Attachment, Unit> onItemClick) {
      super(context);
      // The wildcard callback is stored as Function1<Attachment, Unit>, and it is only ever
      // invoked with an Attachment taken from the adapter.
      this.onItemClick = (Function1<Attachment, Unit>) onItemClick;
      this.downloadFlag = false;
   }

   public static final void onExpandClick(DocumentFileDialog dialog, View view) {
      dialog.dismiss();
   }

   public static final void onAttachmentClick(DocumentFileDialog dialog, BaseQuickAdapter adapter, View view, int position) {
      // The attachment is read from the adapter's current items at the clicked position, not from
      // attachmentList.
      dialog.onItemClick.invoke((Attachment) adapter.getItems().get(position));
   }

   public final List<Attachment> getAttachmentList() {
      return this.attachmentList;
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.dialog_document_file;
   }

   public final Function1<Attachment, Unit> getOnItemClick() {
      return this.onItemClick;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.rec);
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      BaseQuickAdapter adapter = new DocumentFileAdapter();
      recyclerView.setAdapter(adapter);
      // A null list is passed through unchanged if setAttachmentList was never called.
      adapter.submitList(this.getAttachmentList());
      DocumentFileDialog dialog = this;
      this.findViewById(R.id.expand).setOnClickListener((v) -> {
         DocumentFileDialog.onExpandClick(dialog, v);
      });
      adapter.setOnItemClickListener((itemAdapter, v, position) -> {
         DocumentFileDialog.onAttachmentClick(dialog, itemAdapter, v, position);
      });
   }

   public final void setAttachmentList(List<Attachment> attachmentList) {
      this.attachmentList = attachmentList;
   }

   public final void setDownloadFlag(boolean downloadFlag) {
      this.downloadFlag = downloadFlag;
   }
}
