/*
 * Binds one row of the un-open-channel list: fillView casts the target to UnOpenChannelAdapter,
 * looks up its three views by id in the row's root view, and sets up the channel-name text view
 * with the state and the "channelName" attribute. fillViewBundle returns an empty list, and
 * fillViewEvent does nothing. getLayoutResId names the row layout that rootView is expected to
 * come from.
 */
package com.elrivia.ysb.ui.addchannel.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class UnOpenChannelAdapter$project$component implements InjectLayoutConstraint<UnOpenChannelAdapter,View>,InjectViewConstraint<View>{
    @Override
    public List fillViewBundle(UnOpenChannelAdapter target){
        List allChildViewBundleFiller = new ArrayList();
        return allChildViewBundleFiller;
    }
    @Override
    public void fillView(Object state,Object tempTarget,View rootView){
        // The cast throws ClassCastException if tempTarget is of any other type.
        UnOpenChannelAdapter target = (UnOpenChannelAdapter)tempTarget;
        target.pll_un_open_channel = rootView.findViewById(R.id.pll_un_open_channel);
        target.tv_other_channel = rootView.findViewById(R.id.tv_other_channel);
        {
            // Needs tv_other_channel assigned on the line above; if the id were absent from the
            // layout, findViewById would return null and these calls would throw.
            FluxHandler.stateCopy(state,target.tv_other_channel);
            target.tv_other_channel.fillAttr("channelName");
            target.tv_other_channel.fillValidateType("");
        }
        target.tv_status = rootView.findViewById(R.id.tv_status);
    }
    @Override
    public void fillViewEvent(UnOpenChannelAdapter target,View rootView){
    }
    @Override
    public int getLayoutResId(){
        return R.layout.item_un_open_channel;
    }
}
