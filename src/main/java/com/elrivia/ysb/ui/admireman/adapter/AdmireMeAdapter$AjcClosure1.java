/*
 * Holds the captured arguments of an AdmireMeAdapter.refresh call as an AspectJ AroundClosure; run
 * ignores its own args, unpacks state as the adapter, RecyclerViewAdapter and JoinPoint, calls
 * refresh_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdmireMeAdapter$AjcClosure1 extends AroundClosure {
public AdmireMeAdapter$AjcClosure1(Object[] state) {
        //把所用到的参数包装成一个可变数组
        super(state);
        }

@Override
public Object run(Object[] args) {
    //state就是所有参数组成的数组，取出来作为参数就可以执行原函数
    Object[] state = this.state;
    AdmireMeAdapter.refresh_aroundBody0((AdmireMeAdapter)state[0], (RecyclerViewAdapter)state[1], (JoinPoint)state[2]);
    return null;
    }
}
