package com.elrivia.ysb.ysb.manager;

/**
 * Lifecycle stages a manager reacts to, invoked through YSBManagerHelper.
 */
public interface YSBBaseManager {
    /**
     * description: 未登录状态下，数据预处理
     */
    void pretreatmentBeforeLogin();

    /**
     * description: 登录以后数据预处理
     */
    void pretreatmentAfterLogin();

    /**
     * description: 进入主页以后数据处理
     */
    void pretreatmentAfterGotoMainView();

    /**
     * description: 注销以后数据处理
     */
    void pretreatmentLogout();
}
