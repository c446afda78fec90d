/*
 * Wraps a public mobileInfoArr list of PhoneContractsBean entries, null until assigned.
 */
package com.elrivia.ysb.model.criteria.common;

import com.elrivia.ysb.ui.phonecontracts.PhoneContractsBean;

import java.util.List;

public class MobileBookUploadCriteria {

    public List<PhoneContractsBean> mobileInfoArr;

}
