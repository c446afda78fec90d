/*
 * Holds the adapter, the RecyclerViewAdapter and the join point in its state array, in that order,
 * so an AspectJ around advice can later run the adapter's refresh body through run.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduContentDirectoryAdapter$AjcClosure1 extends AroundClosure {
public EduContentDirectoryAdapter$AjcClosure1(Object[] args) {
super(args);
}
@Override
public Object run(Object[] args) {
Object[] state = this.state;
EduContentDirectoryAdapter thiz =(EduContentDirectoryAdapter)state[0];
// The casts must match the order of the args array that refresh builds.
EduContentDirectoryAdapter.refresh_aroundBody0(thiz, (RecyclerViewAdapter)state[1] ,(JoinPoint)state[2]);
return null;
}
}
