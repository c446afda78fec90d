/*
 * Pairs a servName with a workUnit string as public fields.
 */
package com.elrivia.ysb.model.criteria.register;

public class ScenceCriteria {
    public String servName;
    public String workUnit;
}
