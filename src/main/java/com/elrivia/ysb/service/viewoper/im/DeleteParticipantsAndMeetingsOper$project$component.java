/*
 * Maps names for the aspect runtime that handles DeleteParticipantsAndMeetingsOper's remote call.
 * getValue and getIntercept turn the method name searchRemoteCedu into its remote type and an
 * intercept flag. callCustomRemoteErrorMethod routes a failure of that remote type to the owner's
 * errorSearchRemoteCedu. Each lookup switches on the string's hash and then confirms the match
 * with equals, and a null argument throws NullPointerException from hashCode.
 */
package com.elrivia.ysb.service.viewoper.im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class DeleteParticipantsAndMeetingsOper$project$component implements InjectRemoteErrorConstraint<DeleteParticipantsAndMeetingsOper>, AopRemoteConstraint {

    /**
     * Any remote type other than the one named below does nothing.
     */
    public void callCustomRemoteErrorMethod(DeleteParticipantsAndMeetingsOper owner, String remoteType, Object vo) {
        byte index = -1;
        switch(remoteType.hashCode()) {
            case -928729445:
                if(remoteType.equals("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST")) {
                    index = 0;
                    break;
                }
            // A hash match whose equals check fails falls through here and keeps index at -1.
            default:
                index = -1;
                break;
        }
        switch(index) {
            case 0:
                owner.errorSearchRemoteCedu((BaseVo)vo);
                return;
            default:
        }
    }

    /**
     * Unknown method names yield an empty string rather than null.
     */
    public String getValue(String value) {
        byte index = -1;
        switch(value.hashCode()) {
            case -1091522143:
                if(value.equals("searchRemoteCedu")) {
                    index = 0;
                }
                break;
        }
        switch(index) {
            case 0:
                return "QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST";
            default:
                return "";
        }
    }

    /**
     * Only searchRemoteCedu is reported as intercepted.
     */
    public boolean getIntercept(String value) {
        byte index = -1;
        switch(value.hashCode()) {
            case -1091522143:
                if(value.equals("searchRemoteCedu")) {
                    index = 0;
                }
                break;
        }

        switch(index) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns false for every input, matched or not.
     */
    public boolean getIgnoreError(String remoteType) {
        byte index = -1;
        switch(remoteType.hashCode()) {
            case -1091522143:
                if(remoteType.equals("searchRemoteCedu")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                        return false;
                    default:
                        return false;
                }
        }
    }
}
