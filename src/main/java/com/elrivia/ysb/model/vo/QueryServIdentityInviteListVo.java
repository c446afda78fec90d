/*
 * One invite row holding user id, icon, name, mobile and status, all as strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QueryServIdentityInviteListVo implements Serializable {
    public String servId;
    public String servIcon;
    public String servName;
    public String mobile;
    public String status;
}
