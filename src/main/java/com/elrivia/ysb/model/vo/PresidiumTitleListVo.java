/*
 * Serializable record for one host title: its id and name, a group id, and flags for whether a
 * matching group exists and whether the host is in it.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class PresidiumTitleListVo implements Serializable {
    /**
     *主持头衔Id
     */
    public String presidiumTitleId;
    /**
     *主持头衔名称
     */
    public String presidiumTitleName;
    /**
     *小会堂群Id
     */
    public String eduId;
    /**
     *有无主持头衔对应的会堂群
     */
    public boolean isMeetingGroup;
    /**
     * 主持人是否在群里 true在
     */
    public boolean isMeetingGroupOpen;
}
