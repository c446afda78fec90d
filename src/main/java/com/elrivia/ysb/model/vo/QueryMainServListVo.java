/*
 * Holds a user's id, name, icon and relation type as public strings.
 */
package com.elrivia.ysb.model.vo;

public class QueryMainServListVo {
    public String  relationType;
    public String  servId;
    public String  servName;
    public String  servIcon;
}
