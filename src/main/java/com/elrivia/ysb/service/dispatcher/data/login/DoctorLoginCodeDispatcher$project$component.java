/*
 * Lets the framework reach DoctorLoginCodeDispatcher through direct calls. autowired creates its
 * DoctorLoginInitializeServe and hands the dispatcher and the serve to FluxHandler.stateCopy. The
 * two call methods run before and function. The remaining methods answer lookups keyed by method
 * name or remote key. The only method name recognised is "function" and the only remote key is
 * "L01_LOGIN_CODE"; anything else yields the empty string, false, or no call at all. Every lookup
 * switches on hashCode first and then confirms with equals, so a different string that shares the
 * hash still reaches the default branch.
 */
package com.elrivia.ysb.service.dispatcher.data.login;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.serve.common.DoctorLoginInitializeServe;

public class DoctorLoginCodeDispatcher$project$component implements InjectServiceConstraint<DoctorLoginCodeDispatcher>,InjectDispatcherMethodConstraint<DoctorLoginCodeDispatcher>,InjectDispatcherMethodBeforeConstraint<DoctorLoginCodeDispatcher>,InjectRemoteErrorConstraint<DoctorLoginCodeDispatcher>,AopRemoteConstraint{@Override public void autowired(DoctorLoginCodeDispatcher target) {
        target.doctorLoginInitializeServe = new DoctorLoginInitializeServe();
        FluxHandler.stateCopy(target,target.doctorLoginInitializeServe);
        }@Override public void callDispatcherMethod(DoctorLoginCodeDispatcher target) {
        target.function();
        }@Override public void callDispatcherMethodBefore(DoctorLoginCodeDispatcher target) {
        target.before();
        }@Override public void callCustomRemoteErrorMethod(DoctorLoginCodeDispatcher target,String remoteKey,Object baseVo) {
        // The value 65535 marks "no match", and c becomes 0 only for "L01_LOGIN_CODE". So
        // errorFunction runs for that key alone, and a null remoteKey throws at hashCode.
        char c=65535;
        switch (remoteKey.hashCode()) {
        case 918723925:
        if (remoteKey.equals("L01_LOGIN_CODE")) {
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
        return "L01_LOGIN_CODE";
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
        // The c computed here is never read, because the second switch has only a default. As a
        // result getIgnoreError returns false for every key.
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
