/*
 * Display data for a channel: its id, icon and name.
 */
package com.elrivia.ysb.model.vo;

/**
 * @desc:频道信息
 */
public class ChannelInfoVo {

    public String channelId;
    public String channelIcon;
    public String channelName;
}
