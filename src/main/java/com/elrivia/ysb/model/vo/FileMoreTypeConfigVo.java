package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * Set of five flags that choose which actions a file picker shows: forward to a friend, collect,
 * share to zone, delete and show all files.
 */
public class FileMoreTypeConfigVo implements Serializable {

    //文件选择配置，是否显示转发好友功能
    public boolean isSendFriend;
    //文件选择配置，是否显示收藏功能
    public boolean isCollect;
    //文件选择配置，是否显示分享到圈子功能
    public boolean isShareZone;
    //文件选择配置，是否显示删除功能
    public boolean isDelete;
    //文件选择配置，是否显示全部文件
    public boolean isShowAllFiles;

    /**
     * All five are positional booleans, so a swapped argument compiles silently.
     */
    public FileMoreTypeConfigVo(boolean isSendFriend, boolean isCollect, boolean isShareZone, boolean isDelete, boolean isShowAllFiles) {
        this.isSendFriend = isSendFriend;
        this.isCollect = isCollect;
        this.isShareZone = isShareZone;
        this.isDelete = isDelete;
        this.isShowAllFiles = isShowAllFiles;
    }

}
