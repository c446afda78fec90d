/*
 * Holds one conference ticket order: ids, ticket name, count and price text, order and payment
 * state text, total amount, a favorite id, the people attached to the ticket, and the conference
 * it belongs to. Every field is public and also has a getter and setter, and nothing is computed
 * or validated. Prices and amounts are kept as text, so any arithmetic on them must parse the text
 * first.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class ConferenceOrderInfoVo {
    public String orderId;
    public String ticketId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public String getTicketPriceDesc() {
        return ticketPriceDesc;
    }

    public void setTicketPriceDesc(String ticketPriceDesc) {
        this.ticketPriceDesc = ticketPriceDesc;
    }

    /**
     * Under JavaBean naming these accessors form a property named free over the field isFree. Code
     * that maps by property name sees "free", and code that maps by field name sees "isFree".
     */
    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderStateDesc() {
        return orderStateDesc;
    }

    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }

    public String getOrderPayStateDesc() {
        return orderPayStateDesc;
    }

    public void setOrderPayStateDesc(String orderPayStateDesc) {
        this.orderPayStateDesc = orderPayStateDesc;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    /**
     * Returns and stores the list reference itself, not a copy, so changes made through either
     * side are shared with the caller.
     */
    public List<ConferenceTicketServVo> getServInfoArr() {
        return servInfoArr;
    }

    public void setServInfoArr(List<ConferenceTicketServVo> servInfoArr) {
        this.servInfoArr = servInfoArr;
    }

    public String getAcademicConferenceId() {
        return academicConferenceId;
    }

    public void setAcademicConferenceId(String academicConferenceId) {
        this.academicConferenceId = academicConferenceId;
    }

    public String getAcademicConferenceTitle() {
        return academicConferenceTitle;
    }

    public void setAcademicConferenceTitle(String academicConferenceTitle) {
        this.academicConferenceTitle = academicConferenceTitle;
    }

    public String getAcademicConferenceLogo() {
        return academicConferenceLogo;
    }

    public void setAcademicConferenceLogo(String academicConferenceLogo) {
        this.academicConferenceLogo = academicConferenceLogo;
    }

    public String getAcademicConferenceTypeDesc() {
        return academicConferenceTypeDesc;
    }

    public void setAcademicConferenceTypeDesc(String academicConferenceTypeDesc) {
        this.academicConferenceTypeDesc = academicConferenceTypeDesc;
    }

    /**
     * Forms the bean property canExternalShare over the field isCanExternalShare.
     */
    public boolean isCanExternalShare() {
        return isCanExternalShare;
    }

    public void setCanExternalShare(boolean canExternalShare) {
        isCanExternalShare = canExternalShare;
    }

    /**
     * Count is a plain int with no range check, so zero or negative values are kept as given.
     */
    public String ticketName;
    public int ticketCount;
    public String ticketPriceDesc;


    /**
     * isFree is stored separately from ticketPriceDesc and allAmount, and no code here keeps them
     * consistent with each other.
     */
    public boolean isFree;
    /**
     * The raw orderState and the display texts orderStateDesc and orderPayStateDesc are set
     * independently. A new state does not update its texts.
     */
    public String orderState;
    public String orderStateDesc;
    public String orderPayStateDesc;
    public String allAmount;
    public String favoriteId;

    /**
     * Holds ConferenceTicketServVo entries, which are Serializable, but this class is not. An
     * order therefore cannot go through Java serialization whole.
     */
    public List<ConferenceTicketServVo> servInfoArr;

    /**
     * These conference fields repeat those in ConferenceLiveListParamVo and
     * ConferenceTicketReceiveListVo, but they are separate copies filled on their own.
     */
    public String academicConferenceId;
    public String academicConferenceTitle;
    public String academicConferenceLogo;
    public String academicConferenceTypeDesc;
    public boolean isCanExternalShare;

}
