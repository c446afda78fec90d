/*
 * Deferred call that the dispatcher aspect runs later; its state array holds the operator at index
 * 0 and the join point at index 1, passed to transferEduBody.
 */
package com.elrivia.ysb.service.viewoper.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransferCouponViewOper$AjcClosure1 extends AroundClosure {
    public TransferCouponViewOper$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] objArray = this.state;
        TransferCouponViewOper.transferEduBody((TransferCouponViewOper) objArray[0], (JoinPoint) objArray[1]);
        return null;
    }
}
