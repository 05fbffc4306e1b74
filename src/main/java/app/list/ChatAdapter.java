/*
 * Backs the chat list: it holds the messages, hands each row to ChatAdapterHelper to inflate and
 * bind, and reuses a recycled row only when its stored layout tag matches the message type's
 * layout. setItems replaces the whole list on the main thread, reposting itself through the
 * conference message handler when called from another thread, then notifies observers. Row roots
 * that are ChatRelativeLayout all share one interrupt listener, which forwards ACTION_DOWN events
 * to the TouchListener set by setTouchListener.
 */
package app.list;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hwmchat.view.widget.ChatRelativeLayout;
import com.huawei.hwmsdk.R;

import app.conference.util.ConfMsgHandler;
import app.log3.CrashReporter;
import conf.chat.ChatItemType;
import conf.chat.ChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天列表的适配器。
 */
public class ChatAdapter extends LoadMoreAdapter {

    public static final String TAG = ChatAdapter.class.getSimpleName();

    public interface TouchListener {
        void onTouch(MotionEvent event);
    }

    /**
     * Only observes touches: an ACTION_DOWN goes to the adapter's touch listener if one is set,
     * and the result is false for every event.
     */
    public class RootInterruptListener implements ChatRelativeLayout.InterruptListener {
        @Override
        public boolean onInterrupt(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (ChatAdapter.getTouchListener(ChatAdapter.this) != null) {
                    ChatAdapter.getTouchListener(ChatAdapter.this).onTouch(event);
                }
            }
            return false;
        }
    }


    public ChatAdapterHelper helper;
    /**
     * Backing list for getCount, getItem and getView; setItems swaps its contents rather than the
     * reference, so the field can stay final.
     */
    public final List<ChatMessage> items = new ArrayList<>();
    public RootInterruptListener interruptListener = new RootInterruptListener();
    public TouchListener touchListener;

    public ChatAdapter(Context act) {
        helper = new ChatAdapterHelper(LayoutInflater.from(act));
    }

    /**
     * Copies sender name and content from the given message into the first stored message with the
     * same non-empty title, then asks refreshItem to redraw that row. Anything that is not a
     * ChatMessage is ignored, and stored messages with an empty title are never matched.
     */
    public void updateItem(Object item) {
        if (!(item instanceof ChatMessage)) {
            return;
        }
        ChatMessage temp = (ChatMessage) item;
        for (int i = 0; i < items.size(); i++) {
            ChatMessage value = items.get(i);
            if (!TextUtils.isEmpty(value.getTitle())) {
                if (temp.getTitle().equals(value.getTitle())) {
                    value.setSenderName(temp.getSenderName());
                    value.setContent(temp.getContent());
                    refreshItem(items.indexOf(value));
                    break;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions, negatives included, log a warning and return null instead of
        // throwing.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        } else {
            CrashReporter.reportWarning(TAG, " getItem index out of bounds");
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever setItems reorders or replaces the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (helper == null) {
            CrashReporter.reportWarning(TAG, " getView error mChatAdapterHelper is null ");
            return null;
        }
        View item;
        // The previous message lets the helper hide the sender header when consecutive messages
        // match; the first row has none.
        ChatMessage itemData = items.get(position);
        ChatMessage preItemData = null;
        if (position > 0) {
            preItemData = items.get(position - 1);
        }
        itemData.setPosition(position);
        ChatItemType itemType = itemData.getItemType();
        if (convertView == null) {
            item = helper.createView(itemType, parent);
        } else {
            item = convertView;
        }
        if (item != null) {
            // A recycled row inflated for another layout can't be bound to this type, so a fresh
            // row is inflated when its stored layout tag differs; a row without an Integer tag is
            // reused as it is.
            Integer newLayoutId = helper.getLayoutId(itemType);
            Object oldLayoutId = item.getTag(R.id.velsaren_chat_layout_type);
            if (oldLayoutId instanceof Integer) {
                Integer integer = (Integer) oldLayoutId;
                if (!integer.equals(newLayoutId)) {
                    item = helper.createView(itemType, parent);
                }
            }

            // bindView may swap in a different view than the one it was given, so its result
            // replaces item before tagging.
            item = helper.bindView(item, itemData, preItemData);
            item.setTag(R.id.velsaren_chat_itemKey, itemData);
            attachInterruptListener(item);
        }
        return item;
    }

    public final void attachInterruptListener(View root) {
        if (root instanceof ChatRelativeLayout) {
            ChatRelativeLayout rlRoot = (ChatRelativeLayout) root;
            rlRoot.setOnInterruptListener(interruptListener);
        }
    }

    public void setItemListener(ChatItemListener listener) {
        if (helper != null) {
            helper.setItemListener(listener);
        }
    }

    public void setItems(final List<ChatMessage> msgs) {
        // Off the main thread the call reposts itself through the ConfMsgHandler handler and
        // returns at once; with no handler the list stays as it was.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (ConfMsgHandler.getInstance().getHandler() != null) {
                ConfMsgHandler.getInstance().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        setItems(msgs);
                    }
                });
            }
            return;
        }
        // Null or empty input only clears the list.
        if (msgs == null || msgs.isEmpty()) {
            items.clear();
        } else {
            items.clear();
            items.addAll(msgs);
        }

        notifyDataSetChanged();
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Static accessor used by RootInterruptListener to reach the current touch listener.
     */
    public static TouchListener getTouchListener(ChatAdapter adapter) {
        return adapter.touchListener;
    }
}
