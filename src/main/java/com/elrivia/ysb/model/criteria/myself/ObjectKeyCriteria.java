package com.elrivia.ysb.model.criteria.myself;

/**
 * describe 文件key入参
 */
public class ObjectKeyCriteria {
	//文件名称
	public String objectKey;
}
