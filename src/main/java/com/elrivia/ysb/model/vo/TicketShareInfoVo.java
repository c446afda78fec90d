/*
 * Gathers everything needed to show or share one ticket: logo, id, holder's name, ticket name,
 * date, number, color, address, location text, a transferred flag and a QR code link. Each value
 * is a public string except isTransferred, and the accessors simply read or write the fields.
 */
package com.elrivia.ysb.model.vo;

public class TicketShareInfoVo {

    public String  ticketLogo;//票务logo
    public String ticketId;//票务id
    public String servName;//医生名字
    public String ticketName;//票务名称
    /**
     * Date and number are display texts, not parsed values.
     */
    public String ticketDateDesc;//票务日期
    public String ticketNoDesc;//票务编码
    /**
     * Stored as text, so the color format is whatever the sender supplies; nothing here checks or
     * converts it.
     */
    public String ticketColor;//票务颜色
    public String ticketAddress;//票务地址
    public String ticketLocationDesc;//票务地理位置信息
    public boolean isTransferred;//是否转赠
    public String qrCodeUrl;//二维码Url

    public String getTicketLogo() {
        return ticketLogo;
    }

    public void setTicketLogo(String ticketLogo) {
        this.ticketLogo = ticketLogo;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getTicketDateDesc() {
        return ticketDateDesc;
    }

    public void setTicketDateDesc(String ticketDateDesc) {
        this.ticketDateDesc = ticketDateDesc;
    }

    public String getTicketNoDesc() {
        return ticketNoDesc;
    }

    public void setTicketNoDesc(String ticketNoDesc) {
        this.ticketNoDesc = ticketNoDesc;
    }

    public String getTicketColor() {
        return ticketColor;
    }

    public void setTicketColor(String ticketColor) {
        this.ticketColor = ticketColor;
    }

    public String getTicketAddress() {
        return ticketAddress;
    }

    public void setTicketAddress(String ticketAddress) {
        this.ticketAddress = ticketAddress;
    }

    public String getTicketLocationDesc() {
        return ticketLocationDesc;
    }

    public void setTicketLocationDesc(String ticketLocationDesc) {
        this.ticketLocationDesc = ticketLocationDesc;
    }

    /**
     * The getter is named isTransferred like the field, while the setter uses setTransferred; both
     * touch the same boolean, which defaults to false.
     */
    public boolean isTransferred() {
        return isTransferred;
    }

    public void setTransferred(boolean transferred) {
        isTransferred = transferred;
    }

    /**
     * Returns only the link text; this class holds no image data.
     */
    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
