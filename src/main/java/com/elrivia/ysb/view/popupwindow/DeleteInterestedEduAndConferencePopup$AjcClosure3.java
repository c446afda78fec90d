/*
 * An AspectJ around-closure whose run executes the conference-deletion body of
 * DeleteInterestedEduAndConferencePopup with the popup and join point it was built with.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteInterestedEduAndConferencePopup$AjcClosure3 extends AroundClosure {

	public DeleteInterestedEduAndConferencePopup$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
	  	Object[] state = this.state;
	    // The run argument is ignored; index 0 of the constructor array must be the popup and
	    // index 1 its join point.
	    DeleteInterestedEduAndConferencePopup.deleteConference_aroundBody2((DeleteInterestedEduAndConferencePopup) state[0], (JoinPoint) state[1]);
	    return null;
    }
}
