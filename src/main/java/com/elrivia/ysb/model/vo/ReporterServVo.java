/*
 * Identifies a reporter by id, name and icon, all plain strings.
 */
package com.elrivia.ysb.model.vo;

public class ReporterServVo {
    public String reporterServId;
    public String reporterServName;
    public String reporterServIcon;
}
