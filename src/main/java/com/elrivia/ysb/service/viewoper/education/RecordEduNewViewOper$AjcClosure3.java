/*
 * Deferred call that the dispatcher aspect runs later; its state array holds the operator at index
 * 0 and the join point at index 1, passed to sendDEduPlatformBody.
 */
package com.elrivia.ysb.service.viewoper.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecordEduNewViewOper$AjcClosure3 extends AroundClosure {
    public RecordEduNewViewOper$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] objArray = this.state;
        RecordEduNewViewOper.sendDEduPlatformBody((RecordEduNewViewOper) objArray[0], (JoinPoint) objArray[1]);
        return null;
    }
}
