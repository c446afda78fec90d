/*
 * An AspectJ AroundClosure that carries the arguments of refresh. When the dispatcher aspect calls
 * run, it unpacks the adapter instance, the RecyclerViewAdapter and the JoinPoint from its state.
 * It then calls refresh_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.message.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InteractionMessageAdapter$AjcClosure1 extends AroundClosure {
    public InteractionMessageAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state=this.state;
        InteractionMessageAdapter.refresh_aroundBody0((InteractionMessageAdapter) state[0],(RecyclerViewAdapter) state[1],(JoinPoint)state[2]);
        return null;
    }
}
