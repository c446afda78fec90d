/*
 * Describes one drug entry for display and editing: id, name, weight and unit as strings, plus
 * state flags. The fields are public and also have accessors, except the two boolean flags, which
 * have none and are used as plain fields.
 */
package com.elrivia.ysb.model.vo.doctormyself;

import java.io.Serializable;

public class DrugsVo implements Serializable {
    public String drugsId;
    public String drugsName;
    public String drugsWeight;
    public String drugsUnit;
    /**
     * Selection state, false by default; it has no accessor and is serialized along with the data
     * fields.
     */
    public boolean isClick;
    /**
     * Display text for the unit, held alongside drugsUnit rather than derived from it.
     */
    public String drugsUnitDesc;
    /**
     * true 可编辑 false 不可编辑
     */
    public boolean type;

    public String getDrugsId() {
        return drugsId;
    }

    public void setDrugsId(String drugsId) {
        this.drugsId = drugsId;
    }

    public String getDrugsName() {
        return drugsName;
    }

    public void setDrugsName(String drugsName) {
        this.drugsName = drugsName;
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

    public String getDrugsUnitDesc() {
        return drugsUnitDesc;
    }

    public void setDrugsUnitDesc(String drugsUnitDesc) {
        this.drugsUnitDesc = drugsUnitDesc;
    }
}
