/*
 * Carries one push message (type, content and link) and can be passed between Android components
 * as a Parcelable. writeToParcel writes the three strings in a fixed order. The Parcel constructor
 * and readFromParcel both read them back in that same order.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import android.os.Parcel;
import android.os.Parcelable;

public class UserPushMsgBean implements Parcelable {
    private String msgType;
    private String msgContent;
    private String msgLinkUrl;
    /**
     * Reads the fields in the order writeToParcel wrote them. Changing either order shifts values
     * into the wrong fields.
     */
    protected UserPushMsgBean(Parcel in) {
        msgType = in.readString();
        msgContent = in.readString();
        msgLinkUrl = in.readString();
    }

    public UserPushMsgBean(){}

    /**
     * Android uses CREATOR to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<UserPushMsgBean> CREATOR = new Creator<UserPushMsgBean>() {
        @Override
        public UserPushMsgBean createFromParcel(Parcel in) {
            return new UserPushMsgBean(in);
        }

        @Override
        public UserPushMsgBean[] newArray(int size) {
            return new UserPushMsgBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public void readFromParcel(Parcel in) {
        msgType = in.readString();
        msgContent = in.readString();
        msgLinkUrl = in.readString();
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgLinkUrl() {
        return msgLinkUrl;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgLinkUrl(String msgLinkUrl) {
        this.msgLinkUrl = msgLinkUrl;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgType);
        dest.writeString(msgContent);
        dest.writeString(msgLinkUrl);
    }
}
