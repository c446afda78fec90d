/*
 * Connects MeetingEduGrantQuotaPackageDispatcher to framework hooks through direct calls.
 * getIntercept and getValue mark function as intercepted under
 * CREATE_EDU_OFFLINE_MEETING_GRANT_QUOTA_PACKAGE, callDispatcherMethod triggers it, and
 * callCustomRemoteErrorMethod forwards an error for that key to errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class MeetingEduGrantQuotaPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<MeetingEduGrantQuotaPackageDispatcher>, InjectRemoteErrorConstraint<MeetingEduGrantQuotaPackageDispatcher>, AopRemoteConstraint {

    @Override // com.elrivia.framework.constraint.InjectDispatcherMethodConstraint
    public void callDispatcherMethod(MeetingEduGrantQuotaPackageDispatcher meetingEduGrantQuotaPackageDispatcher) {
        // Goes through function, so the aspect still wraps the body.
        meetingEduGrantQuotaPackageDispatcher.function();
    }

    @Override // com.elrivia.framework.constraint.InjectRemoteErrorConstraint
    public void callCustomRemoteErrorMethod(MeetingEduGrantQuotaPackageDispatcher meetingEduGrantQuotaPackageDispatcher, String value, Object params) {
        // A null value throws on hashCode. Keys that do not match are ignored, and params must be
        // a BaseVo or the cast fails.
        if (value.hashCode() == -1737629136 && value.equals("CREATE_EDU_OFFLINE_MEETING_GRANT_QUOTA_PACKAGE")) {
            meetingEduGrantQuotaPackageDispatcher.errorFunction((BaseVo) params);
        }
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public String getValue(String methodName) {
        // The hash comparison only filters, and equals confirms the name. Any other name returns
        // the empty string.
        if (methodName.hashCode() == 1380938712 && methodName.equals("function")) {
            return "CREATE_EDU_OFFLINE_MEETING_GRANT_QUOTA_PACKAGE";
        }
        return "";
    }

    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public boolean getIntercept(String methodName) {
        return methodName.hashCode() == 1380938712 && methodName.equals("function");
    }

    /**
     * Every name gets false, function included.
     */
    @Override // com.elrivia.framework.constraint.AopRemoteConstraint
    public boolean getIgnoreError(String methodName) {
        if (methodName.hashCode() != 1380938712 || !methodName.equals("function")) {
        }
        return false;
    }
}
