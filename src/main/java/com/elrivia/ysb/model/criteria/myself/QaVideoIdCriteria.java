package com.elrivia.ysb.model.criteria.myself;

/**
 * 云医宣（云端医学审片）期刊Id入参
 *
 */
public class QaVideoIdCriteria {

	//云医宣期刊Id
	public String qaVideoId;
}
