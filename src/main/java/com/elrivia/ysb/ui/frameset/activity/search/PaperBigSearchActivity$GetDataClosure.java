/*
 * Runs the body of PaperBigSearchActivity.getData for the dispatcher aspect: the constructor keeps
 * the activity and its join point as closure state, and run ignores its own arguments and returns
 * null because getData returns nothing.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperBigSearchActivity$GetDataClosure extends AroundClosure {

    public  PaperBigSearchActivity$GetDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        PaperBigSearchActivity.getDataBody((PaperBigSearchActivity) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
