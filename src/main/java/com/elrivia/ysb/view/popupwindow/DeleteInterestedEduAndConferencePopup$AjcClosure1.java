/*
 * An AspectJ around-closure whose run executes the education-deletion body of
 * DeleteInterestedEduAndConferencePopup with the popup and join point it was built with.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteInterestedEduAndConferencePopup$AjcClosure1 extends AroundClosure {

	public DeleteInterestedEduAndConferencePopup$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
	  	Object[] state = this.state;
	    // The run argument is ignored; index 0 of the constructor array must be the popup and
	    // index 1 its join point.
	    DeleteInterestedEduAndConferencePopup.deleteEdu_aroundBody0((DeleteInterestedEduAndConferencePopup) state[0], (JoinPoint) state[1]);
	    return null;
    }
}
