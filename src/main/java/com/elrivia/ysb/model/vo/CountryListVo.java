/*
 * Plain holder for one country's id, code and code description.
 */
package com.elrivia.ysb.model.vo;

public class CountryListVo {

	/** 国家ID */
	public String countryId;
	/** 国家CODE编码 */
	public String countryCode;
	/** 国家CODE描述 */
	public String countryCodeDesc;
	
}
