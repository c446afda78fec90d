/*
 * Provides the order-modify dispatcher's framework hooks. callDispatcherMethod runs function(),
 * and a remote error keyed ACADEMIC_CONFERENCE_ORDER_MODIFY is forwarded to error(BaseVo). Lookups
 * by method name return that key, an intercept flag and an ignore-error flag. Each switch tests
 * the string's hash and then equals, so only the exact name or key matches, and everything else
 * takes the default answer.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class AcademicConferenceOrderModifyDispatcher$project$component implements InjectDispatcherMethodConstraint<AcademicConferenceOrderModifyDispatcher>, InjectRemoteErrorConstraint<AcademicConferenceOrderModifyDispatcher>, AopRemoteConstraint
{
    @Override
    public void callDispatcherMethod(AcademicConferenceOrderModifyDispatcher paramT)
    {
        //noinspection ConstantConditions
        paramT.function();
    }

    /**
     * Matching is by remote key. Any key other than ACADEMIC_CONFERENCE_ORDER_MODIFY is silently
     * ignored.
     */
    @Override
    public void callCustomRemoteErrorMethod(AcademicConferenceOrderModifyDispatcher paramT, String remote, Object vo)
    {
        // remote must be non-null, as hashCode is called on it.
        switch(remote.hashCode())
        {
            case 929873398:
                {
                    // The cast requires vo to be a BaseVo. error() then stores it as given.
                    if(remote.equals("ACADEMIC_CONFERENCE_ORDER_MODIFY"))
                    {
                        //noinspection ConstantConditions
                        paramT.error((BaseVo) vo);
                        return;
                    }
                    break;
                }
            default:
                {
                    break;
                }
        }
    }

    /**
     * Returns ACADEMIC_CONFERENCE_ORDER_MODIFY for function and the empty string for anything
     * else.
     */
    @Override
    public String getValue(String method_name)
    {
        // A null method_name throws here. A name that only shares the hash fails equals and
        // reaches the empty string.
        switch(method_name.hashCode())
        {
            case 1380938712:
                {
                    if(method_name.equals("function"))
                    {
                        return "ACADEMIC_CONFERENCE_ORDER_MODIFY";//学术会议订单修改
                    }
                    break;
                }
            default:
                {
                    break;
                }
        }
        return "";
    }

    /**
     * Only function is intercepted. All other names give false.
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
     * Returns false for every name, because the function branch and the default agree.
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
