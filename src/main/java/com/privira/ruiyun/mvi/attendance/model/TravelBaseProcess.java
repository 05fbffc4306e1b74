package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class TravelBaseProcess extends BaseProcess {
    private List<AreaOptions> areaOptions;
    private List<TravelDTO> businessTripType;
    /**
     * This is a primitive boolean, so it reads false until set, never null.
     */
    private boolean canModifyApprover;
    private String contractId;
    private String contractName;
    /**
     * modeOfTransport and newModeOfTransport hold different element types and are set separately.
     * Neither is derived from the other.
     */
    private List<TravelDTO> modeOfTransport;
    private String postId;
    private String postName;
    private List<TravelDTO> postOptions;
    private String staffTypeId;
    /**
     * isMarketing is a nullable Integer, read through isMarketing() and written through
     * setMarketing(). Unboxing null throws NullPointerException.
     */
    private Integer isMarketing;
    private List<ModeOfTransport> newModeOfTransport = null;
    /**
     * Declared as ArrayList, so the setter accepts only an ArrayList, not any List.
     */
    private ArrayList<TravelDTO> staffTypeOptions = null;

    public final List<AreaOptions> getAreaOptions() {
        return this.areaOptions;
    }

    public final List<TravelDTO> getBusinessTripType() {
        return this.businessTripType;
    }

    public final boolean getCanModifyApprover() {
        return this.canModifyApprover;
    }

    public final String getContractId() {
        return this.contractId;
    }

    public final String getContractName() {
        return this.contractName;
    }

    public final List<TravelDTO> getModeOfTransport() {
        return this.modeOfTransport;
    }

    public final List<ModeOfTransport> getNewModeOfTransport() {
        return this.newModeOfTransport;
    }

    public final String getPostId() {
        return this.postId;
    }

    public final String getPostName() {
        return this.postName;
    }

    public final List<TravelDTO> getPostOptions() {
        return this.postOptions;
    }

    public final String getStaffTypeId() {
        return this.staffTypeId;
    }

    public final ArrayList<TravelDTO> getStaffTypeOptions() {
        return this.staffTypeOptions;
    }

    public final Integer isMarketing() {
        return this.isMarketing;
    }

    public final void setAreaOptions(List<AreaOptions> list) {
        this.areaOptions = list;
    }

    public final void setBusinessTripType(List<TravelDTO> list) {
        this.businessTripType = list;
    }

    public final void setCanModifyApprover(boolean z) {
        this.canModifyApprover = z;
    }

    public final void setContractId(String str) {
        this.contractId = str;
    }

    public final void setContractName(String str) {
        this.contractName = str;
    }

    public final void setMarketing(Integer num) {
        this.isMarketing = num;
    }

    public final void setModeOfTransport(List<TravelDTO> list) {
        this.modeOfTransport = list;
    }

    public final void setNewModeOfTransport(List<ModeOfTransport> list) {
        this.newModeOfTransport = list;
    }

    public final void setPostId(String str) {
        this.postId = str;
    }

    public final void setPostName(String str) {
        this.postName = str;
    }

    public final void setPostOptions(List<TravelDTO> list) {
        this.postOptions = list;
    }

    public final void setStaffTypeId(String str) {
        this.staffTypeId = str;
    }

    public final void setStaffTypeOptions(ArrayList<TravelDTO> arrayList) {
        this.staffTypeOptions = arrayList;
    }
}
