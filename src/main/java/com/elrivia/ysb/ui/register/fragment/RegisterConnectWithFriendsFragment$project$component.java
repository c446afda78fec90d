/*
 * Connects RegisterConnectWithFriendsFragment to the framework by hand. It names the layout,
 * builds the view bundle and stores it on the fragment, routes the btn_good and ll_tip clicks to
 * fragment methods, and creates four view-oper services that each get a copy of the fragment's
 * state. Two lifecycle phases reach the fragment: constructor and render. render() reads
 * viewBundle and recyclerLayoutViewOper, so fillViewBundle and autowired must both have run before
 * callRender.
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
import com.elrivia.ysb.service.viewoper.common.MobileBookUploadViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterConnectWithFriendsViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterConnectWithFriendsFragment$project$component implements InjectLayoutConstraint<RegisterConnectWithFriendsFragment, View>, InjectCycleConstraint<RegisterConnectWithFriendsFragment>, InjectServiceConstraint<RegisterConnectWithFriendsFragment> {
    public RegisterConnectWithFriendsFragment$project$component() {
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public int getLayoutResId() {
        // This is the same resource the fragment names in its @InjectLayout annotation, so change
        // both together.
        return R.layout.fragment_register_connect_with_friends;
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public List fillViewBundle(final RegisterConnectWithFriendsFragment current) {
        // The returned raw list holds exactly one bundle, the one that is also wrapped onto the
        // fragment below.
        List viewBundles = new ArrayList();
        RegisterConnectWithFriendsViewBundle bundle = new RegisterConnectWithFriendsViewBundle();
        // The fragment reaches its views only through viewBundle.getThis(). Both onFragmentShow
        // and render depend on this assignment having run.
        current.viewBundle = new ViewBundle<>(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public void fillViewEvent(final RegisterConnectWithFriendsFragment target, View view) {
        // Both ids must exist in fragment_register_connect_with_friends, because findViewById
        // returns null for a missing id and the chained call would then throw.
        view.findViewById(R.id.btn_good).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View clickedView) {
                target.clickGood(clickedView);
            }
        });
        // Tapping the tip area starts the contact-book permission flow in checkPermission; the
        // handler takes the tapped view and passes it along to getMobile.
        view.findViewById(R.id.ll_tip).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View clickedView) {
                target.checkPermission(clickedView);
            }
        });
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callConstructor(RegisterConnectWithFriendsFragment target) {
        // Returns true to report that the phase reached the fragment. Here the constructor hook is
        // an empty method, but it is still called.
        target.constructor();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callMount(RegisterConnectWithFriendsFragment target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRender(RegisterConnectWithFriendsFragment target) {
        // Render is the second phase this fragment handles; it fills the friends list from
        // activity state. All the remaining phases return false without calling into the fragment.
        target.render();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callUpdate(RegisterConnectWithFriendsFragment target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callPush(RegisterConnectWithFriendsFragment target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRefresh(RegisterConnectWithFriendsFragment target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callBack(RegisterConnectWithFriendsFragment target) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectServiceConstraint
    public void autowired(RegisterConnectWithFriendsFragment serviceHolder) {
        // Each service is created fresh and then given the fragment's state through
        // FluxHandler.stateCopy. The copy reads the field just assigned, so each assignment must
        // come before its copy. The four pairs follow the same pattern in turn.
        serviceHolder.goForwardViewOper = new GoForwardFragmentViewOper();
        FluxHandler.stateCopy(serviceHolder, serviceHolder.goForwardViewOper);
        serviceHolder.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(serviceHolder, serviceHolder.recyclerLayoutViewOper);
        serviceHolder.animationViewOper = new RegisterAnimationViewOper();
        FluxHandler.stateCopy(serviceHolder, serviceHolder.animationViewOper);
        serviceHolder.mobileBookUploadViewOper = new MobileBookUploadViewOper();
        FluxHandler.stateCopy(serviceHolder, serviceHolder.mobileBookUploadViewOper);
    }
}
