/*
 * Shows breakout sub-conferences as rows, each with a name, an optional attendee count and a set
 * of action buttons. The adapter keeps its own copy of the sub-conference list, plus snapshots of
 * the per-breakout attendee map and the invited-attendee map taken from BreakOutConfHelper.
 * onBindViewHolder picks one row state: joined, locked with every action hidden, or interactive.
 * Each row gets its own ItemClickListener, which sends clicks through AspectManager into
 * handleClick. handleClick then calls the OnItemActionListener with either the row's invited
 * attendee or the row position.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.BreakoutConfAttendeeInfo;
import com.huawei.hwmsdk.model.result.BreakoutSubConfInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.breakout.task.BreakoutListAdapterBAction;
import app.conference.util.AppUtils;
import app.dialog2.ConfManager;

import aspect.AspectManager;

public class BreakoutListAdapter extends RecyclerView.Adapter<BreakoutListAdapter.ItemViewHolder> {
    /**
     * Looks up every row view once at creation, so binding only toggles visibility and listeners.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView numText;
        public View rejectButton;
        public View acceptButton;
        public View joinRoomButton;
        public View joinedRoomText;
        public View acceptInvitationButton;
        public View dividerLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.breakout_list_item_name_tv);
            numText = itemView.findViewById(R.id.breakout_list_item_num_tv);
            rejectButton = itemView.findViewById(R.id.breakout_list_reject_btn);
            acceptButton = itemView.findViewById(R.id.breakout_list_accept_btn);
            joinRoomButton = itemView.findViewById(R.id.breakout_list_join_room_btn);
            joinedRoomText = itemView.findViewById(R.id.breakout_list_has_joined_room_tv);
            acceptInvitationButton = itemView.findViewById(R.id.breakout_list_accept_invitation_btn);
            dividerLine = itemView.findViewById(R.id.divider_line);
        }
    }

    /**
     * onReject and onAccept get the invited attendee of the row's breakout, while onJoinRoom and
     * onAcceptInvitation get the row position captured at bind time.
     */
    public interface OnItemActionListener {
        void onReject(BreakoutConfAttendeeInfo info);

        void onAccept(BreakoutConfAttendeeInfo attendeeInfo);

        void onJoinRoom(int position);

        void onAcceptInvitation(int position);
    }

    /**
     * Filled once by the constructor, so later changes to the caller's list don't reach this
     * adapter, and reload() does not touch it.
     */
    public List<BreakoutSubConfInfo> subConfList = new ArrayList<>();
    /**
     * Keyed by breakout ID. A missing key counts as zero attendees.
     */
    public Map<String, List<BreakoutConfAttendeeInfo>> attendeesByBreakout;
    /**
     * Keyed by breakout ID. A key being present is what makes a row "invited".
     */
    public Map<String, BreakoutConfAttendeeInfo> invitedAttendees;
    /**
     * Acts as a mode flag as well. When true, counts are shown and invited rows get accept/reject.
     * When false, the user's own breakout row gets the accept-invitation button instead.
     */
    public boolean showAttendeeCount;
    public OnItemActionListener listener;
    /**
     * Set only by lock() and never cleared in this class.
     */
    public boolean locked;

    /**
     * A null list leaves the adapter empty.
     */
    public BreakoutListAdapter(List<BreakoutSubConfInfo> subConfList, boolean showAttendeeCount) {
        this.showAttendeeCount = showAttendeeCount;
        if (subConfList != null) {
            this.subConfList.addAll(subConfList);
        }
        attendeesByBreakout = BreakOutConfHelper.getAttendeeMap(true);
        invitedAttendees = BreakOutConfHelper.getAskHelpAttendees(true);
    }

    /**
     * Refreshes only the two maps. Rows show the new data only after the caller has them rebound.
     */
    public void reload() {
        attendeesByBreakout = BreakOutConfHelper.getAttendeeMap(true);
        invitedAttendees = BreakOutConfHelper.getAskHelpAttendees(true);
    }

    public final void showJoinedState(@NonNull ItemViewHolder holder) {
        holder.rejectButton.setVisibility(View.GONE);
        holder.acceptButton.setVisibility(View.GONE);
        holder.joinRoomButton.setVisibility(View.GONE);
        holder.acceptInvitationButton.setVisibility(View.GONE);
        holder.joinedRoomText.setVisibility(View.VISIBLE);
    }

    /**
     * Same as showJoinedState except that the joined label is hidden as well.
     */
    public final void hideActions(@NonNull ItemViewHolder holder) {
        holder.rejectButton.setVisibility(View.GONE);
        holder.acceptButton.setVisibility(View.GONE);
        holder.joinRoomButton.setVisibility(View.GONE);
        holder.acceptInvitationButton.setVisibility(View.GONE);
        holder.joinedRoomText.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        BreakoutSubConfInfo subConfInfo = subConfList.get(position);
        holder.nameText.setText(subConfInfo.getBreakoutName());

        if (!showAttendeeCount) {
            holder.numText.setVisibility(View.GONE);
        } else {
            List<BreakoutConfAttendeeInfo> attendees =
                    attendeesByBreakout.get(subConfInfo.getBreakoutID());
            // A breakout with no entry in the map shows 0, e.g. "(" plus the formatted people
            // string for 0 plus ")".
            int size = attendees == null ? 0 : attendees.size();

            String numStr =
                    "("
                            + String.format(
                                    AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_people),
                                    size)
                            + ")";
            holder.numText.setText(numStr);
            holder.numText.setVisibility(View.VISIBLE);
        }
        // Priority order: already being in this breakout while in breakout mode wins over locked,
        // and locked wins over the interactive buttons.
        if (ConfUiStrategyFactory.getMode() == ConfUiMode.MODE_BREAK_OUT_CONF
                && Objects.equals(subConfInfo.getBreakoutID(), ConfManager.getInstance().getCurrentBreakoutId())) {
            // 当前已在该讨论组中，直接显示已加入
            showJoinedState(holder);
        } else if (locked) {
            hideActions(holder);
        } else {
            holder.joinedRoomText.setVisibility(View.GONE);
            // A fresh listener per bind keeps the position current after a row is rebound.
            ItemClickListener clickListener = new ItemClickListener(position);
            // Invited rows show accept/reject in place of join. Because isInvitedBreakout needs
            // showAttendeeCount, an invited row and an isHost row can never be the same row.
            boolean isInvited = isInvitedBreakout(subConfInfo);
            holder.rejectButton.setVisibility(isInvited ? View.VISIBLE : View.GONE);
            holder.acceptButton.setVisibility(isInvited ? View.VISIBLE : View.GONE);
            holder.rejectButton.setOnClickListener(clickListener);
            holder.acceptButton.setOnClickListener(clickListener);
            holder.joinRoomButton.setVisibility(isInvited ? View.GONE : View.VISIBLE);
            holder.joinRoomButton.setOnClickListener(clickListener);

            // True only when counts are hidden and the row is the user's own breakout according to
            // getSelfBreakoutId. The accept-invitation button then replaces join.
            boolean isHost = !showAttendeeCount
                    && Objects.equals(subConfInfo.getBreakoutID(), BreakOutConfHelper.getSelfBreakoutId());
            holder.acceptInvitationButton.setVisibility(isHost ? View.VISIBLE : View.GONE);
            holder.acceptInvitationButton.setOnClickListener(clickListener);
            if (isHost) {
                holder.joinRoomButton.setVisibility(View.GONE);
            }
        }
        // The divider is shown under every row except the last.
        holder.dividerLine.setVisibility(position != subConfList.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.velsaren_breakout_list_item_layout, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Click handler shared by all four row buttons. Each click goes through AspectManager
     * with this listener, the view and the join point; handleClick holds the actual dispatch.
     */
    public class ItemClickListener implements View.OnClickListener {
        /**
         * Built once in the static initializer and reused for every click's join point.
         */
        public static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
        public int position;

        static {
            initStaticParts();
        }

        public ItemClickListener(int position) {
            this.position = position;
        }

        // 按钮点击后的处理
        public static final void handleClick(ItemClickListener clickListener, View v, org.aspectj.lang.JoinPoint joinPoint) {
            BreakoutListAdapter adapter = clickListener.getAdapter();
            if (adapter.listener == null) {
                return;
            }
            int id = v.getId();
            if (id == R.id.breakout_list_reject_btn) {
                // Looks up the invited attendee by the breakout ID of the clicked row's
                // sub-conference.
                adapter.listener.onReject(
                        adapter.invitedAttendees.get(adapter.subConfList.get(clickListener.position).getBreakoutID()));
            } else if (id == R.id.breakout_list_accept_btn) {
                adapter.listener.onAccept(
                        adapter.invitedAttendees.get(adapter.subConfList.get(clickListener.position).getBreakoutID()));
            } else if (id == R.id.breakout_list_join_room_btn) {
                adapter.listener.onJoinRoom(clickListener.position);
            } else if (id == R.id.breakout_list_accept_invitation_btn) {
                adapter.listener.onAcceptInvitation(clickListener.position);
            }
        }

        public static void initStaticParts() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("BreakoutListAdapter.java", ItemClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.huawei.velsaren.presentation.view.component.breakout.BreakoutListAdapter$MyOnClickListener",
                            "android.view.View", "v", "", "void"), 174);
        }

        @Override
        public void onClick(View v) {
            try {
                // Each click builds a join point with this listener as target and the view as
                // argument. That join point is handed to AspectManager wrapped in
                // BreakoutListAdapterBAction with this, v and itself.
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, v);
                AspectManager.getInstance().handleJoinPoint(new BreakoutListAdapterBAction(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Anything thrown comes out of rethrow unchanged, including checked exceptions.
                // The throw statement here only satisfies the compiler.
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private BreakoutListAdapter getAdapter() {
            return BreakoutListAdapter.this;
        }
    }

    /**
     * Always false while counts are hidden, whatever the invited map holds.
     */
    public final boolean isInvitedBreakout(BreakoutSubConfInfo subConfInfo) {
        return showAttendeeCount
                && invitedAttendees.containsKey(subConfInfo.getBreakoutID());
    }

    @Override
    public int getItemCount() {
        return subConfList.size();
    }

    public void setShowAttendeeCount(boolean showAttendeeCount) {
        this.showAttendeeCount = showAttendeeCount;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Affects later binds only, so rows already on screen keep their buttons until they are
     * rebound.
     */
    public void lock() {
        this.locked = true;
    }
}
