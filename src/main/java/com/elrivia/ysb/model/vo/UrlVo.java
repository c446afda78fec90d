/*
 * Holds one link string in a public field with no accessors.
 */
package com.elrivia.ysb.model.vo;

public class UrlVo {
    public String url;
}
