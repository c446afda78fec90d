/*
 * Holds one zone entry's detail: id, type and content strings, a creation time, like and read
 * flags, its source as an AcademicSpaceSourceVo, and ArticleLikeVo lists for likes and reads. Each
 * field is public with a plain accessor pair; the two boolean flags use isLike/setLike and
 * isRead/setRead. Nothing ties the flags to the lists, so each is set on its own.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class ZoneDetailInfoVo {

    public String servZoneId;

    public String type;

    public String content;

    public String zoneType;

    public String zoneTypeDesc;


    public String createDatetime;

    /**
     * A primitive boolean that defaults to false. The field and its getter share the name, so
     * obj.isLike reads the field and obj.isLike() calls the getter.
     */
    public boolean isLike;

    public boolean isRead;

    public AcademicSpaceSourceVo sourceInfo;

    public List<ArticleLikeVo> likeArr;

    public List<ArticleLikeVo> readArr;

    /**
     * Leaves every reference null and both flags false.
     */
    public ZoneDetailInfoVo() {
    }

    /**
     * Assigns the eleven arguments to the same-named fields in order. Both lists and sourceInfo
     * are stored by reference, so later edits to the caller's objects show through this one.
     */
    public ZoneDetailInfoVo(String servZoneId, String type, String content, String zoneType, String zoneTypeDesc, String createDatetime, boolean isLike, boolean isRead, AcademicSpaceSourceVo sourceInfo, List<ArticleLikeVo> likeArr, List<ArticleLikeVo> readArr) {
        this.servZoneId = servZoneId;
        this.type = type;
        this.content = content;
        this.zoneType = zoneType;
        this.zoneTypeDesc = zoneTypeDesc;
        this.createDatetime = createDatetime;
        this.isLike = isLike;
        this.isRead = isRead;
        this.sourceInfo = sourceInfo;
        this.likeArr = likeArr;
        this.readArr = readArr;
    }

    public String getServZoneId() {
        return servZoneId;
    }

    public void setServZoneId(String servZoneId) {
        this.servZoneId = servZoneId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getZoneType() {
        return zoneType;
    }

    public void setZoneType(String zoneType) {
        this.zoneType = zoneType;
    }

    public String getZoneTypeDesc() {
        return zoneTypeDesc;
    }

    public void setZoneTypeDesc(String zoneTypeDesc) {
        this.zoneTypeDesc = zoneTypeDesc;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public AcademicSpaceSourceVo getSourceInfo() {
        return sourceInfo;
    }

    public void setSourceInfo(AcademicSpaceSourceVo sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public List<ArticleLikeVo> getLikeArr() {
        return likeArr;
    }

    public void setLikeArr(List<ArticleLikeVo> likeArr) {
        this.likeArr = likeArr;
    }

    public List<ArticleLikeVo> getReadArr() {
        return readArr;
    }

    public void setReadArr(List<ArticleLikeVo> readArr) {
        this.readArr = readArr;
    }

    /**
     * Builds a debug string of all eleven fields in declaration order, with strings quoted and
     * null strings printed as 'null'. sourceInfo and the two lists print through their own
     * toString, so list elements appear through ArticleLikeVo's toString.
     */
    @Override
    public String toString() {
        return "ZoneDetailInfoVo{" +
                "servZoneId='" + servZoneId + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", zoneType='" + zoneType + '\'' +
                ", zoneTypeDesc='" + zoneTypeDesc + '\'' +
                ", createDatetime='" + createDatetime + '\'' +
                ", isLike=" + isLike +
                ", isRead=" + isRead +
                ", sourceInfo=" + sourceInfo +
                ", likeArr=" + likeArr +
                ", readArr=" + readArr +
                '}';
    }
}
