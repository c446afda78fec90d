/*
 * Lets the dispatcher aspect run the education-platform deletion body later: run unpacks the popup
 * at index 0 and its join point at index 1 from the state array, and always returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteEducationMessagePopup$DeleteEduPlatformClosure extends AroundClosure {
    public DeleteEducationMessagePopup$DeleteEduPlatformClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        DeleteEducationMessagePopup.deleteEduPlatformBody((DeleteEducationMessagePopup) state[0], (JoinPoint) state[1]);
        return null;
    }
}
