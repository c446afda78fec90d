/*
 * Package limits held as strings: maxCount, minFee, maxFee, maxAllFee and a note; with the test
 * sample's 100, 0.01, 200 and 20000, callers parse before comparing.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.test.TestEntity;

@TestEntity(result = "[{\"maxCount\":\"100\",\"minFee\":\"0.01\",\"maxFee\":\"200\",\"maxAllFee\":\"20000\",\"note\":\"好好学习，测试\"}]")
public class ScholarshipPackageRuleVo {
    public String maxCount;
    public String minFee;
    public String maxFee;
    public String maxAllFee;
    public String note;
}
