/*
 * AspectJ around-closure for refresh. run reads the adapter, the RecyclerViewAdapter and the
 * JoinPoint from state slots 0, 1 and 2, calls refresh_aroundBody0 with them and returns null.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContinueEducationPlatformAdapter$AjcClosure1 extends AroundClosure {
    public ContinueEducationPlatformAdapter$AjcClosure1( Object[] args ) {
super(args);
}

public Object run( Object[] args ) {
Object[] state = this.state;
{
ContinueEducationPlatformAdapter.refresh_aroundBody0((ContinueEducationPlatformAdapter)state[0],  (RecyclerViewAdapter)state[1],  (JoinPoint)state[2]);
}
return null;
}
}
