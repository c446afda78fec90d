/*
 * Closure the remote-call aspect runs to finish applyToken; run passes the join point held in
 * state slot 0 to OkHttpUtil.applyTokenImpl and returns null.
 */
package com.elrivia.ysb.ysb.http;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//======= 原生方法替换切面方法类 ========
public class OkHttpUtil$AjcClosure1 extends AroundClosure {
    public OkHttpUtil$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        OkHttpUtil.applyTokenImpl((JoinPoint) state[0]);
        return null;
    }
}
