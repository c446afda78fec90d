/*
 * Handles the storage permission result for the circle share action: when granted, it renders the
 * layout to an image file and passes the path to shareWeChat with true. An empty path shows an
 * error toast, and a denied permission does nothing.
 */
package com.elrivia.ysb.view.dialog;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;

class ShareToCircleListener implements PermissionUtil.PermissionResultListener {
    final ShareCaseDialog dialog;
    final LinearLayout layout;

    ShareToCircleListener(ShareCaseDialog dialog, LinearLayout layout) {
        this.dialog = dialog;
        this.layout = layout;
    }

    @Override
    public void permissionResult(boolean permission) {
        if (permission) {
            String filePath = CommonDownloadPictureViewOper.viewSaveToImage(layout);
            if (!TextUtils.isEmpty(filePath)) {
                CommonDownloadPictureViewOper.shareWeChat(filePath, true);
            } else {
                ToastUtil.showToast("参数错误");
            }
        }
    }
}
