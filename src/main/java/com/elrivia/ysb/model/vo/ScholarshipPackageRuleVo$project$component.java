/*
 * Returns fixed test JSON for ScholarshipPackageRuleVo: one rule with maxCount 100, fees from 0.01
 * to 200, maxAllFee 20000 and a note.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.TestConstraint;

public class ScholarshipPackageRuleVo$project$component implements TestConstraint {
  public String getJson() {
    return "[{\"maxCount\":\"100\",\"minFee\":\"0.01\",\"maxFee\":\"200\",\"maxAllFee\":\"20000\",\"note\":\"好好学习，测试\"}]";
  }
}
