/*
 * Serializable pair of a search order type and its title, both Strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

//搜索弹出框信息
public class SearchOrderVo implements Serializable{
    public String searchOrderType;
    public String searchOrderTitle;

    public SearchOrderVo() {
    }

    /**
     * Stores both values as given with no checks; the no-argument constructor leaves them null for
     * setters to fill later.
     */
    public SearchOrderVo(String searchOrderType, String searchOrderTitle) {
        this.searchOrderType = searchOrderType;
        this.searchOrderTitle = searchOrderTitle;
    }

    public String getSearchOrderType() {
        return searchOrderType;
    }

    public void setSearchOrderType(String searchOrderType) {
        this.searchOrderType = searchOrderType;
    }

    public String getSearchOrderTitle() {
        return searchOrderTitle;
    }

    public void setSearchOrderTitle(String searchOrderTitle) {
        this.searchOrderTitle = searchOrderTitle;
    }
}
