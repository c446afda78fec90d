/*
 * Supplies the framework with the praise dispatcher's method hooks: a direct call to function(),
 * its remote key CEDU_PLATFORM_LIKE, its intercept flag and its ignore-error flag. Lookups switch
 * on the name's hash and confirm with equals, so only the exact name function gets a non-default
 * result. It has no remote-error routing, and the dispatcher has no error method.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class AcademicConferencePraiseDispatcher$project$component implements InjectDispatcherMethodConstraint<AcademicConferencePraiseDispatcher>, AopRemoteConstraint
{
    /**
     * function() is package-private, so this call relies on the shared package.
     */
    @Override
    public void callDispatcherMethod(AcademicConferencePraiseDispatcher paramT)
    {
        //noinspection ConstantConditions
        paramT.function();
    }

    @Override
    public String getValue(String method_name)
    {
        // A null method_name throws on hashCode. A colliding name fails equals and falls through.
        switch(method_name.hashCode())
        {
            case 1380938712:
                {
                    if(method_name.equals("function"))
                    {
                        return "CEDU_PLATFORM_LIKE";//点赞学术
                    }
                    break;
                }
            default:
                {
                    break;
                }
        }
        // Reached by any name other than function.
        return "";
    }

    /**
     * true only for function. Every other name gives false.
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
     * Returns false for every name, because both paths give false.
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
