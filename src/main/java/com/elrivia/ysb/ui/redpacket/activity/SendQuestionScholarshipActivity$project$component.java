/*
 * Wires SendQuestionScholarshipActivity to the framework: it builds the activity's view bundle,
 * binds three click targets to its handler methods, calls its constructor and mount hooks and
 * creates its two view operators. Only the constructor and mount hooks call into the activity and
 * return true; render, refresh, update, back and push do nothing and return false.
 */
package com.elrivia.ysb.ui.redpacket.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.service.viewoper.redpacket.SendRedPacketViewOper;
import com.elrivia.ysb.ui.redpacket.viewbundle.SendScholarshipViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SendQuestionScholarshipActivity$project$component implements InjectLayoutConstraint<SendQuestionScholarshipActivity, View>, InjectCycleConstraint<SendQuestionScholarshipActivity>, InjectServiceConstraint<SendQuestionScholarshipActivity> {

    @Override
    public List fillViewBundle(SendQuestionScholarshipActivity target) {
        List<Object> viewBundles = new ArrayList();

        SendScholarshipViewBundle sendScholarshipViewBundle = new SendScholarshipViewBundle();
        // The same bundle object is wrapped for the activity and returned in the list, so the
        // activity and the caller share one instance.
        target.viewBundle = new ViewBundle<>(sendScholarshipViewBundle);
        viewBundles.add(sendScholarshipViewBundle);

        return viewBundles;
    }

    @Override
    public void fillViewEvent(final SendQuestionScholarshipActivity target, View materialView) {

        // Each listener forwards to the activity method whose @InjectDispatcher id matches the
        // view; all three ids must be found in materialView, or setOnClickListener is called on
        // null and throws a NullPointerException.
        materialView.findViewById(R.id.changeTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChangeType(v);
            }
        });
        materialView.findViewById(R.id.sendTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSend(v);
            }
        });
        materialView.findViewById(R.id.rootView).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickRootView(v);
            }
        });
    }

    @Override
    public boolean callConstructor(SendQuestionScholarshipActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(SendQuestionScholarshipActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRender(SendQuestionScholarshipActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SendQuestionScholarshipActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SendQuestionScholarshipActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SendQuestionScholarshipActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SendQuestionScholarshipActivity target) {
        return false;
    }

    @Override
    public void autowired(SendQuestionScholarshipActivity target) {
        // Each operator is created and then passed together with the activity to
        // FluxHandler.stateCopy; constructor, mountBody and the send flow dereference both fields
        // directly.
        target.viewOper = new SendRedPacketViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.paymentViewOper = new PaymentViewOper();
        FluxHandler.stateCopy(target, target.paymentViewOper);
    }

    @Override
    public int getLayoutResId() {
        // Same layout as the activity's @InjectLayout annotation.
        return R.layout.activity_send_scholarship;
    }
}
