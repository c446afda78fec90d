package com.elrivia.ysb.model.vo;

/**
 * Carries only the address of a new page to open.
 */
public class JumpNewPageVo {
    /**跳转的新页面地址*/
    public String url;
}
