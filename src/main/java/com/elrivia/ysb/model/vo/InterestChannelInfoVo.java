/*
 * Describes a channel the user may follow, with its id, name, follow flag and list of editorial
 * teams. It implements Parcelable so instances can pass between Android components. Only
 * channelId, channelName and isInterest go into the parcel. The parcel constructor reads them back
 * in the same order writeToParcel writes them.
 */
package com.elrivia.ysb.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InterestChannelInfoVo implements Parcelable{
        /*channelId	String	频道Id
        channelName	String	频道名称
        isInterest	Boolean	用户是否关注该频道
        editorialArr	Array	编辑部数据*/

    public String channelId;
    public String channelName;
    public boolean isInterest;
    public List<InterestEditorialInfoVo> editorialArr;

    /**
     * Reads in the exact order writeToParcel writes, two strings and then one byte; reordering one
     * side without the other mixes up the fields. editorialArr is not read here, so it is null on
     * an instance built from a parcel.
     */
    protected InterestChannelInfoVo(Parcel in) {
        channelId = in.readString();
        channelName = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isInterest = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel and to
     * allocate typed arrays for them.
     */
    public static final Creator<InterestChannelInfoVo> CREATOR = new Creator<InterestChannelInfoVo>() {
        @Override
        public InterestChannelInfoVo createFromParcel(Parcel in) {
            return new InterestChannelInfoVo(in);
        }

        @Override
        public InterestChannelInfoVo[] newArray(int size) {
            return new InterestChannelInfoVo[size];
        }
    };

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean isInterest() {
        return isInterest;
    }

    public void setInterest(boolean interest) {
        isInterest = interest;
    }

    public List<InterestEditorialInfoVo> getEditorialArr() {
        return editorialArr;
    }

    public void setEditorialArr(List<InterestEditorialInfoVo> editorialArr) {
        this.editorialArr = editorialArr;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(channelName);
        // The boolean travels as a byte, 1 for true and 0 for false, matching the readByte check
        // in the constructor.
        dest.writeByte((byte) (isInterest ? 1 : 0));
    }
}
