package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：改群公告
 * <p>
 */
public class ChangeTeamNoticeCriteria{

    public String chatTeamId;       //群聊id
    /**
     * The notice is stored as given, with no length or emptiness check.
     */
    public String chatTeamNotice;   //即将改的群公告

}
