/*
 * Describes the price-calculation dispatcher to the framework. callDispatcherMethod invokes its
 * function, and the three lookups map a method name to settings for the remote aspect. For
 * "function" they give the flag ACADEMIC_CONFERENCE_TICKET_PRICE_CALC and interception on. Any
 * other name gets an empty flag and false. getIgnoreError returns false for every name.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class AcademicConferenceTicketPriceCalcDispatcher$project$component implements InjectDispatcherMethodConstraint<AcademicConferenceTicketPriceCalcDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(AcademicConferenceTicketPriceCalcDispatcher target__) {
        target__.function();
    }

    @Override
    public boolean getIgnoreError(String method__) {
        switch (method__) {
            case "function":return false;
            default: return false;
        }
    }

    @Override
    public String getValue(String method__) {
        switch (method__) {
            case "function":return "ACADEMIC_CONFERENCE_TICKET_PRICE_CALC";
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
