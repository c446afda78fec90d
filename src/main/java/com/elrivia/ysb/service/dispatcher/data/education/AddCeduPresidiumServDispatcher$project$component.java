/*
 * Describes the presidium dispatcher to the framework. autowired fills its injected dialog helper.
 * callDispatcherMethod invokes its function. The lookups map "function" to the flag
 * ADD_CEDU_PRESIDIUM_SERV with interception on, and give an empty flag and false for other names.
 * Remote failures under that flag are routed to addCeduPresidiumMemberError. Errors are never
 * ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;

public class AddCeduPresidiumServDispatcher$project$component implements InjectServiceConstraint<AddCeduPresidiumServDispatcher>, InjectDispatcherMethodConstraint<AddCeduPresidiumServDispatcher>, InjectRemoteErrorConstraint<AddCeduPresidiumServDispatcher>, AopRemoteConstraint {
    @Override
    public void autowired(AddCeduPresidiumServDispatcher target__) {
        // Creates a fresh CommonDialogViewOper for each dispatcher instance. Without this call the
        // dialogViewOper field stays null, and the error path's showTip would throw when it
        // reaches the dialog.
        target__.dialogViewOper = new CommonDialogViewOper();
        // Hands both the dispatcher and the new helper to FluxHandler.stateCopy right after
        // construction, before either is used.
        FluxHandler.stateCopy(target__, target__.dialogViewOper);
    }

    @Override
    public void callDispatcherMethod(AddCeduPresidiumServDispatcher target__) {
        target__.function();
    }

    @Override
    public boolean getIgnoreError(String method__) {
        switch (method__) {
            case "function":return false;
            default: return false;
        }
    }

    /**
     * Only the flag ADD_CEDU_PRESIDIUM_SERV reaches addCeduPresidiumMemberError, with the payload
     * cast to BaseVo. Other flags are ignored.
     */
    @Override
    public void callCustomRemoteErrorMethod(AddCeduPresidiumServDispatcher target__, String flag,
                                     Object object) {
        switch (flag) {
            case "ADD_CEDU_PRESIDIUM_SERV":target__.addCeduPresidiumMemberError((BaseVo) object);
            break;
            default:break;
        }
    }

    @Override
    public String getValue(String method__) {
        switch (method__) {
            case "function":return "ADD_CEDU_PRESIDIUM_SERV";
            default: return "";
        }
    }

    @Override
    public boolean getIntercept(String method__) {
        switch (method__) {
            case "function":return true;
            default: return false;
        }
    }
}
