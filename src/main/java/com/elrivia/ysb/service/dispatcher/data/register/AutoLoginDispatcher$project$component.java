/*
 * Wires AutoLoginDispatcher for the framework. autowired creates the two serve objects and copies
 * the dispatcher's flux state into each with FluxHandler.stateCopy. The other callbacks invoke
 * before, function and loginError, or answer remote-setting lookups. For login the key is
 * L02_LOGIN_PWD with intercept false, matching its @AopRemote annotation, and failures of that API
 * go to loginError.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.serve.common.DoctorLoginInitializeServe;
import com.elrivia.ysb.service.serve.common.LoginInitializeServe;

public class AutoLoginDispatcher$project$component implements InjectServiceConstraint<AutoLoginDispatcher> ,InjectDispatcherMethodConstraint<AutoLoginDispatcher> ,InjectDispatcherMethodBeforeConstraint<AutoLoginDispatcher> ,InjectRemoteErrorConstraint<AutoLoginDispatcher> ,AopRemoteConstraint{
    @Override
    public void autowired(AutoLoginDispatcher zTarget){
        // Each stateCopy comes after its field is assigned, because it is given the serve object
        // just created.
        zTarget.loginInitializeServe = new LoginInitializeServe();
        FluxHandler.stateCopy(zTarget, zTarget.loginInitializeServe);
        zTarget.doctorLoginInitializeServe = new DoctorLoginInitializeServe();
        FluxHandler.stateCopy(zTarget, zTarget.doctorLoginInitializeServe);
    }
    @Override
    public void callDispatcherMethod(AutoLoginDispatcher zTarget){
        zTarget.function();
    }
    @Override
    public void callDispatcherMethodBefore(AutoLoginDispatcher zTarget){
        // before calls CountryCodeUtil.initCountryId on the dispatcher's state.
        zTarget.before();
    }
    @Override
    public void callCustomRemoteErrorMethod(AutoLoginDispatcher zTarget, String remoteApi, Object zVo) {
        switch(remoteApi){
            // Only L02_LOGIN_PWD errors reach loginError, with the payload cast to BaseVo. Other
            // API names do nothing.
            case "L02_LOGIN_PWD" : {
                zTarget.loginError((BaseVo) zVo);
                break;
            }
        }
    }
    @Override
    public String getValue(String methodName) {
        switch(methodName){
            case "login": return "L02_LOGIN_PWD";
        }
        return "";
    }
    /**
     * Both branches return false, so this method returns false for every name, and getIgnoreError
     * below behaves the same way.
     */
    @Override
    public boolean getIntercept(String methodName) {
        switch(methodName){
            case "login": return false;
        }
        return false;
    }
    @Override
    public boolean getIgnoreError(String methodName) {
        switch(methodName){
            case "login": return false;
        }
        return false;
    }
}
