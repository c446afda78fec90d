/*
 * Gives the framework the settings and entry point for the cancel-praise dispatcher's function():
 * its remote key, whether it is intercepted, and whether its errors are ignored. Each lookup
 * switches on the method name's hash and then confirms with equals, so only the exact name
 * function gets a non-default answer. No remote-error hook is implemented, and the dispatcher
 * declares no error method.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class AcademicConferenceCancelPraiseDispatcher$project$component implements InjectDispatcherMethodConstraint<AcademicConferenceCancelPraiseDispatcher>, AopRemoteConstraint
{
    /**
     * function() is package-private, so this call compiles only because this class is in the same
     * package.
     */
    @Override
    public void callDispatcherMethod(AcademicConferenceCancelPraiseDispatcher paramT)
    {
        //noinspection ConstantConditions
        paramT.function();
    }

    @Override
    public String getValue(String method_name)
    {
        // method_name must be non-null because hashCode is called on it. A different name with the
        // same hash fails equals and drops to the default.
        switch(method_name.hashCode())
        {
            case 1380938712:
                {
                    if(method_name.equals("function"))
                    {
                        return "CANCEL_CEDU_PLATFORM_LIKE";//取消点赞
                    }
                    break;
                }
            default:
                {
                    break;
                }
        }
        // Any name other than function gives the empty string.
        return "";
    }

    /**
     * Only function is intercepted. Every other name falls through to false.
     */
    @Override
    public boolean getIntercept(String method_name)
    {
        switch(method_name.hashCode())
        {
            case 1380938712:
                {
                    if(method_name.equals("function"))
                    {
                        return true;
                    }
                    break;
                }
            default:
                {
                    break;
                }
        }
        return false;
    }

    /**
     * Returns false on every path, function included.
     */
    @Override
    public boolean getIgnoreError(String method_name)
    {
        switch(method_name.hashCode())
        {
            case 1380938712:
                {
                    if(method_name.equals("function"))
                    {
                        return false;
                    }
                    break;
                }
            default:
                {
                    break;
                }
        }
        return false;
    }
}
