/*
 * Wraps the adapter instance, the RecyclerViewAdapter and the join point captured by refresh as an
 * AspectJ around closure, so the dispatcher aspect can run the real refresh body later by calling
 * run.
 */
package com.elrivia.ysb.ui.learning.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpreadManagementAdapter$AjcClosure1 extends AroundClosure{public SpreadManagementAdapter$AjcClosure1(java.lang.Object[] args){super(args);}
            public Object run(Object[] args) {
                Object[] state=this.state;
                // The state slots are read in the order refresh packs them: instance, adapter,
                // join point.
                SpreadManagementAdapter inst=(SpreadManagementAdapter)state[0];
                com.elrivia.framework.ui.adapter.RecyclerViewAdapter adapter=(RecyclerViewAdapter)state[1];
                JoinPoint joinPoint=(JoinPoint)state[2];
                SpreadManagementAdapter.refresh_aroundBody0(inst,adapter,joinPoint);
                return null;}}
