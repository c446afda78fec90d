/*
 * Wraps one package-private value string behind a getter and setter.
 */
package com.elrivia.ysb.model.criteria.doctormyself;

public class AutoSendFlagCriteria {


    String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
