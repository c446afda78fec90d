/*
 * Around-advice closure for VoiceService.awardScore: run ignores its argument and calls
 * awardScore_aroundBody0 with the service and join point stored in state when it was built.
 */
package com.elrivia.ysb.ui.education.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoiceService$AjcClosure1 extends AroundClosure {
    public VoiceService$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VoiceService.awardScore_aroundBody0((VoiceService) state[0], (JoinPoint) state[1]);
        return null;
    }
}
