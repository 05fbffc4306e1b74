/*
 * A mutable record of column data in which every field is nullable and starts out null unless the
 * full constructor supplies it. There are fifteen fields: flags and ids held as Integer or String,
 * and times held as plain strings that are never parsed here. Three constructors lead to the same
 * state. The no-argument one sends an all-ones mask to the masked constructor, and that one passes
 * nulls into the full constructor. Apart from those constructors, the accessors are the only
 * behaviour, and they change fields in place without any checks.
 */
package com.privira.ruiyun.mvi.headline.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@Keep
public final class HeadlinesModel {

    private Integer collectionFlag;

    private String columnDesc;

    private String columnName;

    private Integer commentFlag;

    private Integer createBy;

    private String createTime;

    private Integer dictSort;

    private String errorUrl;

    private String id;

    private Integer likeFlag;

    private String parentId;

    private String remark;

    private Integer updateBy;

    private String rootId;

    public HeadlinesModel() {
        // 32767 is 0x7FFF, so its low fifteen bits are all set. The masked constructor tests bits
        // 1 through 16384, one for each parameter, and every one of those tests comes out true. As
        // a result, the fifteen nulls passed here stay null anyway, and all fields are left empty.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }

    @Nullable
    public final Integer getCollectionFlag() {
        return this.collectionFlag;
    }

    public final void setCollectionFlag(@Nullable Integer collectionFlag) {
        this.collectionFlag = collectionFlag;
    }

    @Nullable
    public final String getColumnDesc() {
        return this.columnDesc;
    }

    public final void setColumnDesc(@Nullable String columnDesc) {
        this.columnDesc = columnDesc;
    }

    @Nullable
    public final String getColumnName() {
        return this.columnName;
    }

    public final void setColumnName(@Nullable String columnName) {
        this.columnName = columnName;
    }

    @Nullable
    public final Integer getCommentFlag() {
        return this.commentFlag;
    }

    public final void setCommentFlag(@Nullable Integer commentFlag) {
        this.commentFlag = commentFlag;
    }

    @Nullable
    public final Integer getCreateBy() {
        return this.createBy;
    }

    public final void setCreateBy(@Nullable Integer createBy) {
        this.createBy = createBy;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }

    @Nullable
    public final Integer getDictSort() {
        return this.dictSort;
    }

    public final void setDictSort(@Nullable Integer dictSort) {
        this.dictSort = dictSort;
    }

    @Nullable
    public final String getErrorUrl() {
        return this.errorUrl;
    }

    public final void setErrorUrl(@Nullable String errorUrl) {
        this.errorUrl = errorUrl;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final Integer getLikeFlag() {
        return this.likeFlag;
    }

    public final void setLikeFlag(@Nullable Integer likeFlag) {
        this.likeFlag = likeFlag;
    }

    @Nullable
    public final String getParentId() {
        return this.parentId;
    }

    public final void setParentId(@Nullable String parentId) {
        this.parentId = parentId;
    }

    @Nullable
    public final String getRemark() {
        return this.remark;
    }

    public final void setRemark(@Nullable String remark) {
        this.remark = remark;
    }

    @Nullable
    public final String getRootId() {
        return this.rootId;
    }

    public final void setRootId(@Nullable String rootId) {
        this.rootId = rootId;
    }

    @Nullable
    public final Integer getUpdateBy() {
        return this.updateBy;
    }

    public final void setUpdateBy(@Nullable Integer updateBy) {
        this.updateBy = updateBy;
    }

    @Nullable
    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(@Nullable String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The parameter order is not the order the fields are declared in: rootId comes before
     * updateBy, and updateTime comes last. Callers that pass arguments by position must follow
     * this list.
     */
    public HeadlinesModel(@Nullable Integer collectionFlag, @Nullable String columnDesc, @Nullable String columnName, @Nullable Integer commentFlag, @Nullable Integer createBy, @Nullable String createTime, @Nullable Integer dictSort, @Nullable String errorUrl, @Nullable String id, @Nullable Integer likeFlag, @Nullable String parentId, @Nullable String remark, @Nullable String rootId, @Nullable Integer updateBy, @Nullable String updateTime) {
        this.collectionFlag = collectionFlag;
        this.columnDesc = columnDesc;
        this.columnName = columnName;
        this.commentFlag = commentFlag;
        this.createBy = createBy;
        this.createTime = createTime;
        this.dictSort = dictSort;
        this.errorUrl = errorUrl;
        this.id = id;
        this.likeFlag = likeFlag;
        this.parentId = parentId;
        this.remark = remark;
        this.rootId = rootId;
        this.updateBy = updateBy;
        this.updateTime = updateTime;
    }

    // Default-arguments constructor: every bit set in mask leaves the matching parameter null.
    public HeadlinesModel(Integer collectionFlag, String columnDesc, String columnName, Integer commentFlag, Integer createBy, String createTime, Integer dictSort, String errorUrl, String id, Integer likeFlag, String parentId, String remark, String rootId, Integer updateBy, String updateTime, int mask, DefaultConstructorMarker marker) {
        // Each bit in the mask controls one parameter, in list order. For example, a mask of 3
        // (bits 1 and 2) forces collectionFlag and columnDesc to null and passes the other
        // thirteen arguments through unchanged. The marker argument is never read.
        this((mask & 1) != 0 ? null : collectionFlag, (mask & 2) != 0 ? null : columnDesc, (mask & 4) != 0 ? null : columnName, (mask & 8) != 0 ? null : commentFlag, (mask & 16) != 0 ? null : createBy, (mask & 32) != 0 ? null : createTime, (mask & 64) != 0 ? null : dictSort, (mask & 128) != 0 ? null : errorUrl, (mask & 256) != 0 ? null : id, (mask & 512) != 0 ? null : likeFlag, (mask & 1024) != 0 ? null : parentId, (mask & 2048) != 0 ? null : remark, (mask & 4096) != 0 ? null : rootId, (mask & 8192) != 0 ? null : updateBy, (mask & 16384) != 0 ? null : updateTime);
    }

    /**
     * This field is declared after the constructors, but Java still initializes it before any
     * constructor body runs, so the assignments above reach it.
     */
    private String updateTime;
}
