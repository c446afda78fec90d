/*
 * Closure that DispatcherAspectWeave invokes to run the real body of cancelEduRelation, unpacking
 * the popup and its join point from the state array.
 */
package com.elrivia.ysb.view.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//!!! AJC generated class
@SuppressWarnings({"unchecked", "rawtypes"})
public class CancleRelationPopup$AjcClosure1 extends AroundClosure {
	public CancleRelationPopup$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		Object[] state = this.state;
		CancleRelationPopup.cancelEduRelation_aroundBody0((CancleRelationPopup) state[0],(JoinPoint) state[1]);
		return null;
	}
}
