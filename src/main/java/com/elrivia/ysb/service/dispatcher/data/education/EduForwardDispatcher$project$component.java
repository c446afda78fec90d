/*
 * Answers framework lookups about EduForwardDispatcher by method name. callDispatcherMethod calls
 * function(), getValue maps that name to EDU_FORWARD, getIntercept returns true for it and
 * getIgnoreError returns false. The hash code is checked before equals, so only the exact name
 * "function" matches. Other names get an empty string or false, and a null name throws
 * NullPointerException.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class EduForwardDispatcher$project$component
    implements InjectDispatcherMethodConstraint<EduForwardDispatcher>, AopRemoteConstraint
{

    public void callDispatcherMethod(EduForwardDispatcher dispatcher)
    {
        dispatcher.function();
    }

    public String getValue(String s)
    {
        switch (s.hashCode())
        {
        case 1380938712:
            if (s.equals("function"))
            {
                // Matches the @AopRemote value on function().
                return "EDU_FORWARD";
            }
            break;

        default:
            break;
        }
        return "";
    }

    public boolean getIntercept(String s)
    {
        switch (s.hashCode())
        {
        case 1380938712:
            if (s.equals("function"))
            {
                return true;
            }
            break;

        default:
            break;
        }
        return false;
    }

    public boolean getIgnoreError(String s)
    {
        // No method ignores errors
        switch (s.hashCode())
        {
        case 1380938712:
            if (s.equals("function"))
            {
                return false;
            }
            break;

        default:
            break;
        }
        return false;
    }
}
