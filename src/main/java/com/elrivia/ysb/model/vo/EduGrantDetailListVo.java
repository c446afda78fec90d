/*
 * Holds one row of a grant detail list: the row id, the giving or receiving service, the fee, the
 * creation time, the grant type and an untyped extension object. Each field is public and also has
 * a getter and setter over the same field.
 */
package com.elrivia.ysb.model.vo;

/**
 * 打赏详情列表
 */
public class EduGrantDetailListVo {
    public String eduGrantDetailId;
    public String servId;
    public String servName;
    public String servIcon;
    /**
     * The amount is text, so summing rows means parsing each value and deciding how to treat null
     * or blank ones.
     */
    public String fee;
    /**
     * Stored unparsed; comparing two rows as text orders them correctly only if both use the same
     * fixed-width format.
     */
    public String createDatetime;
    public String eduGrantType;
    /**
     * Can hold anything; the value of eduGrantType is what a reader would use before casting it.
     */
    public Object extInfo;

    public String getEduGrantDetailId() {
        return eduGrantDetailId;
    }

    public void setEduGrantDetailId(String eduGrantDetailId) {
        this.eduGrantDetailId = eduGrantDetailId;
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

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getEduGrantType() {
        return eduGrantType;
    }

    public void setEduGrantType(String eduGrantType) {
        this.eduGrantType = eduGrantType;
    }

    public Object getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Object extInfo) {
        this.extInfo = extInfo;
    }
}
