/*
 * Holds one join request: the serv's id, name, icon and hospital, an apply id, a disturb flag
 * false until set, and nested sender and message info objects.
 */
package com.elrivia.ysb.model.vo;

public class TeamApplyJoinVo{

    //***servId
    //***servName
    //***servIcon
    //***applyId
    //***hospitalName
    //***isDisturb
    //***senderInfo
    //***messageInfo
    public String servId;
    public String servName;
    public String servIcon;
    public String applyId;
    public String hospitalName;

    public boolean isDisturb;
    public SenderInfo senderInfo;
    public MessageInfo messageInfo;

}
