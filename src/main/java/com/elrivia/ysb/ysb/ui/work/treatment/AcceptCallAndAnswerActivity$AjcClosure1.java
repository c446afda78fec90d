/*
 * Carries the activity, the picked PatientBean and the join point as closure state; when the
 * aspect weave runs the closure, it passes them to addPrestationImgCaseBody and returns null.
 */
package com.elrivia.ysb.ysb.ui.work.treatment;

import com.elrivia.ysb.model.vo.PatientBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptCallAndAnswerActivity$AjcClosure1 extends AroundClosure {
    public AcceptCallAndAnswerActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcceptCallAndAnswerActivity.addPrestationImgCaseBody((AcceptCallAndAnswerActivity) state[0], (PatientBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
