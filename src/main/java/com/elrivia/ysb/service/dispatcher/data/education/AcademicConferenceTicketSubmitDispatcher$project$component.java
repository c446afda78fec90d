/*
 * Describes the ticket-submit dispatcher to the framework. callDispatcherMethod invokes its
 * function, and the lookups map "function" to the flag ACADEMIC_CONFERENCE_TICKET_SUBMIT with
 * interception on. Other names get an empty flag and false. Errors are never ignored. Remote
 * failures come back through callCustomRemoteErrorMethod, keyed by that same flag.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class AcademicConferenceTicketSubmitDispatcher$project$component implements InjectDispatcherMethodConstraint<AcademicConferenceTicketSubmitDispatcher>, InjectRemoteErrorConstraint<AcademicConferenceTicketSubmitDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(AcademicConferenceTicketSubmitDispatcher target__) {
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
     * Only the flag ACADEMIC_CONFERENCE_TICKET_SUBMIT reaches error, with the payload cast to
     * BaseVo. A payload of another type throws ClassCastException. Any other flag is dropped
     * without action.
     */
    @Override
    public void callCustomRemoteErrorMethod(AcademicConferenceTicketSubmitDispatcher target__, String flag,
                                     Object object) {
        switch (flag) {
            case "ACADEMIC_CONFERENCE_TICKET_SUBMIT":target__.error((BaseVo) object);
            break;
            default:break;
        }
    }

    @Override
    public String getValue(String method__) {
        switch (method__) {
            case "function":return "ACADEMIC_CONFERENCE_TICKET_SUBMIT";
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
