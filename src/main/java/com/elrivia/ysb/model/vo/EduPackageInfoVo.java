/*
 * Holds an academic item's fields together with a service's id, icon and name and a note, as
 * public strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduPackageInfoVo implements Serializable {
    public String eduId;
    public String eduTitle;
    public String eduName;
    public String eduType;
    public String eduIcon;
    public String servId;
    public String servIcon;
    public String servName;
    public String note;
}
