/*
 * Introductory data for one education entry, with the list of services linked to it.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class CeduIntroVo {
    public String eduId;
    public String eduName;
    public String eduIcon;
    public String eduTitle;
    public String eduType;
    public String joinDesc;
    public List<ServInfoVo> servInfoArr;
}
