/*
 * Defers the education grant package body as an AspectJ around closure, so the dispatcher aspect
 * can invoke it through run.
 */
package com.elrivia.ysb.ui.education.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShakePackageDetailActivity$AjcClosure1 extends AroundClosure {

public ShakePackageDetailActivity$AjcClosure1(Object[] args) {
super(args);
}

@Override
public Object run(Object[] args) {
// The run arguments are ignored; slot 0 must hold the activity and slot 1 the join point, as
// queryEduGrantPackage packs them.
Object[] state = this.state;
ShakePackageDetailActivity activity = (ShakePackageDetailActivity) state[0];
JoinPoint joinPoint = (JoinPoint) state[1];
ShakePackageDetailActivity.queryEduGrantPackageBody(activity, joinPoint);
return null;
}
}
