package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class SearchTypeVo implements Serializable {
    public String searchType;
    public String searchTypeName;

    public SearchTypeVo() {
    }

    public SearchTypeVo(String searchType, String searchTypeName) {
        this.searchType = searchType;
        this.searchTypeName = searchTypeName;
    }
}
