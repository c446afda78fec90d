/*
 * Holds one text content and its creation datetime, both as plain strings with no accessors.
 */
package com.elrivia.ysb.model.vo;

public class ContentVo {

    public String content;
    public String createDatetime;

}
