/*
 * Around closure for mount: run casts its two stored values back to the activity and its
 * JoinPoint, calls mount_aroundBody2 with them and always returns null.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorPrestaionManagerActivity$AjcClosure3 extends AroundClosure {
    public DoctorPrestaionManagerActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DoctorPrestaionManagerActivity.mount_aroundBody2((DoctorPrestaionManagerActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
