/*
 * Plain data holder exposing one public String array, servIdArr, with no behaviour.
 */
package com.elrivia.ysb.model.criteria.register;

public class AddLoginTelServCriteria {
    public String[] servIdArr;
}
