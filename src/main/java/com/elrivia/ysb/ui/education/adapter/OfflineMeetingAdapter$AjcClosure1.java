/*
 * AspectJ around-closure for OfflineMeetingAdapter.refresh. When the aspect proceeds, run unpacks
 * the holder instance, the RecyclerViewAdapter and the join point from its state array, in that
 * order. It then calls refresh_aroundBody0 and returns null because refresh is void.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public
class OfflineMeetingAdapter$AjcClosure1 extends AroundClosure {public OfflineMeetingAdapter$AjcClosure1(Object[] args) {
    super(args); 
} 
@Override
public Object run(Object[] args) {
    Object[] state = (Object[])this.state; 
    OfflineMeetingAdapter.refresh_aroundBody0((OfflineMeetingAdapter)state[0],(RecyclerViewAdapter)state[1],(JoinPoint)state[2]);
    return null; 
}}
