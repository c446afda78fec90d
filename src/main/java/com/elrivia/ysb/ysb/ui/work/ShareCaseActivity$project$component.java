/*
 * Wires ShareCaseActivity into the framework's injection lifecycle. It supplies the layout,
 * creates the activity's ShareCaseViewBundle and stores it in target.viewBundle, and attaches
 * click listeners that forward five views to the activity's handlers. It also creates the two
 * view-operation services. The call* methods report which lifecycle hooks exist: constructor,
 * mount and refresh forward to the activity and return true, while the others return false and
 * touch nothing. mount uses recyclerLayoutViewOper and the adapter handlers use viewOper, so
 * autowired has to have run before those are reached.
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
import com.elrivia.ysb.service.viewoper.workstation.PlaySourceViewOper;
import com.elrivia.ysb.ui.frameset.bundle.ShareCaseViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * InjectComponent
 */

public class ShareCaseActivity$project$component implements InjectLayoutConstraint<ShareCaseActivity, View>, InjectCycleConstraint<ShareCaseActivity>, InjectServiceConstraint<ShareCaseActivity>{

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share_case;
    }

       @Override
    public List fillViewBundle(final ShareCaseActivity target) {
        // The same ShareCaseViewBundle object is both wrapped into target.viewBundle and returned
        // in the list, so the activity reads exactly the bundle the framework receives.
        List viewBundleList = new ArrayList();
        ShareCaseViewBundle shareCaseViewBundle = new ShareCaseViewBundle();
        target.viewBundle = new ViewBundle(shareCaseViewBundle);
        viewBundleList.add(shareCaseViewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(final ShareCaseActivity target, View content) {
        //delRecordVoice InjectEvent
        View delRecordVoiceView = content.findViewById(R.id.item_case_voice_del);
        // Each findViewById result is used without a null check, so every id here must exist in
        // the content view passed in, or this method throws.
        delRecordVoiceView.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.delRecordVoice(view);
            }
        });
        //previewSend InjectEvent
        View previewSendView = content.findViewById(R.id.btnNotagree);
        previewSendView.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.previewSend(view);
            }
        });
        //goSend InjectEvent
        View goSendView = content.findViewById(R.id.btnApplyPerson);
        goSendView.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.goSend(view);
            }
        });
        //clickRecording InjectEvent
        View clickRecordingView = content.findViewById(R.id.rl_recording);
        clickRecordingView.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickRecording(view);
            }
        });
        //playExpertVoice InjectEvent
        View playExpertVoiceView = content.findViewById(R.id.iv_voice_play1);
        playExpertVoiceView.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.playExpertVoice(view);
            }
        });
        }

   @Override
    public boolean callBack(ShareCaseActivity target) {
        // false tells the caller this phase has no hook on the activity; nothing on target is
        // called.
        return false;
    }

    @Override
    public boolean callConstructor(ShareCaseActivity target) {
        target.constructor();
        // true reports that the activity's hook for this phase was invoked.
        return true;
    }

    @Override
    public boolean callMount(ShareCaseActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(ShareCaseActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ShareCaseActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callRender(ShareCaseActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ShareCaseActivity target) {
        return false;
    }

    @Override
    public void autowired(ShareCaseActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // Each service is passed to FluxHandler.stateCopy together with the activity right after
        // it is created, before the next field is assigned.
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
        target.viewOper = new PlaySourceViewOper();
        FluxHandler.stateCopy(target,target.viewOper);
        }
    }
