/*
 * AspectJ around closure for updateCommLastMsg: run ignores its argument array and passes the
 * activity and JoinPoint from state slots 0 and 1 to updateCommLastMsgBody.
 */
package com.elrivia.ysb.ui.im.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMMessageNotificationActivity$UpdateCommLastMsgClosure extends AroundClosure{
public IMMessageNotificationActivity$UpdateCommLastMsgClosure(Object[] args){
    super(args);
    }
    public Object run(Object[] args){
        Object[] state = this.state;
    IMMessageNotificationActivity.updateCommLastMsgBody((IMMessageNotificationActivity)state[0],(JoinPoint)state[1]);
    return null;
    }
    }
