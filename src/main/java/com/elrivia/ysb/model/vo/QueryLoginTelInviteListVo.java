/*
 * Holds an icon path, a mobile number and a boolean type flag.
 */
package com.elrivia.ysb.model.vo;

public class QueryLoginTelInviteListVo {
    public String servIcon;
    public String mobile;
    public boolean type;
}
