/*
 * AspectJ around closure whose run ignores its arguments and calls sendSMSCodeImpl on the activity
 * held in state[0], returning null.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class PhoneNumberValidateActivity$AjcClosure1 extends AroundClosure{
    public PhoneNumberValidateActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ((PhoneNumberValidateActivity)state[0]).sendSMSCodeImpl();
        return null;
    }
}
