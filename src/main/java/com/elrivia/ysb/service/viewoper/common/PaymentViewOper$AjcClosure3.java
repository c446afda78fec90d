/*
 * Around-closure for PaymentViewOper.payment: run reads the instance, trade number and JoinPoint
 * from state slots 0 to 2, calls payment_aroundBody2 and returns null.
 */
package com.elrivia.ysb.service.viewoper.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaymentViewOper$AjcClosure3 extends AroundClosure
{
	public PaymentViewOper$AjcClosure3(Object[] closureState)
	{
		super(closureState);
	}

	public Object run(Object[] args)
	{
		Object[] closureState = this.state;
		PaymentViewOper.payment_aroundBody2((PaymentViewOper) closureState[0], (String) closureState[1], (JoinPoint) closureState[2]);
		return null;
	}
}
