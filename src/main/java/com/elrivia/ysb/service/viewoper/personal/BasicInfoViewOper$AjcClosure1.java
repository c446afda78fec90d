/*
 * Holds the owner, bundle and join point for one dispatched save; when the dispatcher runs it, run
 * unpacks them by index 0, 1 and 2 and calls modifyServBasInfo_aroundBody0, returning null.
 */
package com.elrivia.ysb.service.viewoper.personal;

import com.elrivia.ysb.ui.personal.bundle.BasicInfoBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BasicInfoViewOper$AjcClosure1 extends AroundClosure {
    public BasicInfoViewOper$AjcClosure1(Object[] args){super(args);}
    @Override
    public Object run(Object[] args){Object[] stored=this.state;BasicInfoViewOper oper=(BasicInfoViewOper)stored[0];BasicInfoBundle viewBundle=(BasicInfoBundle)stored[1];JoinPoint jp=(JoinPoint)stored[2];BasicInfoViewOper.modifyServBasInfo_aroundBody0(oper,viewBundle,jp);return null;}
}
