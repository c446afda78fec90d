/*
 * Connects SubjectNoticeHistoryActivity to the framework's layout, lifecycle and service
 * injection. It supplies the history layout, builds the view bundle, creates the
 * RecyclerLayoutViewOper service, and forwards the constructor, mount, refresh and render phases
 * to the activity. Each forwarding call returns true after invoking the activity's method. The
 * back, push and update phases return false, since the activity has no method for them. render
 * dereferences the service field that autowired fills, so autowired has to run before the render
 * phase.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.subjectnotice.bundle.SubjectNoticeHistoryViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SubjectNoticeHistoryActivity$project$component implements InjectLayoutConstraint<SubjectNoticeHistoryActivity, View>, InjectCycleConstraint<SubjectNoticeHistoryActivity>, InjectServiceConstraint<SubjectNoticeHistoryActivity> {
    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public List fillViewBundle(SubjectNoticeHistoryActivity subjectNoticeHistoryActivity) {
        ArrayList arrayList = new ArrayList();
        SubjectNoticeHistoryViewBundle subjectNoticeHistoryViewBundle = new SubjectNoticeHistoryViewBundle();
        // One bundle instance is both wrapped into the activity's viewBundle field and returned in
        // the list, so the activity and the framework share it.
        subjectNoticeHistoryActivity.viewBundle = new ViewBundle(subjectNoticeHistoryViewBundle);
        arrayList.add(subjectNoticeHistoryViewBundle);
        return arrayList;
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public void fillViewEvent(SubjectNoticeHistoryActivity subjectNoticeHistoryActivity, View view) {
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callConstructor(SubjectNoticeHistoryActivity subjectNoticeHistoryActivity) {
        subjectNoticeHistoryActivity.constructor();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public int getLayoutResId() {
        // Matches the @InjectLayout value declared on SubjectNoticeHistoryActivity.
        return R.layout.activity_subject_notice_history;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callBack(SubjectNoticeHistoryActivity subjectNoticeHistoryActivity) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callMount(SubjectNoticeHistoryActivity subjectNoticeHistoryActivity) {
        subjectNoticeHistoryActivity.mount();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callPush(SubjectNoticeHistoryActivity subjectNoticeHistoryActivity) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRefresh(SubjectNoticeHistoryActivity subjectNoticeHistoryActivity) {
        // The activity's refresh just calls mount again, so a refresh phase reloads the list
        // through the list dispatcher.
        subjectNoticeHistoryActivity.refresh();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRender(SubjectNoticeHistoryActivity subjectNoticeHistoryActivity) {
        // render passes the activity's current list to the recycler view oper; that list is null
        // if mountBody has not run.
        subjectNoticeHistoryActivity.render();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callUpdate(SubjectNoticeHistoryActivity subjectNoticeHistoryActivity) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectServiceConstraint
    public void autowired(SubjectNoticeHistoryActivity subjectNoticeHistoryActivity) {
        // The oper is assigned to the field before FluxHandler.stateCopy receives it, so the copy
        // targets the same instance the activity later uses.
        subjectNoticeHistoryActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(subjectNoticeHistoryActivity, subjectNoticeHistoryActivity.recyclerLayoutViewOper);
    }
}
