/*
 * AspectJ around closure for changeRemindConfig: run ignores its argument array and calls
 * changeRemindConfigBody with the activity and JoinPoint held in state slots 0 and 1.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMMessageNotificationActivity$ChangeRemindConfigClosure extends AroundClosure{
public IMMessageNotificationActivity$ChangeRemindConfigClosure(Object[] args){
    super(args);
    }
    public Object run(Object[] args){
        Object[] state = this.state;
    IMMessageNotificationActivity.changeRemindConfigBody((IMMessageNotificationActivity)state[0],(JoinPoint)state[1]);
    return null;
    }
    }
