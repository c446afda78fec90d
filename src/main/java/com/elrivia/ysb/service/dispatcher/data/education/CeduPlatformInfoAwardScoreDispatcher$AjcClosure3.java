package com.elrivia.ysb.service.dispatcher.data.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CeduPlatformInfoAwardScoreDispatcher$AjcClosure3 extends AroundClosure {
    public CeduPlatformInfoAwardScoreDispatcher$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 is the dispatcher and slot 1 the join point, in the order queryEduPackageInfo
        // builds them; the run argument is unused.
        Object[] state = this.state;
        CeduPlatformInfoAwardScoreDispatcher.queryEduPackageInfo_aroundBody2((CeduPlatformInfoAwardScoreDispatcher)state[0], (JoinPoint)state[1]);
        return null;
    }
}
