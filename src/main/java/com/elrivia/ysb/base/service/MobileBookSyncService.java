package com.elrivia.ysb.base.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.MobileBookShareData;
import com.elrivia.ysb.service.viewoper.common.ScreenshotViewOper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class MobileBookSyncService extends Service {
    Map<String, String> localPathMap = new HashMap<>();
    Timer timer = new Timer();
    ScreenshotViewOper screenshotViewOper = new ScreenshotViewOper();

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.testDebug("fanfan: finalItemFirst ===> onCreate");
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            try {
                getContentResolver().registerContentObserver(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, true, new ContentObserver(new Handler()) {
                    @Override
                    public void onChange(boolean selfChange) {
                        // 监听联系人数据库的变化（比如删除、插入、修改联系人）
                        MobileBookShareData.init();
                    }
                });
            } catch (Exception ignored) {
                LogUtil.testDebug("fanfan: ignored1:" + ignored);
            }
        }
        try {
            final String[] galleryPaths = new String[]{Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "Screenshots" + File.separator, Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Screenshots" + File.separator, Environment.getExternalStorageDirectory() + File.separator + "Screenshot" + File.separator};
            final boolean[] isScreenshotRunning = new boolean[galleryPaths.length];
            final int[] count = new int[galleryPaths.length];
            timer.schedule(new ScreenshotTask(this, galleryPaths, isScreenshotRunning, count), 500, 1000);
        } catch (Exception ignored) {
            LogUtil.testDebug("fanfan: ignored2:" + ignored);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.testDebug("fanfan: finalItemFirst ===> onDestroy");
        try {
            timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
