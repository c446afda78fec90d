/*
 * Lets the dispatcher aspect run requestAttentionList's body later. The args array holds the
 * fragment at index 0 and its JoinPoint at index 1, and run passes both to
 * requestAttentionList_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AttentionChannelFragment$AjcClosure1 extends AroundClosure
    {
        public AttentionChannelFragment$AjcClosure1(Object[] args)
        {
            super(args);
        }
        public Object run(Object[] args)
        {
            Object[] state = this.state;
            AttentionChannelFragment.requestAttentionList_aroundBody0((AttentionChannelFragment)state[0], (JoinPoint)state[1]); return null;
        }
    }
