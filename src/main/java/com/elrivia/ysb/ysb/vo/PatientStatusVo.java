/*
 * Lists five patient states, each constant keeping a matching string in package-private type.
 */
package com.elrivia.ysb.ysb.vo;

public enum PatientStatusVo {
    openVideo("openVideo"),
    closeVideo("closeVideo"),
    offline("offline"), online("online"),linking("linking");
    String type;

    PatientStatusVo(String type) {
        this.type = type;
    }
}
