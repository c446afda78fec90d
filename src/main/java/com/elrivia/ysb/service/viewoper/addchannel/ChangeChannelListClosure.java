/*
 * Around-closure that unpacks the array built in AddChannelViewOper.changeChannelList in the order
 * viewOper, boxed position, activity, join point, and calls changeChannelListBody; it returns null
 * because the body is void.
 */
package com.elrivia.ysb.service.viewoper.addchannel;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChangeChannelListClosure extends AroundClosure {

    public ChangeChannelListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddChannelViewOper.changeChannelListBody((AddChannelViewOper) state[0], Conversions.intValue(state[1]), (Activity) state[2], (JoinPoint) state[3]);
        return null;
    }
}
