/*
 * Refers to a drug by id with its weight and unit, all as strings through plain accessors. The
 * weight is text, so any arithmetic needs the caller to parse it, and the unit travels apart from
 * the number.
 */
package com.elrivia.ysb.model.vo.doctormyself;

public class DetailInfoVo {
    /**
     * 药品id
     */
    String drugsId;
    /**
     * 重量
     */
    String drugsWeight;
    /**
     * 单位
     */
    String drugsUnit;

    public String getDrugsId() {
        return drugsId;
    }

    public void setDrugsId(String drugsId) {
        this.drugsId = drugsId;
    }

    public String getDrugsWeight() {
        return drugsWeight;
    }

    public void setDrugsWeight(String drugsWeight) {
        this.drugsWeight = drugsWeight;
    }

    public String getDrugsUnit() {
        return drugsUnit;
    }

    public void setDrugsUnit(String drugsUnit) {
        this.drugsUnit = drugsUnit;
    }
}
