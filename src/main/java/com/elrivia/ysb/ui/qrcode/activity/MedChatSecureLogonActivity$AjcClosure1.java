/*
 * AspectJ around-closure that unpacks the stored activity and join point and calls
 * MedChatSecureLogonActivity.mountBody with them when run, always returning null.
 */
package com.elrivia.ysb.ui.qrcode.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedChatSecureLogonActivity$AjcClosure1 extends AroundClosure {

	public MedChatSecureLogonActivity$AjcClosure1(Object[] args){
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state1 = this.state;
		MedChatSecureLogonActivity.mountBody((MedChatSecureLogonActivity) state1[0], (JoinPoint) state1[1]);
		return null;
	} 
}
