/*
 * Wraps a single serial number string in a public field.
 */
package com.elrivia.ysb.model.vo;

public class NoticeSerialNumberVo {
    public String serialNumber; //序列号
}
