package com.privira.ruiyun.mvi.messagecenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.privira.ruiyun.databinding.ItemMessageApproveBinding;
import com.privira.ruiyun.databinding.ItemMessageApproveFanweiBinding;
import com.privira.ruiyun.databinding.ItemMessageApproveFanweiCommon2NewBinding;
import com.privira.ruiyun.databinding.ItemMessageApproveFanweiCommonNewBinding;
import com.privira.ruiyun.databinding.ItemMessageApproveFanweiNewBinding;
import com.privira.ruiyun.databinding.ItemMessageApproveFanweiSelfNewBinding;
import com.privira.ruiyun.mvi.attendance.model.MsgReceive;
import com.privira.ruiyun.mvi.messagecenter.base.BaseMessageActivity;
import com.privira.ruiyun.mvi.messagecenter.dialog.ApproveDialog;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * 消息中心-审批: the approval messages of the IM conversation app_approve. A message naming a task
 * (ItemModel) is shown with its approve and reject buttons, as its ext (Ext) allows; approving or
 * rejecting asks for a reason (ApproveDialog) and decides the task on the office server, and the
 * row then shows the decision. Other messages are Weaver flow cards (ItemFanWeiModel).
 */
public final class ApproveMessageActivity extends BaseMessageActivity {

    public final Lazy<ApproveMessageViewModel> approveViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ApproveMessageViewModelProvider(this, null, null, new ApproveActivityViewModelProvider(this), null));

    public final ApproveMessageViewModel getApproveViewModel() {
        return approveViewModel.getValue();
    }

    public final BaseMultiItemAdapter<MsgReceive> getMessageAdapter() {
        return getItemTypeAdapter();
    }

    @Override
    public String getAppName() {
        return "审批";
    }

    @Override
    public String getAppType() {
        return "app_approve";
    }

    @Override
    public void initData() {
        super.initData();
        getApproveViewModel().getErrorMessage().observe(this, new ErrorMessageToastObserver<>());
    }

    @Override
    public void initContent() {
        getItemTypeAdapter().addItemType(1, new ItemModelBinder(ItemViewHolderFactory.INSTANCE, this, ItemModel.class, true, (holder, position, model) -> {
            bindTask((ItemViewHolder) holder, position, model);
            return Unit.INSTANCE;
        }));
        getItemTypeRules().add(new Pair<>(1, (position, list) -> {
            MsgReceive receive = CollectionsKt.getOrNull(list, position);
            ItemModel model = receive == null || receive.getContent() == null ? null : parseJson(receive.getContent(), ItemModel.class);
            return model != null && model.getTaskId() != null;
        }));
        getItemTypeAdapter().addItemType(2, new ItemFanWeiDefaultBinder(ItemFanWeiViewNewHolderFactory.INSTANCE, this, ItemFanWeiModel.class, true, (holder, position, model) -> {
            ItemMessageApproveFanweiNewBinding binding = ((ItemFanWeiViewNewHolder) holder).getBinding();
            binding.title.setText(model == null ? "" : model.getTitle());
            binding.tvSubtitle.setText(model == null ? "" : model.getSubtitle());
            binding.tvDetail.setText(model == null ? "" : model.getContent());
            return Unit.INSTANCE;
        }));
        getItemTypeRules().add(new Pair<>(2, (position, list) -> true));
    }

    /** The task's row: its title and remark, and the buttons its ext shows. */
    private void bindTask(ItemViewHolder holder, int position, ItemModel model) {
        View row = holder.itemView;
        MsgReceive receive = CollectionsKt.getOrNull(getMessageAdapter().getItems(), position);
        Ext ext = receive == null || receive.getExt() == null ? null : parseJson(receive.getExt(), Ext.class);
        ((TextView) row.findViewById(R.id.title)).setText(model == null ? "" : model.getTitle());
        ((TextView) row.findViewById(R.id.tv_content)).setText(model == null ? "" : model.getRemark());
        row.findViewById(R.id.line).setVisibility(ext != null && ext.showLine() ? View.VISIBLE : View.GONE);
        boolean decided = ext != null && (ext.isApproved() || ext.isRejected());
        TextView approveButton = row.findViewById(R.id.btn_fill);
        approveButton.setVisibility(ext != null && ext.showApprove() ? View.VISIBLE : View.GONE);
        approveButton.setText(ext != null && ext.isApproved() ? "已通过" : "通过");
        approveButton.setEnabled(!decided);
        approveButton.setOnClickListener(v -> new ApproveDialog(this, false, null, new ApproveAction(model, this, position)).showDialog());
        TextView rejectButton = row.findViewById(R.id.btn_line);
        rejectButton.setVisibility(ext != null && ext.showReject() ? View.VISIBLE : View.GONE);
        rejectButton.setText(ext != null && ext.isRejected() ? "已驳回" : "驳回");
        rejectButton.setEnabled(!decided);
        rejectButton.setOnClickListener(v -> new ApproveDialog(this, true, null, new RejectAction(model, this, position)).showDialog());
        row.findViewById(R.id.btn_detail).setVisibility(ext != null && ext.showDetail() ? View.VISIBLE : View.GONE);
    }

    /** Approves the row's task with the reason given; once done the dialog closes and the row shows it approved. */
    public static void approve(ApproveMessageActivity activity, ItemModel model, String comment, int position, ApproveDialog dialog) {
        activity.getApproveViewModel().approve(model.getTaskId(), comment, model.getProcessInstanceId(), null).observe(activity, done -> {
            if (Boolean.TRUE.equals(done)) {
                dialog.dismiss();
                activity.showDecision(position, true);
            }
        });
    }

    /** Rejects the row's task with the reason given; once done the dialog closes and the row shows it rejected. */
    public static void reject(ApproveMessageActivity activity, ItemModel model, String comment, int position, ApproveDialog dialog) {
        activity.getApproveViewModel().reject(model.getTaskId(), comment).observe(activity, done -> {
            if (Boolean.TRUE.equals(done)) {
                dialog.dismiss();
                activity.showDecision(position, false);
            }
        });
    }

    /** Writes the decision into the message's ext, as FanWeiResultHandler does for its rows, and redraws the row. */
    private void showDecision(int position, boolean approved) {
        MsgReceive receive = CollectionsKt.getOrNull(getMessageAdapter().getItems(), position);
        if (receive == null) {
            return;
        }
        Ext ext = receive.getExt() == null ? null : parseJson(receive.getExt(), Ext.class);
        if (ext == null) {
            ext = new Ext(null, null, null);
        }
        if (approved) {
            ext.setApproved("2");
        } else {
            ext.setReject("2");
        }
        receive.setExt(getGson().toJson(ext));
        getMessageAdapter().notifyItemChanged(position);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemMessageApproveBinding binding;

        public ItemViewHolder(ItemMessageApproveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMessageApproveBinding getBinding() {
            return this.binding;
        }
    }

    public static final class ItemFanWeiViewHolder extends RecyclerView.ViewHolder {
        public final ItemMessageApproveFanweiBinding binding;

        public ItemFanWeiViewHolder(ItemMessageApproveFanweiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMessageApproveFanweiBinding getBinding() {
            return this.binding;
        }
    }

    public static final class ItemFanWeiViewNewHolder extends RecyclerView.ViewHolder {
        public final ItemMessageApproveFanweiNewBinding binding;

        public ItemFanWeiViewNewHolder(ItemMessageApproveFanweiNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMessageApproveFanweiNewBinding getBinding() {
            return this.binding;
        }
    }

    public static final class ItemFanWeiViewSelfNewHolder extends RecyclerView.ViewHolder {
        public final ItemMessageApproveFanweiSelfNewBinding binding;

        public ItemFanWeiViewSelfNewHolder(ItemMessageApproveFanweiSelfNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMessageApproveFanweiSelfNewBinding getBinding() {
            return this.binding;
        }
    }

    public static final class ItemFanWeiViewCommonNewHolder extends RecyclerView.ViewHolder {
        public final ItemMessageApproveFanweiCommonNewBinding binding;

        public ItemFanWeiViewCommonNewHolder(ItemMessageApproveFanweiCommonNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMessageApproveFanweiCommonNewBinding getBinding() {
            return this.binding;
        }
    }

    public static final class ItemFanWeiViewCommon2NewHolder extends RecyclerView.ViewHolder {
        public final ItemMessageApproveFanweiCommon2NewBinding binding;

        public ItemFanWeiViewCommon2NewHolder(ItemMessageApproveFanweiCommon2NewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMessageApproveFanweiCommon2NewBinding getBinding() {
            return this.binding;
        }
    }
}
