/*
 * Backs the version screen: one init shows the installed version name, the other records whether a
 * newer version exists along with its details, and showDownloadPopup acts on that record.
 * showDownloadPopup uses the fields from the last init(boolean, VersionVo) call, so call that
 * first.
 */
package com.elrivia.ysb.service.viewoper.myself;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.ManifestUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.VersionVo;
import com.elrivia.ysb.ui.setting.bundle.VersionViewBundle;
import com.elrivia.ysb.view.popupwindow.VersionPopup;

public class VersionViewOper {
    State state;
    private String version;
    private VersionVo versionVo;
    private boolean isNewVersion = false;

    public void init(VersionViewBundle bundle, VersionVo vo) {
        bundle.titleBar.setLineVisibility(View.GONE);
        versionVo = vo;
        // The version name is read through the current activity, so a current activity must exist
        // when this runs.
        version = ManifestUtil.getVersionName(ContextHandler.currentActivity());
        bundle.tv_version.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_version) + " " + version);
        if (versionVo != null && !TextUtils.isEmpty(versionVo.getUpgradeUrl())) {
            if (versionVo.getLastVersionNo().equals(version)) {

            }
        }
    }

    public void init(boolean isNewVersion, VersionVo vo) {
        this.isNewVersion = isNewVersion;
        versionVo = vo;
    }

    public void showDownloadPopup() {
        if (isNewVersion) {
            // A newer version needs storage read and write permission first; the popup opens only
            // when permission is granted, and a denial does nothing.
            PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.sdWriteReadPermission, Content.PermissionParam.sdWriteReadPermissionName, new PermissionUtil.PermissionResultListener() {
                @Override
                public void permissionResult(boolean isOk) {
                    if (isOk) {
                        new VersionPopup(ContextHandler.currentActivity(), versionVo).showPopupWindow();
                    }
                }
            });

        } else {
            // Otherwise the user is told they already have the latest version.
            ToastUtil.showToast(R.string.str_current_is_latest_version);
        }
    }
}
