/*
 * Pairs a department type id with its name as public fields.
 */
package com.elrivia.ysb.model.vo;

public class DepartmentTypeVo {

	/**
	 * 科室类型ID
	 */
	public String departmentTypeId;
	/**
	 * 科室类型名称
	 */
	public String departmentTypeName;
}
