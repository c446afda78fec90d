/*
 * Holds one package-private visit ID string with no accessors.
 */
package com.elrivia.ysb.model.criteria;

public class VisitIdCriteria {
    String visitId;
}
