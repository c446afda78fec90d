/*
 * Holds a single public, mutable contentType string with no accessors or validation.
 */
package com.elrivia.ysb.ui.frameset.bean;

public class QueryDiscoverForStudyParams {// 上课动态筛选
    public String contentType;
}
