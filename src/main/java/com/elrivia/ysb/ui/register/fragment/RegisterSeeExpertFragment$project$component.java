/*
 * Connects RegisterSeeExpertFragment to the framework's injection contracts. It supplies the
 * layout id, builds the view bundle, binds the two button clicks and creates the four view
 * operators. It forwards the constructor, render and mount lifecycle calls to the fragment, and
 * each of these returns true. The back, push, refresh and update hooks return false without
 * calling anything on the fragment.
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
import com.elrivia.ysb.ui.register.bundle.RegisterSeeExpertViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterSeeExpertFragment$project$component implements InjectLayoutConstraint<RegisterSeeExpertFragment, View>,
        InjectCycleConstraint<RegisterSeeExpertFragment>,
        InjectServiceConstraint<RegisterSeeExpertFragment>{
    @Override
    public List fillViewBundle(RegisterSeeExpertFragment target) {
    List list = new ArrayList();
    RegisterSeeExpertViewBundle viewBundle = new RegisterSeeExpertViewBundle();
    // The same raw bundle instance is wrapped into the fragment's viewBundle field and returned in
    // the list, so both hold it.
    target.viewBundle=new ViewBundle(viewBundle);
    list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(final RegisterSeeExpertFragment target, View view) {
    // Each button id is paired with the click method whose @InjectDispatcher annotation names the
    // same id, and the listener calls that method on the target directly.
    view.findViewById(R.id.btn_see_expert).setOnClickListener(new OnCustomClickListener() {
        @Override
        public void onCustomClick(View v) {
            target.clickSeeExpert(v);
        }
    });
    view.findViewById(R.id.btn_see_friends).setOnClickListener(new OnCustomClickListener() {
        @Override
        public void onCustomClick(View v) {
            target.clickSeeFriends(v);
        }
    });
    }

    @Override
    public boolean callConstructor(RegisterSeeExpertFragment target) {
    target.constructor();
        return true;
    }

    @Override
    public boolean callRender(RegisterSeeExpertFragment target) {
    target.render();
        return true;
    }

    @Override
    public boolean callMount(RegisterSeeExpertFragment target) {
    target.mount();
        return true;
    }

    @Override
    public int getLayoutResId() {
        // This is the same layout as the @InjectLayout annotation on the fragment.
        return R.layout.fragment_register_see_expert;
    }

    @Override
    public void autowired(RegisterSeeExpertFragment target) {
    	// Each operator is assigned to the fragment before FluxHandler.stateCopy is called with
    	// it, so the field is already set when that call runs. The fragment's own state field is
    	// not assigned here.
    	target.goForwardViewOper= new GoForwardFragmentViewOper();
        FluxHandler.stateCopy(target, target.goForwardViewOper);
    	target.recyclerLayoutViewOper= new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    	target.animationViewOper= new RegisterAnimationViewOper();
        FluxHandler.stateCopy(target, target.animationViewOper);
    	target.mobileBookUploadViewOper= new MobileBookUploadViewOper();
        FluxHandler.stateCopy(target, target.mobileBookUploadViewOper);
    }

    @Override
    public boolean callBack(RegisterSeeExpertFragment target) {
        // Returns false and calls nothing on the target; the three hooks below do the same.
        return false;
    }

    @Override
    public boolean callPush(RegisterSeeExpertFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(RegisterSeeExpertFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(RegisterSeeExpertFragment target) {
        return false;
    }
}
