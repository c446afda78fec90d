/*
 * Holds extra data attached to article and forwarded messages: who acted, with name and icon, when
 * they acted, the related education-circle info, and the operating and source ids. Every field is
 * public and also has a plain getter and setter, so both ways reach the same value.
 */
package com.elrivia.ysb.model.im;

import com.elrivia.ysb.model.vo.EduInfoVo;

import java.io.Serializable;

/**
 * 功能描述: messageExt，文章、转发公用。<br>
 */

public class MessageExtVo implements Serializable {
    //文章操作人员服务Id，推荐人或者简历、文章所有人
    public String servId;
    public String servName;
    public String servIcon;
    //文章操作人员发起的时间
    public String messageDateTime;
    //教育圈信息
    public EduInfoVo eduInfo;

    public String operatingId;
    public String operatingType;
    /**
     * Independent of servId; nothing here derives one from the other.
     */
    public String source;//源id


    public String getOperatingId() {
        return operatingId;
    }

    public void setOperatingId(String operatingId) {
        this.operatingId = operatingId;
    }

    public String getOperatingType() {
        return operatingType;
    }

    public void setOperatingType(String operatingType) {
        this.operatingType = operatingType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getMessageDateTime() {
        return messageDateTime;
    }

    public void setMessageDateTime(String messageDateTime) {
        this.messageDateTime = messageDateTime;
    }

    public EduInfoVo getEduInfo() {
        return eduInfo;
    }

    public void setEduInfo(EduInfoVo eduInfo) {
        this.eduInfo = eduInfo;
    }

}
