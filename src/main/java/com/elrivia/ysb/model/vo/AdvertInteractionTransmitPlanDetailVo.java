/*
 * Describes one sponsor transmit plan: its id and type code, the sponsoring service account,
 * promotion and advert titles, a serving-time description and credit info. It also holds an advert
 * or article payload, position and interaction text, and two publish permission flags. The field
 * comments tie advertInfo to the instant type and articleInfo to the article types, but nothing in
 * this class checks that, so both may be set or both may be null. Accessors assign and return
 * values unchanged.
 */
package com.elrivia.ysb.model.vo;

/**
 * This class does not implement Serializable, so Java object serialization of an instance, or of a
 * serializable object holding one, throws NotSerializableException.
 */
public class AdvertInteractionTransmitPlanDetailVo {
    public String transmitPlanId;//传播计划主键	string	
    /**
     * The code is a String, so compare it with string equality such as
     * "0".equals(transmitPlanType).
     */
    public String transmitPlanType;//传播计划类型（0：即时发布类	1：交流文章类、2：学术文章类）	string	
    public String chatId;//赞助商服务号主键	string	
    public String chatName;//赞助商服务号名称	string	
    public String chatIcon;//赞助商服务号LOGO	string	
    public String title;//推广活动标题	string	
    public String desc;//赞助商广告标题	string	
    /**
     * This is display text whose shape varies, so show it as is rather than parse it.
     */
    public String adServingDatetimeDesc;//广告推送时间描述	"9月9日8:00"或"当前时刻"或"9月9日8:00-9月10日"	string	
    public AdvertInfoVo advertInfo;//广告主键（仅限即时发布类）	AdvertInfoVO(仅限即时发布类)	
    public ArticleInfoVo articleInfo;//文章主键（仅限交流文章类、学术文章类）	文章信息（仅限交流文章类、学术文章类）	AjaxArticleVO(仅限交流文章类、学术文章类)
    public EduInfoVo eduInfo;//学分信息	AjaxEduVO	
    public String positionDesc;//定位描述
    public String interactionDesc;//互动描述
    /**
     * isAdvertPublish and isArticlePublish are set independently of transmitPlanType and of which
     * payload is present.
     */
    public boolean isAdvertPublish;//是否可以发布广告
    public boolean isArticlePublish;//是否可以发布文章

    public String getTransmitPlanId() {
        return transmitPlanId;
    }

    public void setTransmitPlanId(String transmitPlanId) {
        this.transmitPlanId = transmitPlanId;
    }

    public String getTransmitPlanType() {
        return transmitPlanType;
    }

    public void setTransmitPlanType(String transmitPlanType) {
        this.transmitPlanType = transmitPlanType;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAdServingDatetimeDesc() {
        return adServingDatetimeDesc;
    }

    public void setAdServingDatetimeDesc(String adServingDatetimeDesc) {
        this.adServingDatetimeDesc = adServingDatetimeDesc;
    }

    public AdvertInfoVo getAdvertInfo() {
        return advertInfo;
    }

    public void setAdvertInfo(AdvertInfoVo advertInfo) {
        this.advertInfo = advertInfo;
    }

    public ArticleInfoVo getArticleInfo() {
        return articleInfo;
    }

    public void setArticleInfo(ArticleInfoVo articleInfo) {
        this.articleInfo = articleInfo;
    }

    public EduInfoVo getEduInfo() {
        return eduInfo;
    }

    public void setEduInfo(EduInfoVo eduInfo) {
        this.eduInfo = eduInfo;
    }

    public String getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        this.positionDesc = positionDesc;
    }

    public String getInteractionDesc() {
        return interactionDesc;
    }

    public void setInteractionDesc(String interactionDesc) {
        this.interactionDesc = interactionDesc;
    }

    public boolean isAdvertPublish() {
        return isAdvertPublish;
    }

    /**
     * Bean tools see properties advertPublish and articlePublish, while the public fields keep the
     * is prefix.
     */
    public void setAdvertPublish(boolean advertPublish) {
        isAdvertPublish = advertPublish;
    }

    public boolean isArticlePublish() {
        return isArticlePublish;
    }

    public void setArticlePublish(boolean articlePublish) {
        isArticlePublish = articlePublish;
    }
}
