/*
 * Connects the accept-call screen to the framework. It supplies the layout, builds the view bundle
 * the activity reads through viewBundle, routes clicks on ten views to the activity's onClick,
 * injects a dialog helper, and runs init as the constructor hook. The activity's init reads
 * viewBundle, so the bundle must be filled before callConstructor runs. Only callConstructor does
 * any work and returns true; the other lifecycle hooks return false.
 */
package com.elrivia.ysb.ysb.ui.work.treatment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ysb.ViewBundle.AcceptCallAndAnswerViewBundle;

import java.util.ArrayList;
import java.util.List;

/** 
 * @描述:页面组合器 
 */ 

public class AcceptCallAndAnswerActivity$project$component implements InjectLayoutConstraint<AcceptCallAndAnswerActivity,View>,
                                                                InjectCycleConstraint<AcceptCallAndAnswerActivity>,
                                                                 InjectServiceConstraint<AcceptCallAndAnswerActivity>{

    @Override
    public List fillViewBundle(AcceptCallAndAnswerActivity target) {
        List iViewBundles = new ArrayList<>();
        AcceptCallAndAnswerViewBundle viewBundle = new AcceptCallAndAnswerViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        iViewBundles.add(viewBundle);
        return iViewBundles;
    }

    @Override
    public void fillViewEvent(AcceptCallAndAnswerActivity target,View decorView) {


        // Each listener passes the clicked view on unchanged; onClick tells the views apart by
        // getId().
        decorView.findViewById(R.id.tv_accept_answer).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });

        decorView.findViewById(R.id.tv_reject_answer).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });

        decorView.findViewById(R.id.video_local_answer).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });

        decorView.findViewById(R.id.tv_look_prestation).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });

        decorView.findViewById(R.id.lt_switch_camer).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });

        decorView.findViewById(R.id.lt_remote_open_prestation).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });

        decorView.findViewById(R.id.lt_handoff_answer).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });

        decorView.findViewById(R.id.video_remote_answer).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });

        decorView.findViewById(R.id.iv_close).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });

        decorView.findViewById(R.id.btn_save_prestaion).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public boolean callBack(AcceptCallAndAnswerActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(AcceptCallAndAnswerActivity target) {
        target.init();
        return true;
    }

    @Override
    public boolean callMount(AcceptCallAndAnswerActivity target) {
        return false;
    }

    @Override
    public boolean callPush(AcceptCallAndAnswerActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(AcceptCallAndAnswerActivity target) {
        return false;
    }

    @Override
    public boolean callRender(AcceptCallAndAnswerActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(AcceptCallAndAnswerActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
         return R.layout.activity_accept_call_answer;
    }

    @Override
    public void autowired(AcceptCallAndAnswerActivity target) {
        target.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target,target.commonDialogViewOper);
    }

}
