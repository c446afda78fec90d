package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * Serializable and holds only Strings, so it needs no other serializable field types.
 */
public class AdvertInfoScholarshipReceiveVo implements Serializable {
	public String logo;//当前奖学金服务号 Logo	string	
	public String title;//奖学金标题	string	
	public String moneyDesc;//奖学金描述
}
