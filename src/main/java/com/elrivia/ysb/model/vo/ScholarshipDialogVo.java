/*
 * Serializable dialog data: sender serv id, avatar, name, title, type and package status, all
 * strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * describe：悦学包对话框的Vo
 */
public class ScholarshipDialogVo implements Serializable {
    public String sendServId;
    public String avatar;
    public String name;
    public String title;
    public String type;
    public String scholarshipStatus;
}
