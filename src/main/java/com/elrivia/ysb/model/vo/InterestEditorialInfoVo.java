/*
 * Describes one editorial team: its id, name, icon, main and sub descriptions, and the user's
 * follow flag. It implements Parcelable over all six fields. writeToParcel writes five strings and
 * then a byte. The Parcel constructor reads them back in that same order, so the two methods must
 * stay in step.
 */
package com.elrivia.ysb.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class InterestEditorialInfoVo implements Parcelable{

    /*chatTeamId	String	编辑部Id
    chatTeamName	String	编辑部名称
    chatTeamIcon	String	编辑部icon
    mainDesc	String	编辑部主要描述
    subDesc	String	编辑部次要描述
    isInterest	Boolean	用户是否关注该频道*/

    public String chatTeamId;
    public String chatTeamName;
    public String chatTeamIcon;
    public String mainDesc;
    public String subDesc;
    public boolean isInterest;


    /**
     * Order here is id, name, icon, main description, sub description, then flag. It must match
     * writeToParcel exactly, since a Parcel carries no field names.
     */
    protected InterestEditorialInfoVo(Parcel in) {
        chatTeamId = in.readString();
        chatTeamName = in.readString();
        chatTeamIcon = in.readString();
        mainDesc = in.readString();
        subDesc = in.readString();
        // Nonzero means followed, matching the 1 or 0 byte written in writeToParcel.
        isInterest = in.readByte() != 0;
    }

    /**
     * Static CREATOR required by Parcelable: createFromParcel delegates to the protected
     * constructor, and newArray allocates an array of nulls of the requested size.
     */
    public static final Creator<InterestEditorialInfoVo> CREATOR = new Creator<InterestEditorialInfoVo>() {
        @Override
        public InterestEditorialInfoVo createFromParcel(Parcel in) {
            return new InterestEditorialInfoVo(in);
        }

        @Override
        public InterestEditorialInfoVo[] newArray(int size) {
            return new InterestEditorialInfoVo[size];
        }
    };

    public String getChatTeamIcon() {
        return chatTeamIcon;
    }

    public void setChatTeamIcon(String chatTeamIcon) {
        this.chatTeamIcon = chatTeamIcon;
    }

    public String getMainDesc() {
        return mainDesc;
    }

    public void setMainDesc(String mainDesc) {
        this.mainDesc = mainDesc;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    public String getChatTeamId() {
        return chatTeamId;
    }

    public void setChatTeamId(String chatTeamId) {
        this.chatTeamId = chatTeamId;
    }

    public String getChatTeamName() {
        return chatTeamName;
    }

    public void setChatTeamName(String chatTeamName) {
        this.chatTeamName = chatTeamName;
    }

    public boolean isInterest() {
        return isInterest;
    }

    public void setInterest(boolean interest) {
        isInterest = interest;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chatTeamId);
        dest.writeString(chatTeamName);
        dest.writeString(chatTeamIcon);
        dest.writeString(mainDesc);
        dest.writeString(subDesc);
        // Written last so that it lines up with the final readByte in the constructor.
        dest.writeByte((byte) (isInterest ? 1 : 0));
    }
}
