/*
 * AspectJ around-closure for robEduRedPackage. run ignores its parameter, takes the dialog and
 * join point from the stored state array at indexes 0 and 1, calls robEduRedPackage_aroundBody0
 * and returns null.
 */
package com.elrivia.ysb.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduPackageDialog$AjcClosure1 extends AroundClosure {

    public EduPackageDialog$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        EduPackageDialog target = (EduPackageDialog)args[0];
        JoinPoint joinPoint = (JoinPoint)args[1];
        EduPackageDialog.robEduRedPackage_aroundBody0(target,joinPoint);
        return null;
    }
}
