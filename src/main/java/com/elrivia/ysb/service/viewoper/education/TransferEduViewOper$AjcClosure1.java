/*
 * An around-closure that keeps the viewer object and join point in its state array. When run, it
 * passes them to TransferEduViewOper's transfer body and returns null.
 */
package com.elrivia.ysb.service.viewoper.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransferEduViewOper$AjcClosure1 extends AroundClosure {
    public TransferEduViewOper$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        TransferEduViewOper.transferEdu_aroundBody0((TransferEduViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
