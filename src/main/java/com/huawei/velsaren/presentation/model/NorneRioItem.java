/*
 * Holds one background entry: its type, display name, cloud image name, file path, drawable
 * resource id, an in-memory bitmap, identifiers and audit status. Callers fill it through the
 * constructors or setters and read it back through the getters. getType normalizes the stored type
 * in place, and isUserCustomize compares against that normalized value. The static convert builds
 * items of the UI SDK customize type from NamePair values, and toString passes the text fields
 * through SdkRouter before printing them.
 */
package com.huawei.velsaren.presentation.model;

import app.audit.AuditState;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import conference.model.NorneRioType;

import app.confinfo.NamePair;

import java.util.ArrayList;
import java.util.List;

import app.util3.SdkRouter;

import com.huawei.hwmfoundation.base.BaseModel;

public class NorneRioItem extends BaseModel implements Cloneable {
    public int type;

    public String name;

    public String cloudImageName;

    public String path;

    @DrawableRes
    public int id;

    /**
     * Marked transient so any serialization that honours the modifier leaves the image out.
     */
    public transient Bitmap backgroundBitmap;

    public String uuid;

    public String hash;

    public String fileId;

    public int auditState;

    public long lastAuditTime;

    public NorneRioItem() {
    }

    public NorneRioItem(int type, String name, String path, int id) {
        // Delegates with an empty cloud image name, so items made this way start with "" there
        // rather than null.
        this(type, name, "", path, id);
    }

    public NorneRioItem(int type, String name, String cloudImageName, String path, int id) {
        this.type = type;
        this.name = name;
        this.path = path;
        this.id = id;
        this.cloudImageName = cloudImageName;
    }

    /**
     * Returns whatever super.clone produces, cast to NorneRioItem; declaring Cloneable is what
     * lets the Object implementation copy the fields instead of throwing.
     */
    @Override
    @NonNull
    public NorneRioItem clone() throws CloneNotSupportedException {
        return (NorneRioItem) super.clone();
    }

    public int getAuditState() {
        return auditState;
    }

    public AuditState getAuditStateEnum() {
        // Maps the stored int to its enum through AuditState.enumOf; the int setter stores any
        // value unchecked.
        return AuditState.enumOf(getAuditState());
    }

    public void setAuditState(AuditState auditState) {
        setAuditState(auditState.getValue());
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    public String getCloudImageName() {
        return cloudImageName;
    }

    public String getFileId() {
        return fileId;
    }

    public String getHash() {
        return hash;
    }

    public int getId() {
        return id;
    }

    public long getLastAuditTime() {
        return lastAuditTime;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Rewrites the field on read: a stored 3 becomes 3000 and stays 3000 on every later call, 0
     * stays 0, and a negative such as -2 becomes -2000. toString prints the raw field, so its
     * output differs until getType has run once.
     */
    public int getType() {
        // small legacy type values are scaled up to the current type range
        if (type <= 7) {
            type *= 1000;
        }

        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isUserCustomize() {
        // Goes through getType, so a small stored value is normalized before the comparison.
        return getType() == NorneRioType.BACKGROUND_USER_CUSTOMIZE.getType();
    }

    public void setBackgroundBitmap(Bitmap backgroundBitmap) {
        this.backgroundBitmap = backgroundBitmap;
    }

    public void setCloudImageName(String cloudImageName) {
        this.cloudImageName = cloudImageName;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastAuditTime(long lastAuditTime) {
        this.lastAuditTime = lastAuditTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Prints type raw rather than through getType. name and cloudImageName go through
        // SdkRouter.formatNumberAlt, path, uuid and fileId go through SdkRouter.resolveByType, and
        // hash and the numbers appear as stored.
        return "NorneRioItem{" +
            "type=" + type +
            ", name='" + SdkRouter.formatNumberAlt(name) + '\'' +
            ", cloudImageName='" + SdkRouter.formatNumberAlt(cloudImageName) + '\'' +
            ", path='" + SdkRouter.resolveByType(path) + '\'' +
            ", id=" + id +
            ", uuid='" + SdkRouter.resolveByType(uuid) + '\'' +
            ", hash='" + hash + '\'' +
            ", fileId='" + SdkRouter.resolveByType(fileId) + '\'' +
            ", auditState=" + auditState +
            ", lastAuditTime=" + lastAuditTime +
            '}';
    }

    /**
     * A null list yields a new empty list rather than null. Each pair becomes one item in list
     * order, with an empty name, the first value as cloudImageName, the second as path, and -1 as
     * id.
     */
    public static List<NorneRioItem> convert(List<NamePair> namePairList) {
        if (namePairList == null) {
            return new ArrayList<>();
        }

        List<NorneRioItem> items = new ArrayList<>();
        for (NamePair namePair : namePairList) {
            items.add(new NorneRioItem(NorneRioType.BACKGROUND_UISDK_CUSTOMIZE.getType(),
                "", namePair.getFirst(),
                namePair.getSecond(), -1));
        }

        return items;
    }
}
