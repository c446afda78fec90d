/*
 * Serializable carrier for a single case identifier, held in a public field.
 */
package com.elrivia.ysb.model.vo.workstation;

import java.io.Serializable;

public class CaseIdVo implements Serializable {
    public String caseId;
}
