/*
 * Describes NoticeLikeDispatcher to the framework. The injected entry point is function(), which
 * chooses like() or cancelLike(), while the three lookups are keyed by those two remote method
 * names. Each lookup sets an index from the name, then switches on it to return the key or flag,
 * and an unknown name returns "" or false.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class NoticeLikeDispatcher$project$component implements InjectDispatcherMethodConstraint<NoticeLikeDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(NoticeLikeDispatcher target) {
        // Calls the selector, not like() or cancelLike() directly, so the TYPE value in state
        // decides which remote call is made.
        target.function();
    }

    @Override
    public String getValue(String key) {
        int index = -1;
        int hashCode = key.hashCode();
        // The case values are the hashes of "like" and "cancelLike". The equals checks reject
        // colliding keys, and break keeps the two cases apart.
        switch (hashCode) {
            case 3321751:
                if (key.equals("like")) {
                    index = 0;
                }
                break;
            case 1888388401:
                if (key.equals("cancelLike")) {
                    index = 1;
                }
                break;
        }

        switch (index) {
            case 0:
                // Both keys must match the @AopRemote values on like() and cancelLike().
                return "NOTICE_LIKE";
            case 1:
                return "CANCEL_NOTICE_LIKE";
        }

        // Also returned for "function" itself, because the dispatcher method is not keyed here;
        // for example, getValue("function") gives "".
        return "";
    }

    @Override
    public boolean getIntercept(String key) {
        int index = -1;
        int hashCode = key.hashCode();
        switch (hashCode) {
            case 3321751:
                if (key.equals("like")) {
                    index = 0;
                }
                break;
            case 1888388401:
                if (key.equals("cancelLike")) {
                    index = 1;
                }
                break;
        }

        switch (index) {
            // Both remote methods are intercepted; any other name returns false.
            case 0:
                return true;
            case 1:
                return true;
        }

        return false;
    }

    @Override
    public boolean getIgnoreError(String key) {
        int index = -1;
        switch (key.hashCode()) {
            case 3321751:
                if (key.equals("like")) {
                    index = 0;
                }
                break;
            case 1888388401:
                if (key.equals("cancelLike")) {
                    index = 1;
                }
                break;
        }
        switch (index) {
            // Every branch returns false, so errors are not ignored for any key.
            case 0:
                return false;
            case 1:
                return false;
        }
        return false;
    }
}
