/*
 * One invite-list row holding user and hospital ids and names, an icon, a description and a
 * boolean type flag.
 */
package com.elrivia.ysb.model.vo;

public class QueryLoginInviteListVo {
    public String mainDesc;
    public boolean type;
    public String servIcon;
    public String servId;
    public String servName;
    public String hospitalName;
    public String hospitalId;
}
