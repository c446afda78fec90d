/*
 * Around-advice closure for ConferenceOrderListAdapter.refresh. Its state array holds the adapter
 * instance, the RecyclerViewAdapter and the join point, and run calls the refresh body with them.
 */
package com.elrivia.ysb.ui.im.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConferenceOrderListAdapter$AjcClosure1 extends AroundClosure {
  public ConferenceOrderListAdapter$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state indices follow the args array built in refresh: instance, list adapter, join
    // point. It returns null because refresh is void.
    ConferenceOrderListAdapter.refresh_aroundBody0((ConferenceOrderListAdapter)state[0], (RecyclerViewAdapter)state[1],(JoinPoint)state[2]);
    return null;
  }
}
