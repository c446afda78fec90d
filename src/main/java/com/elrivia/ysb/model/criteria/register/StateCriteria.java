/*
 * Wraps one public state string; allowed values are not constrained here.
 */
package com.elrivia.ysb.model.criteria.register;

public class StateCriteria {
    public String state;
}
