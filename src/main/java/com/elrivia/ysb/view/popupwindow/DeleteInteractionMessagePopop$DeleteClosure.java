/*
 * Lets the dispatcher aspect run the interaction-message deletion body: run unpacks the popup at
 * index 0 and its join point at index 1 from the state array, and always returns null.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteInteractionMessagePopop$DeleteClosure extends AroundClosure {
    public DeleteInteractionMessagePopop$DeleteClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        DeleteInteractionMessagePopop.deleteBody((DeleteInteractionMessagePopop) state[0], (JoinPoint) state[1]);
        return null;
    }
}
