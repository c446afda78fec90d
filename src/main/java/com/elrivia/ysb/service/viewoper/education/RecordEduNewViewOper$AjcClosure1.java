/*
 * Deferred call that the dispatcher aspect runs after its work; its state array holds the operator
 * at index 0 and the join point at index 1, passed to sendCEduPlatformBody.
 */
package com.elrivia.ysb.service.viewoper.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecordEduNewViewOper$AjcClosure1 extends AroundClosure {
    public RecordEduNewViewOper$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] objArray = this.state;
        RecordEduNewViewOper.sendCEduPlatformBody((RecordEduNewViewOper) objArray[0], (JoinPoint) objArray[1]);
        return null;
    }
}
