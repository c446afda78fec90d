/*
 * Around closure for refreshList: its constructor stores the activity and its JoinPoint as state.
 * run casts them back to their types, passes them to refreshList_aroundBody0 and returns null.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoctorPrestaionManagerActivity$AjcClosure1 extends AroundClosure {
    public DoctorPrestaionManagerActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DoctorPrestaionManagerActivity.refreshList_aroundBody0((DoctorPrestaionManagerActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
