/*
 * Each new instance reads version from SharedPreferenceUtil under key DATA_VERSION when it is
 * built, so a later change to the stored value does not reach instances that already exist.
 */
package com.elrivia.ysb.model.criteria.data;

import com.elrivia.framework.util.SharedPreferenceUtil;

public class DataIndexCriteria {
    public String version = SharedPreferenceUtil.getValue("DATA_VERSION");
}
