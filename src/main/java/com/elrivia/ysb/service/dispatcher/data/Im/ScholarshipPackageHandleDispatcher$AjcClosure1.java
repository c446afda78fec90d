/*
 * Stores the arguments captured by a robScholarshipPackage call so the around advice can later run
 * robScholarshipPackage_aroundBody0 through run. The args passed to run are ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.animation.ObjectAnimator;

import com.elrivia.ysb.model.vo.ScholarshipDialogVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScholarshipPackageHandleDispatcher$AjcClosure1 extends AroundClosure {

    public ScholarshipPackageHandleDispatcher$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state$$ = this.state;
        // The slots are read in the order robScholarshipPackage fills them: dispatcher, dialog
        // data, animator, join point. Changing either side alone breaks the casts.
        ScholarshipPackageHandleDispatcher.robScholarshipPackage_aroundBody0((ScholarshipPackageHandleDispatcher) state$$[0], (ScholarshipDialogVo) state$$[1], (ObjectAnimator) state$$[2], (JoinPoint) state$$[3]);
        return null;
    }

}
