package com.elrivia.ysb.model.vo;

public class AdmireTrackMessageVo {
	public String servId;// 服务号id string
	public String servName;// 服务号名称name string
	public String servIcon;// 服务号逻辑url string
	/**
	 * Primitive flag, so an unset value reads as false, the same as an explicit false.
	 */
	public boolean isHaveQuestion;// 是否可反馈问题
}
