/*
 * Tracks who the current chat target is and tells registered listeners when it changes. Special
 * targets (everyone, no private target chosen yet, everyone in the waiting room) are lazily built
 * placeholder attendees with negative user ids, reused as single shared instances. Real targets
 * are copied from SDK attendee info into ConfAttendee, whose equality uses uuid, user id and
 * device type. Every change goes through setCurrentTarget, which notifies listeners with the old
 * and new target before storing the new one. resolveCurrentTarget refreshes a real target from the
 * SDK and falls back to the no-target placeholder when it can no longer take private chat.
 */
package conf.chat;

import androidx.annotation.Nullable;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import java.util.concurrent.CopyOnWriteArrayList;

import app.conference.util.AppUtils;
import app.conference.util.ConfRoleUtil;

import chat.view.PairSelectionListener;

import conf.ui.SpecialAttendeeChecker;

public class ChatTargetManager {
    /**
     * A copy-on-write list lets notifyTargetChanged iterate without holding the lock while add and
     * remove run synchronized. The contains check in addListener keeps each listener registered
     * once.
     */
    public final CopyOnWriteArrayList<PairSelectionListener> listeners = new CopyOnWriteArrayList<>();

    public synchronized void addListener(PairSelectionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Skips the event when either side is null, so the first assignment from an unset target
     * reaches no listener. It also skips targets that are equal by uuid, user id and device type,
     * so refreshing the same attendee fires nothing.
     */
    public final void notifyTargetChanged(ConfAttendee oldAttendee, ConfAttendee newAttendee) {
        if (oldAttendee == null || newAttendee == null) {
            return;
        }
        if (oldAttendee.equals(newAttendee)) {
            return;
        }
        for (PairSelectionListener listener : listeners) {
            if (listener != null) {
                listener.onPairSelected(oldAttendee, newAttendee);
            }
        }
    }

    /**
     * Volatile so a value written under the lock or by setCurrentTarget is seen by threads that
     * read the fields directly.
     */
    public volatile ConfAttendee everyoneAttendee;
    public volatile ConfAttendee privateSelectAttendee;
    public volatile ConfAttendee waitingAllAttendee;
    public volatile ConfAttendee currentTarget;

    /**
     * The placeholder is built once, with user id -2 and the meeting's org id at that moment, then
     * reused. Its name is read again from resources on every call so it follows the current string
     * resources.
     */
    public synchronized ConfAttendee getEveryoneAttendee()
    {
        if (this.everyoneAttendee == null) {
            this.everyoneAttendee = new ConfAttendee();
            this.everyoneAttendee.setIsSelf(false);
            // 所有人占位ID
            this.everyoneAttendee.setUserId(-2);
            this.everyoneAttendee.setUserUuid("");
            this.everyoneAttendee.setIsAnonymous(false);
            this.everyoneAttendee.setOrgId(NativeSDK.getConfStateApi().getMeetingInfo().getOrgId());
            this.everyoneAttendee.setName(AppUtils.getContext().getString(R.string.velsaren_everyone));
            this.everyoneAttendee.setClientDeviceType(ClientDeviceType.CLIENT_DEVICE_OTHER);
            this.everyoneAttendee.setHasPrivateChatCapability(true);
        }

        this.everyoneAttendee.setName(AppUtils.getContext().getString(R.string.velsaren_everyone));

        return everyoneAttendee;
    }

    /**
     * 获取占位用户(选择聊天对象)
     */
    public synchronized ConfAttendee getPrivateSelectAttendee()
    {
        if (this.privateSelectAttendee == null) {
            this.privateSelectAttendee = new ConfAttendee();
            this.privateSelectAttendee.setIsSelf(false);
            // 未选择聊天对象的占位ID
            this.privateSelectAttendee.setUserId(-1);
            this.privateSelectAttendee.setUserUuid("");
            this.privateSelectAttendee.setIsAnonymous(false);
            this.privateSelectAttendee.setOrgId(NativeSDK.getConfStateApi().getMeetingInfo().getOrgId());
            this.privateSelectAttendee.setName(AppUtils.getContext().getString(R.string.velsaren_private_chat_select));
            this.privateSelectAttendee.setClientDeviceType(ClientDeviceType.CLIENT_DEVICE_OTHER);
            this.privateSelectAttendee.setHasPrivateChatCapability(true);
        }

        this.privateSelectAttendee.setName(AppUtils.getContext().getString(R.string.velsaren_private_chat_select));

        return privateSelectAttendee;
    }

    /**
     * Placeholder targets and waiting-room targets are returned unchanged. Any other target is
     * looked up again by user id. For example, if target 12 has left or lost private chat, the
     * lookup yields null or a non-capable attendee, and the target becomes the user id -1
     * placeholder. Both outcomes go through setCurrentTarget, so listeners hear about the change.
     */
    public ConfAttendee resolveCurrentTarget() {

        //占位记录不需要解析
        if (SpecialAttendeeChecker.isNone(currentTarget))
        {
            return currentTarget;
        }
        if (SpecialAttendeeChecker.isEveryone(currentTarget)) {
            return currentTarget;
        }
        if (ConfRoleUtil.isChatInWaitingRoom(currentTarget)) {
            return currentTarget;
        }

        // A fresh copy replaces the stored one, so changed fields such as name or role are picked
        // up while equality stays the same for the same person and device.
        AttendeeInfo newInfo = NativeSDK.getConfStateApi().getAttendeeByUserId(currentTarget.getUserId());
        if (newInfo != null && newInfo.getHasPrivateChatCapability()) {
            this.setCurrentTarget(newInfo);
            return this.currentTarget;
        }

        setCurrentTarget(this.getPrivateSelectAttendee());
        return this.currentTarget;
    }

    /**
     * Builds a new ConfAttendee from the SDK info field by field, so the result uses
     * ConfAttendee's identity equality. A null input gives null.
     */
    @Nullable
    public ConfAttendee toConfAttendee(AttendeeInfo attendeeInfo) {
        if (attendeeInfo == null) {
            return null;
        }

        ConfAttendee confAttendee = new ConfAttendee();
        confAttendee.setUserId(attendeeInfo.getUserId());
        confAttendee.setUserUuid(attendeeInfo.getUserUuid());
        confAttendee.setName(attendeeInfo.getName());
        confAttendee.setAliasCN(attendeeInfo.getAliasCN());
        confAttendee.setAliasEN(attendeeInfo.getAliasEN());
        confAttendee.setRole(attendeeInfo.getRole());
        confAttendee.setIsSelf(attendeeInfo.getIsSelf());
        confAttendee.setClientDeviceType(attendeeInfo.getClientDeviceType());
        confAttendee.setHasPrivateChatCapability(attendeeInfo.getHasPrivateChatCapability());
        confAttendee.setHasWaitingRoomChatCapability(attendeeInfo.getHasWaitingRoomChatCapability());
        confAttendee.setOrgId(attendeeInfo.getOrgId());
        confAttendee.setUserAgent(attendeeInfo.getUserAgent());
        confAttendee.setHasCIMCapability(attendeeInfo.getHasCIMCapability());

        return confAttendee;
    }

    public synchronized void removeListener(PairSelectionListener  listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }


    /**
     * Same lazy pattern as the other placeholders, with user id -3. It also carries the waiting
     * role and waiting-room chat capability so role-based checks treat it as a waiting-room
     * target.
     */
    public synchronized ConfAttendee getWaitingAllAttendee()
    {
        if (this.waitingAllAttendee == null) {
            this.waitingAllAttendee = new ConfAttendee();
            this.waitingAllAttendee.setIsSelf(false);
            // 等候室所有人占位ID
            this.waitingAllAttendee.setUserId(-3);
            this.waitingAllAttendee.setUserUuid("");
            this.waitingAllAttendee.setIsAnonymous(false);
            this.waitingAllAttendee.setOrgId(NativeSDK.getConfStateApi().getMeetingInfo().getOrgId());
            this.waitingAllAttendee.setName(AppUtils.getContext().getString(R.string.velsaren_waitingroom_all));
            this.waitingAllAttendee.setClientDeviceType(ClientDeviceType.CLIENT_DEVICE_OTHER);
            this.waitingAllAttendee.setRole(ConfRole.ROLE_WAITING);
            this.waitingAllAttendee.setHasPrivateChatCapability(true);
            this.waitingAllAttendee.setHasWaitingRoomChatCapability(true);
        }

        this.waitingAllAttendee.setName(AppUtils.getContext().getString(R.string.velsaren_waitingroom_all));

        return waitingAllAttendee;
    }

    /**
     * Special targets map to the shared placeholder instances, and anything else is copied.
     * Listeners run before the field is assigned, so during a callback currentTarget still holds
     * the old value. The method is not synchronized, so two concurrent calls can interleave
     * notification and assignment.
     */
    public void setCurrentTarget(AttendeeInfo newTarget)
    {
        ConfAttendee newConfAttendee;

        if (SpecialAttendeeChecker.isEveryone(newTarget)) {
            newConfAttendee = this.getEveryoneAttendee();
        }
        else if (SpecialAttendeeChecker.isNone(newTarget)) {
            newConfAttendee = this.getPrivateSelectAttendee();
        }
        else if (SpecialAttendeeChecker.isWaitingRoomAllStaff(newTarget)) {
            newConfAttendee = this.getWaitingAllAttendee();
        }
        else {
             newConfAttendee = this.toConfAttendee(newTarget);
        }
        this.notifyTargetChanged(this.currentTarget, newConfAttendee);
        this.currentTarget = newConfAttendee;;
    }

}
