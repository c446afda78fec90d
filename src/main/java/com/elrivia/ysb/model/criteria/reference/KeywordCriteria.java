/*
 * Holds search parameters; only keyword has a getter and setter, and the other three fields are
 * read and written directly.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：全局搜索请求参数
 * <p>
 */
public class KeywordCriteria {

    public String keyword;
    public String paramName;
    public String prescriptionClass;//处方种类
    public String pharmacyId;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
