// Stand-in for the chat kit's EaseMessageAdapter (easeui, not in the tree): the rows of a chat,
// each made by the first delegate that claims its message (the app's registered kinds, then the
// kit's defaults), with multi-select for forwarding and deleting.
package com.hyphenate.easeui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTypeAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EaseMessageAdapter extends EaseBaseRecyclerViewAdapter<EMMessage> {
    private final List<EaseMessageAdapterDelegate<?, ?>> delegates = new ArrayList<>();
    private MessageListItemClickListener listener;
    private EaseMessageListItemStyle itemStyle = new EaseMessageListItemStyle();
    private boolean showMultiSelect;
    private final Set<String> selected = new LinkedHashSet<>();

    public EaseMessageAdapter() {
        delegates.addAll(EaseMessageTypeSetManager.getInstance().createDelegates());
        for (EMMessage.Type type : new EMMessage.Type[]{EMMessage.Type.TXT, EMMessage.Type.IMAGE, EMMessage.Type.VIDEO,
                EMMessage.Type.VOICE, EMMessage.Type.FILE, EMMessage.Type.LOCATION, EMMessage.Type.CUSTOM}) {
            delegates.add(new EaseTypeAdapterDelegate(type));
        }
    }

    public void setListItemClickListener(MessageListItemClickListener listener) {
        this.listener = listener;
        for (EaseMessageAdapterDelegate<?, ?> d : delegates) {
            d.setListItemClickListener(listener);
        }
    }

    public void setItemStyle(EaseMessageListItemStyle itemStyle) {
        this.itemStyle = itemStyle;
        for (EaseMessageAdapterDelegate<?, ?> d : delegates) {
            d.setItemStyle(itemStyle);
        }
    }

    @SuppressWarnings("unchecked")
    private int delegateIndex(EMMessage message, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (((EaseMessageAdapterDelegate<EMMessage, ?>) delegates.get(i)).isForViewType(message, position)) {
                return i;
            }
        }
        return delegates.size() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == VIEW_TYPE_EMPTY) {
            return type;
        }
        EMMessage message = getItem(position);
        return delegateIndex(message, position) * 2 + (message.direct() == EMMessage.Direct.SEND ? 1 : 0);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            return super.onCreateViewHolder(parent, viewType);
        }
        mContext = parent.getContext();
        return getViewHolder(parent, viewType);
    }

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        EaseMessageAdapterDelegate<?, ?> delegate = delegates.get(viewType / 2);
        delegate.setListItemClickListener(listener);
        delegate.setItemStyle(itemStyle);
        return delegate.onCreateViewHolder(parent, viewType % 2 == 1);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof EaseChatRowViewHolder) {
            EaseChatRowViewHolder rowHolder = (EaseChatRowViewHolder) holder;
            rowHolder.setPrevious(position > 0 ? getItem(position - 1) : null);
            EMMessage message = getItem(position);
            holder.setData(message, position);
            rowHolder.getChatRow().setSelectState(showMultiSelect, selected.contains(message.getMsgId()), v -> {
                setItemChecked(message.getMsgId(), !selected.contains(message.getMsgId()));
                notifyItemChanged(holder.getBindingAdapterPosition());
            });
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    public void setShowMultiSelectCheckBox(boolean show) {
        this.showMultiSelect = show;
        if (!show) {
            selected.clear();
        }
    }

    public boolean isShowMultiSelectCheckBox() {
        return showMultiSelect;
    }

    public void setItemChecked(String msgId, boolean checked) {
        if (checked) {
            selected.add(msgId);
        } else {
            selected.remove(msgId);
        }
    }

    /** The picked messages, in list order. */
    public List<EMMessage> getSelectedItem() {
        List<EMMessage> result = new ArrayList<>();
        for (EMMessage m : mData) {
            if (selected.contains(m.getMsgId())) {
                result.add(m);
            }
        }
        return result;
    }
}
