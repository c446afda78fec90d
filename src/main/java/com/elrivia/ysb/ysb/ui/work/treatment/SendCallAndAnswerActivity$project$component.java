/*
 * Supplies the framework with everything the call screen needs at startup. It gives the layout
 * resource and creates the activity's view bundle. It routes nine view ids to the activity's
 * single onClick. Its construction hook runs construct, and autowired fills the injected dialog
 * helper. The other lifecycle hooks do nothing and return false.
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
import com.elrivia.ysb.ysb.ViewBundle.SendCallAndAnswerViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SendCallAndAnswerActivity$project$component implements InjectLayoutConstraint<SendCallAndAnswerActivity, View>, InjectCycleConstraint<SendCallAndAnswerActivity>, InjectServiceConstraint<SendCallAndAnswerActivity> {
    public int getLayoutResId() {
        return R.layout.activity_send_call_answer;
    }

    /**
     * Creates exactly one SendCallAndAnswerViewBundle, wraps it into target.viewBundle and also
     * returns it in the list. construct calls initSendCall, which reads views through
     * viewBundle.getThis(), so the field must be set by then.
     */
    public List fillViewBundle(SendCallAndAnswerActivity target) {
        List viewBundleInjects = new ArrayList<>();

        SendCallAndAnswerViewBundle vb0 = new SendCallAndAnswerViewBundle();
        target.viewBundle = new ViewBundle<SendCallAndAnswerViewBundle>(vb0);
        viewBundleInjects.add(vb0);
        return viewBundleInjects;
    }

    /**
     * Every listener forwards to the same target.onClick, which switches on the view id. A new
     * clickable id needs a listener here and a matching case in onClick.
     */
    public void fillViewEvent(SendCallAndAnswerActivity target, View rootView) {
        //绑定点击事件
        rootView.findViewById(R.id.tv_handoff).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });


        rootView.findViewById(R.id.lt_handoff_answer).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });


        rootView.findViewById(R.id.video_local_answer).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });


        rootView.findViewById(R.id.tv_look_prestation).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });


        rootView.findViewById(R.id.lt_switch_camer).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });


        rootView.findViewById(R.id.lt_remote_open_prestation).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });


        rootView.findViewById(R.id.video_remote_answer).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });


        rootView.findViewById(R.id.iv_close).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });


        rootView.findViewById(R.id.btn_save_prestaion).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });

    }

    /**
     * Calls construct, which registers the receiver and starts the outgoing call. It returns true,
     * unlike the hooks below.
     */
    public boolean callConstructor(SendCallAndAnswerActivity target) {
        target.construct();
        return true;
    }

    public boolean callRender(SendCallAndAnswerActivity target) {
        return false;
    }

    public boolean callUpdate(SendCallAndAnswerActivity target) {
        return false;
    }

    public boolean callRefresh(SendCallAndAnswerActivity target) {
        return false;
    }

    public boolean callPush(SendCallAndAnswerActivity target) {
        return false;
    }

    public boolean callMount(SendCallAndAnswerActivity target) {
        return false;
    }

    public boolean callBack(SendCallAndAnswerActivity target) {
        return false;
    }


    public void autowired(SendCallAndAnswerActivity target) {

        target.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.commonDialogViewOper);
    }
}
