/*
 * AspectJ around closure for cancelZoonLike: run ignores its argument and hands the captured
 * instance, bundle and join point to the cancelZoonLike body.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicCollatingOneDetailsViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcademicCollatingOneDetailsViewOper$AjcClosure9 extends AroundClosure {
    public AcademicCollatingOneDetailsViewOper$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the fixed slot order of instance, view bundle, then join point. A
        // mismatch throws ClassCastException here.
        AcademicCollatingOneDetailsViewOper.cancelZoonLike_aroundBody8((AcademicCollatingOneDetailsViewOper) state[0], (AcademicCollatingOneDetailsViewBundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
