/*
 * One help-log row with help and user ids, icon, name, mobile and status.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QueryServHelpIdentityLogListVo implements Serializable {
    public String helpId;
    public String servId;
    public String servIcon;
    public String servName;
    public String mobile;
    public String status;
}
