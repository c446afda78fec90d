/*
 * Connects ApplyChangeOfficialActivity to the framework's injection lifecycle. It builds the
 * activity's view bundle, binds the apply-to-my-account button, supplies the layout id and injects
 * a RecyclerLayoutViewOper. Each callX method returns true only when it forwards to a method on
 * the target, which happens for constructor, mount and back. Push, refresh, render and update
 * return false because the activity has no handler for those stages.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.OfficialApplyViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ApplyChangeOfficialActivity$project$component implements InjectLayoutConstraint<ApplyChangeOfficialActivity,View> , InjectCycleConstraint<ApplyChangeOfficialActivity>,InjectServiceConstraint<ApplyChangeOfficialActivity> {
    @Override
    public List fillViewBundle(final ApplyChangeOfficialActivity target) {
        List viewBundles = new ArrayList<>();
        OfficialApplyViewBundle applyViewBundle = new OfficialApplyViewBundle();
        target.viewBundle = new ViewBundle<>(applyViewBundle);
        viewBundles.add(applyViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final ApplyChangeOfficialActivity target,View view) {
        // Clicks on btn_apply_bmy go to target.clickMyOffice. The target parameter is final so the
        // anonymous listener can capture it.
        view.findViewById(R.id.btn_apply_bmy).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMyOffice(v);
            }
        });
    }

    @Override
    public boolean callConstructor(final ApplyChangeOfficialActivity target) {
        // Returning true reports that the constructor stage was handled by the target.
        target.constructor();
        return true;
    }

    @Override
    public boolean callPush(final ApplyChangeOfficialActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(final ApplyChangeOfficialActivity target) {
        return false;
    }

    @Override
    public boolean callRender(final ApplyChangeOfficialActivity target) {

        return false;
    }


    @Override
    public boolean callMount(final ApplyChangeOfficialActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(final ApplyChangeOfficialActivity target) {
        return false;
    }

    @Override
    public boolean callBack(final ApplyChangeOfficialActivity target) {
        target.back();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_change_officialname;
    }
    @Override
    public void autowired(final ApplyChangeOfficialActivity target) {
        // The service is assigned to the field before the call below, because
        // FluxHandler.stateCopy receives both the activity and this new instance.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }


}
