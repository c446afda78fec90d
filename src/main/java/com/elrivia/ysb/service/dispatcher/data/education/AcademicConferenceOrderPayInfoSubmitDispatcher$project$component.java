/*
 * Exposes the pay-info submit dispatcher to the framework. It calls function(), and it forwards a
 * remote error keyed ACADEMIC_CONFERENCE_ORDER_PAY_INFO_SUBMIT to error(BaseVo). It also answers
 * per-method questions about that method's key, interception and error ignoring. Every lookup
 * first switches on the string's hash and then confirms with equals, so a name or key that merely
 * shares a hash still gets the default answer.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class AcademicConferenceOrderPayInfoSubmitDispatcher$project$component implements InjectDispatcherMethodConstraint<AcademicConferenceOrderPayInfoSubmitDispatcher>, InjectRemoteErrorConstraint<AcademicConferenceOrderPayInfoSubmitDispatcher>, AopRemoteConstraint
{
    @Override
    public void callDispatcherMethod(AcademicConferenceOrderPayInfoSubmitDispatcher paramT)
    {
        //noinspection ConstantConditions
        paramT.function();
    }

    /**
     * Keyed by remote name rather than method name. An unmatched key leaves the method without
     * doing anything.
     */
    @Override
    public void callCustomRemoteErrorMethod(AcademicConferenceOrderPayInfoSubmitDispatcher paramT, String remote, Object vo)
    {
        // remote must be non-null, since hashCode is called on it directly.
        switch(remote.hashCode())
        {
            case 1396190678:
                {
                    // vo must be a non-null BaseVo. The cast rejects other types, and error()
                    // reads vo.errCode.
                    if(remote.equals("ACADEMIC_CONFERENCE_ORDER_PAY_INFO_SUBMIT"))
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
     * Gives the pay-info submit key for function. Every other name yields the empty string.
     */
    @Override
    public String getValue(String method_name)
    {
        // method_name must be non-null. A non-matching name ends at the empty string.
        switch(method_name.hashCode())
        {
            case 1380938712:
                {
                    if(method_name.equals("function"))
                    {
                        return "ACADEMIC_CONFERENCE_ORDER_PAY_INFO_SUBMIT";//学术会议订单--支付信息提交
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
     * Reports interception only for the exact name function.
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
     * The function branch and the default both return false, so the answer is false for any name.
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
