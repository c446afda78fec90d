/*
 * Connects PublishSubjectNoticeRebuildActivity to the framework's injection contracts: it supplies
 * the layout id and group name, builds the view bundle, binds click and long-click handlers,
 * creates the four helper objects and forwards lifecycle hooks to the activity. The activity's
 * constructor() dereferences viewBundle and its helpers, so fillViewBundle and autowired must both
 * have run before callConstructor. Every event and lifecycle hook here only delegates to a method
 * of the same target, so behaviour changes belong in the activity.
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
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonUpdateImageViewOper;
import com.elrivia.ysb.service.viewoper.subjectnotice.CommonVoiceRecorderViewOper;
import com.elrivia.ysb.service.viewoper.subjectnotice.PublishSubjectViewOper;
import com.elrivia.ysb.ui.subjectnotice.bundle.PublishSubjectNoticeRebuildViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PublishSubjectNoticeRebuildActivity$project$component implements InjectLayoutConstraint<PublishSubjectNoticeRebuildActivity, View>, InjectGroupConstraint, InjectCycleConstraint<PublishSubjectNoticeRebuildActivity>, InjectServiceConstraint<PublishSubjectNoticeRebuildActivity> {

    @Override
    public List fillViewBundle(PublishSubjectNoticeRebuildActivity target) {
        List viewBundles = new ArrayList();
        PublishSubjectNoticeRebuildViewBundle mPublishSubjectNoticeRebuildViewBundle = new PublishSubjectNoticeRebuildViewBundle();
        target.viewBundle = new ViewBundle<>(mPublishSubjectNoticeRebuildViewBundle);
        viewBundles.add(mPublishSubjectNoticeRebuildViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(PublishSubjectNoticeRebuildActivity target, View content) {
        content.findViewById(R.id.iv_photo).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickPhoto(v);
            }
        });
        content.findViewById(R.id.iv_file).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickFile(v);
            }
        });
        content.findViewById(R.id.tv_send_group).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSendGroup(v);
            }
        });
        content.findViewById(R.id.view_focus).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickFocus(v);
            }
        });
        // view_focus carries both a tap handler and a long-press handler; returning true consumes
        // the long press.
        content.findViewById(R.id.view_focus).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                target.longClickFocus(v);
                return true;
            }
        });
        content.findViewById(R.id.btn_next).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickNext(v);
            }
        });
    }

    @Override
    public boolean callConstructor(PublishSubjectNoticeRebuildActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(PublishSubjectNoticeRebuildActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callRefresh(PublishSubjectNoticeRebuildActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(PublishSubjectNoticeRebuildActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(PublishSubjectNoticeRebuildActivity target) {
        target.updateImgViewOper = new CommonUpdateImageViewOper();
        FluxHandler.stateCopy(target, target.updateImgViewOper);
        target.voiceRecorderViewOper = new CommonVoiceRecorderViewOper();
        FluxHandler.stateCopy(target, target.voiceRecorderViewOper);
        target.viewOper = new PublishSubjectViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.dialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.dialogViewOper);
    }

    @Override
    public boolean callMount(PublishSubjectNoticeRebuildActivity target) {
        return false;
    }

    @Override
    public boolean callPush(PublishSubjectNoticeRebuildActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(PublishSubjectNoticeRebuildActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_publish_subject_affiche_rebulid;
    }

    @Override
    public String getGroup() {
        // Must match the @InjectGroup value declared on the activity.
        return "SUBJECT_NOTICE_GROUP";
    }
}
