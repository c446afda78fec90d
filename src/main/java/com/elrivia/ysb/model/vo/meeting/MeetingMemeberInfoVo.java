/*
 * Describes one meeting member found by search: server id, name, icon, IM user, video state, a
 * title and the kind of hit.
 */
package com.elrivia.ysb.model.vo.meeting;

import java.io.Serializable;

public class MeetingMemeberInfoVo implements Serializable {

    public String servId;
    public String servName;
    public String servIcon;
    public String imUser;
    public String inVideo;

    /**
     * 标题
     */
    public String title;
    /**
     * 点击item的类型       1搜索医生  2搜索智能助理  3搜索患者
     */
    public String type;
}
