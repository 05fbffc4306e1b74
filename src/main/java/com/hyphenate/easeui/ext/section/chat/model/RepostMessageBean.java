/*
 * Parcelable carrier of a repost's type code, message text and image string, so it can travel
 * inside an Intent or Bundle. The two static strings are key names for such extras. Writing and
 * reading use the same field order.
 */
package com.hyphenate.easeui.ext.section.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class RepostMessageBean implements Parcelable {
public static String REPOST_SINGLE_MESSAGE_KEY = "repost_single_message_key";
public static String REPOST_MULTIPLE_MESSAGE_KEY = "repost_multiple_message_key";
  
  /**
   * Android requires this public static field to unparcel the class; each instance is rebuilt
   * through the Parcel constructor below.
   */
  public static final Creator<RepostMessageBean> CREATOR = new Creator<RepostMessageBean>() {
    @Override
    public RepostMessageBean createFromParcel(Parcel source) {
      return new RepostMessageBean(source);
    }
  
    @Override
    public RepostMessageBean[] newArray(int size) {
      return new RepostMessageBean[size];
    }
  };
  public int type = 0;
  public String message = null;
  public String image = null;
 
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.type);
    dest.writeString(this.message);
    dest.writeString(this.image);
  }
  
  public RepostMessageBean(){
  
  }
  /**
   * Leaves type at its default of 0.
   */
  public RepostMessageBean(String message,String image) {
    this.message = message;
    this.image = image;
  }
  public RepostMessageBean(Parcel in) {
    type = in.readInt();
    message = in.readString();
    image = in.readString();
    
  }
  
}
