/*
 * Answers the framework's per-method questions about EduPlatformAwardScoreListDispatcher by method
 * name: its remote key, its paging settings, whether it is intercepted and whether its errors are
 * ignored. It also calls function on a target. Only the name "function" is recognised, and every
 * lookup compares the hash first and then checks equals.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class EduPlatformAwardScoreListDispatcher$project$component implements InjectDispatcherMethodConstraint<EduPlatformAwardScoreListDispatcher>,
InjectPagingConstraint,
AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(EduPlatformAwardScoreListDispatcher target) {
        target.function();
    }

    @Override
    public PagingEntity getPagingEntity(String name) {
        // For "function" this returns a new PagingEntity that carries the same key as getValue,
        // with 0 and 20. Any other name returns null rather than an empty entity, so callers must
        // handle null.
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    return new PagingEntity("QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST", 0, 20);
                }
            default:
                return null;
        }
    }

    @Override
    public String getValue(String name) {
        // A name that shares the hash of "function" but is not equal falls through to default and
        // gets "".
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    return "QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST";
                }
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String name) {
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {

                    return true;
                }
            default:

                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String name) {
        // Both branches return false, so errors are never ignored.
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {

                    return false;
                }
            default:

                return false;
        }
    }

}
