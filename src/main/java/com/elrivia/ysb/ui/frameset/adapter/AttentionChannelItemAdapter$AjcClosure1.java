/*
 * AspectJ around closure whose run executes the body of AttentionChannelItemAdapter.refresh with
 * the arguments captured when it was built.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AttentionChannelItemAdapter$AjcClosure1 extends AroundClosure {
    public AttentionChannelItemAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the captured state array, not args; its order (target, adapter, join point) must
        // match the array built in refresh.
        AttentionChannelItemAdapter.refresh_aroundBody0((AttentionChannelItemAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}
