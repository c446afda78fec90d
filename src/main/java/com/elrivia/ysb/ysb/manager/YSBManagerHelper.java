/*
 * Static entry points for the login lifecycle that pass each phase to the YSBCaseUploadManager
 * singleton, creating it on first use. The thread of that first call becomes the thread its
 * Handler posts to.
 */
package com.elrivia.ysb.ysb.manager;

import com.elrivia.ysb.ysb.manager.CaseUpload.YSBCaseUploadManager;

public class YSBManagerHelper {
    public static void pretreatmentBeforeLogin() {
        YSBCaseUploadManager.getInstance().pretreatmentBeforeLogin();
    }

    public static void pretreatmentAfterLogin() {
        YSBCaseUploadManager.getInstance().pretreatmentAfterLogin();
    }

    public static void pretreatmentAfterGotoMainView() {
        YSBCaseUploadManager.getInstance().pretreatmentAfterGotoMainView();
    }

    public static void pretreatmentLogout() {
        YSBCaseUploadManager.getInstance().pretreatmentLogout();
    }
}
