/*
 * Pairs a device token with a callback id, both set through its only constructor.
 */
package com.elrivia.ysb.model.vo;

/**
 * 手机间通讯的通讯凭证判别包装bean
 */
public class AjaxTokenVo {
	/**
	 * 手机标识
	 */
	public String token;
	/**
	 * 回调请求标识
	 */
	public String callbackId;

	public AjaxTokenVo(String token, String callbackId) {
		this.token = token;
		this.callbackId = callbackId;
	}
}
