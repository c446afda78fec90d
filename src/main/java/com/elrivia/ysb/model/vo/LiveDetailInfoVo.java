/*
 * Carries the full detail of one live broadcast as a serializable value object. It holds the
 * cover, title, time and state text, playback and chat links, configuration, intro, agenda and
 * guest lists, attached files, speakers and replay videos. It also holds the linked education item
 * and the viewer's own flags, such as following, subscribed, liked or admin. Every field is public
 * and also has a plain getter and setter, so both routes reach the same storage. isHaveGuest and
 * isHaveSchedule compute presence from the lists instead of storing it, and toString prints every
 * field for logging.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also walks the configuration object and the lists. Their
 * element types and list implementations must be serializable too, or writeObject throws
 * NotSerializableException.
 */
public class LiveDetailInfoVo implements Serializable{
    /**
     * Text fields stay null until set, and nothing here trims, validates or defaults them. An
     * unset cover reaches toString as liveCover='null'.
     */
    public String liveCover;            //直播封面
    public String liveTitle;            //直播名称
    public String liveDatetime;         //直播时间
    public String liveTypeDesc;         //直播形式描述
    /**
     * Held as text, so comparisons must use String equality, for example "1".equals(liveState),
     * not == or a numeric compare.
     */
    public String liveState;            //直播状态：0未开始，1进行中，2已结束
    public String liveStateDesc;        //直播状态描述
    public String liveUrl;              //主界面直播地址
    public boolean floatBallType;       //直播分享状态:true:悬浮球,false:h5
    public String publisherServId;      //主持人id

    /**
     * Loose text with no constraint here on which type values occur or on what format content
     * takes.
     */
    public String type;                 //类型
    public String content;              //直播返回内容

    /**
     * Primitive ints default to 0 when never set, so a 0 cannot be told apart from an absent
     * value. The class fixes no unit for either interval.
     */
    public int refreshInterval;          //刷新间隔
    public int chargingInterval;          //收费周期
    /**
     * Boolean flags default to false. Their accessors follow the JavaBeans boolean pattern: field
     * isSubscribe is reached through isSubscribe() and setSubscribe(). A bean-based mapper
     * therefore sees property subscribe, while a field-based one sees isSubscribe.
     */
    public boolean isHaveRelation;      //是否关注
    public boolean isSubscribe;         //是否已订阅
    public boolean isListened;          //是否已听
    public String countdownTime;        //直播倒计时

    /**
     * Nested objects and lists are stored by reference and setters do not copy them. Later changes
     * to a list passed in show through this object, and the reverse.
     */
    public LiveConfigInfoVo configInfo;        //直播配置信息
    /**
     * isHaveGuest and isHaveSchedule below treat a null list and an empty list alike.
     */
    public List<String> introJsonArr;         //简介
    public List<String> scheduleJsonArr;      //议程
    public List<String> guestJsonArr;         //嘉宾
    public List<LiveFileVo> fileInfoArr;        //资料
    public List<LiveSpeakerVo> speakerInfoArr;//主讲人
    public List<LiveVideoVo> liveVideoInfoArr;//直播回放视频

    /**
     * These linked-item strings are independent, and nothing here checks that they describe the
     * same item.
     */
    public String eduContentId;         //关联教育内容id
    public String eduId;                //资料关联教育id
    public String eduName;              //关联教育名称
    public String eduTitle;             //资料名称
    public String eduType;              //资料类型
    public String eduIcon;              //资料头像

    public boolean isOpen;              //是否是开放回放
    public boolean isClosed;            //是否已被管理员关闭
    public boolean isCanComment;        //是否允许评论
    public boolean isAdmin;             //是否是管理员
    public boolean isSpread;            //是否已转发
    public boolean isCanGrant;          //是否显示积分按钮
    public boolean isAwardScore;        //是否已授予积分
    /**
     * Kept as a string even though it holds a number, so arithmetic needs parsing first. A null or
     * non-numeric value would make Integer.parseInt throw.
     */
    public String count;                //浏览人数
    /**
     * spreadArr and likeArr share element type ArticleLikeVo, and either may be null if never set.
     */
    public List<ArticleLikeVo> spreadArr; //已转发文章人信息列表
    public String favoriteId;           //收藏id
    public String academicConferenceId; //学术会议id
    public String advertId;             //广告id

    public String chatId;               //聊天室id
    public String chatName;             //聊天室名称
    public String chatIcon;             //聊天室头像
    public boolean isLike;              //是否已赞
    public boolean isPublish;           //是否内容可发布到直播
    public List<ArticleLikeVo> likeArr; //点赞列表

    /**
     * The accessors below are plain field reads and writes with no side effects. Setting a field
     * directly or through its setter has the same effect.
     */
    public String getEduContentId() {
        return eduContentId;
    }

    public void setEduContentId(String eduContentId) {
        this.eduContentId = eduContentId;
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

    public boolean isCanComment() {
        return isCanComment;
    }

    public void setCanComment(boolean canComment) {
        isCanComment = canComment;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveDatetime() {
        return liveDatetime;
    }

    public void setLiveDatetime(String liveDatetime) {
        this.liveDatetime = liveDatetime;
    }

    public String getLiveTypeDesc() {
        return liveTypeDesc;
    }

    public void setLiveTypeDesc(String liveTypeDesc) {
        this.liveTypeDesc = liveTypeDesc;
    }

    public String getLiveState() {
        return liveState;
    }

    public void setLiveState(String liveState) {
        this.liveState = liveState;
    }

    public String getLiveStateDesc() {
        return liveStateDesc;
    }

    public void setLiveStateDesc(String liveStateDesc) {
        this.liveStateDesc = liveStateDesc;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    public boolean isSpread() {
        return isSpread;
    }

    public void setSpread(boolean spread) {
        isSpread = spread;
    }

    public boolean isCanGrant() {
        return isCanGrant;
    }

    public void setCanGrant(boolean canGrant) {
        isCanGrant = canGrant;
    }

    public boolean isAwardScore() {
        return isAwardScore;
    }

    public void setAwardScore(boolean awardScore) {
        isAwardScore = awardScore;
    }

    public boolean isListened() {
        return isListened;
    }

    public void setListened(boolean listened) {
        isListened = listened;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ArticleLikeVo> getSpreadArr() {
        return spreadArr;
    }

    public void setSpreadArr(List<ArticleLikeVo> spreadArr) {
        this.spreadArr = spreadArr;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    /**
     * The field has no is-prefix, so isFloatBallType() and setFloatBallType() give bean property
     * floatBallType, unlike the other flags.
     */
    public boolean isFloatBallType() {
        return floatBallType;
    }

    public void setFloatBallType(boolean floatBallType) {
        this.floatBallType = floatBallType;
    }

    public String getPublisherServId() {
        return publisherServId;
    }

    public void setPublisherServId(String publisherServId) {
        this.publisherServId = publisherServId;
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

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public int getChargingInterval() {
        return chargingInterval;
    }

    public void setChargingInterval(int chargingInterval) {
        this.chargingInterval = chargingInterval;
    }

    public LiveConfigInfoVo getConfigInfo() {
        return configInfo;
    }

    public void setConfigInfo(LiveConfigInfoVo configInfo) {
        this.configInfo = configInfo;
    }

    public List<String> getIntroJsonArr() {
        return introJsonArr;
    }

    public void setIntroJsonArr(List<String> introJsonArr) {
        this.introJsonArr = introJsonArr;
    }

    public List<String> getScheduleJsonArr() {
        return scheduleJsonArr;
    }

    public void setScheduleJsonArr(List<String> scheduleJsonArr) {
        this.scheduleJsonArr = scheduleJsonArr;
    }

    public List<String> getGuestJsonArr() {
        return guestJsonArr;
    }

    public void setGuestJsonArr(List<String> guestJsonArr) {
        this.guestJsonArr = guestJsonArr;
    }

    public List<LiveFileVo> getFileInfoArr() {
        return fileInfoArr;
    }

    public void setFileInfoArr(List<LiveFileVo> fileInfoArr) {
        this.fileInfoArr = fileInfoArr;
    }

    public List<LiveSpeakerVo> getSpeakerInfoArr() {
        return speakerInfoArr;
    }

    public void setSpeakerInfoArr(List<LiveSpeakerVo> speakerInfoArr) {
        this.speakerInfoArr = speakerInfoArr;
    }

    public List<LiveVideoVo> getLiveVideoInfoArr() {
        return liveVideoInfoArr;
    }

    public void setLiveVideoInfoArr(List<LiveVideoVo> liveVideoInfoArr) {
        this.liveVideoInfoArr = liveVideoInfoArr;
    }

    /**
     * Derived, with no backing field and no setter: true only when guestJsonArr is non-null and
     * holds at least one entry. The null check runs first, so a null list gives false instead of a
     * NullPointerException. For example, null gives false, an empty list gives false and ["A"]
     * gives true.
     */
    public boolean isHaveGuest(){
        return guestJsonArr != null && !guestJsonArr.isEmpty();
    }

    /**
     * Same rule for scheduleJsonArr: null or empty gives false, and one or more entries give true.
     */
    public boolean isHaveSchedule(){
        return scheduleJsonArr != null && !scheduleJsonArr.isEmpty();
    }

    /**
     * The getter keeps the full field name isHaveRelation while the setter drops the prefix, so
     * bean mappers see property haveRelation.
     */
    public boolean isHaveRelation() {
        return isHaveRelation;
    }

    public void setHaveRelation(boolean haveRelation) {
        isHaveRelation = haveRelation;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public List<ArticleLikeVo> getLikeArr() {
        return likeArr;
    }

    public void setLikeArr(List<ArticleLikeVo> likeArr) {
        this.likeArr = likeArr;
    }

    public String getAcademicConferenceId() {
        return academicConferenceId;
    }

    public void setAcademicConferenceId(String academicConferenceId) {
        this.academicConferenceId = academicConferenceId;
    }

    public boolean isPublish() {
        return isPublish;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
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

    public String getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }

    /**
     * Builds one line listing every field in declaration order, with string values in single
     * quotes and booleans and ints bare. Nested objects and lists print through their own
     * toString, so the element classes decide that part. Long content text is printed in full.
     */
    @Override
    public String toString() {
        return "LiveDetailInfoVo{" +
                "liveCover='" + liveCover + '\'' +
                ", liveTitle='" + liveTitle + '\'' +
                ", liveDatetime='" + liveDatetime + '\'' +
                ", liveTypeDesc='" + liveTypeDesc + '\'' +
                ", liveState='" + liveState + '\'' +
                ", liveStateDesc='" + liveStateDesc + '\'' +
                ", liveUrl='" + liveUrl + '\'' +
                ", floatBallType=" + floatBallType +
                ", publisherServId='" + publisherServId + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", refreshInterval=" + refreshInterval +
                ", chargingInterval=" + chargingInterval +
                ", isHaveRelation=" + isHaveRelation +
                ", isSubscribe=" + isSubscribe +
                ", isListened=" + isListened +
                ", countdownTime='" + countdownTime + '\'' +
                ", configInfo=" + configInfo +
                ", introJsonArr=" + introJsonArr +
                ", scheduleJsonArr=" + scheduleJsonArr +
                ", guestJsonArr=" + guestJsonArr +
                ", fileInfoArr=" + fileInfoArr +
                ", speakerInfoArr=" + speakerInfoArr +
                ", liveVideoInfoArr=" + liveVideoInfoArr +
                ", eduContentId='" + eduContentId + '\'' +
                ", eduId='" + eduId + '\'' +
                ", eduName='" + eduName + '\'' +
                ", eduTitle='" + eduTitle + '\'' +
                ", eduType='" + eduType + '\'' +
                ", eduIcon='" + eduIcon + '\'' +
                ", isOpen=" + isOpen +
                ", isClosed=" + isClosed +
                ", isCanComment=" + isCanComment +
                ", isAdmin=" + isAdmin +
                ", isSpread=" + isSpread +
                ", isCanGrant=" + isCanGrant +
                ", isAwardScore=" + isAwardScore +
                ", count='" + count + '\'' +
                ", spreadArr=" + spreadArr +
                ", favoriteId='" + favoriteId + '\'' +
                ", academicConferenceId='" + academicConferenceId + '\'' +
                ", advertId='" + advertId + '\'' +
                ", chatId='" + chatId + '\'' +
                ", chatName='" + chatName + '\'' +
                ", chatIcon='" + chatIcon + '\'' +
                ", isLike=" + isLike +
                ", isPublish=" + isPublish +
                ", likeArr=" + likeArr +
                '}';
    }

}
