/*
 * Holds the activity and join point as AspectJ around-closure state and, when run, passes them to
 * IntroduceActivity.setServInfoBody and returns null.
 */
package com.elrivia.ysb.ysb.ui.my;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IntroduceActivity$AjcClosure3 extends AroundClosure {
    public IntroduceActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IntroduceActivity.setServInfoBody((IntroduceActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
