package com.elrivia.ysb.service.viewoper.common;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.service.MobileBookSyncService;
import com.elrivia.ysb.base.sharedata.MobileBookShareData;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import java.util.List;

public class MobileBookUploadViewOper {
    /**
     * Starts the contacts sync at once when READ_CONTACTS is already granted. Otherwise it waits
     * for the user to confirm the tip dialog.
     */
    public void initMobileBookServer() {
        if (showGetMobileBookTip(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickCancel() {

            }

            @Override
            public void clickConfirm() {
                openMobileBookServer();
            }
        })) {
            openMobileBookServer();
        }
    }

    /**
     * Proceeds only with a current activity that is in the foreground, and only after the
     * phone-state permission is granted. Exceptions from startService are swallowed, such as the
     * system refusing a service start.
     */
    private void openMobileBookServer() {
        if (ContextHandler.currentActivity()==null ) return;
        if(isAppOnForeground(ContextHandler.currentActivity())) {
            LogUtil.testInfo("初始化通讯录");
            PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.readPhoneStatepermission,
                    Content.PermissionParam.readPhoneStatepermissionName, isGranted -> {
                            if (isGranted) {
                                // Share data is initialised before the sync service starts.
                                MobileBookShareData.init();
                                try {
                                    ContextHandler.currentActivity().startService(new Intent(ContextHandler.currentActivity(), MobileBookSyncService.class));
                                } catch (Exception e) {
                                }
                            }
                    });
        }
    }

    /**
     * 是否在前台运行
     *
     * @param context 上下文
     * @return true:前台运行，false:不在前台运行
     */
    public boolean isAppOnForeground(Activity context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        // This can return null, which counts as not foreground. Only IMPORTANCE_FOREGROUND
        // matches; visible or service importance does not.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when READ_CONTACTS is granted so the caller proceeds directly. Otherwise it
     * builds the tip dialog and returns false, and the buttons dismiss it before calling the
     * listener.
     */
    public boolean showGetMobileBookTip(CommonDialogViewOper.IOnClickListener listener) {
        if (ActivityCompat.checkSelfPermission(ContextHandler.currentActivity(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        LayoutInflater inflater = LayoutInflater.from(ContextHandler.currentActivity());
        View contentView = inflater.inflate(R.layout.dialog_phone_permission, null, false);
        final CenterAlertDialog mDialog = new CenterAlertDialog(ContextHandler.currentActivity(), contentView);
        // Touching outside does not dismiss the dialog, so the user must choose a button.
        mDialog.setCanceledOnTouchOutside(false);
        TextView tvContent = (TextView) contentView.findViewById(R.id.contentTv);
        TextView tvCommit = (TextView) contentView.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancle = (TextView) contentView.findViewById(R.id.tv_dialog_cancle);
        tvContent.setText(R.string.str_get_mobile_book_tip);
        tvCancle.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.clickCancel();
        });
        tvCommit.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.clickConfirm();
        });
        return false;
    }

    public void notApplyMobileBook() {
        // Stores the key string as its own value in shared preferences.
        SharedPreferenceUtil.push("NOT_APPLY_MOBILE_BOOK", "NOT_APPLY_MOBILE_BOOK");
    }
}
