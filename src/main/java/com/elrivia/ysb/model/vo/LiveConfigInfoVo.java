/*
 * Holds video settings, the mode and the screen orientation, plus a file info reference, in a
 * serializable object.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**视频配置信息*/

public class LiveConfigInfoVo implements Serializable{

    public String liveMode;

    public String screenOrientation;

    /**
     * Leaves every field null. The two-argument form fills mode and orientation but also leaves
     * fileInfo null until setFileInfo is called.
     */
    public LiveConfigInfoVo() {
    }

    public LiveConfigInfoVo(String liveMode, String screenOrientation) {
        this.liveMode = liveMode;
        this.screenOrientation = screenOrientation;
    }

    public String getLiveMode() {
        return liveMode;
    }

    public void setLiveMode(String liveMode) {
        this.liveMode = liveMode;
    }

    public String getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(String screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public FileInfoVo fileInfo;

    public FileInfoVo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileInfoVo fileInfo) {
        this.fileInfo = fileInfo;
    }
}
