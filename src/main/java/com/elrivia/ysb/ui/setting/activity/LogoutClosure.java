/*
 * Wraps a SettingActivity instance and its join point so the dispatcher aspect can resume the
 * logout later: run reads both from state, calls SettingActivity.doLogout and returns null.
 */
package com.elrivia.ysb.ui.setting.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogoutClosure  extends AroundClosure{
    public LogoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        {
            SettingActivity controllerActivity = (SettingActivity) state[0];
            JoinPoint joinPoint = (JoinPoint) state[1];
            SettingActivity.doLogout(controllerActivity,joinPoint);
        }
        return null;
    }
}
