/*
 * Runs DoctorSettingActivity.setVisitFlagBody when invoked, using the activity and join point held
 * in state[0] and state[1]; setVisitFlag gives it to the remote aspect.
 */
package com.elrivia.ysb.ui.setting.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorSettingActivity$AjcClosure7 extends AroundClosure {
    public DoctorSettingActivity$AjcClosure7 ( Object[] args ) {super ( args ); }
    @Override
    public java.lang.Object run ( java.lang.Object[] args ) {
        Object[] state = this .state;
        DoctorSettingActivity.setVisitFlagBody((DoctorSettingActivity) state[0], (JoinPoint) state[1]);
    	 return null;
    }
}
