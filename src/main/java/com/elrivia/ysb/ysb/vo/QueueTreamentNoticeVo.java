/*
 * Holds queue notice strings: current number, due time, department, patient key and queue number.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class QueueTreamentNoticeVo implements Serializable {
    public String nowNo;//【当前顺序号】
    public String datetime;//【应到号时间】
    public String servName;//【科室】
    public String patientId;//【hospital表主键】医院患者主键id
    public String lineNo;//【排队号】
}
