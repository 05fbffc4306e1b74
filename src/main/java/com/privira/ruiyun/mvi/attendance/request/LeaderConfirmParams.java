/*
 * Carries a leader's confirmation request, namely the period and filters it was taken from, which
 * ids were selected or left out, the confirm type, error item ids, a reason and attachments, and
 * moves it between Android components as a Parcelable. writeToParcel flattens the fields in one
 * fixed order and ParcelCreator.createFromParcel reads them back in exactly that order, so the two
 * must change together. Only confirmReason and attachmentList can change after construction; all
 * other fields are final.
 */
package com.privira.ruiyun.mvi.attendance.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.privira.ruiyun.mvi.main.model.Attachment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class LeaderConfirmParams implements Parcelable {

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel, so it
     * must stay public and static.
     */
    public static final Creator<LeaderConfirmParams> CREATOR = new ParcelCreator();

    private final Integer allSelect;

    private List<Attachment> attachmentList;

    private String confirmReason;

    private final Integer confirmType;

    private final List<Integer> errItemIds;

    private final Integer month;

    private final List<Long> notSelectIds;

    private final Integer queryConfirmStatus;

    private final List<Long> selectIds;

    private final String staffName;

    private final Integer year;

    /**
     * Each read consumes data from the parcel, so skipping or reordering any read shifts every
     * later field.
     */
    public static final class ParcelCreator implements Creator<LeaderConfirmParams> {
        @Override
        public LeaderConfirmParams createFromParcel(Parcel parcel) {
            // Each nullable Integer is a presence flag then the value: the first readInt is the
            // flag, and only when it is not 0 does a second readInt supply the number, so a null
            // written as a lone 0 consumes one int.
            Integer year = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer month = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer queryConfirmStatus = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // Strings carry their own null marker inside readString, so no separate flag is read
            // for them.
            String staffName = parcel.readString();
            Integer allSelect = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            ArrayList<Long> selectIds;
            // Lists use a flag, then a count, then that many elements; for selectIds 7 and 9 the
            // reader sees 1, 2, 7, 9 and rebuilds a list of two longs.
            if (parcel.readInt() == 0) {
                selectIds = null;
            } else {
                int selectCount = parcel.readInt();
                // The capacity is taken from the count so the list does not grow while filling.
                selectIds = new ArrayList<>(selectCount);
                int i = 0;
                while (i != selectCount) {
                    i++;
                    selectIds.add(Long.valueOf(parcel.readLong()));
                }
            }
            ArrayList<Long> notSelectIds = null;
            if (parcel.readInt() != 0) {
                int notSelectCount = parcel.readInt();
                notSelectIds = new ArrayList<>(notSelectCount);
                int i = 0;
                while (i != notSelectCount) {
                    i++;
                    notSelectIds.add(Long.valueOf(parcel.readLong()));
                }
            }
            Integer confirmType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            ArrayList<Integer> errItemIds;
            if (parcel.readInt() == 0) {
                errItemIds = null;
            } else {
                int errItemCount = parcel.readInt();
                errItemIds = new ArrayList<>(errItemCount);
                int i = 0;
                while (i != errItemCount) {
                    i++;
                    // Error item ids are ints, not longs, so this loop uses readInt to match the
                    // writer.
                    errItemIds.add(Integer.valueOf(parcel.readInt()));
                }
            }
            String confirmReason = parcel.readString();
            ArrayList<Attachment> attachmentList = null;
            if (parcel.readInt() != 0) {
                int attachmentCount = parcel.readInt();
                attachmentList = new ArrayList<>(attachmentCount);
                int i = 0;
                while (i != attachmentCount) {
                    i++;
                    // Each attachment reads its own fields through Attachment.CREATOR, which must
                    // read exactly what Attachment.writeToParcel wrote or the following
                    // attachments misalign.
                    attachmentList.add(Attachment.CREATOR.createFromParcel(parcel));
                }
            }
            // Arguments go to the constructor in its parameter order, which is also the parcel
            // order.
            return new LeaderConfirmParams(year, month, queryConfirmStatus, staffName, allSelect, selectIds, notSelectIds, confirmType, errItemIds, confirmReason, attachmentList);
        }

        @Override
        public LeaderConfirmParams[] newArray(int i) {
            return new LeaderConfirmParams[i];
        }
    }

    /**
     * Stores every argument as given, nulls and list references included, without copying or
     * checking.
     */
    public LeaderConfirmParams(Integer year, Integer month, Integer queryConfirmStatus, String staffName, Integer allSelect, List<Long> selectIds, List<Long> notSelectIds, Integer confirmType, List<Integer> errItemIds, String confirmReason, List<Attachment> attachmentList) {
        this.year = year;
        this.month = month;
        this.queryConfirmStatus = queryConfirmStatus;
        this.staffName = staffName;
        this.allSelect = allSelect;
        this.selectIds = selectIds;
        this.notSelectIds = notSelectIds;
        this.confirmType = confirmType;
        this.errItemIds = errItemIds;
        this.confirmReason = confirmReason;
        this.attachmentList = attachmentList;
    }

    /**
     * Replaces each argument whose bit is set in {@code mask} with null.
     */
    public LeaderConfirmParams(Integer year, Integer month, Integer queryConfirmStatus, String staffName, Integer allSelect, List selectIds, List notSelectIds, Integer confirmType, List errItemIds, String confirmReason, List attachmentList, int mask, DefaultConstructorMarker marker) {
        // Bits 8 through 1024 map in turn to staffName, allSelect, selectIds, notSelectIds,
        // confirmType, errItemIds, confirmReason and attachmentList; no bit touches year, month or
        // queryConfirmStatus, which always pass through. For example a mask of 520, that is 8 plus
        // 512, drops staffName and confirmReason and keeps the rest. The marker argument is not
        // read and only keeps this signature apart from the other constructor.
        this(year, month, queryConfirmStatus, (mask & 8) != 0 ? null : staffName, (mask & 16) != 0 ? null : allSelect, (mask & 32) != 0 ? null : selectIds, (mask & 64) != 0 ? null : notSelectIds, (mask & 128) != 0 ? null : confirmType, (mask & 256) != 0 ? null : errItemIds, (mask & 512) != 0 ? null : confirmReason, (mask & 1024) != 0 ? null : attachmentList);
    }

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getAllSelect() {
        return this.allSelect;
    }

    public final List<Attachment> getAttachmentList() {
        return this.attachmentList;
    }

    public final String getConfirmReason() {
        return this.confirmReason;
    }

    public final Integer getConfirmType() {
        return this.confirmType;
    }

    public final List<Integer> getErrItemIds() {
        return this.errItemIds;
    }

    public final Integer getMonth() {
        return this.month;
    }

    public final List<Long> getNotSelectIds() {
        return this.notSelectIds;
    }

    public final Integer getQueryConfirmStatus() {
        return this.queryConfirmStatus;
    }

    public final List<Long> getSelectIds() {
        return this.selectIds;
    }

    public final String getStaffName() {
        return this.staffName;
    }

    public final Integer getYear() {
        return this.year;
    }

    public final void setAttachmentList(List<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public final void setConfirmReason(String confirmReason) {
        this.confirmReason = confirmReason;
    }

    /**
     * Writes the layout ParcelCreator reads: a 0 for null, or a 1 followed by the value or by a
     * count and its elements; the flags argument is passed on only to the attachments.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (this.year == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.year.intValue());
        }
        if (this.month == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.month.intValue());
        }
        if (this.queryConfirmStatus == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.queryConfirmStatus.intValue());
        }
        parcel.writeString(this.staffName);
        if (this.allSelect == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.allSelect.intValue());
        }
        if (this.selectIds == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.selectIds.size());
            for (Long selectId : this.selectIds) {
                parcel.writeLong(selectId.longValue());
            }
        }
        if (this.notSelectIds == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.notSelectIds.size());
            for (Long notSelectId : this.notSelectIds) {
                parcel.writeLong(notSelectId.longValue());
            }
        }
        if (this.confirmType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.confirmType.intValue());
        }
        if (this.errItemIds == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.errItemIds.size());
            // Unboxing each element means a null inside one of the lists throws a
            // NullPointerException here rather than being written.
            for (Integer errItemId : this.errItemIds) {
                parcel.writeInt(errItemId.intValue());
            }
        }
        parcel.writeString(this.confirmReason);
        // The null case can return early because attachmentList is the last field, so nothing
        // follows it.
        if (this.attachmentList == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(this.attachmentList.size());
        for (Attachment attachment : this.attachmentList) {
            attachment.writeToParcel(parcel, i);
        }
    }
}
