package com.elrivia.ysb.base.service;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.activity.AbstractActivity;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;

import java.io.File;
import java.util.TimerTask;

// Polls the screenshot folders and shows a pop-up for the newest new screenshot while the app is in front.
class ScreenshotTask extends TimerTask {
    final MobileBookSyncService service;
    final String[] galleryPaths;
    final boolean[] isScreenshotRunning;
    final int[] count;

    ScreenshotTask(MobileBookSyncService service, String[] galleryPaths, boolean[] isScreenshotRunning, int[] count) {
        this.service = service;
        this.galleryPaths = galleryPaths;
        this.isScreenshotRunning = isScreenshotRunning;
        this.count = count;
    }

    public void run() {
        try {
            final AbstractActivity page = ContextHandler.currentActivity();
            if (page == null) return;
            if (page.isAppOnForeground()) {
                for (int i = 0; i < galleryPaths.length; i++) {
                    String path = galleryPaths[i];
                    File file = new File(path);
                    if (file.exists()) {
                        File[] files = file.listFiles();
                        if (files != null) {
                            if (!isScreenshotRunning[i]) {
                                count[i] = files.length;
                                isScreenshotRunning[i] = true;
                            }
                            if (files.length > 0 && files.length != count[i]) {
                                long latestModified = 0;
                                File finalItem = files[0];
                                for (File item : files) {
                                    if (item.lastModified() > latestModified) {
                                        finalItem = item;
                                        latestModified = item.lastModified();
                                    }
                                }
                                LogUtil.testDebug("fanfan: finalItemFirst pre ===> " + finalItem.getAbsolutePath());
                                if (!service.localPathMap.containsKey(finalItem.getAbsolutePath())) {
                                    LogUtil.testDebug("fanfan: finalItemFirst ===> " + finalItem.getAbsolutePath());
                                    if (FileUtils.checkFileWritingOn(finalItem.getAbsolutePath())) {
                                        service.localPathMap.put(finalItem.getAbsolutePath(), "1");
                                        count[i] = files.length;
                                        final File finalItemFirst = finalItem;
                                        LogUtil.testDebug("fanfan: finalItemFirst post ===> " + finalItem.getAbsolutePath());
                                        page.runOnUiThread(() -> {
                                            service.screenshotViewOper.showPop(finalItemFirst.getAbsolutePath());
                                        });
                                        return;
                                    }
                                } else {
                                    count[i] = files.length;
                                }
                                return;
                            }
                        }
                    }
                }
            } else {
                for (int i = 0; i < isScreenshotRunning.length; i++) {
                    isScreenshotRunning[i] = false;
                }
            }
        } catch (Exception ignored) {
        }
    }
}
