package com.elrivia.ysb.view.player;

/**
 * @desc SDK版本相关信息
 */

public class SDKInfo {

    /**
     * SDK版本号
     * */
    public  String version;

    /**
     * 播放器Id
     * */
    public  String deviceId;
}
