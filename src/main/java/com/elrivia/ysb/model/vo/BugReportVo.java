/*
 * Serializable holder of a bug type and description; both fields are package-private.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class BugReportVo implements Serializable {
    String bugType;
    String exceptionDesc;
}
