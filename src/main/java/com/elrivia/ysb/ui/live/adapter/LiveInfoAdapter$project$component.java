/*
 * Tells the injection framework how to fill a LiveInfoAdapter row. The layout is item_live_info,
 * and fillView assigns the card, title, value and eye-icon fields from the inflated view by id. It
 * returns an empty view bundle and binds no events itself.
 */
package com.elrivia.ysb.ui.live.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class LiveInfoAdapter$project$component implements InjectLayoutConstraint<LiveInfoAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(LiveInfoAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object state, Object target, View res) {
        LiveInfoAdapter injectTarget = (com.elrivia.ysb.ui.live.adapter.LiveInfoAdapter) target;
        // fillView must run before bindView, which uses these fields without null checks.
        injectTarget.cardView = res.findViewById(R.id.cardView);
        injectTarget.tVConfigTitle = res.findViewById(R.id.tv_configTitle);
        injectTarget.tvConfigValue = res.findViewById(R.id.tv_configValue);
        injectTarget.iv_eye = res.findViewById(R.id.iv_eye);
    }

    @Override
    public void fillViewEvent(LiveInfoAdapter target, View res) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_live_info;
    }
}
