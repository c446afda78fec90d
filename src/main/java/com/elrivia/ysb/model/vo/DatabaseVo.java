/*
 * Holds one flag, isTran, which starts true unless a caller clears it.
 */
package com.elrivia.ysb.model.vo;

public class DatabaseVo {

	/**
	 * 是否使用事务
	 */
	public boolean isTran = true;

}
