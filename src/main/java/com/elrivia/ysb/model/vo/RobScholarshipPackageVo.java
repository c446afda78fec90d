/*
 * Serializable outcome of taking a scholarship package: a result type and an error message, both
 * private and reachable only through their getter and setter pairs.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * describe：领取悦学包通知vo
 */
public class RobScholarshipPackageVo implements Serializable {
    private String robResultType;     //领取结果类型
    private String robErrorMessage;

    public String getRobResultType() {
        return robResultType;
    }

    public void setRobResultType(String robResultType) {
        this.robResultType = robResultType;
    }

    public String getRobErrorMessage() {
        return robErrorMessage;
    }

    public void setRobErrorMessage(String robErrorMessage) {
        this.robErrorMessage = robErrorMessage;
    }
}
