/*
 * Wires SubjectNoticePreviewActivity into the framework's injection contracts. It supplies the
 * layout id, creates the view bundle and stores it on the activity, and routes taps on btn_next to
 * clickNext. It forwards the constructor and mount lifecycle hooks and gives the group name. It
 * also gives the activity fresh DAO instances. The activity's constructor and clickNext read
 * viewBundle, and its notice flow uses the DAOs, so the bundle and DAOs are in place only after
 * fillViewBundle and autowired have run.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.ui.subjectnotice.bundle.SubjectNoticePreviewViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SubjectNoticePreviewActivity$project$component implements InjectLayoutConstraint<SubjectNoticePreviewActivity,View>, InjectGroupConstraint, InjectCycleConstraint<SubjectNoticePreviewActivity>, InjectServiceConstraint<SubjectNoticePreviewActivity> {

    @Override
    public List fillViewBundle(SubjectNoticePreviewActivity target) {
        // The returned list always holds exactly one element: the same bundle object that
        // target.viewBundle wraps and that the activity reaches through getThis().
        List list = new ArrayList();
        final SubjectNoticePreviewViewBundle viewBundle = new SubjectNoticePreviewViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(final SubjectNoticePreviewActivity target, View mountView) {
            // Precondition: mountView's hierarchy must contain R.id.btn_next, otherwise
            // findViewById returns null. The id matches clickNext's @InjectDispatcher id.
            mountView.findViewById(R.id.btn_next).setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                        target.clickNext(view);
                }
            });
    }

    @Override
    public int getLayoutResId() {
            // Keep this the same layout as the activity's @InjectLayout value.
            return R.layout.activity_subject_affiche_preview;
    }

    @Override
    public boolean callConstructor(SubjectNoticePreviewActivity target) {
            target.constructor();
            return true;
    }

    /**
     * Only constructor and mount are forwarded, and they return true. Render, refresh, push,
     * update and back return false and never touch the activity.
     */
    @Override
    public boolean callRender(SubjectNoticePreviewActivity target) {
            return false;
    }

    @Override
    public boolean callRefresh(SubjectNoticePreviewActivity target) {
            return false;
    }

    @Override
    public boolean callPush(SubjectNoticePreviewActivity target) {
            return false;
    }

    @Override
    public boolean callUpdate(SubjectNoticePreviewActivity target) {
            return false;
    }

    @Override
    public boolean callMount(SubjectNoticePreviewActivity target) {
            target.mount();
            return true;
    }

    @Override
    public boolean callBack(SubjectNoticePreviewActivity target) {
            return false;
    }
    

    @Override
    public String getGroup() {
        // The same string appears in the activity's @InjectGroup and in its
        // ContextHandler.finishGroup call, so keep all three identical.
        return "SUBJECT_NOTICE_GROUP";
    }

    @Override
    public void autowired(SubjectNoticePreviewActivity target) {
        // This overwrites the three @InjectService fields with new DAOs. Each one is handed to
        // FluxHandler.stateCopy together with the activity right after it is created.
        target.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(target, target.servIconDao);
        target.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(target, target.medchatDao);
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
    }
}
