/*
 * Holds the content of one favorite as a single String.
 */
package com.elrivia.ysb.model.vo;

public class QueryFavoriteInfoVo {
       public String content;
}
