/*
 * Carries the academic item id for an offline meeting sign-in.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 线下会议签到
 */
public class EduOfflineMeetingSignVo implements Serializable {
    public String eduId;
}
