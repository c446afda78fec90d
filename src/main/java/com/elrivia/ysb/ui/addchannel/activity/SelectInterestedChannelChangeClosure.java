/*
 * Closure handed to the dispatcher aspect by SelectInterestedChannelActivity.changeChannelList.
 * run ignores its argument, takes the activity and join point from positions 0 and 1 of the
 * constructor's array, calls changeChannelListBody with them and returns null.
 */
package com.elrivia.ysb.ui.addchannel.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectInterestedChannelChangeClosure extends AroundClosure {
    public SelectInterestedChannelChangeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectInterestedChannelActivity.changeChannelListBody((SelectInterestedChannelActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
