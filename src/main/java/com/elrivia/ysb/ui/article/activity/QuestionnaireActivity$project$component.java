/*
 * Connects a QuestionnaireActivity to the framework's injection contract. It supplies the layout
 * id, creates the view bundle, attaches the click handlers, creates the AdViewOper service and
 * runs the activity's constructor hook. Every click handler forwards to the activity's clickView,
 * so routing by view id happens in one place. Of the lifecycle hooks, only callConstructor does
 * any work and returns true.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.article.AdViewOper;
import com.elrivia.ysb.ui.article.viewbundle.QuestionnaireBundle;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireActivity$project$component implements InjectLayoutConstraint<QuestionnaireActivity,View>, InjectCycleConstraint<QuestionnaireActivity>,InjectServiceConstraint<QuestionnaireActivity> {

    @Override
    public List fillViewBundle(QuestionnaireActivity arg) {
        List list =  new ArrayList();
        QuestionnaireBundle viewBundle0 = new QuestionnaireBundle();
        // The activity keeps the bundle inside a ViewBundle wrapper and reads it back through
        // getThis(). The unwrapped bundle is also returned in the list.
        arg.viewBundle = new ViewBundle(viewBundle0);
        list.add(viewBundle0);
        return  list;
    }

    @Override
    public void fillViewEvent(final QuestionnaireActivity target,View parent) {
        // All three ids must exist in the inflated layout. If one is missing, findViewById returns
        // null and setting the listener throws.
        parent.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        parent.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        parent.findViewById(R.id.pll_no_network).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });

    }

    @Override
    public boolean callConstructor(QuestionnaireActivity arg) {
        arg.constructor();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_questionnaire;
    }

    @Override
    public void autowired(QuestionnaireActivity arg) {
        arg .adViewOper = new AdViewOper();
        // The activity and its new service are passed to FluxHandler.stateCopy right after the
        // service is created. The activity later calls requestAdvertRead on this same instance in
        // onDestroy.
        FluxHandler.stateCopy(arg,arg .adViewOper);
    }

    /**
     * These hooks call nothing on the activity and return false.
     */
    @Override
    public boolean callPush(QuestionnaireActivity arg) {
        return false;
    }

    @Override
    public boolean callMount(QuestionnaireActivity arg) {
        return false;
    }

    @Override
    public boolean callRender(QuestionnaireActivity arg) {
        return false;
    }

    @Override
    public boolean callUpdate(QuestionnaireActivity arg) {
        return false;
    }

    @Override
    public boolean callBack(QuestionnaireActivity arg) {
        return false;
    }

    @Override
    public boolean callRefresh(QuestionnaireActivity arg) {
        return false;
    }
}
