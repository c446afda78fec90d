/*
 * Wires DoctorLoginPwdDispatcher into the framework through direct calls. autowired creates the
 * DoctorLoginInitializeServe and hands the dispatcher and the serve to FluxHandler.stateCopy, and
 * callDispatcherMethod runs function. The other methods answer lookups by method name or remote
 * key. Unlike the code-login component, there is no before hook. The name "function" maps to
 * remote key "L02_LOGIN_PWD" and is reported as intercepted; unknown names give the empty string
 * or false.
 */
package com.elrivia.ysb.service.dispatcher.data.login;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.serve.common.DoctorLoginInitializeServe;

public class DoctorLoginPwdDispatcher$project$component implements InjectServiceConstraint<DoctorLoginPwdDispatcher>,InjectDispatcherMethodConstraint<DoctorLoginPwdDispatcher>,InjectRemoteErrorConstraint<DoctorLoginPwdDispatcher>,AopRemoteConstraint{@Override public void autowired(DoctorLoginPwdDispatcher target) {
        target.doctorLoginInitializeServe = new DoctorLoginInitializeServe();
        FluxHandler.stateCopy(target,target.doctorLoginInitializeServe);
        }@Override public void callDispatcherMethod(DoctorLoginPwdDispatcher target) {
        target.function();
        }@Override public void callCustomRemoteErrorMethod(DoctorLoginPwdDispatcher target,String remoteKey,Object baseVo) {
        // c stays at the 65535 no-match marker unless equals confirms "L02_LOGIN_PWD". So only
        // that key reaches errorFunction, and other keys do nothing.
        char c=65535;
        switch (remoteKey.hashCode()) {
        case 1003644278:
        if (remoteKey.equals("L02_LOGIN_PWD")) {
        c=0;
        }
        break;
        }
        switch (c) {
        case 0:
        target.errorFunction((BaseVo)baseVo);
        break;
        }
        }@Override public String getValue(String key) {
        char c=65535;
        switch (key.hashCode()) {
        case 1380938712:
        if (key.equals("function")) {
        c=0;
        }
        break;
        }
        switch (c) {
        case 0:
        return "L02_LOGIN_PWD";
        default:
        return "";
        }
        }@Override public boolean getIntercept(String key) {
        char c=65535;
        switch (key.hashCode()) {
        case 1380938712:
        if (key.equals("function")) {
        c=0;
        }
        break;
        }
        switch (c) {
        case 0:
        return true;
        default:
        return false;
        }
        }@Override public boolean getIgnoreError(String key) {
        // The second switch has only a default, so the match above changes nothing. Every key,
        // "function" included, gets false.
        char c=65535;
        switch (key.hashCode()) {
        case 1380938712:if (key.equals("function")) {
        c=0;
        }break;
        }
        switch (c) {
        default:
        return false;
        }
        }}
