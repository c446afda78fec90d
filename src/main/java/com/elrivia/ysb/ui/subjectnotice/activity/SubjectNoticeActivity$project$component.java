/*
 * Connects SubjectNoticeActivity to the framework's layout and lifecycle injection. It supplies
 * the layout resource, builds the view bundle, and forwards the constructor and mount phases to
 * the activity. Each forwarding call returns true after it invokes the activity's method. The
 * back, push, refresh, render and update phases return false, since the activity has no method for
 * them. The activity's constructor dereferences the viewBundle field that fillViewBundle assigns,
 * so fillViewBundle has to run before callConstructor.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.subjectnotice.bundle.SubjectNoticeViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SubjectNoticeActivity$project$component implements InjectLayoutConstraint<SubjectNoticeActivity, View>, InjectCycleConstraint<SubjectNoticeActivity> {
    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public List fillViewBundle(SubjectNoticeActivity subjectNoticeActivity) {
        ArrayList arrayList = new ArrayList();
        SubjectNoticeViewBundle subjectNoticeViewBundle = new SubjectNoticeViewBundle();
        // One bundle instance is both wrapped into the activity's viewBundle field and returned in
        // the list, so the activity and the framework work on the same object.
        subjectNoticeActivity.viewBundle = new ViewBundle(subjectNoticeViewBundle);
        arrayList.add(subjectNoticeViewBundle);
        return arrayList;
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public void fillViewEvent(SubjectNoticeActivity subjectNoticeActivity, View view) {
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callConstructor(SubjectNoticeActivity subjectNoticeActivity) {
        subjectNoticeActivity.constructor();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public int getLayoutResId() {
        // Matches the @InjectLayout value declared on SubjectNoticeActivity.
        return R.layout.activity_subject_notice;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callBack(SubjectNoticeActivity subjectNoticeActivity) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callMount(SubjectNoticeActivity subjectNoticeActivity) {
        subjectNoticeActivity.mount();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callPush(SubjectNoticeActivity subjectNoticeActivity) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRefresh(SubjectNoticeActivity subjectNoticeActivity) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRender(SubjectNoticeActivity subjectNoticeActivity) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callUpdate(SubjectNoticeActivity subjectNoticeActivity) {
        return false;
    }
}
