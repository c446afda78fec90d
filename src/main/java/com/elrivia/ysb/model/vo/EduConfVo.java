package com.elrivia.ysb.model.vo;

/**
 * 学术会议配置信息
 */
public class EduConfVo {
    /**
     * Held as a string, not a boolean. Nothing here limits which values it may take.
     */
    public String disturbFlag;
}
