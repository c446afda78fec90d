/*
 * Wraps a public mobileInfoArr list of PhoneContractsBean entries, starting null.
 */
package com.elrivia.ysb.model.criteria.common;

import com.elrivia.ysb.ui.phonecontracts.PhoneContractsBean;

import java.util.List;

public class MobileInfoArrCriteria {

    public List<PhoneContractsBean> mobileInfoArr;

}
