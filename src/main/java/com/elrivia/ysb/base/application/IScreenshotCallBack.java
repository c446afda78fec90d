package com.elrivia.ysb.base.application;

/**
 * 截屏监听回调：发现新的截屏图片时回调其路径
 */
public interface IScreenshotCallBack {
    void screenshotTaken(String path);
}
