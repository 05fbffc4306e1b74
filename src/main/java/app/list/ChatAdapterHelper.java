/*
 * Inflates and binds chat rows for ChatAdapter. Static maps tie each ChatItemType to a layout and
 * to a ChatItemKind, and the kind picks the holder: date prompts get a BaseViewHolder with one
 * title view, send and receive texts get an ExtendedViewHolder filled from the layout by id.
 * createView stores the holder, the layout id and, for text rows, a sender flag as tags on the
 * root; bindView reads them back, swaps in a fresh view when the sender flag no longer fits the
 * message, and fills text, labels, status views and click listeners. The click listeners read the
 * message back from view tags and report to the single ChatItemListener.
 */
package app.list;

import android.content.res.Configuration;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;
import app.util3.ScreenLayoutUtils;
import app.ui.DensityUtil;
import app.ui.TextViewUtil;
import app.dialog2.ConfUI;
import conf.chat.ChatItemKind;
import conf.chat.ChatItemType;
import conf.chat.ChatMessage;
import conf.chat.ConfAttendee;
import conf.ui.LongPressLinkMovement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatAdapterHelper
{
    public static final String TAG = "ChatAdapterHelper";

    /**
     * Only three types are mapped; createView returns null for any other type, and getLayoutId
     * must only be given a mapped type.
     */
    public static Map<ChatItemType, Integer> layoutIdMap = new ArrayMap<>();
    /**
     * The kind decides which holder createView builds for a type.
     */
    public static Map<ChatItemType, ChatItemKind> itemTypeMap = new ArrayMap<>();
    public static Map<ChatItemKind, Class> holderClassMap = new ArrayMap<>();
    public static List<ChatItemType> itemTypes = new ArrayList<>();

    static
    {
        itemTypes.add(ChatItemType.PromptDate);
        itemTypes.add(ChatItemType.MsgSendText);
        itemTypes.add(ChatItemType.MsgRecvText);

        layoutIdMap.put(ChatItemType.PromptDate, R.layout.velsaren_chat_list_item_date);
        layoutIdMap.put(ChatItemType.MsgSendText, R.layout.velsaren_chat_item_send_text);
        layoutIdMap.put(ChatItemType.MsgRecvText, R.layout.velsaren_chat_item_recv_text);

        itemTypeMap.put(ChatItemType.MsgSendText, ChatItemKind.TextMsg);
        itemTypeMap.put(ChatItemType.MsgRecvText, ChatItemKind.TextMsg);
        itemTypeMap.put(ChatItemType.PromptDate, ChatItemKind.DatePrompt);

        holderClassMap.put(ChatItemKind.DatePrompt, BaseViewHolder.class);
        holderClassMap.put(ChatItemKind.TextMsg, ExtendedViewHolder.class);
    }

    public LayoutInflater inflater;
    public ChatItemListener itemListener;

    public ChatAdapterHelper(LayoutInflater inflater)
    {
        this.inflater = inflater;
    }

    /**
     * Picks the send-to label by type, and the waiting-room label overrides both. It is shown only
     * when the message is enabled or needs acknowledgement and the label is non-empty; e.g. a
     * received message with isNeedsAck true and isEnabled false gets the waiting-room text and
     * stays visible.
     */
    public final void bindSendTo(ChatMessage item, ItemViewHolder holder)
    {
        String sendTo = "";
        if (ChatItemType.MsgRecvText == item.getItemType())
        {
            sendTo = AppUtils.getContext().getString(R.string.velsaren_private_chat_recieve1);
        }

        if (ChatItemType.MsgSendText == item.getItemType())
        {
            sendTo = AppUtils.getContext().getString(R.string.velsaren_private_chat_sent_title);
        }
        if(isWaitingRoomMessage(item))
        {
            sendTo  = AppUtils.getContext().getString(R.string.velsaren_waitingroom_to_all);
        }
        holder.nameText.setText(sendTo);
        boolean sendToVisible = item.isEnabled() || item.isNeedsAck();
        int visibility = !sendToVisible || TextUtils.isEmpty(sendTo) ? View.GONE : View.VISIBLE;
        holder.nameText.setVisibility(visibility);
    }

    public final void setMessageContent(ChatMessage itemData, ExtendedViewHolder holder)
    {
        holder.countText.setText(itemData.getSummary());
    }

    /**
     * Uses getSourceUuid as the display name, falling back to the unknown-user string when it is
     * empty or only whitespace, and shows at most one role label.
     */
    public final void bindSenderName(ChatMessage itemData, ExtendedViewHolder holder)
    {
        holder.titleText.setVisibility(View.GONE);
        String name;
        if (!TextUtils.isEmpty(itemData.getSourceUuid())
                && !TextUtils.isEmpty(itemData.getSourceUuid().trim()))
        {
            name = itemData.getSourceUuid();
        }
        else
        {
            name = AppUtils.getContext().getString(R.string.velsaren_meeting_chat_unknow);
        }

        holder.title.setText(name);
        TextViewUtil.attachEllipsizeListener(holder.title, name);

        // Later checks win: isSent overrides isPinned, which overrides isVisible; with none set
        // the role label stays hidden.
        int resId = 0;
        if (itemData.isVisible())
        {
            resId = R.string.velsaren_webinar_panelist;
        }
        if (itemData.isPinned())
        {
            resId = R.string.velsaren_co_host;
        }
        if (itemData.isSent())
        {
            resId = R.string.velsaren_is_chairman;
        }
        if (0 != resId)
        {
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.setText(AppUtils.getContext()
                    .getText(resId));
        }
        // The subtitle label shows only for deleted-flagged messages while the ConfUI validity
        // checker reports invalid.
        boolean hasDelState = itemData.isDeleted() && !ConfUI.getValidityChecker().isValid();
        holder.subtitleText.setVisibility(hasDelState ? View.VISIBLE : View.GONE);
    }

    public final boolean isWaitingRoomMessage(ChatMessage itemData)
    {
        return ChatItemType.MsgRecvText == itemData.getItemType() && itemData.isNeedsAck() && 
           (!itemData.isEnabled());
    }

    /**
     * Tags the body container with the message and holder so the shared listeners can find them,
     * routes a tap through ContentClickListener and a long press straight to onItemClick, then
     * binds the send-to and breakout labels and decides whether the name row shows.
     */
    public final void bindClicks(final ChatMessage itemData, final ItemViewHolder holder, ChatMessage preItemData)
    {
        holder.container.setTag(R.id.velsaren_chat_itemKey, itemData);
        holder.container.setTag(R.id.velsaren_chat_holderKey, holder);
        holder.container.setOnClickListener(new ContentClickListener(this));
        // A long press on a view tagged with a message returns true, consuming it even when no
        // item listener is set.
        holder.container.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                Object obj = v.getTag(R.id.velsaren_chat_itemKey);
                if (!(obj instanceof ChatMessage))
                {
                    return false;
                }
                ChatMessage itemData = (ChatMessage) obj;
                if (itemListener != null)
                {
                    itemListener.onItemClick(v, itemData);
                }
                return true;
            }
        });
        bindSendTo(itemData, holder);
        // The title is made visible before bindBreakoutLabel runs because that call may hide it
        // again for breakout sends; swapping the two would undo that.
        holder.title.setVisibility(View.VISIBLE);
        bindBreakoutLabel(itemData, holder);

        // 与上一条消息的发送人及各项属性都相同时，隐藏当前消息的发送人信息
        boolean isSort = preItemData != null && null != preItemData.getFileName()
                && preItemData.getFileName().equals(itemData.getFileName())
                && preItemData.getItemType() == itemData.getItemType()
                && isSameRole(itemData, preItemData) && isSamePrivateTarget(itemData, preItemData)
                && isSameSender(itemData, preItemData) && isSameWaitingRoomTarget(itemData, preItemData)
                && isSameText(itemData, preItemData);
        // The name row shows only when the title has text and the message does not continue the
        // previous one; e.g. two received messages in a row with the same non-null file name,
        // role, private target, waiting-room target and source uuid share one header.
        if (!TextUtils.isEmpty(holder.title.getText()) && !isSort)
        {
            holder.content.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.content.setVisibility(View.GONE);
        }

        holder.content.setTag(R.id.velsaren_chat_name, itemData);
        holder.content.setOnClickListener(new NameClickListener(this));
    }

    /**
     * Compares getSourceUuid values, the field bindSenderName displays; two nulls count as equal.
     */
    public final boolean isSameText(ChatMessage itemData, ChatMessage preItemData)
    {
        return TextUtils.equals(itemData.getSourceUuid(), preItemData.getSourceUuid());
    }

    /**
     * Messages match when neither needs acknowledgement; when both do, their attendees must both
     * be non-null and equal; differing flags never match.
     */
    public final boolean isSameWaitingRoomTarget(ChatMessage itemData, ChatMessage preItemData)
    {
        if (preItemData.isNeedsAck() != itemData.isNeedsAck())
        {
            return false;
        }
        if (preItemData.isNeedsAck() && itemData.isNeedsAck())
        {
            ConfAttendee preAttendee = preItemData.getAttendee();
            ConfAttendee attendee = itemData.getAttendee();
            if (preAttendee != null && attendee != null)
            {
                return preAttendee.equals(attendee);
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Same pattern on isSelectable, comparing file names; a null file name on either side fails
     * when both are selectable.
     */
    public final boolean isSameSender(ChatMessage itemData, ChatMessage preItemData)
    {
        if (itemData.isSelectable() != preItemData.isSelectable())
        {
            return false;
        }
        if (itemData.isSelectable() && preItemData.isSelectable())
        {
            String itemFile = itemData.getFileName();
            String preItemFile = preItemData.getFileName();
            if (itemFile != null && preItemFile != null)
            {
                return itemFile
                        .equals(preItemFile);
            }
            else
            {
                return false;
            }

        }
        return true;
    }

    /**
     * Same pattern on isEnabled, comparing attendees; a null attendee on either side fails when
     * both are enabled.
     */
    public final boolean isSamePrivateTarget(ChatMessage itemData, ChatMessage preItemData)
    {
        if (preItemData.isEnabled() != itemData.isEnabled())
        {
            return false;
        }
        if (preItemData.isEnabled() && itemData.isEnabled())
        {
            ConfAttendee preAttendee = preItemData.getAttendee();
            ConfAttendee attendee = itemData.getAttendee();
            if (preAttendee != null && attendee != null)
            {

                return preAttendee.equals(attendee);
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the highest role flag present in either message is compared, in the order isSent,
     * isPinned, isVisible; e.g. two pinned messages where only one is visible still match, since
     * the pinned check returns first.
     */
    public final boolean isSameRole(ChatMessage itemData, ChatMessage preItemData)
    {
        if (itemData.isSent() || preItemData.isSent())
        {
            return itemData.isSent() == preItemData.isSent();
        }
        if (itemData.isPinned() || preItemData.isPinned())
        {
            return itemData.isPinned() == preItemData.isPinned();
        }
        if (itemData.isVisible() || preItemData.isVisible())
        {
            return itemData.isVisible() == preItemData.isVisible();
        }
        return true;
    }

    /**
     * Layouts without the status view skip this. The all-rooms label shows for selectable
     * messages, and for selectable sends the name, role and subtitle views are hidden; this
     * overrides bindSenderName because it runs after it.
     */
    public final void bindBreakoutLabel(ChatMessage itemData, ItemViewHolder holder)
    {
        if (holder.statusText == null)
        {
            return;
        }
        String sentTo = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_to_all_rooms);
        holder.statusText.setText(sentTo);
        holder.statusText.setVisibility(itemData.isSelectable() ? View.VISIBLE : View.GONE);
        boolean isSentTo = itemData.isSelectable() && ChatItemType.MsgSendText == itemData.getItemType();
        if (isSentTo)
        {
            holder.title.setVisibility(View.GONE);
            holder.titleText.setVisibility(View.GONE);
            holder.subtitleText.setVisibility(View.GONE);
        }
    }

    public final void bindPromptDateText(ChatMessage itemData, BaseViewHolder holder)
    {
        holder.title.setText(itemData.getDisplayText());
    }

    /**
     * Spannable summaries get the long-press link movement and the message and holder tags that
     * link handling reads; plain text drops movement, click and long click so a reused row keeps
     * no link behaviour from an earlier binding.
     */
    public final void bindMsgText(ChatMessage itemData, ExtendedViewHolder holder)
    {
        CharSequence summary = itemData.getSummary();
        setMessageContent(itemData, holder);
        holder.countText.requestLayout();
        if (summary != null && summary instanceof SpannableString)
        {
            holder.countText.setMovementMethod(LongPressLinkMovement.getInstance());
            holder.countText.setFocusableInTouchMode(false);
            holder.countText.setFocusable(false);
            holder.countText.setTag(R.id.velsaren_chat_itemKey, itemData);
            holder.countText.setTag(R.id.velsaren_chat_holderKey, holder);
        }
        else
        {
            holder.countText.setMovementMethod(null);
            holder.countText.setFocusableInTouchMode(false);
            holder.countText.setFocusable(false);
            holder.countText.setClickable(false);
            holder.countText.setLongClickable(false);
        }

        // Both status views are reset first so a reused row keeps no earlier state; at most one is
        // then shown.
        holder.icon.setVisibility(View.GONE);
        holder.progress.setVisibility(View.GONE);
        // 按状态码显示失败图标或发送进度
        if ("0101".equals(itemData.getSenderName()))
        {
            holder.icon.setTag(R.id.velsaren_chat_objKey, itemData);
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setOnClickListener(new ObjClickListener(this));
        }
        else if ("0105".equals(itemData.getSenderName()))
        {
            holder.progress.setVisibility(View.VISIBLE);
        }

        // The private-chat bar shows only for enabled messages, with the waiting-room wording when
        // acknowledgement is needed.
        if (itemData.isEnabled())
        {
            holder.divider.setVisibility(View.VISIBLE);
            if (itemData.isNeedsAck())
            {
                holder.timeText.setText(R.string.velsaren_private_chat_waitingroom);
            }
            else
            {
                holder.timeText.setText(R.string.velsaren_private_chat);
            }
        }
        else
        {
            holder.divider.setVisibility(View.GONE);
        }
    }

    public final BaseViewHolder createPromptDateHolder(View root)
    {
        BaseViewHolder holder = new BaseViewHolder();
        holder.title = root.findViewById(R.id.prompt_date_tv);
        return holder;
    }

    /**
     * badge keeps the row root, where correctMsgView reads the sender flag. The content max width
     * is two thirds of the real screen width in portrait and one third in landscape, minus 24dp;
     * e.g. on a 1080 px portrait screen where 24dp is 72 px it is 720 - 72 = 648 px, fixed when
     * the holder is made.
     */
    public final ExtendedViewHolder createMsgHolder(View root)
    {
        ExtendedViewHolder holder = new ExtendedViewHolder();
        holder.badge = root;
        bindHolderViews(holder, root);
        holder.container = root.findViewById(R.id.llMessageBody);
        // tvContent is looked up inside llMessageBody, so text layouts must nest it there.
        holder.countText = holder.container.findViewById(R.id.tvContent);
        int width = ScreenLayoutUtils.getRealScreenWidth(AppUtils.getContext());
        if (AppUtils.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            holder.countText.setMaxWidth(width * 2 / 3 - DensityUtil.dp2px(24.0F));
        }
        else
        {
            holder.countText.setMaxWidth(width / 3 - DensityUtil.dp2px(24.0F));
        }
        return holder;
    }

    /**
     * Any id a layout lacks leaves that field null; bindBreakoutLabel is the binder that checks
     * for a null statusText.
     */
    public final void bindHolderViews(ItemViewHolder holder, View root)
    {
        holder.content = root.findViewById(R.id.velsaren_confmsg_chat_with);
        holder.title = root.findViewById(R.id.tvChaterName);
        holder.icon = root.findViewById(R.id.fail_tip_head);
        holder.progress = root.findViewById(R.id.send_progressbar);
        holder.titleText = root.findViewById(R.id.tvDesc);
        holder.subtitleText = root.findViewById(R.id.txt_label_external);
        holder.divider = root.findViewById(R.id.layout_private_chat);
        holder.timeText = root.findViewById(R.id.tvPrivateChat);
        holder.nameText = root.findViewById(R.id.txt_send_to);
        holder.statusText = root.findViewById(R.id.txt_to_all_sub_conf);
    }

    /**
     * Returns a newly inflated row when the root's sender flag disagrees with the message type,
     * e.g. a send layout given a received message; otherwise null. A missing root or a non-Boolean
     * tag is only logged and also gives null. The new row is inflated with a null parent.
     */
    public final View correctMsgView(ExtendedViewHolder holder, ChatMessage msg)
    {
        if (holder.badge != null)
        {
            Object tag = holder.badge.getTag(R.id.velsaren_chat_is_sender);
            if (tag instanceof Boolean)
            {
                Boolean isSender = (Boolean) tag;
                ChatItemType type = msg.getItemType();
                if ((ChatItemType.MsgSendText == type) != isSender.booleanValue())
                {
                    return createView(msg.getItemType(), null);
                }
            }
            else
            {
                CrashReporter.reportNotice(TAG, " correctMsgTextView tag is not Boolean ");
            }

        }
        else
        {
            CrashReporter.reportNotice(TAG, " correctMsgTextView holder.root is null ");
        }
        return null;
    }

    /**
     * Order matters: bindSenderName sets role views that bindClicks, through bindBreakoutLabel,
     * may hide again.
     */
    public final void bindMsgHolder(ChatMessage msg, ExtendedViewHolder holder,
                               ChatMessage prevMsg)
    {
        bindMsgText(msg, holder);
        bindSenderName(msg, holder);
        bindClicks(msg, holder, prevMsg);
    }

    /**
     * 获取view，默认给convertView赋值
     */
    public View bindView(View convertView, ChatMessage itemData, ChatMessage preItemData)
    {
        // convertView must come from createView, whose untagged tag holds the holder this cast
        // expects.
        BaseViewHolder holder = (BaseViewHolder) convertView.getTag();
        switch (itemData.getItemType())
        {
            case PromptDate:
                bindPromptDate(itemData, holder);
                break;
            case MsgRecvText:
            case MsgSendText:
                // A date-prompt holder reaching this case is left unbound.
                if (holder instanceof ExtendedViewHolder)
                {
                    ExtendedViewHolder msgHolder = (ExtendedViewHolder) holder;
                    View otherView = correctMsgView(msgHolder, itemData);
                    if (otherView != null)
                    {
                        msgHolder = (ExtendedViewHolder) otherView.getTag();
                        convertView = otherView;
                    }
                    // The tag goes on the view actually returned, which may be the replacement.
                    convertView.setTag(R.id.velsaren_chat_tag_item_data, itemData);
                    bindMsgHolder(itemData, msgHolder, preItemData);
                }
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Logs and binds nothing for any type other than PromptDate.
     */
    public final void bindPromptDate(ChatMessage itemData, BaseViewHolder holder)
    {
        if (itemData.getItemType() == ChatItemType.PromptDate)
        {
            bindPromptDateText(itemData, holder);
        }
        else
        {
            CrashReporter.reportInfo(TAG, "ItemType is not PromptDate");
        }

    }

    /**
     * 新建view，并给view设置tag
     */
    public View createView(ChatItemType itemType, ViewGroup parent)
    {
        // A type without a layout gives null; a layout without a kind also gives null, and the
        // inflated view is discarded.
        BaseViewHolder holder = null;
        View root = null;
        Integer layoutId = layoutIdMap.get(itemType);
        ChatItemKind kind = itemTypeMap.get(itemType);
        if (layoutId != null)
        {
            root = this.inflater.inflate(layoutId, parent, false);
            if (kind == null)
            {
                return null;
            }
            switch (kind)
            {
                case TextMsg:
                    holder = createMsgHolder(root);
                    // The sender flag comes from which layout was inflated, so only the send
                    // layout is true; correctMsgView relies on it.
                    boolean myMsg = R.layout.velsaren_chat_item_send_text == layoutId;
                    root.setTag(R.id.velsaren_chat_is_sender, myMsg);
                    break;
                case DatePrompt:
                    holder = createPromptDateHolder(root);
                    break;
                default:
                    break;
            }
        }
        // Kinds without a holder builder still get an empty BaseViewHolder, so bindView's cast
        // finds one.
        if (holder == null)
        {
            holder = new BaseViewHolder();
        }
        if (root != null)
        {
            root.setTag(holder);
            // ChatAdapter.getView compares this tag with getLayoutId to decide whether a recycled
            // row can be reused.
            root.setTag(R.id.velsaren_chat_layout_type, layoutId);
        }
        return root;
    }

    public static ChatItemListener getItemListener(ChatAdapterHelper helper)
    {
        return helper.itemListener;
    }

    public void setItemListener(ChatItemListener itemListener)
    {
        this.itemListener = itemListener;
    }

    /**
     * Unboxes the map value, so a type missing from layoutIdMap throws NullPointerException.
     */
    public int getLayoutId(ChatItemType itemType)
    {
        return layoutIdMap.get(itemType);
    }
}
