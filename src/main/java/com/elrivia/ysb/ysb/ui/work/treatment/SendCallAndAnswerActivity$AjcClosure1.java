/*
 * Wraps the activity, the patient bean and the join point so the weaving aspect can run
 * addPrestationImgCaseImpl later. run ignores its own args and reads only the values captured in
 * the constructor.
 */
package com.elrivia.ysb.ysb.ui.work.treatment;

import com.elrivia.ysb.model.vo.PatientBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendCallAndAnswerActivity$AjcClosure1 extends AroundClosure {
    public SendCallAndAnswerActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SendCallAndAnswerActivity.addPrestationImgCaseImpl((SendCallAndAnswerActivity) state[0], (PatientBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
