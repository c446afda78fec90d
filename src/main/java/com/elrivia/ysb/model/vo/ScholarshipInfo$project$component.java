/*
 * Supplies fixed test JSON for ScholarshipInfo: a one-element array whose balance is the string
 * "8888.88".
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.TestConstraint;

public class ScholarshipInfo$project$component implements TestConstraint {
  public String getJson() {
    return "[{\"balance\":\"8888.88\"}]";
  }
}
