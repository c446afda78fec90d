package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：手机号效验查重
 * <p>
 */
public class ServMobileValidateCriteria{

    /**
     * The mobile and the country id are separate fields; neither is checked or combined here.
     */
    public String mobile; //查重用的手机号
    public String countryId; //国家编号

}
