/*
 * Around-closure for PaymentViewOper.getPrePaymentInfo: run unpacks the instance, trade number and
 * JoinPoint from state slots 0 to 2, calls getPrePaymentInfo_aroundBody0, ignores args and returns
 * null.
 */
package com.elrivia.ysb.service.viewoper.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaymentViewOper$AjcClosure1 extends AroundClosure
{
	public PaymentViewOper$AjcClosure1(Object[] closureState)
	{
		super(closureState);
	}

	public Object run(Object[] args)
	{
		Object[] closureState = this.state;
		PaymentViewOper oper = (PaymentViewOper) closureState[0];
		String tradeNo = (String) closureState[1];

		PaymentViewOper.getPrePaymentInfo_aroundBody0(oper, tradeNo, (JoinPoint) closureState[2]);
		return null;
	}
}
