package com.elrivia.ysb.model.criteria.doctormyself;

import java.io.Serializable;

/**
 * I01_SET_SERV_INFO_BY_TYPE: which item of the doctor's info to set (type) and its new value.
 */
public class UpdataServInfoByTypeCriteria implements Serializable {

    String type;

    String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
