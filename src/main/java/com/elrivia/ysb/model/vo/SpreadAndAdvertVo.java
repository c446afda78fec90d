/*
 * Serializable record of one advert: cover, titles, a page template, a transmit plan's id, type
 * and status, and a chat's name, id and icon, all as Strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class SpreadAndAdvertVo implements Serializable{

    /**
     * advertId
     * coverUrl
     * title
     * subTitle
     * json
     * pageTemplateId
     * pageTemplateType
     * transmitPlanType
     * transmitPlanId
     * transmitPlanStatus
     * transmitPlanStatusDesc
     * chatName
     * chatId
     * chatIcon
     */
    public String advertId;
    public String coverUrl;
    public String title;
    public String subTitle;
    /**
     * JSON kept as unparsed text.
     */
    public String json;
    public String pageTemplateId;
    public String pageTemplateType;
    public String transmitPlanType;
    public String transmitPlanId;
    public String transmitPlanStatus;
    public String transmitPlanStatusDesc;
    public String chatName;
    public String chatId;
    public String chatIcon;

}
