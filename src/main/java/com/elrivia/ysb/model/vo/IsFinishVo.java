/*
 * Carries one public boolean that is false unless set and has no accessors.
 */
package com.elrivia.ysb.model.vo;

public class IsFinishVo {
    /* 是否已完成问卷
     */
    public boolean isFinished;
}
