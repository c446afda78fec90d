/*
 * Connects RegisterMobileFragment to the injection framework: it builds the fragment's view
 * bundle, reports its layout, attaches click listeners that forward to the fragment's handlers,
 * runs its lifecycle hooks and creates its two service objects. The fragment's constructor hook
 * reads viewBundle and goForwardViewOper, so fillViewBundle and autowired must run before
 * callConstructor. The fragment and each service share state through FluxHandler.stateCopy.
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
import com.elrivia.ysb.ui.register.bundle.RegisterMobileViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterMobileFragment$project$component implements InjectLayoutConstraint<RegisterMobileFragment, View>, InjectCycleConstraint<RegisterMobileFragment>, InjectServiceConstraint<RegisterMobileFragment> {
    @Override
    public List fillViewBundle(RegisterMobileFragment target) {
        List list = new ArrayList();
        RegisterMobileViewBundle obj = new RegisterMobileViewBundle();
        target.viewBundle = new ViewBundle(obj);
        list.add(obj);
        return list;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register_mobile;
    }

    @Override
    public void fillViewEvent(RegisterMobileFragment target, View root) {
        root.findViewById(R.id.areaCodeTv
        ).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickCode(v);
            }
        });

        root.findViewById(R.id.btn_complete
        ).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickComplete(v);
            }
        });

        root.findViewById(R.id.btn_understand
        ).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickFirstKnow(v);
            }
        });

        root.findViewById(R.id.tv_user_agreement
        ).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickAgreement(v);
            }
        });

        root.findViewById(R.id.enAgreementTv
        ).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickAgreement(v);
            }
        });

        root.findViewById(R.id.policyTv
        ).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickProlicy(v);
            }
        });

        root.findViewById(R.id.enPolicyTv
        ).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickProlicy(v);
            }
        });

    }

    @Override
    public boolean callBack(RegisterMobileFragment target) {
        return false;
    }

    @Override
    public boolean callRender(RegisterMobileFragment target) {
        target.render();
        return true;
    }

    @Override
    public boolean callConstructor(RegisterMobileFragment target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callPush(RegisterMobileFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(RegisterMobileFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(RegisterMobileFragment target) {
        return false;
    }

    @Override
    public boolean callMount(RegisterMobileFragment target) {
        return false;
    }

    @Override
    public void autowired(RegisterMobileFragment target) {
        target.goForwardViewOper = new GoForwardFragmentViewOper();
        FluxHandler.stateCopy(target, target.goForwardViewOper);
        target.animationViewOper = new RegisterAnimationViewOper();
        FluxHandler.stateCopy(target, target.animationViewOper);
    }
}
