/*
 * Connects FollowUpFragment to fragment_followup. It builds the FollowUpViewBundle, sends clicks
 * on iv_follow_pr and iv_follow_add to click(), forwards the constructor, mount and refresh hooks,
 * and creates the fragment's FollowUpViewOper in autowired. Both fillViewBundle and autowired must
 * run before callConstructor, since constructor() uses viewBundle and viewOper. mount() also
 * relies on both fields.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.followup.FollowUpViewOper;
import com.elrivia.ysb.ui.frameset.bundle.FollowUpViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动生成代码，勿动
 */
public class FollowUpFragment$project$component implements InjectLayoutConstraint<FollowUpFragment, View>, InjectCycleConstraint<FollowUpFragment>, InjectServiceConstraint<FollowUpFragment> {

    public List fillViewBundle(final FollowUpFragment target) {
        List viewBundleList = new ArrayList();
        FollowUpViewBundle viewBundle = new FollowUpViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    /**
     * Both ids go to click(), which branches on the view id. The inflated view must contain each
     * id.
     */
    public void fillViewEvent(final FollowUpFragment target, View view) {
        view.findViewById(R.id.iv_follow_pr).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });

        view.findViewById(R.id.iv_follow_add).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * Returns true even though refresh() has an empty body.
     */
    public boolean callRefresh(FollowUpFragment target) {
        target.refresh();
        return true;
    }

    /**
     * The fragment has no render hook, so this one returns false.
     */
    public boolean callRender(FollowUpFragment target) {
        return false;
    }

    public boolean callConstructor(FollowUpFragment target) {
        target.constructor();
        return true;
    }

    public boolean callBack(FollowUpFragment target) {
        return false;
    }

    public boolean callUpdate(FollowUpFragment target) {
        return false;
    }

    public boolean callPush(FollowUpFragment target) {
        return false;
    }

    public boolean callMount(FollowUpFragment target) {
        target.mount();
        return true;
    }

    /**
     * Each call replaces viewOper with a new instance and passes it to FluxHandler.stateCopy
     * together with the fragment.
     */
    public void autowired(FollowUpFragment target) {
        target.viewOper = new FollowUpViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }

    public int getLayoutResId() {
        return R.layout.fragment_followup;
    }

}
