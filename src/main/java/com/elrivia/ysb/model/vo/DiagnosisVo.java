/*
 * Holds one selectable diagnosis with id, display name, isSelect state, group id and group name;
 * diagnosisGroupId has package access, so code outside this package reaches it only through its
 * getter and setter.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class DiagnosisVo implements Serializable {


	/**
	 * 诊断ID
	 */
	public  String diagnosisId;
	/**
	 * 用于显示选择状态
	 */
	public boolean isSelect;
	/**
	 * 用于显示诊断显示名称
	 */
	public  String diagnosisIdName;
	
	/**
	 * 诊断分组ID
	 */
	 String diagnosisGroupId;
	
	
	/**
	 * 诊断分组名称
	 */
	public  String groupName;

	public String getDiagnosisGroupId() {
		return diagnosisGroupId;
	}

	public void setDiagnosisGroupId(String diagnosisGroupId) {
		this.diagnosisGroupId = diagnosisGroupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
