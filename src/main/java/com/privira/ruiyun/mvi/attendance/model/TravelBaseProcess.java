/*
 * Extends BaseProcess with the option lists and current selections used when starting a
 * business-trip request, covering areas, trip types, transport, posts and staff types, along with
 * a contract and two flags. Accessors read and write fields directly, without copies or checks.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class TravelBaseProcess extends BaseProcess {
    private List<AreaOptions> areaOptions;
    private List<TravelDTO> businessTripType;
    /**
     * canModifyApprover is a primitive boolean, so it is false until set and can never be null,
     * unlike the Integer isMarketing, which starts null.
     */
    private boolean canModifyApprover;
    private String contractId;
    private String contractName;
    /**
     * modeOfTransport holds TravelDTO items and newModeOfTransport holds ModeOfTransport items;
     * they are separate fields, and setting one leaves the other unchanged.
     */
    private List<TravelDTO> modeOfTransport;
    private String postId;
    private String postName;
    /**
     * The chosen postId and postName are stored apart from postOptions, and nothing here checks
     * that the chosen id appears among the options.
     */
    private List<TravelDTO> postOptions;
    private String staffTypeId;
    private Integer isMarketing;
    private List<ModeOfTransport> newModeOfTransport = null;
    /**
     * staffTypeOptions is typed as ArrayList rather than List, so its setter accepts only an
     * ArrayList and callers of the getter may rely on ArrayList methods.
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

    /**
     * isMarketing() and setMarketing(...) use different prefixes; because the getter returns
     * Integer, JavaBeans rules do not pair it with the setter.
     */
    public final Integer isMarketing() {
        return this.isMarketing;
    }

    public final void setAreaOptions(List<AreaOptions> areaOptions) {
        this.areaOptions = areaOptions;
    }

    public final void setBusinessTripType(List<TravelDTO> businessTripType) {
        this.businessTripType = businessTripType;
    }

    public final void setCanModifyApprover(boolean canModifyApprover) {
        this.canModifyApprover = canModifyApprover;
    }

    public final void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public final void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public final void setMarketing(Integer isMarketing) {
        this.isMarketing = isMarketing;
    }

    public final void setModeOfTransport(List<TravelDTO> modeOfTransport) {
        this.modeOfTransport = modeOfTransport;
    }

    public final void setNewModeOfTransport(List<ModeOfTransport> newModeOfTransport) {
        this.newModeOfTransport = newModeOfTransport;
    }

    public final void setPostId(String postId) {
        this.postId = postId;
    }

    public final void setPostName(String postName) {
        this.postName = postName;
    }

    public final void setPostOptions(List<TravelDTO> postOptions) {
        this.postOptions = postOptions;
    }

    public final void setStaffTypeId(String staffTypeId) {
        this.staffTypeId = staffTypeId;
    }

    public final void setStaffTypeOptions(ArrayList<TravelDTO> staffTypeOptions) {
        this.staffTypeOptions = staffTypeOptions;
    }
}
