/*
 * Lets the dispatcher aspect run the department-platform deletion body later: run unpacks the
 * popup at index 0 and its join point at index 1 from the state array, and always returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteEducationMessagePopup$DeleteDepartmentEduPlatformClosure extends AroundClosure {
    public DeleteEducationMessagePopup$DeleteDepartmentEduPlatformClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        DeleteEducationMessagePopup.deleteDepartmentEduPlatformBody((DeleteEducationMessagePopup) state[0], (JoinPoint) state[1]);
        return null;
    }
}
