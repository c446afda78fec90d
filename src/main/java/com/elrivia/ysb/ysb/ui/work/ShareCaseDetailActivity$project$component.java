/*
 * Wires the shared-case detail screen into the framework's injection hooks. It supplies the layout
 * id, creates the view bundle and stores it on the activity, binds four clicked view ids to
 * activity methods, and builds the three view-oper services, copying the activity's state into
 * each. Of the lifecycle hooks, only callConstructor and callMount do work and return true.
 * callMount runs mount and then queryCaseMsg. Both read shareCaseVo, which the activity's
 * constructor method sets, so the constructor hook has to run first.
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
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.service.viewoper.workstation.PlaySourceViewOper;
import com.elrivia.ysb.ui.frameset.bundle.PreviewShareCaseViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ShareCaseDetailActivity$project$component implements InjectLayoutConstraint<ShareCaseDetailActivity,View>, InjectCycleConstraint<ShareCaseDetailActivity>, InjectServiceConstraint<ShareCaseDetailActivity> {

    public int getLayoutResId() {
        return R.layout.activity_share_case_detail;
    }

    /**
     * Returns a one-element list holding the new bundle and also stores that same bundle, wrapped
     * in a ViewBundle, on target.viewBundle. The activity reads its views through
     * target.viewBundle.
     */
    public List fillViewBundle(final ShareCaseDetailActivity target) {
        List list = new ArrayList();
        PreviewShareCaseViewBundle bundle = new PreviewShareCaseViewBundle();
        target.viewBundle = new ViewBundle<PreviewShareCaseViewBundle>(bundle);
        list.add(bundle);
        return list;
    }

    /**
     * Each listener only forwards the tap to the matching activity method. The activity's own
     * handlers therefore have to keep these names and their View parameter.
     */
    public void fillViewEvent(final ShareCaseDetailActivity target,View view) {
        view.findViewById(R.id.tv_write_msg).setOnClickListener(new OnCustomClickListener() {

            public void onCustomClick(View v) {
                target.tv_write_msg(v);
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new OnCustomClickListener() {

            public void onCustomClick(View v) {
                target.cancleLeaveMsg(v);
            }
        });
        view.findViewById(R.id.rl_bottom_send).setOnClickListener(new OnCustomClickListener() {

            public void onCustomClick(View v) {
                target.rl_bottom_send(v);
            }
        });
        view.findViewById(R.id.iv_previewvoice_play).setOnClickListener(new OnCustomClickListener() {

            public void onCustomClick(View v) {
                target.playExpertVoice(v);
            }
        });
    }

    /**
     * Each service is created per activity, and FluxHandler.stateCopy is called right after it is
     * created, so the service starts with the activity's state before any handler uses it.
     */
    public void autowired(ShareCaseDetailActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.myQrCodeViewOper = new MyQrCodeViewOper();
        FluxHandler.stateCopy(target, target.myQrCodeViewOper);
        target.viewOper = new PlaySourceViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }

    /**
     * Returning false from these hooks means the activity has no update, refresh, back, push or
     * render step here.
     */
    public boolean callUpdate(ShareCaseDetailActivity target) {
        return false;
    }

    public boolean callRefresh(ShareCaseDetailActivity target) {
        return false;
    }

    public boolean callBack(ShareCaseDetailActivity target) {
        return false;
    }

    public boolean callPush(ShareCaseDetailActivity target) {
        return false;
    }

    public boolean callRender(ShareCaseDetailActivity target) {
        return false;
    }

    public boolean callConstructor(ShareCaseDetailActivity target) {
        target.constructor();
        return true;
    }

    /**
     * The order matters: mount fills the static case fields first, and then queryCaseMsg requests
     * the comment list for shareCaseVo.caseId.
     */
    public boolean callMount(ShareCaseDetailActivity target) {
        target.mount();
        target.queryCaseMsg();
        return true;
    }
}
