/*
 * Around closure for robScholarshipPackage. Its state array holds the holder, the dialog value
 * object, the rotation animator and the join point, and run casts them in that order into
 * robScholarshipPackage_aroundBody0 and always returns null.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.animation.ObjectAnimator;

import com.elrivia.ysb.model.vo.ScholarshipDialogVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageScholarshipPackageViewHolder$AjcClosure1 extends AroundClosure {
    public MessageScholarshipPackageViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageScholarshipPackageViewHolder.robScholarshipPackage_aroundBody0((MessageScholarshipPackageViewHolder) state[0], (ScholarshipDialogVo) state[1], (ObjectAnimator) state[2], (JoinPoint) state[3]);
        return null;
    }
}
