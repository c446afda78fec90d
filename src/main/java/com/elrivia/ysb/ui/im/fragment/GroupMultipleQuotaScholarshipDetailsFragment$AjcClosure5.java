/*
 * Wraps the fragment's note body in an AspectJ AroundClosure, so the dispatcher aspect can run it
 * later with the saved position and note text.
 */
package com.elrivia.ysb.ui.im.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupMultipleQuotaScholarshipDetailsFragment$AjcClosure5 extends AroundClosure {
    public GroupMultipleQuotaScholarshipDetailsFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The array built in note() has four slots: fragment, boxed position, note text, join
        // point. Conversions.intValue unboxes the position back to an int.
        GroupMultipleQuotaScholarshipDetailsFragment.note_aroundBody4((GroupMultipleQuotaScholarshipDetailsFragment) objs[0], Conversions.intValue(objs[1]), (String) objs[2], (JoinPoint) objs[3]);
        return null;
    }
}
