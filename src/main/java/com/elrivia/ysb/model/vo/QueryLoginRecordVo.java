/*
 * Wraps a single boolean, isRecord, with no other state or behaviour.
 */
package com.elrivia.ysb.model.vo;

public class QueryLoginRecordVo {
    public boolean isRecord;
}
