/*
 * Packages a call to ChangeHostViewOper.changeHost_aroundBody0 as an around closure: run ignores
 * its arguments, unpacks the stored state array in order (target, servId, name, join point) and
 * returns null.
 */
package com.elrivia.ysb.service.viewoper.education;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeHostViewOper$AjcClosure1 extends AroundClosure {
    public ChangeHostViewOper$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChangeHostViewOper.changeHost_aroundBody0( (ChangeHostViewOper) state[0], (String)state[1], (String)state[2], (JoinPoint) state[3]);
        return null;
    }
}
