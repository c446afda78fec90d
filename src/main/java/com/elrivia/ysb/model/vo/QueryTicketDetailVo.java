/*
 * Plain holder for one ticket's display data: a QR code URL, the giving and source serv, the state
 * with its description, the linked conference fields, and the ticket name, number and date text.
 */
package com.elrivia.ysb.model.vo;

public class QueryTicketDetailVo {
    public String qrCodeUrl;
    public String giveServId;
    public String giveServName;
    public String sourceServId;
    public String sourceServName;
    public String state;
    public String stateDesc;
    public String academicConferenceId;
    public String academicConferenceLogo;
    public String academicConferenceTitle;
    public String ticketId;
    public String ticketColorEnd;
    public String ticketColorStart;
    public String ticketDateDesc;
    public String ticketName;
    public String ticketNoDesc;
}
