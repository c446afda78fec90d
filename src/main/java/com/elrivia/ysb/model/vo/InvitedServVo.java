/*
 * Holds the invited service's name, icon and id as public strings.
 */
package com.elrivia.ysb.model.vo;

public class InvitedServVo {
    public String invitedServName; 
    public String invitedServIcon; 
    public String invitedServId;   
}
