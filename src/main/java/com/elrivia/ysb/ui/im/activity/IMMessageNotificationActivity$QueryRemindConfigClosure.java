/*
 * AspectJ around closure for queryRemindConfig: run ignores its argument array and passes the
 * activity, the tapped message item and the JoinPoint, from state slots 0, 1 and 2, to
 * queryRemindConfigBody.
 */
package com.elrivia.ysb.ui.im.activity;

import com.elrivia.ysb.model.vo.NotificationMessageVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMMessageNotificationActivity$QueryRemindConfigClosure extends AroundClosure{
public IMMessageNotificationActivity$QueryRemindConfigClosure(Object[] args){
    super(args);
    }
    public Object run(Object[] args){
        Object[] state = this.state;
    IMMessageNotificationActivity.queryRemindConfigBody((IMMessageNotificationActivity)state[0],(NotificationMessageVo)state[1],(JoinPoint)state[2]);
    return null;
    }
    }
