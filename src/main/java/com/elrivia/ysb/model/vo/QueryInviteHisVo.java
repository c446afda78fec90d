/*
 * Holds one invite history entry: the invitee's identity, mobile number and status as both a code
 * and a description.
 */
package com.elrivia.ysb.model.vo;

public class QueryInviteHisVo {
       public String servIcon;
       public String servId;
       public String servName;
       public String mobile;
       public String status;
       public String statusDesc;
}
