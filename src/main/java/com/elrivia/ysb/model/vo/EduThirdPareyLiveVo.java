/*
 * Serializable record of a third-party live item: education, sender, message info, time, title and
 * disturb flag.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 教育第三方直播
 *
 */
public class EduThirdPareyLiveVo implements Serializable {
    public EduInfo eduInfo;
    public SenderInfo senderInfo;
    public String liveDatetime;
    public String liveTitle;
    public boolean isDisturb;
    public MessageInfo messageInfo;
}
