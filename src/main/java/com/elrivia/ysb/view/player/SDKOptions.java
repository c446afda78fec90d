package com.elrivia.ysb.view.player;

/**
 * @desc 播放器SDK初始化选项
 */
public class SDKOptions {

    /**
     * 是否打开SDK日志
     */
    public boolean isLogOpen = false;

    /**
     * 是否支持解密
     */
    public boolean supportDecrypt = false;
}
