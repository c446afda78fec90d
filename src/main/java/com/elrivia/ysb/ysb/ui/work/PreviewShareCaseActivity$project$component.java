/*
 * Binds PreviewShareCaseActivity to the framework's injection contracts. It creates the activity's
 * view bundle and attaches click handlers for two ids in the inflated root. It runs the activity's
 * constructor and mount steps, and creates and state-copies its two view-oper services. It also
 * names the layout to inflate. Constructor and mount return true after calling into the activity,
 * while the back, push, refresh, render and update hooks all return false.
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
import com.elrivia.ysb.ui.frameset.bundle.PreviewShareCaseViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PreviewShareCaseActivity$project$component implements InjectLayoutConstraint<PreviewShareCaseActivity, View>, InjectCycleConstraint<PreviewShareCaseActivity>, InjectServiceConstraint<PreviewShareCaseActivity> {
    @Override
    public List fillViewBundle(PreviewShareCaseActivity target) {
        List viewBundles = new ArrayList();
        // Only one bundle is created: the same instance is wrapped into target.viewBundle and also
        // returned, so the list holds exactly one entry.
        PreviewShareCaseViewBundle viewBundle65 = new PreviewShareCaseViewBundle();
        target.viewBundle = new ViewBundle(viewBundle65);
        viewBundles.add(viewBundle65);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final PreviewShareCaseActivity target, View root) {
        // Both handlers forward the clicked view to the activity. Each id must exist under the
        // given root, otherwise findViewById returns null and setOnClickListener throws.
        root.findViewById(R.id.btnApplyPerson).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target.goSend(view);
            }});
        root.findViewById(R.id.iv_previewvoice_play).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target.playExpertVoice(view);
            }});
    }

    @Override
    public boolean callConstructor(PreviewShareCaseActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(PreviewShareCaseActivity target) {
        target.mount();
        return true;
    }

    @Override
    public void autowired(PreviewShareCaseActivity target) {
        // The services are created here and not by the activity, so both fields stay null until
        // autowired runs. Each is assigned before FluxHandler.stateCopy is called with the
        // activity and that service.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewOper = new PlaySourceViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }

    @Override
    public boolean callBack(PreviewShareCaseActivity target) {
        return false;
    }

    @Override
    public boolean callPush(PreviewShareCaseActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(PreviewShareCaseActivity target) {
        return false;
    }

    @Override
    public boolean callRender(PreviewShareCaseActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(PreviewShareCaseActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_previewshare_case;
    }
}
