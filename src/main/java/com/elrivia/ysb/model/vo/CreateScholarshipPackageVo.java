/*
 * Holds one tradeNo; @TestEntity gives a one-element sample array.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.test.TestEntity;

@TestEntity(result = "[{\"tradeNo\":\"201903251733573010020746\"}]")
public class CreateScholarshipPackageVo {

	/**
	 * 交易单号
	*/
	public String tradeNo;
	
}
