/*
 * Pairs a type string with untyped content; toString prints the content's own toString, or null.
 */
package com.elrivia.ysb.model.vo;

/** 直播Vo */
public class LiveContentVo {

    /** 类型 */
    public String type;

    // 内容
    public Object content;

    @Override
    public String toString() {
        return "LiveContentVo{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }
}
