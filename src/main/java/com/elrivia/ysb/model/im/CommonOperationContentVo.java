/*
 * Serializable value object describing an operation: its type and id, the source service id, an
 * auditor service id and a receive type.
 */
package com.elrivia.ysb.model.im;

import java.io.Serializable;

public class CommonOperationContentVo implements Serializable {
    private String operationType;
    private String operationId;
    private String sourceServId;
    private String sourceAuditorServId;
    /**
     * receiveType is public and has no getter or setter, unlike the private fields above, and no
     * constructor sets it.
     */
    public  String  receiveType;

    /**
     * Parameter order is id, then type, then source service id. Swapping the first two strings
     * still compiles but stores them in each other's fields. sourceAuditorServId stays null.
     */
    public CommonOperationContentVo(String operationId, String operationType, String sourceServId) {
        this.operationId = operationId;
        this.operationType = operationType;
        this.sourceServId = sourceServId;
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public CommonOperationContentVo() {

    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getSourceServId() {
        return sourceServId;
    }

    public void setSourceServId(String sourceServId) {
        this.sourceServId = sourceServId;
    }

    public String getSourceAuditorServId() {
        return sourceAuditorServId;
    }

    public void setSourceAuditorServId(String sourceAuditorServId) {
        this.sourceAuditorServId = sourceAuditorServId;
    }
}
