/*
 * Holds one content entry of a listing as a plain value object: publisher details, text, counters,
 * permission and visibility flags, adverts, live info, the edu and serv groups, and a spread flag
 * with its list. Each field is public and also has a get/set or is/set pair, so reading the field
 * or calling the accessor gives the same value. Nothing validates or derives values; each field
 * keeps exactly what the last caller stored, and unset fields stay at Java defaults, null for
 * objects and false for booleans.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java serialization derives one from the class shape, so
 * adding, removing or retyping a field stops older serialized copies from being read back. Writing
 * an instance also needs the objects in advertInfoArr, spreadArr and liveInfo to be serializable,
 * or NotSerializableException is thrown.
 */
public class ContinueEducationPlatformVo implements Serializable{
	public String eduContentId;
	public String extShowType;
	public String publisherId;
	public String publisherName;
	public String publisherIcon;
	public String publisherDesc;
	public String type;
	public String content;
	/**
	 * Kept as plain text; nothing here parses or checks its format.
	 */
	public String createDatetime;
	/**
	 * Counters such as commentCount, awardScoreCount, score, learningCount and studyCount are
	 * strings, so callers must parse them before arithmetic and expect null when a value was never
	 * set.
	 */
	public String commentCount;
	public String awardScoreCount;
	public String score;
	public String learningCount;
	/**
	 * List fields start null, not empty, and are never created here, so callers must null-check
	 * before iterating.
	 */
	public List<String> albumCoverArr;
	public boolean isCanDelete;//是否可删除
	public boolean isCanGrant;//是否可拟授
	public boolean isCanComment;//是否可评论
	/**
	 * Nothing here ties isOpen to isPrivate; setting one leaves the other unchanged.
	 */
	public boolean isOpen;//是否公开
	public boolean isCanChangePrivate;//是否可设置不公开
	public boolean isPrivate;//是否不公开
	public boolean isClosed;//其他人是否可拟授
	/**
	 * isAwardScore and isCanChangeAwardScore are likewise independent; the permission flag does
	 * not gate setAwardScore.
	 */
	public boolean isAwardScore;//是否是奖励分
	public boolean isCanChangeAwardScore;//是否可将普通分设置为奖励分
	public boolean isShowGrantLogo;//是否显示已授logo
	public boolean isCanLecturePaid;
	public List<AdvertInfoVo> advertInfoArr;
	public boolean isListened;//是否试听
	/**
	 * Stays null until setLiveInfo or a direct assignment stores one.
	 */
	public LiveInfoVo liveInfo;//直播信息
	public String favoriteId;
	public String studyCount;
	public boolean isMark;
	//继续教育
	public String eduId;
	public String eduTitle;
	public String eduName;
	public String eduType;
	public String eduIcon;
	public String servId;
	public String servName;
	public String servIcon;
	public String servDesc;
	
	/**
	 * setSpread changes only this flag and spreadArr must be set on its own, so the two can
	 * disagree, for example isSpread true while spreadArr is still null.
	 */
	public boolean isSpread;
	public List<ArticleLikeVo> spreadArr;
	
	/**
	 * Boolean accessors drop the is prefix in the setter name: field isSpread is read by
	 * isSpread() and written by setSpread(boolean).
	 */
	public boolean isSpread() {
		return isSpread;
	}
	/**
	 * The parameter shadows the field, so the this qualifier is what makes the assignment reach
	 * the field; without it the call would change nothing.
	 */
	public void setSpread(boolean isSpread) {
		this.isSpread = isSpread;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding to the result also changes this
	 * object's list.
	 */
	public List<ArticleLikeVo> getSpreadArr() {
		return spreadArr;
	}
	public void setSpreadArr(List<ArticleLikeVo> spreadArr) {
		this.spreadArr = spreadArr;
	}
	public String getExtShowType() {
		return extShowType;
	}
	public void setExtShowType(String extShowType) {
		this.extShowType = extShowType;
	}
	public String getLearningCount() {
		return learningCount;
	}
	public void setLearningCount(String learningCount) {
		this.learningCount = learningCount;
	}
	public String getEduContentId() {
		return eduContentId;
	}
	public void setEduContentId(String eduContentId) {
		this.eduContentId = eduContentId;
	}
	public String getPublisherId() {
		return publisherId;
	}
	public void setPublisherId(String publisherId) {
		this.publisherId = publisherId;
	}
	public String getPublisherName() {
		return publisherName;
	}
	public void setPublisherName(String publisherName) {
		this.publisherName = publisherName;
	}
	public String getPublisherIcon() {
		return publisherIcon;
	}
	public void setPublisherIcon(String publisherIcon) {
		this.publisherIcon = publisherIcon;
	}
	public String getPublisherDesc() {
		return publisherDesc;
	}
	public void setPublisherDesc(String publisherDesc) {
		this.publisherDesc = publisherDesc;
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
	public String getCreateDatetime() {
		return createDatetime;
	}
	public void setCreateDatetime(String createDatetime) {
		this.createDatetime = createDatetime;
	}
	public String getCommentCount() {
		return commentCount;
	}
	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}
	public String getAwardScoreCount() {
		return awardScoreCount;
	}
	public void setAwardScoreCount(String awardScoreCount) {
		this.awardScoreCount = awardScoreCount;
	}
	public boolean isCanDelete() {
		return isCanDelete;
	}
	public void setCanDelete(boolean isCanDelete) {
		this.isCanDelete = isCanDelete;
	}
	public String getFavoriteId() {
		return favoriteId;
	}
	public void setFavoriteId(String favoriteId) {
		this.favoriteId = favoriteId;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getStudyCount() {
		return studyCount;
	}
	public void setStudyCount(String studyCount) {
		this.studyCount = studyCount;
	}
	public boolean isCanComment() {
		return isCanComment;
	}
	public void setCanComment(boolean isCanComment) {
		this.isCanComment = isCanComment;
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
	public boolean isMark() {
		return isMark;
	}
	public void setMark(boolean isMark) {
		this.isMark = isMark;
	}
	public boolean isOpen() {
		return isOpen;
	}
	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}
	public boolean isCanChangePrivate() {
		return isCanChangePrivate;
	}
	public void setCanChangePrivate(boolean isCanChangePrivate) {
		this.isCanChangePrivate = isCanChangePrivate;
	}
	public boolean isPrivate() {
		return isPrivate;
	}
	public void setPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}
	public boolean isClosed() {
		return isClosed;
	}
	public void setClosed(boolean isClosed) {
		this.isClosed = isClosed;
	}
	public boolean isCanChangeAwardScore() {
		return isCanChangeAwardScore;
	}
	public void setCanChangeAwardScore(boolean isCanChangeAwardScore) {
		this.isCanChangeAwardScore = isCanChangeAwardScore;
	}
	public boolean isAwardScore() {
		return isAwardScore;
	}
	public void setAwardScore(boolean isAwardScore) {
		this.isAwardScore = isAwardScore;
	}
	public boolean isShowGrantLogo() {
		return isShowGrantLogo;
	}
	public void setShowGrantLogo(boolean isShowGrantLogo) {
		this.isShowGrantLogo = isShowGrantLogo;
	}
	public boolean isCanGrant() {
		return isCanGrant;
	}
	public void setCanGrant(boolean isCanGrant) {
		this.isCanGrant = isCanGrant;
	}
	public boolean isListened() {
		return isListened;
	}
	public void setListened(boolean isListened) {
		this.isListened = isListened;
	}
	public boolean isCanLecturePaid() {
		return isCanLecturePaid;
	}
	public void setCanLecturePaid(boolean isCanLecturePaid) {
		this.isCanLecturePaid = isCanLecturePaid;
	}
	public List<AdvertInfoVo> getAdvertInfoArr() {
		return advertInfoArr;
	}
	public void setAdvertInfoArr(List<AdvertInfoVo> advertInfoArr) {
		this.advertInfoArr = advertInfoArr;
	}
	public LiveInfoVo getLiveInfo() {
		return liveInfo;
	}
	public void setLiveInfo(LiveInfoVo liveInfo) {
		this.liveInfo = liveInfo;
	}
	public List<String> getAlbumCoverArr() {
		return albumCoverArr;
	}
	public void setAlbumCoverArr(List<String> albumCoverArr) {
		this.albumCoverArr = albumCoverArr;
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
	public String getServDesc() {
		return servDesc;
	}
	public void setServDesc(String servDesc) {
		this.servDesc = servDesc;
	}
	
}
