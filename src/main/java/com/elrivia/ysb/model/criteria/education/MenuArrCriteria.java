/*
 * Wraps a public menuArr list of strings, null until assigned.
 */
package com.elrivia.ysb.model.criteria.education;

import java.util.List;

public class MenuArrCriteria {

    public List<String> menuArr;
}
