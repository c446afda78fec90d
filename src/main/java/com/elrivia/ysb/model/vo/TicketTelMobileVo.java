/*
 * Represents one contact entry for ticket features: country id, user id, name, mobile, icon, a
 * status, record and purchased flags, a selection state, a transfer state and two list positions.
 * It is Serializable, so it can be passed whole, and all fields are public with plain accessors.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class TicketTelMobileVo implements Serializable {

    public String countryId;
    public String servId;
    public String servName;
    public String mobile;
    public String servIcon;
    public String status;
    public boolean isRecord;
    public boolean isPurchased;
    //选择状态目前有两种状态，0 和 1，0代表当前没有选择好友，1代表当前选择好友
    public String selected = "0";
    /**
     * Also a string set to "0" at construction, so checks against it must be string comparisons,
     * not numeric ones.
     */
    public String transStatus = "0";//0代表正常状态
    /**
     * Both position fields start at 0, the same value as the first index, so an unset position
     * reads as position 0.
     */
    public int refreshPosition;
    public int searchRefreshPosition;


    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isRecord() {
        return isRecord;
    }

    public void setRecord(boolean record) {
        isRecord = record;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public int getRefreshPosition() {
        return refreshPosition;
    }

    public void setRefreshPosition(int refreshPosition) {
        this.refreshPosition = refreshPosition;
    }

    public int getSearchRefreshPosition() {
        return searchRefreshPosition;
    }

    public void setSearchRefreshPosition(int searchRefreshPosition) {
        this.searchRefreshPosition = searchRefreshPosition;
    }
}
