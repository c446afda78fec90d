/*
 * Serializable certificate group: a code, a name, an ArrayList of QueryCertInstanceVo examples and
 * a checked flag. Each field is public and has a plain getter and setter pair.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryCertTypeListVo implements Serializable {
    /**
     * 证件组an	String	M	证件组代码
     */
    public String certGroupId;

    /**
     * 组名称	String	M	证件组名称
     */
    public String certGroupDesc;

    /**
     *
     证件组示例	array	O	证件组示例
     */
    public ArrayList<QueryCertInstanceVo> certExampleArr;

    /**
     * 是否已经存在
     */
    public boolean checked;

    public String getCertGroupId() {
        return certGroupId;
    }

    public void setCertGroupId(String certGroupId) {
        this.certGroupId = certGroupId;
    }

    public String getCertGroupDesc() {
        return certGroupDesc;
    }

    public void setCertGroupDesc(String certGroupDesc) {
        this.certGroupDesc = certGroupDesc;
    }

    /**
     * The list is declared as ArrayList, so the setter accepts only that class or a subclass. The
     * getter hands back the stored instance without copying it.
     */
    public ArrayList<QueryCertInstanceVo> getCertExampleArr() {
        return certExampleArr;
    }

    public void setCertExampleArr(ArrayList<QueryCertInstanceVo> certExampleArr) {
        this.certExampleArr = certExampleArr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
