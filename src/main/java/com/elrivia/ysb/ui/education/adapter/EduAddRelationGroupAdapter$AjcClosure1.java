/*
 * Holds the arguments of EduAddRelationGroupAdapter.refresh so the dispatcher aspect can run its
 * body later. run casts the stored adapter instance, RecyclerViewAdapter and join point back in
 * that order and returns null.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduAddRelationGroupAdapter$AjcClosure1 extends AroundClosure { 
public EduAddRelationGroupAdapter$AjcClosure1(Object[] args) {
		super(args);
	}

	public  Object run(Object[] args) {
	Object[] state = (Object[]) this.state;
		EduAddRelationGroupAdapter.refresh_aroundBody0((EduAddRelationGroupAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
		return null;
	}
}
