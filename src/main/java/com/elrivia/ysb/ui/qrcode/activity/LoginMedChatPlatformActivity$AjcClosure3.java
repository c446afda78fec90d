/*
 * AspectJ around-closure whose run unpacks the stored activity and join point from its state array
 * and calls upLoadChatArrBody with them, always returning null.
 */
package com.elrivia.ysb.ui.qrcode.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginMedChatPlatformActivity$AjcClosure3 extends AroundClosure {

	public LoginMedChatPlatformActivity$AjcClosure3(Object[] args){
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state1 = this.state;
		LoginMedChatPlatformActivity.upLoadChatArrBody((LoginMedChatPlatformActivity) state1[0], (JoinPoint) state1[1]);
		return null;
	} 
}
