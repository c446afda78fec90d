/*
 * Holds the full detail of one grant: its grant and package types, the receiving service (id,
 * name, icon) and the linked academic item. It also carries received count and fee summaries, a
 * receipt deadline and an untyped extension object. Every field is public with a matching getter
 * and setter, and the accessors are not grouped in field order. Getters return stored references
 * directly, so changing a returned nested object changes this one too.
 */
package com.elrivia.ysb.model.vo;

/**
 * 打赏详情
 */
public class EduGrantDetailInfoVo {
    /**
     * Two separate type codes, one for the grant and one for its package, so a check must compare
     * the right one.
     */
    public String eduGrantType;
    public String eduGrantPackageType;
    public String servId;
    public String servName;
    public String servIcon;
    /**
     * These five edu fields match those in EduInfo, but they are stored flat here instead of
     * nested.
     */
    public String eduId;
    public String eduTitle;
    public String eduName;
    public String eduType;
    public String eduIcon;
    public ReceiveCountInfoVo receiveCountInfo;
    public ReceiveFeeInfoVo receiveFeeInfo;
    /**
     * Stored as raw text with no parsing or format check, so any ordering or comparison must parse
     * it first.
     */
    public String receiveDeadlineDatatime;
    /**
     * Declared as Object so it can hold any payload; readers must check its runtime type before
     * casting, or a ClassCastException follows.
     */
    public Object extInfo;

    public String getServId() {
        return servId;
    }

    public String getEduGrantType() {
        return eduGrantType;
    }

    public void setEduGrantType(String eduGrantType) {
        this.eduGrantType = eduGrantType;
    }

    /**
     * Returns the same reference that was stored, without copying or converting it.
     */
    public Object getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Object extInfo) {
        this.extInfo = extInfo;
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

    public ReceiveCountInfoVo getReceiveCountInfo() {
        return receiveCountInfo;
    }

    public void setReceiveCountInfo(ReceiveCountInfoVo receiveCountInfo) {
        this.receiveCountInfo = receiveCountInfo;
    }

    public ReceiveFeeInfoVo getReceiveFeeInfo() {
        return receiveFeeInfo;
    }

    public void setReceiveFeeInfo(ReceiveFeeInfoVo receiveFeeInfo) {
        this.receiveFeeInfo = receiveFeeInfo;
    }

    public String getReceiveDeadlineDatatime() {
        return receiveDeadlineDatatime;
    }

    public void setReceiveDeadlineDatatime(String receiveDeadlineDatatime) {
        this.receiveDeadlineDatatime = receiveDeadlineDatatime;
    }

    public String getEduTitle() {
        return eduTitle;
    }

    public void setEduTitle(String eduTitle) {
        this.eduTitle = eduTitle;
    }

    public String getEduGrantPackageType() {
        return eduGrantPackageType;
    }

    public void setEduGrantPackageType(String eduGrantPackageType) {
        this.eduGrantPackageType = eduGrantPackageType;
    }
}
