package com.elrivia.ysb.base.push.helper;

import android.app.Activity;

import com.elrivia.framework.util.LogUtil;

/**
 * 华为推送(HMS)：申请推送token。
 * 本机没有华为移动服务，这里是它的替身：不申请token，只记录一次日志。
 */
public class HMSPushHelper {
    private static volatile HMSPushHelper instance;

    private HMSPushHelper() {
    }

    public static HMSPushHelper getInstance() {
        if (instance == null) {
            synchronized (HMSPushHelper.class) {
                if (instance == null) {
                    instance = new HMSPushHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 申请华为推送token（需要华为移动服务；替身不申请）
     */
    public void getHMSToken(Activity activity) {
        LogUtil.testInfo("华为推送：本机没有华为移动服务，不申请token");
    }
}
