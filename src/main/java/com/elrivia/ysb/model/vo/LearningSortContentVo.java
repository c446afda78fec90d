/*
 * Holds one content entry of a learning column: its creation time, service name and the
 * server-supplied content text. It is serializable, and its accessors only read or write the
 * fields.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/** 学习专栏内容的vo */
public class LearningSortContentVo implements Serializable {

    /** 创建时间 */
    public long createDateTime;
    /** 服务的名字 */
    public String servName;
    /** 服务端返回的专栏内容*/
    public String content;

    /**
     * createDateTime is a primitive long, so an unset entry reads 0 rather than null.
     */
    public long getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(long createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
