/*
 * Plain data holder with one public noticeId string, null until set.
 */
package com.elrivia.ysb.model.criteria.common;

public class NoticeIdCriteria {
    public String noticeId;
}
