/*
 * Static helpers that read and set status fields on a HeadlinesDetailModel. Each reader turns a
 * nullable code into a boolean and treats null as false, so a model with missing fields counts as
 * neither image, video, praised nor collected. The four setters write 1 or 0, the same codes the
 * readers test for. Every helper throws on a null model.
 */
package com.privira.ruiyun.mvi.headline.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HeadlinesDetailModelKt {
    /**
     * The content type counts as an image only when its value is 0, and as a video when it is 1;
     * any other value makes both checks false.
     */
    public static final boolean isImage(@NotNull HeadlinesDetailModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        ContentType contentType = model.getContentType();
        return contentType != null && contentType.getValue() == 0;
    }

    public static final boolean isVideo(@NotNull HeadlinesDetailModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        ContentType contentType = model.getContentType();
        return contentType != null && contentType.getValue() == 1;
    }

    /**
     * Only a status of exactly 1 counts as set, so 0, 2 or null all read as not praised;
     * isCollected follows the same rule.
     */
    public static final boolean isPraised(@NotNull HeadlinesDetailModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        Integer praiseStatus = model.getPraiseStatus();
        return praiseStatus != null && praiseStatus.intValue() == 1;
    }

    public static final boolean isCollected(@NotNull HeadlinesDetailModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        Integer collectStatus = model.getCollectStatus();
        return collectStatus != null && collectStatus.intValue() == 1;
    }

    /**
     * These read the enable flags, which are separate from the on/off statuses, so a model can be
     * collected while collecting is not enabled.
     */
    public static final boolean collectEnable(@NotNull HeadlinesDetailModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        Integer collectionFlag = model.getCollectionFlag();
        return collectionFlag != null && collectionFlag.intValue() == 1;
    }

    public static final boolean praiseEnable(@NotNull HeadlinesDetailModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        Integer likeFlag = model.getLikeFlag();
        return likeFlag != null && likeFlag.intValue() == 1;
    }

    /**
     * Each setter stores 1 or 0, so calling isPraised right after setPraised returns true, and
     * after unPraised returns false.
     */
    public static final void setPraised(@NotNull HeadlinesDetailModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        model.setPraiseStatus(1);
    }

    public static final void unPraised(@NotNull HeadlinesDetailModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        model.setPraiseStatus(0);
    }

    public static final void setCollected(@NotNull HeadlinesDetailModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        model.setCollectStatus(1);
    }

    public static final void unCollected(@NotNull HeadlinesDetailModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        model.setCollectStatus(0);
    }
}
