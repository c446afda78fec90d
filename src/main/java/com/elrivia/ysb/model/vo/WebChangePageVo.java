/*
 * Serializable pairing of a page name and a chat type with an untyped page parameter. Each is a
 * public field with a plain getter and setter.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class WebChangePageVo implements Serializable {


    public String pageName;

    /**
     * Typed as Object, so readers must cast it to the type they expect. A wrong cast fails with
     * ClassCastException.
     */
    public Object pageParam;

    public String chatType;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public Object getPageParam() {
        return pageParam;
    }

    public void setPageParam(Object pageParam) {
        this.pageParam = pageParam;
    }


    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }
}
