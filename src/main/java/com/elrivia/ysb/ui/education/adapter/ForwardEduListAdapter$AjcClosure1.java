/*
 * Around closure for ForwardEduListAdapter.refresh: run ignores its argument and passes the
 * constructor's array, whose slots 0 to 2 hold the adapter, the list adapter and the join point,
 * to refresh_aroundBody0.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForwardEduListAdapter$AjcClosure1
  extends AroundClosure
{
  public ForwardEduListAdapter$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    args = this.state;
    ForwardEduListAdapter.refresh_aroundBody0((ForwardEduListAdapter)args[0], (RecyclerViewAdapter)args[1], (JoinPoint)args[2]);
    return null;
  }
}
