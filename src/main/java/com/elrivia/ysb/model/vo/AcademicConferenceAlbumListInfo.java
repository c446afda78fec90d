/*
 * Holds one conference's album page: conference identity, a learning count, album covers and
 * albums, likes, a favorite id, a live-stream block and several boolean states. Every field is
 * public and also has a plain getter and setter, so both routes reach the same value. It is
 * Serializable, so whatever its lists hold is written along with it.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * @function： 学术会议信息
 */
public class AcademicConferenceAlbumListInfo implements Serializable {

    public String academicConferenceId;//学术会议Id
    public String academicConferenceTitle;//学术会议标题
    public String academicConferenceLogo;//学术会议Logo
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    public String learningCount;//学习人数
    /**
     * All three lists are null until set. The getters return the stored list itself, not a copy,
     * so changes to a returned list change this object.
     */
    public List<String> albumCoverArr;//专辑封面列表
    /**
     * Java serialization also writes the list elements, so AlbumVo and ArticleLikeVo must be
     * Serializable whenever these lists hold items.
     */
    public List<AlbumVo> albumArr;//专辑列表
    public List<ArticleLikeVo> likeArr;//点赞列表
    public String favoriteId;//收藏id
    /**
     * The five edu fields are set one by one; nothing here keeps them consistent with each other.
     */
    public String eduId;//直播Id
    public String eduName;//直播名称
    public String eduTitle;//直播标题
    public String eduType;//直播类型
    public String eduIcon;//直播LOGO
    /**
     * The four flags start false. Their setters drop the is prefix; for example, setOpen(true)
     * sets isOpen.
     */
    public boolean isOpen;//是否公开
    public boolean isClosed;//是否禁播
    public boolean isCanLike;//是否可以点赞
    /**
     * Unlike its neighbours this flag has no inline note; isLike() reads it and setLike(like)
     * writes it.
     */
    public boolean isLike;
    /**
     * Separate from eduId; both are plain text and no link between them is checked here.
     */
    public String eduContentId;//专辑Id

    public String getAcademicConferenceId() {
        return academicConferenceId;
    }

    public void setAcademicConferenceId(String academicConferenceId) {
        this.academicConferenceId = academicConferenceId;
    }

    public String getAcademicConferenceTitle() {
        return academicConferenceTitle;
    }

    public void setAcademicConferenceTitle(String academicConferenceTitle) {
        this.academicConferenceTitle = academicConferenceTitle;
    }

    public String getAcademicConferenceLogo() {
        return academicConferenceLogo;
    }

    public void setAcademicConferenceLogo(String academicConferenceLogo) {
        this.academicConferenceLogo = academicConferenceLogo;
    }

    public String getLearningCount() {
        return learningCount;
    }

    public void setLearningCount(String learningCount) {
        this.learningCount = learningCount;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }

    public String getEduName() {
        return eduName;
    }

    public void setEduName(String eduName) {
        this.eduName = eduName;
    }

    public String getEduTitle() {
        return eduTitle;
    }

    public void setEduTitle(String eduTitle) {
        this.eduTitle = eduTitle;
    }

    public String getEduType() {
        return eduType;
    }

    public void setEduType(String eduType) {
        this.eduType = eduType;
    }

    public String getEduIcon() {
        return eduIcon;
    }

    public void setEduIcon(String eduIcon) {
        this.eduIcon = eduIcon;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public boolean isCanLike() {
        return isCanLike;
    }

    public void setCanLike(boolean canLike) {
        isCanLike = canLike;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public List<String> getAlbumCoverArr() {
        return albumCoverArr;
    }

    public void setAlbumCoverArr(List<String> albumCoverArr) {
        this.albumCoverArr = albumCoverArr;
    }

    public List<AlbumVo> getAlbumArr() {
        return albumArr;
    }

    public void setAlbumArr(List<AlbumVo> albumArr) {
        this.albumArr = albumArr;
    }

    public List<ArticleLikeVo> getLikeArr() {
        return likeArr;
    }

    public void setLikeArr(List<ArticleLikeVo> likeArr) {
        this.likeArr = likeArr;
    }

    public String getEduContentId() {
        return eduContentId;
    }

    public void setEduContentId(String eduContentId) {
        this.eduContentId = eduContentId;
    }
}
