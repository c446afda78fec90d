/*
 * Holds a zone item's type, SourceInfo, operType, content and operId as public fields, with no
 * methods.
 */
package com.elrivia.ysb.model.vo;

public class ZoneInfo {

    public String type;
    public SourceInfo sourceInfo;
    public String operType;
    public String content;
    public String operId;
}
