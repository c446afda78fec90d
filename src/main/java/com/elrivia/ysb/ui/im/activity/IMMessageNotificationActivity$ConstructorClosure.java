/*
 * AspectJ around closure for constructor: run ignores its argument array and passes the activity
 * and JoinPoint from state slots 0 and 1 to constructorBody.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMMessageNotificationActivity$ConstructorClosure extends AroundClosure{
public IMMessageNotificationActivity$ConstructorClosure(Object[] args){
    super(args);
    }
    public Object run(Object[] args){
        Object[] state = this.state;
    IMMessageNotificationActivity.constructorBody((IMMessageNotificationActivity)state[0],(JoinPoint)state[1]);
    return null;
    }
    }
