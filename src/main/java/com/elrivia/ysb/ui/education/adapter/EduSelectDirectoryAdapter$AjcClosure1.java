/*
 * Around closure for EduSelectDirectoryAdapter.refresh: run ignores its argument and passes the
 * constructor's array, whose slots 0 to 2 hold the adapter, the list adapter and the join point,
 * to refresh_aroundBody0.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduSelectDirectoryAdapter$AjcClosure1
  extends AroundClosure
{
  public EduSelectDirectoryAdapter$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    args = this.state;
    EduSelectDirectoryAdapter.refresh_aroundBody0((EduSelectDirectoryAdapter)args[0], (RecyclerViewAdapter)args[1], (JoinPoint)args[2]);
    return null;
  }
}
