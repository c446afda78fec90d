/*
 * Holds one package-private string with no accessors or constructor.
 */
package com.elrivia.ysb.model.criteria;

public class IMUserCriteria {
    String imUser;
}
