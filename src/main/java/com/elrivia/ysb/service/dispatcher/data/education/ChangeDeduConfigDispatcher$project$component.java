/*
 * Connects ChangeDeduConfigDispatcher to the framework's hooks: it invokes function on request,
 * routes a remote error for CHANGE_DEDU_CONFIG to error, and answers aspect queries by method
 * name. Only the name "function" is intercepted and mapped to that key. Any other name gets an
 * empty value and no interception.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ChangeDeduConfigDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeDeduConfigDispatcher>, InjectRemoteErrorConstraint<ChangeDeduConfigDispatcher>, AopRemoteConstraint {
    @Override // com.elrivia.framework.constraint.InjectDispatcherMethodConstraint
    public void callDispatcherMethod(ChangeDeduConfigDispatcher newInstance) {
        newInstance.function();
    }

    @Override // com.elrivia.framework.constraint.InjectRemoteErrorConstraint
    public void callCustomRemoteErrorMethod(ChangeDeduConfigDispatcher newInstance, String str, Object obj) {
        BaseVo baseVo;
        // Calls error only when str equals CHANGE_DEDU_CONFIG; the hashCode test is a cheap
        // pre-check and equals decides. Other keys are dropped, a null str throws
        // NullPointerException, and obj must be a BaseVo or the cast throws.
        if (((str.hashCode() != -296276672 || !str.equals("CHANGE_DEDU_CONFIG")) ? -1 : 0) == 0) {
            baseVo = (BaseVo) obj;
            newInstance.error(baseVo);
        }
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public String getValue(String str) {
        // Only "function" maps to the remote key; every other name, including other methods of the
        // dispatcher, yields "".
        return (str.hashCode() != 1380938712 || !str.equals("function")) ? "" : "CHANGE_DEDU_CONFIG";
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public boolean getIntercept(String str) {
        return str.hashCode() == 1380938712 && str.equals("function");
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public boolean getIgnoreError(String str) {
        // Whatever the name, the result is false.
        if (str.hashCode() != 1380938712 || !str.equals("function")) {}
        return false;
    }
}
