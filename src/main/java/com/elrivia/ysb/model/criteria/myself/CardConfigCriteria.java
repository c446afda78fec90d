package com.elrivia.ysb.model.criteria.myself;

/**
 * 手机名片 配置
 */
public class CardConfigCriteria {
    //对陌生人可见（false-不可见）
    public boolean isStrangerVisible ;

    //对好友可见（false-不可见）
    public boolean isFriendVisible ;

    //对我赞过的人可见（false-不可见）
    public boolean isAdmireVisible;

    //赞我的人可见（false-不可见）
    public boolean isAdmiredVisible ;
}
