/*
 * Two flags: whether the screen rotates and whether it is full screen.
 */
package com.elrivia.ysb.model.vo;

public class FullScreenVo {

    /**
     * 是否旋转
     */
    public boolean rotateScreen;

    /**
     * 是否全屏
     */
    public boolean isFullScreen;

}
