/*
 * Holds a target page name with its PageParamVo parameters for an advert jump.
 */
package com.elrivia.ysb.model.vo;

public class AdvertJumpToAppPageVo {//广告跳转指定页

	public String pageName;
	public PageParamVo pageParam;
}
