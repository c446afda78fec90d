/*
 * Closure that the dispatcher aspect runs to execute mount's real body. run() takes the activity
 * and join point, in the order mount() packed them, and passes them to mount_aroundBody0.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamAchievementActivity$AjcClosure1 extends AroundClosure { 
public TeamAchievementActivity$AjcClosure1(Object[] args) {
super(args);
}
public Object run(Object[] args) {
Object[] state = this.state;
TeamAchievementActivity.mount_aroundBody0((TeamAchievementActivity)state[0],(JoinPoint)state[1]);
return null;
}
}
