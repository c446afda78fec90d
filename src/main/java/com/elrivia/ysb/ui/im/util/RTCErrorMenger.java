/*
 * Checks connectivity before voice or video calls, using the ConnectivityManager of the current
 * foreground activity. All three checks use the same test, an active network that reports itself
 * available. They differ only in what happens on failure: a centred toast, nothing, or a tip
 * dialog. intoRtc runs the toast variant and returns early when it fails.
 */
package com.elrivia.ysb.ui.im.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;

public class RTCErrorMenger {
    /**
     * 视频语音通话使用的方法。
     */
    public void intoRtc(){
        if (!isNetwork()){
            return;
        }


    }

    /**
     * rtc 检测网络状况
     */
    public boolean isNetwork() {
        // A foreground activity must exist, because the system service is obtained from it.
        ConnectivityManager manager = (ConnectivityManager) ContextHandler.currentActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the check below treats
        // that as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isAvailable())
            return true;
        else
        ToastUtil.showCenterToast(ResourcesUtil.getString(R.string.str_network_anomalies_please_later_on_request));
        // The toast appears only on the failure path, because success returns before it.
        return false;
    }
    /**
     * rtc 检测网络状况
     */
    public boolean isNetworkNoToast() {
        ConnectivityManager manager = (ConnectivityManager) ContextHandler.currentActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Same test as isNetwork, with no user feedback, for callers that report the failure
        // themselves.
        if (info != null && info.isAvailable())
            return true;
        else

            return false;
    }
    /**
     * rtc 检测网络状况 (弹框形式)
     */
    public boolean isNetworkDialog(){
        ConnectivityManager manager = (ConnectivityManager) ContextHandler.currentActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isAvailable())
            return true;
        else {
            // A new dialog helper is created for each failed check to show the network-error tip.
            CommonDialogViewOper dialogViewOper = new CommonDialogViewOper();
            dialogViewOper.showTip(R.string.str_rtc_notwork_error, R.string.str_know, 0);
             return false;
        }
    }
}
