/*
 * Serializable row of a package's receiver list: id, name, icon, fee, note, creation time and the
 * isLuckiest flag.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ScholarshipPackageServListItemVo implements Serializable {
    public String servId;
    public String servName;
    public String servIcon;
    public String fee;
    public String note;
    public String createDatetime;
    public boolean isLuckiest; //是最佳手气
}
