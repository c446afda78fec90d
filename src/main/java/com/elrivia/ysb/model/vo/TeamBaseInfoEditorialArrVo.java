/*
 * Carries one editorial entry of a team, two description texts plus a chat team id, name and icon,
 * and can be passed between Android components as a Parcelable or stored through Java
 * serialization. writeToParcel and the Parcel constructor must stay in step: both use the order
 * id, name, icon, main text, sub text, which differs from the declaration order.
 */
package com.elrivia.ysb.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TeamBaseInfoEditorialArrVo implements Parcelable, Serializable {
    public String mainDesc;
    public String subDesc;
    public String chatTeamId;
    public String chatTeamName;
    public String chatTeamIcon;

    /**
     * Reads strings in exactly the order writeToParcel writes them; swapping two reads would put,
     * for example, the name into chatTeamId.
     */
    protected TeamBaseInfoEditorialArrVo(Parcel in) {
        chatTeamId = in.readString();
        chatTeamName = in.readString();
        chatTeamIcon = in.readString();
        mainDesc = in.readString();
        subDesc = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<TeamBaseInfoEditorialArrVo> CREATOR = new Creator<TeamBaseInfoEditorialArrVo>() {
        @Override
        public TeamBaseInfoEditorialArrVo createFromParcel(Parcel in) {
            return new TeamBaseInfoEditorialArrVo(in);
        }

        @Override
        public TeamBaseInfoEditorialArrVo[] newArray(int size) {
            return new TeamBaseInfoEditorialArrVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chatTeamId);
        dest.writeString(chatTeamName);
        dest.writeString(chatTeamIcon);
        dest.writeString(mainDesc);
        dest.writeString(subDesc);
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

}
