/*
 * Carries three quick-login fields through a Parcel. writeToParcel writes pcModel, identityId,
 * then clientType, and the Parcel constructor reads them back in that same order. Any new field
 * must go at the same place in both methods, or every later value is misread.
 */
package com.privira.ruiyun.im;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class QuickLoginMessage implements Parcelable {

    public static final Creator<QuickLoginMessage> CREATOR = new Creator<QuickLoginMessage>() {
        @Override
        public QuickLoginMessage createFromParcel(Parcel source) {
            return new QuickLoginMessage(source);
        }

        @Override
        public QuickLoginMessage[] newArray(int size) {
            return new QuickLoginMessage[size];
        }
    };
    /**
     * pc端设备信息
     */
    public String pcModel = "official_preview";
    /**
     * 客户端身份证明ID
     */
    public String identityId = "";
    public int clientType = 0;

    /**
     * Each readString may return null if null was written, so both string fields can end up null.
     */
    public QuickLoginMessage(Parcel in) {
        this.pcModel = in.readString();
        this.identityId = in.readString();
        this.clientType = in.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pcModel);
        dest.writeString(this.identityId);
        dest.writeInt(this.clientType);
    }
}
