/*
 * Holds a single public, mutable liveState string with no accessors or validation.
 */
package com.elrivia.ysb.ui.frameset.bean;

public class QueryDiscoverForTeacherParams {// 直播状态
    public String liveState;
}
