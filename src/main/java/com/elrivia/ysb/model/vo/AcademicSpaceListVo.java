/*
 * Describes one entry in an academic space list: zone id, type code and description, item type and
 * content, source info, service account data for appointment tags, and like, read and spread
 * states, each paired with a list of ArticleLikeVo. Public fields are mirrored by accessors that
 * assign and return values unchanged, so both routes share one state. Some accessors appear above
 * the fields they use, which Java allows because field declaration order does not limit use inside
 * methods.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes its lists and sourceInfo. The list implementations,
 * ArticleLikeVo and AcademicSpaceSourceVo must therefore be serializable whenever they are set.
 */
public class AcademicSpaceListVo implements Serializable {
    public String servZoneId;
    public boolean isCloseMessage;
    public boolean isCanDelete;
    public List<ArticleLikeVo> spreadArr;
    public String favoriteId;//收藏id
    public boolean isSpread;
    /**
     * 学术空间站外消息
     */
    public String text;

	/**
	 * zoneTypeDesc is stored independently of zoneType, and setting one never updates the other.
	 */
	public String getZoneTypeDesc() {
		return zoneTypeDesc;
	}

	public void setZoneTypeDesc(String zoneTypeDesc) {
		this.zoneTypeDesc = zoneTypeDesc;
	}

	/**
     * 任命tag标签
     */
    public boolean isCanScholarship;
    public boolean isShowScholarshipLogo;
	public String servId;//服务号 服务号ID,任命tag标签需要
	public String servName;//服务号 服务号Name,任命tag标签需要
	public String servIcon;//服务号Logo,任命tag标签需要
	public String chatId;// 会话ID,任命tag标签需要
	/**
	 * 任命评论
	 */
	public String comment;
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


	/**
	 * item：ScholarshipGrantZoneVO
	 * item：AcademicConferenceZoneVO
	 */
	public String type;
	public String content;// 内容

	/**
	 * 是否为点赞
	 */
	public boolean isLike;
	/**
	 * The code is a String, so compare it with string equality such as "1".equals(zoneType), not
	 * with ==.
	 */
	public String zoneType;	//证书分区分类（0： 门票、1： 证书、2： 分区、3： 介绍）
	public String zoneTypeDesc;	//证书分区分类描述
	/**
	 * Because the pattern is fixed-width and ordered from year to second, these strings sort
	 * chronologically when compared as text.
	 */
	public String createDatetime;	//创建时间	yyyy-MM-dd HH:mm:ss
	/**
	 * 学术空间内容来源信息
	 */
	public AcademicSpaceSourceVo sourceInfo;
	/**
	 * likeArr, readArr and spreadArr keep the caller's list references, and null stays null.
	 * isLike, isRead and isSpread are separate flags that nothing here keeps consistent with those
	 * lists.
	 */
	public List<ArticleLikeVo> likeArr;
	public boolean isRead;
	public List<ArticleLikeVo> readArr;

	public String getServZoneId() {
		return servZoneId;
	}

	public void setServZoneId(String servZoneId) {
		this.servZoneId = servZoneId;
	}

	public String getZoneType() {
		return zoneType;
	}

	public void setZoneType(String zoneType) {
		this.zoneType = zoneType;
	}

	public String getCreateDatetime() {
		return createDatetime;
	}

	public void setCreateDatetime(String createDatetime) {
		this.createDatetime = createDatetime;
	}

	/**
	 * Bean tools see these pairs as properties like, read, spread, canDelete and so on, while the
	 * public fields keep the is prefix.
	 */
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

	public String getServId() {
		return servId;
	}

	public void setServId(String servId) {
		this.servId = servId;
	}

	public String getServName() {
		return servName;
	}

	public void setServName(String servName) {
		this.servName = servName;
	}

	public String getServIcon() {
		return servIcon;
	}

	public void setServIcon(String servIcon) {
		this.servIcon = servIcon;
	}

	public String getChatId() {
		return chatId;
	}

	public void setChatId(String chatId) {
		this.chatId = chatId;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public boolean isCanScholarship() {
		return isCanScholarship;
	}

	public void setCanScholarship(boolean canScholarship) {
		isCanScholarship = canScholarship;
	}

	public boolean isShowScholarshipLogo() {
		return isShowScholarshipLogo;
	}

	public void setShowScholarshipLogo(boolean showScholarshipLogo) {
		isShowScholarshipLogo = showScholarshipLogo;
	}

	public boolean isSpread() {
		return isSpread;
	}

	public void setSpread(boolean spread) {
		isSpread = spread;
	}

	public String getFavoriteId() {
		return favoriteId;
	}

	public void setFavoriteId(String favoriteId) {
		this.favoriteId = favoriteId;
	}

	public List<ArticleLikeVo> getSpreadArr() {
		return spreadArr;
	}

	public void setSpreadArr(List<ArticleLikeVo> spreadArr) {
		this.spreadArr = spreadArr;
	}

	public boolean isCanDelete() {
		return isCanDelete;
	}

	public void setCanDelete(boolean canDelete) {
		isCanDelete = canDelete;
	}

	public boolean isCloseMessage() {
		return isCloseMessage;
	}

	public void setCloseMessage(boolean closeMessage) {
		isCloseMessage = closeMessage;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
