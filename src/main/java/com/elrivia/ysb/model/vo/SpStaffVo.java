package com.elrivia.ysb.model.vo;

//专家相关信息
public class SpStaffVo{
    //***isDisturb
    //***senderInfo
    //***messageInfo
    //***spName
    //***spInviteLogId

    public boolean isDisturb;
    /**
     * isDisturb defaults to false, while senderInfo and messageInfo default to null.
     */
    public SenderInfo senderInfo;
    public MessageInfo messageInfo;
    public String spName;
    public String spInviteLogId;

}
