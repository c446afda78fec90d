/*
 * AspectJ around-closure whose run unpacks the dialog and join point packed by queryDrugs and
 * passes them to queryDrugsBody, returning null.
 */
package com.elrivia.ysb.ysb.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PatientSourceDialog$AjcClosure1 extends AroundClosure {
    public PatientSourceDialog$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PatientSourceDialog.queryDrugsBody((PatientSourceDialog)state[0],(JoinPoint)state[1]);
        return null;
    }
}
