/*
 * Holds a department's id, name and departmentTypeId; unlike DepartmentTypeVo, it implements
 * Serializable.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class DepartmentVo implements Serializable {

	/**
	 * 科室类型ID
	 */
	public String departmentTypeId;
	/**
	 * 科室ID
	 */
	public String departmentId;
	/**
	 * 科室名称
	 */
	public String departmentName;


}
