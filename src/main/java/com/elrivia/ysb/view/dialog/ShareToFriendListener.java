/*
 * Handles the storage permission result for the friend share action: when granted, it renders the
 * layout to an image file and passes the path to shareWeChat with false. An empty path shows an
 * error toast, and a denied permission does nothing.
 */
package com.elrivia.ysb.view.dialog;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;

class ShareToFriendListener implements PermissionUtil.PermissionResultListener {
    final ShareCaseDialog dialog;
    final LinearLayout layout;

    ShareToFriendListener(ShareCaseDialog dialog, LinearLayout layout) {
        this.dialog = dialog;
        this.layout = layout;
    }

    @Override
    public void permissionResult(boolean permission) {
        if (permission) {
            String filePath = CommonDownloadPictureViewOper.viewSaveToImage(layout);
            if (!TextUtils.isEmpty(filePath)) {
                CommonDownloadPictureViewOper.shareWeChat(filePath, false);
            } else {
                ToastUtil.showToast("参数错误");
            }
        }
    }
}
