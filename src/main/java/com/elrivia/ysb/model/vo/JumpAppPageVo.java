package com.elrivia.ysb.model.vo;

/**
 * Names an in-app target page and carries its parameters in a JumpAppPageContentVo.
 */
public class JumpAppPageVo {
    /**页面名*/
    public String pageName;
    /**页面参数*/
    public JumpAppPageContentVo pageParam;
}
