/*
 * Serializable record of one receiver: id, name, icon, received fee, note and creation time, all
 * as strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * describe：领取者信息Vo
 */
public class ReceiveServInfoVo implements Serializable {
    public String servId;
    public String servName;
    public String servIcon;
    public String fee;
    public String note;
    public String createDatetime;
}
