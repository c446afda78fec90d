/*
 * Names a page to open, with an optional chat team id, search text and extra page parameters.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

/**
 * @desc:页面跳转
 */
public class ChangePageNameVo {
    //页面名称
    public String pageName;
    //群ID
    public String chatTeamId;
    public String searchText;
    public ChangePageParam pageParam;

    /**
     * This is a non-static inner class, so each ChangePageParam must be created through an
     * enclosing ChangePageNameVo instance; pageParam itself has no accessors.
     */
    public class ChangePageParam {
        public String openerType;
        public List<FriendVo> memberList;
    }


    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getChatTeamId() {
        return chatTeamId;
    }

    public void setChatTeamId(String chatTeamId) {
        this.chatTeamId = chatTeamId;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
