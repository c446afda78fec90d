/*
 * Runs the woven delete step: it unpacks the activity and join point held in its state array,
 * calls the static delete body, and returns null.
 */
package com.elrivia.ysb.ysb.ui.work;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DelAssitanceActivity$DelMediatinuListClosure extends AroundClosure{
public DelAssitanceActivity$DelMediatinuListClosure(Object[] args) { super(args); }
@Override
public Object run(Object[] args) {
Object[] state = (Object[]) this.state;
  DelAssitanceActivity.delMediatinuListBody((DelAssitanceActivity) state[0], (JoinPoint) state[1]);
return null; }
}
