/*
 * Connects LiveExchangeFragment to the framework's layout, lifecycle and service contracts.
 * fillViewBundle creates the fragment's view bundle, fillViewEvent wires four header controls to
 * the fragment's click handler, and autowired fills the two view-operation fields. The call
 * methods forward lifecycle steps to the fragment's annotated methods. Each call method returns
 * true when it forwarded the step and false when the fragment has no method for that cycle.
 * getLayoutResId names the same layout as the fragment's @InjectLayout annotation.
 */
package com.elrivia.ysb.ui.live.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.live.LiveExchangeViewOper;
import com.elrivia.ysb.ui.live.bundle.LiveExchangeViewBundle;

import java.util.ArrayList;
import java.util.List;

public class LiveExchangeFragment$project$component implements InjectLayoutConstraint<LiveExchangeFragment, View>, InjectCycleConstraint<LiveExchangeFragment>, InjectServiceConstraint<LiveExchangeFragment> {

    @Override
    public List fillViewBundle(LiveExchangeFragment target) {
        final List viewBundleContainer = new ArrayList();
        final LiveExchangeViewBundle liveExchangeViewBundle =new LiveExchangeViewBundle();
        target.viewBundle = new ViewBundle<>(liveExchangeViewBundle);
        viewBundleContainer.add(liveExchangeViewBundle);
        return viewBundleContainer;
    }

    @Override
    public void fillViewEvent(final LiveExchangeFragment target, View view) {
        view.findViewById(R.id.ll_dialog_comment).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onCommentClick(v);
            }
        });
        view.findViewById(R.id.iv_share).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onCommentClick(v);
            }
        });
        view.findViewById(R.id.iv_roll).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onCommentClick(v);
            }
        });
        view.findViewById(R.id.iv_spread).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onCommentClick(v);
            }
        });
    }

    @Override
    public boolean callConstructor(LiveExchangeFragment processor) {
        processor.constructor();
        return true;
    }

    @Override
    public boolean callRender(LiveExchangeFragment processor) {
        processor.render();
        return true;
    }

    @Override
    public boolean callMount(LiveExchangeFragment processor) {
        processor.mount();
        return true;
    }

    @Override
    public boolean callBack(LiveExchangeFragment processor) {
        return false;
    }

    @Override
    public boolean callPush(LiveExchangeFragment processor) {
        return false;
    }

    @Override
    public boolean callRefresh(LiveExchangeFragment processor) {
        processor.refresh();
        return true;
    }

    @Override
    public boolean callUpdate(LiveExchangeFragment processor) {
        return false;
    }

    @Override
    public void autowired(LiveExchangeFragment target) {
        LiveExchangeViewOper liveExchangeViewOper = new LiveExchangeViewOper();
        target.viewOper = liveExchangeViewOper;
        FluxHandler.stateCopy(target, liveExchangeViewOper);
        RecyclerLayoutViewOper recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        target.recyclerLayoutViewOper = recyclerLayoutViewOper;
        FluxHandler.stateCopy(target, recyclerLayoutViewOper);
    }

    @Override
    public int getLayoutResId(){
        return R.layout.fragment_live_exchange;
    }

}
