/*
 * AspectJ around-closure whose run unpacks the activity, the clicked View and the join point, in
 * that array order, and passes them to bindingBody, returning null.
 */
package com.elrivia.ysb.ui.qrcode.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MedChatSecureLogonActivity$AjcClosure3 extends AroundClosure {

	public MedChatSecureLogonActivity$AjcClosure3(Object[] args){
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state1 = this.state;
		MedChatSecureLogonActivity.bindingBody((MedChatSecureLogonActivity) state1[0], (View) state1[1], (JoinPoint) state1[2]);
		return null;
	} 
}
