/*
 * String-only type and content pair; the two-argument constructor stores both as given, the empty
 * one leaves them null.
 */
package com.elrivia.ysb.model.vo;

public class SubjectAfficheVo {
    public String type;
    public String content;

    public SubjectAfficheVo() {
    }

    public SubjectAfficheVo(String type, String content) {
        this.type = type;
        this.content = content;
    }
}
