/*
 * Binds an AcademicSummaryDetailActivity to its layout, its view bundle, its click handler, its
 * service object and its lifecycle hooks. fillViewBundle sets the activity's viewBundle field.
 * fillViewEvent connects the share icon to the activity's clickForward. Of the lifecycle hooks,
 * only callConstructor and callMount call back into the activity; every other call hook returns
 * false. The layout id matches the activity's @InjectLayout value, and isMarkDuplicate answers the
 * @MarkDuplicate marker.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkDuplicateConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicSummaryDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

/*
 * =========DataBinding========
 * 投影组件
 * ==========================
 */
public class AcademicSummaryDetailActivity$project$component implements InjectLayoutConstraint<AcademicSummaryDetailActivity, View>,
        InjectCycleConstraint<AcademicSummaryDetailActivity>,
        InjectServiceConstraint<AcademicSummaryDetailActivity>,
        MarkDuplicateConstraint {

    @Override
    public List fillViewBundle(AcademicSummaryDetailActivity target) {
        // The returned list holds the same AcademicSummaryDetailViewBundle instance that is
        // wrapped on the activity, so whoever fills the list also fills the views the activity
        // reads through viewBundle.getThis().
        List viewBundles = new ArrayList();
        AcademicSummaryDetailViewBundle academicSummaryDetailViewBundle = new AcademicSummaryDetailViewBundle();
        target.viewBundle = new ViewBundle<>(academicSummaryDetailViewBundle);
        viewBundles.add(academicSummaryDetailViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(AcademicSummaryDetailActivity target, View view) {
        // Only the pll_icon_one view gets a listener. If the layout lacks that id, findViewById
        // returns null and this line throws.
        view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickForward(v);
            }
        });
    }

    /**
     * These four hooks do no work on the activity and return false, unlike the constructor and
     * mount hooks below, which return true.
     */
    @Override
    public boolean callBack(AcademicSummaryDetailActivity target) {
        return false;
    }

    @Override
    public boolean callPush(AcademicSummaryDetailActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(AcademicSummaryDetailActivity target) {
        return false;
    }

    @Override
    public boolean callRender(AcademicSummaryDetailActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(AcademicSummaryDetailActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(AcademicSummaryDetailActivity target) {
        // Runs the activity's constructor method, which reads viewBundle and state, so
        // fillViewBundle must have run before this hook.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(AcademicSummaryDetailActivity target) {
        target.mount();
        return true;
    }

    @Override
    public void autowired(AcademicSummaryDetailActivity target) {
        // A fresh RecyclerLayoutViewOper is created for each activity and passed with the activity
        // to FluxHandler.stateCopy.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_academic_summary_detail;
    }

    @Override
    public boolean isMarkDuplicate() {
        // Answers true to match the @MarkDuplicate annotation on the activity.
        return true;
    }
}
