/*
 * Wires AcademicConferenceActivity to the framework by hand. It supplies the layout id, creates
 * the view bundle and stores it on the activity, attaches the iv_one click listener, and creates
 * the list helper. Each callX method runs the matching activity method and returns true, or
 * returns false when that stage has no method. Here only the constructor and render stages run
 * activity code.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.group.bundle.AcademicConferenceViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AcademicConferenceActivity$project$component implements InjectLayoutConstraint<AcademicConferenceActivity, View>, InjectCycleConstraint<AcademicConferenceActivity>, InjectServiceConstraint<AcademicConferenceActivity> {
    public AcademicConferenceActivity$project$component() {
    }

    public int getLayoutResId() {
        return R.layout.activity_academic_conference;
    }

    /**
     * The same bundle instance is wrapped onto target.viewBundle and returned in the list. The
     * activity's constructor and render methods read viewBundle, so they depend on this having run
     * first.
     */
    public List fillViewBundle(AcademicConferenceActivity target) {
        ArrayList result = new ArrayList();
        AcademicConferenceViewBundle bundle = new AcademicConferenceViewBundle();
        target.viewBundle = new ViewBundle(bundle);
        result.add(bundle);
        return result;
    }

    /**
     * A click on iv_one is forwarded to clickView with the clicked view. The lookup happens once,
     * so the view passed in must already contain iv_one, or the call on null throws.
     */
    public void fillViewEvent(final AcademicConferenceActivity target, final View view) {
        view.findViewById(R.id.iv_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
    }

    public boolean callBack(AcademicConferenceActivity activity) {
        return false;
    }

    /**
     * True tells the caller that this stage was handled by the activity's own constructor method.
     */
    public boolean callConstructor(AcademicConferenceActivity activity) {
        activity.constructor();
        return true;
    }

    public boolean callMount(AcademicConferenceActivity activity) {
        return false;
    }

    public boolean callPush(AcademicConferenceActivity activity) {
        return false;
    }

    public boolean callRefresh(AcademicConferenceActivity activity) {
        return false;
    }

    /**
     * This stage binds the adapter and starts the first refresh.
     */
    public boolean callRender(AcademicConferenceActivity activity) {
        activity.render();
        return true;
    }

    public boolean callUpdate(AcademicConferenceActivity activity) {
        return false;
    }

    /**
     * The helper is created directly with new, then passed with the activity to
     * FluxHandler.stateCopy before any lifecycle method can use it.
     */
    public void autowired(AcademicConferenceActivity activity) {
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
    }
}
