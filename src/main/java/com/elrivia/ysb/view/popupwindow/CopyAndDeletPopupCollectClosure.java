/*
 * Holds the popup and JoinPoint packed by collect() and passes them to
 * CopyAndDeletPopup.collectBody when run is called.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CopyAndDeletPopupCollectClosure extends AroundClosure {

public CopyAndDeletPopupCollectClosure(java.lang.Object[] state) {
super(state);
}

@Override
public java.lang.Object run(java.lang.Object[] args) {
Object[] state = this.state;
// args is ignored; state index 0 must be the popup and index 1 the JoinPoint.
CopyAndDeletPopup.collectBody((CopyAndDeletPopup)state[0],(JoinPoint)state[1]);
return null;
}
}
