/*
 * Holds the link of a forwarded file in the field forwordUrl, which its getter and setter wrap.
 */
package com.elrivia.ysb.model.vo;

public class ForwardUrlVo {

    /**
     * 转发文件的链接
     */
    public String forwordUrl;

    public String getForwordUrl() {
        return forwordUrl;
    }

    public void setForwordUrl(String forwordUrl) {
        this.forwordUrl = forwordUrl;
    }
}
