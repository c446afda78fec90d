/*
 * Holds one team application message: message and application ids, a join flag, and the applying
 * doctor's icon, name, hospital and description text.
 */
package com.elrivia.ysb.model.vo;

public class TeamMessageListVo {
    /**
     * 消息Id
     */
    public String servMessageId;
    /**
     * 申请id
     */
    public String teamApplyId;
    /**
     * 申请或同意后是否加入群聊，如果在群聊，joinFlag = 1，否则joinFlag = 0
     */
    public String joinFlag;
    /**
     * 医生头像
     */
    public String servIcon;
    /**
     * 医生姓名
     */
    public String servName;
    /**
     * 医生同意消息描述
     */
    public String desc;
    /**
     * 医院
     */
    public String hospitalName;
}
