/*
 * Around-closure that unpacks the array built in
 * RecommendOptimizeViewOper.changeInterestChannelInfo, the view operator then the join point, and
 * calls changeInterestChannelInfoBody.
 */
package com.elrivia.ysb.service.viewoper.addchannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeInterestChannelInfoClosure extends AroundClosure {

    public ChangeInterestChannelInfoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendOptimizeViewOper.changeInterestChannelInfoBody((RecommendOptimizeViewOper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
