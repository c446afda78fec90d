/*
 * Returns fixed JSON identical to the @TestEntity result on CreateScholarshipPackageVo.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.TestConstraint;

public class CreateScholarshipPackageVo$project$component implements TestConstraint{

	@Override
	public String getJson() {
		return "[{\"tradeNo\":\"201903251733573010020746\"}]";
	}

}
