/*
 * Wraps one searchText string, reachable through the public field or its getter and setter.
 */
package com.elrivia.ysb.model.vo;

public class WebChangePageSearchVo {

    public String searchText;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

}
