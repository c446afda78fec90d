/*
 * Lets the dispatcher aspect run getConcernListFromDatabase's body later. The args array holds the
 * fragment at index 0 and its JoinPoint at index 1, and run passes both to
 * getConcernListFromDatabase_aroundBody2 and returns null.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AttentionChannelFragment$AjcClosure3 extends AroundClosure
    {
        public AttentionChannelFragment$AjcClosure3(Object[] args)
        {
            super(args);
        }
        public Object run(Object[] args)
        {
            Object[] state = this.state;
            AttentionChannelFragment.getConcernListFromDatabase_aroundBody2((AttentionChannelFragment)state[0], (JoinPoint)state[1]); return null;
        }
    }
