/*
 * Wires MyselfFragment into the framework by giving its layout, a refresh mark, its
 * MySelfViewBundle, ten click bindings, lifecycle forwarding and service injection. fillViewBundle
 * and autowired assign the fields that every lifecycle method of the fragment dereferences, so
 * both must have run before callConstructor, callMount, callRefresh or callPush. fillViewEvent
 * connects each entry view of the layout to the fragment method that carries the matching
 * @InjectDispatcher id.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.myself.MySelfViewViewOper;
import com.elrivia.ysb.ui.frameset.bundle.MySelfViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MyselfFragment$project$component implements MarkRefreshConstraint,InjectLayoutConstraint<MyselfFragment, View>,InjectCycleConstraint<MyselfFragment>,InjectServiceConstraint<MyselfFragment> {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_myself;
    }

    @Override public boolean isMarkRefresh(){
        return true;
    }

    @Override
    public List fillViewBundle(MyselfFragment target) {
        List viewBundles = new ArrayList();
        MySelfViewBundle mySelfViewBundle0 = new MySelfViewBundle();
        // The wrapped bundle goes into the fragment's public viewBundle field, and the raw
        // MySelfViewBundle is the list's only entry.
        target.viewBundle =new ViewBundle(mySelfViewBundle0);
        viewBundles.add(mySelfViewBundle0);
        return viewBundles;
    }

    /**
     * The view must come from fragment_myself: each findViewById expects its id to exist, and a
     * missing id returns null, so setOnClickListener throws a NullPointerException.
     */
    @Override
    public void fillViewEvent(MyselfFragment target,View view) {
        // Final local copies let the anonymous listeners capture the fragment; all ten copies
        // refer to the same target.
        final MyselfFragment target0 = target;
        view.findViewById(R.id.pll_personal_info).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target0.clickPersonInfo(view);
            }
        });
        final MyselfFragment target1 = target;
        view.findViewById(R.id.pll_scholarship).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target1.clickScholarship(view);
            }
        });
        final MyselfFragment target2 = target;
        view.findViewById(R.id.pll_myself_scan).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target2.clickScan(view);
            }
        });
        final MyselfFragment target3 = target;
        view.findViewById(R.id.pll_peer_authentication).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target3.clickAuthentication(view);
            }
        });
        final MyselfFragment target4 = target;
        view.findViewById(R.id.pll_learning_management).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target4.clickLearnManage(view);
            }
        });
        final MyselfFragment target5 = target;
        view.findViewById(R.id.pll_spread_management).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target5.clickSpreadManage(view);
            }
        });
        final MyselfFragment target6 = target;
        view.findViewById(R.id.pll_academic_trends).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target6.clickAcademicTrends(view);
            }
        });
        final MyselfFragment target7 = target;
        view.findViewById(R.id.pll_collection).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target7.clickCollect(view);
            }
        });
        final MyselfFragment target8 = target;
        view.findViewById(R.id.pll_help_feedback).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target8.clickHelp(view);
            }
        });
        final MyselfFragment target9 = target;
        // Last binding; the settings handler reads versionVo from the host activity at click time,
        // not at binding time.
        view.findViewById(R.id.pll_myself_setting).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target9.clickSetting(view);
            }
        });
    }

    /**
     * MyselfFragment.constructor uses both viewBundle and viewViewOper, so fillViewBundle and
     * autowired must already have run or this call fails with a NullPointerException.
     */
    @Override
    public boolean callConstructor(MyselfFragment target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(MyselfFragment target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(MyselfFragment target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callPush(MyselfFragment target) {
        target.push();
        return true;
    }

    /**
     * callBack, callRender and callUpdate return false without calling the fragment, which has no
     * hooks for those cycle types; the other four forward and return true.
     */
    @Override
    public boolean callBack(MyselfFragment target) {
        return false;
    }

    @Override
    public boolean callRender(MyselfFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(MyselfFragment target) {
        return false;
    }

    @Override
    public void autowired(MyselfFragment target) {
        // Lands in the public viewViewOper field that constructor, refresh and push all use.
        target.viewViewOper = new MySelfViewViewOper();
        FluxHandler.stateCopy(target,target.viewViewOper);
    }
}
