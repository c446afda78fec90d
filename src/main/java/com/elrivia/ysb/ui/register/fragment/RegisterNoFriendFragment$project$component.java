/*
 * Connects RegisterNoFriendFragment to the injection framework. It builds a
 * RegisterHelloViewBundle for the fragment_register_no_friend layout, forwards btn_ok clicks to
 * clickOkay, runs only the constructor hook and creates the two services the fragment uses for
 * navigation and animation.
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
import com.elrivia.ysb.ui.register.bundle.RegisterHelloViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterNoFriendFragment$project$component implements InjectLayoutConstraint<RegisterNoFriendFragment, View>, InjectCycleConstraint<RegisterNoFriendFragment>, InjectServiceConstraint<RegisterNoFriendFragment> {
    @Override
    public List fillViewBundle(RegisterNoFriendFragment target) {
        List list = new ArrayList();
        RegisterHelloViewBundle obj = new RegisterHelloViewBundle();
        target.viewBundle = new ViewBundle(obj);
        list.add(obj);
        return list;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register_no_friend;
    }

    @Override
    public void fillViewEvent(RegisterNoFriendFragment target, View root) {
        root.findViewById(R.id.btn_ok
        ).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickOkay(v);
            }
        });

    }

    @Override
    public boolean callBack(RegisterNoFriendFragment target) {
        return false;
    }

    @Override
    public boolean callRender(RegisterNoFriendFragment target) {
        return false;
    }

    @Override
    public boolean callConstructor(RegisterNoFriendFragment target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callPush(RegisterNoFriendFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(RegisterNoFriendFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(RegisterNoFriendFragment target) {
        return false;
    }

    @Override
    public boolean callMount(RegisterNoFriendFragment target) {
        return false;
    }

    @Override
    public void autowired(RegisterNoFriendFragment target) {
        target.goForwardViewOper = new GoForwardFragmentViewOper();
        FluxHandler.stateCopy(target, target.goForwardViewOper);
        target.animationViewOper = new RegisterAnimationViewOper();
        FluxHandler.stateCopy(target, target.animationViewOper);
    }
}
