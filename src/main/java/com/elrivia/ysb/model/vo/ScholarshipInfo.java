/*
 * Holds a balance as a string; its @TestEntity result is the same JSON its component returns.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.test.TestEntity;

@TestEntity(result = "[{\"balance\":\"8888.88\"}]")
public class ScholarshipInfo {
    public String balance;
}
