/*
 * Binds MiniatureMeetingSearchMemberActivity to the framework's injection contracts: it supplies
 * the layout id, creates the view bundle and stores it on the activity, fills the injected list
 * helper, and maps lifecycle calls onto the activity. Each call* method either forwards to the
 * matching activity method and returns true, or returns false for a phase the activity has no
 * @InjectCycle method for. The activity's constructor() and mount() dereference viewBundle, and
 * mount() also uses recyclerLayoutViewOper, so fillViewBundle and autowired must have run before
 * those hooks.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.MinatureMeetingSearchMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MiniatureMeetingSearchMemberActivity$project$component implements InjectLayoutConstraint<MiniatureMeetingSearchMemberActivity, View>, InjectCycleConstraint<MiniatureMeetingSearchMemberActivity>, InjectServiceConstraint<MiniatureMeetingSearchMemberActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_miniature_meeting_search_member;
    }

    @Override
    public List fillViewBundle(MiniatureMeetingSearchMemberActivity activity) {
        List viewBundles = new ArrayList();
        // The activity keeps this bundle wrapped in a ViewBundle and reaches every view through
        // getThis(), while the returned list carries the same bundle instance that was wrapped.
        MinatureMeetingSearchMemberViewBundle viewBundle = new MinatureMeetingSearchMemberViewBundle();
        activity.viewBundle = new ViewBundle(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(MiniatureMeetingSearchMemberActivity activity, View view) {
    }

    @Override
    public boolean callConstructor(MiniatureMeetingSearchMemberActivity activity) {
        activity.constructor();
        return true;
    }

    @Override
    public boolean callPush(MiniatureMeetingSearchMemberActivity activity) {
        return false;
    }

    @Override
    public boolean callMount(MiniatureMeetingSearchMemberActivity activity) {
        activity.mount();
        return true;
    }

    @Override
    public boolean callRefresh(MiniatureMeetingSearchMemberActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(MiniatureMeetingSearchMemberActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(MiniatureMeetingSearchMemberActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(MiniatureMeetingSearchMemberActivity activity) {
        activity.back();
        return true;
    }

    @Override
    public void autowired(MiniatureMeetingSearchMemberActivity activity) {
        // Fills the @InjectService field, then hands the activity and the new helper together to
        // FluxHandler.stateCopy, before mount() first uses the helper.
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
    }
}
