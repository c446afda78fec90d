/*
 * Binds AIKeyTemplateActivity to its layout, view bundle, click handler, lifecycle hooks and
 * service field. fillViewBundle assigns the activity's viewBundle and autowired assigns its
 * recyclerLayoutViewOper. The activity's constructor and its mount load dereference both fields,
 * so these two methods must run before callConstructor. Only the constructor and back hooks reach
 * the activity; the other call methods return false without touching it.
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
import com.elrivia.ysb.ysb.ViewBundle.AIKeyViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * AIKeyTemplateActivity组件 <br>
 */


public class AIKeyTemplateActivity$project$component implements InjectLayoutConstraint<AIKeyTemplateActivity, View>, InjectCycleConstraint<AIKeyTemplateActivity>, InjectServiceConstraint<AIKeyTemplateActivity> {

    @Override
    public List fillViewBundle(final AIKeyTemplateActivity target) {
        List viewBundles = new ArrayList();
        // One AIKeyViewBundle is created. The same instance goes into the activity's ViewBundle
        // wrapper and is returned as the single entry of the list.
        AIKeyViewBundle bundle0 = new AIKeyViewBundle();
        target.viewBundle = new ViewBundle<>(bundle0);
        viewBundles.add(bundle0);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final AIKeyTemplateActivity target, View root) {
        // The tv_ok view found in the inflated root forwards each click to submit with the clicked
        // view, which submit uses to hide the soft keyboard.
        root.findViewById(R.id.tv_ok).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v1) {
                target.submit(v1);
                // 控件 R.id.tv_ok
            }
        });
    }

    @Override
    public boolean callConstructor(final AIKeyTemplateActivity target) {
        // Returns true after calling constructor, which sets up the title bar and then starts the
        // first list load through mount.
        target.constructor();
        // 目标方法：target.constructor(...args)
        // 目标类路径：com.elrivia.ysb.ysb.ui.work.AIKeyTemplateActivity
        return true;
    }

    @Override
    public boolean callBack(final AIKeyTemplateActivity target) {
        target.back();
        // 目标方法：target.back(...args)
        // 目标类路径：com.elrivia.ysb.ysb.ui.work.AIKeyTemplateActivity
        return true;
    }

    @Override
    public boolean callRefresh(final AIKeyTemplateActivity target) {
        return false;
    }

    @Override
    public boolean callPush(final AIKeyTemplateActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(final AIKeyTemplateActivity target) {
        return false;
    }

    @Override
    public boolean callMount(final AIKeyTemplateActivity target) {
        return false;
    }

    @Override
    public boolean callRender(final AIKeyTemplateActivity target) {
        return false;
    }

    @Override
    public void autowired(final AIKeyTemplateActivity target) {
        // A new RecyclerLayoutViewOper is created for each activity. The field must be set before
        // it is passed to FluxHandler.stateCopy here, and before mount later calls vertical on it.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // 目标属性名：recyclerLayoutViewOper
        // 目标类路径：com.elrivia.ysb.ysb.ui.work.AIKeyTemplateActivity
        // 实例化class：com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public int getLayoutResId() {
        // The layout supplies the tv_ok view that fillViewEvent looks up in the root.
        return R.layout.activity_ai_key_alert;
    }

}
