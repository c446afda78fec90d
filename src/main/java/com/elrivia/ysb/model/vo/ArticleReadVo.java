package com.elrivia.ysb.model.vo;

/**
 * Carries only a read record id. The field and the accessors share storage.
 */
public class ArticleReadVo {
    public String readId;

    public String getReadId() {
        return readId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }
}
