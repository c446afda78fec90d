/*
 * Lets the framework call CancelAcademicConferenceRecommendDispatcher.function by name and answers
 * the remote aspect's per-method lookups. There is no error routing, unlike dispatchers that also
 * implement InjectRemoteErrorConstraint.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CancelAcademicConferenceRecommendDispatcher$project$component implements InjectDispatcherMethodConstraint<CancelAcademicConferenceRecommendDispatcher>,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(CancelAcademicConferenceRecommendDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String sourceMethodName) {
        // Mirrors the @AopRemote key on function; unknown names get an empty string.
        switch (sourceMethodName) {
            case "function":
                return "CANCEL_ACADEMIC_CONFERENCE_RECOMMEND";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String sourceMethodName) {
        // Only function is intercepted.
        switch (sourceMethodName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String sourceMethodName) {
        // Returns false in both branches, so errors are never ignored.
        switch (sourceMethodName) {
            case "function":
                return false;
        }
        return false;
    }
}
