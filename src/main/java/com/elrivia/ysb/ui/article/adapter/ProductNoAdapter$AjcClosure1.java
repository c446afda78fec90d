/*
 * An around closure that lets the dispatcher aspect resume one adapterRefresh call of
 * ProductNoAdapter and run its body, which tells the adapter its data changed.
 */
package com.elrivia.ysb.ui.article.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductNoAdapter$AjcClosure1
  extends AroundClosure
{
  public ProductNoAdapter$AjcClosure1(Object[] closureState)
  {
    super(closureState);
  }
  
  public Object run(Object[] args)
  {
    // The passed arguments are ignored. The saved state is read instead, in the order target,
    // adapter, join point, which must match the array built in adapterRefresh.
    args = this.state;
    ProductNoAdapter.adapterRefresh_aroundBody0((ProductNoAdapter)args[0], (RecyclerViewAdapter)args[1], (JoinPoint)args[2]);
    return null;
  }
}
