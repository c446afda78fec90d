/*
 * Pairs a user's icon path with a display name and holds nothing else.
 */
package com.elrivia.ysb.model.vo;

public class QueryLoginExpertListVo {
    public String servIcon;
    public String servName;
}
