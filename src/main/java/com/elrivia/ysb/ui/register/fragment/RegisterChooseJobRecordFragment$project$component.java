/*
 * Connects RegisterChooseJobRecordFragment to the framework by hand. It names the layout, builds
 * the view bundle and stores it on the fragment, routes the two click targets to fragment methods,
 * and creates the fragment's two view-oper services. Of the lifecycle phases, only the constructor
 * phase reaches the fragment. The fragment's constructor() reads viewBundle and calls its host
 * activity, so fillViewBundle must run before callConstructor.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterFirstKnowViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterChooseJobRecordFragment$project$component implements InjectLayoutConstraint<RegisterChooseJobRecordFragment, View>, InjectCycleConstraint<RegisterChooseJobRecordFragment>, InjectServiceConstraint<RegisterChooseJobRecordFragment> {
    public RegisterChooseJobRecordFragment$project$component() {
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public int getLayoutResId() {
        // This is the same resource the fragment names in its @InjectLayout annotation, so change
        // both together.
        return R.layout.fragment_register_first_know;
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public List fillViewBundle(final RegisterChooseJobRecordFragment current) {
        // The returned raw list holds exactly one bundle, the one that is also wrapped onto the
        // fragment below.
        List viewBundles = new ArrayList();
        RegisterFirstKnowViewBundle bundle = new RegisterFirstKnowViewBundle();
        // The fragment reaches its views only through this wrapper, through viewBundle.getThis(),
        // so every fragment method that touches a view depends on this assignment having run.
        current.viewBundle = new ViewBundle<>(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public void fillViewEvent(final RegisterChooseJobRecordFragment target, View view) {
        // findViewById returns null when the id is missing from the inflated layout, and the
        // chained setOnClickListener would then throw, so both ll_choose and btn_good must exist
        // in fragment_register_first_know.
        view.findViewById(R.id.ll_choose).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View clickedView) {
                // The listener captures the target fragment passed in here, so each click runs
                // against the fragment instance that was wired, not against one looked up later.
                target.clickChoose(clickedView);
            }
        });
        view.findViewById(R.id.btn_good).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View clickedView) {
                target.clickOK(clickedView);
            }
        });
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callConstructor(RegisterChooseJobRecordFragment target) {
        // Returns true to report that the phase reached the fragment; every other phase below
        // returns false without calling into the fragment.
        target.constructor();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callMount(RegisterChooseJobRecordFragment target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRender(RegisterChooseJobRecordFragment target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callUpdate(RegisterChooseJobRecordFragment target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callPush(RegisterChooseJobRecordFragment target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRefresh(RegisterChooseJobRecordFragment target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callBack(RegisterChooseJobRecordFragment target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectServiceConstraint
    public void autowired(RegisterChooseJobRecordFragment serviceHolder) {
        // Each service is created fresh and then given the fragment's state through
        // FluxHandler.stateCopy. The copy reads the field that was just assigned, so each
        // assignment has to come before its copy.
        serviceHolder.goForwardViewOper = new GoForwardFragmentViewOper();
        FluxHandler.stateCopy(serviceHolder, serviceHolder.goForwardViewOper);
        // The animation oper receives the same state copy, so both services start from the
        // fragment's state as it stands at this moment.
        serviceHolder.animationViewOper = new RegisterAnimationViewOper();
        FluxHandler.stateCopy(serviceHolder, serviceHolder.animationViewOper);
    }
}
