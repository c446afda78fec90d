/*
 * Holds the same five edu fields as EduInfoVo, but without eduContentId, constructors or
 * accessors.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduInfo implements Serializable {
    public String eduId;
    public String eduTitle;
    public String eduName;
    public String eduType;
    public String eduIcon;
}
