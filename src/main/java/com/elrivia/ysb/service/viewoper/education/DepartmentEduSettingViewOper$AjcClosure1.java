/*
 * Closure run when the dispatcher aspect proceeds. run unpacks the stored array (operator, toggle,
 * join point), calls changeDeduConfig's body with those values and always returns null.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.widget.ToggleButton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DepartmentEduSettingViewOper$AjcClosure1 extends AroundClosure {
    public DepartmentEduSettingViewOper$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] argsCopy = this.state;
        DepartmentEduSettingViewOper.changeDeduConfig_aroundBody0((DepartmentEduSettingViewOper) argsCopy[0], (ToggleButton) argsCopy[1], (JoinPoint) argsCopy[2]);
        return null;
    }
}
