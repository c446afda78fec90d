package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：改变群主
 * <p>
 */
public class ChangeTeamMasterCriteria {

    /**
     * Neither id is checked here, and both stay null until assigned.
     */
    public String servId;       //群主即将转到的人Id
    public String chatTeamId;   //群聊id
}
