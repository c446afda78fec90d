/*
 * Carries one advertisement for display: its id, the publishing service account, the publish time
 * and like flag, and lists of likes, comments and staff. The display mode is held in
 * advertShowType, with the details in advertShowInfo. Public fields are mirrored by accessors that
 * pass values through unchanged.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes its three lists and advertShowInfo, so their contents
 * must be serializable whenever they are set.
 */
public class AdvertInfoVo implements Serializable {
	public String advertId;// 广告ID
	public String chatId;// 会话ID
	public String chatName;// 服务号名称
	public String chatIcon;// 服务号头像
	public List<ArticleLikeVo> likeArr;// 点赞信息Vo
	public List<ArticleCommentVo> commentArr;// 评论数据Vo
	public List<ServInfoVo> staffArr;// 竞赛人员信息Vo数组
	public String pubDatetime;// 发布时间 yyyy-MM-dd HH:mm:ss 
	public boolean isLike;// 点赞状态
	/**
	 * This is free text; nothing here checks it against the listed values or ties it to what
	 * advertShowInfo holds.
	 */
	public String advertShowType;// 广告展现类型,video：视频形式，image：图片形式
	public String placeholderDesc;// 站位文字,首添证书分区时出现的文字 ”首添”

	public AdvertShowInfo advertShowInfo;// 广告展现详情 AdvertShowInfo

	public String getAdvertId() {
		return advertId;
	}

	public void setAdvertId(String advertId) {
		this.advertId = advertId;
	}

	public String getChatId() {
		return chatId;
	}

	public void setChatId(String chatId) {
		this.chatId = chatId;
	}

	public String getChatName() {
		return chatName;
	}

	public void setChatName(String chatName) {
		this.chatName = chatName;
	}

	public String getChatIcon() {
		return chatIcon;
	}

	public void setChatIcon(String chatIcon) {
		this.chatIcon = chatIcon;
	}

	public List<ArticleLikeVo> getLikeArr() {
		return likeArr;
	}

	public void setLikeArr(List<ArticleLikeVo> likeArr) {
		this.likeArr = likeArr;
	}

	public List<ArticleCommentVo> getCommentArr() {
		return commentArr;
	}

	public void setCommentArr(List<ArticleCommentVo> commentArr) {
		this.commentArr = commentArr;
	}

	public List<ServInfoVo> getStaffArr() {
		return staffArr;
	}

	public void setStaffArr(List<ServInfoVo> staffArr) {
		this.staffArr = staffArr;
	}

	/**
	 * Bean tools see this pair as a property named like, while the field keeps the name isLike.
	 */
	public boolean isLike() {
		return isLike;
	}

	public void setLike(boolean like) {
		isLike = like;
	}

	public String getPubDatetime() {
		return pubDatetime;
	}

	public void setPubDatetime(String pubDatetime) {
		this.pubDatetime = pubDatetime;
	}

	public String getAdvertShowType() {
		return advertShowType;
	}

	public void setAdvertShowType(String advertShowType) {
		this.advertShowType = advertShowType;
	}

	public AdvertShowInfo getAdvertShowInfo() {
		return advertShowInfo;
	}

	/**
	 * Stores the given reference, not a copy.
	 */
	public void setAdvertShowInfo(AdvertShowInfo advertShowInfo) {
		this.advertShowInfo = advertShowInfo;
	}

	public String getPlaceholderDesc() {
		return placeholderDesc;
	}

	public void setPlaceholderDesc(String placeholderDesc) {
		this.placeholderDesc = placeholderDesc;
	}

}
