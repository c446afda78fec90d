/*
 * Holds the popup and JoinPoint packed by deleteAdvertiseComment, and forwards them to
 * deleteAdvertiseCommentBody when run is called.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CopyAndDeletPopupDeleteAdvertiseCommentClosure extends AroundClosure {

public CopyAndDeletPopupDeleteAdvertiseCommentClosure(java.lang.Object[] state) {
super(state);
}

@Override
public java.lang.Object run(java.lang.Object[] args) {
Object[] state = this.state;
// args is ignored; index 0 must be the popup and index 1 the JoinPoint.
CopyAndDeletPopup.deleteAdvertiseCommentBody((CopyAndDeletPopup)state[0],(JoinPoint)state[1]);
return null;
}
}
