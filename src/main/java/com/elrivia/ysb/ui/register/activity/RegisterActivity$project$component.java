package com.elrivia.ysb.ui.register.activity;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonSystemBarViewOper;
import com.elrivia.ysb.service.viewoper.register.RegisterActivityDrawerViewOper;
import com.elrivia.ysb.service.viewoper.register.RegisterActivityViewOper;
import com.elrivia.ysb.service.viewoper.register.RegisterKeyboardViewOper;
import com.elrivia.ysb.service.viewoper.register.RegisterXmlViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * @generated
 * description: InjectLayout 生成类
 */
public class RegisterActivity$project$component implements InjectLayoutConstraint<com.elrivia.ysb.ui.register.activity.RegisterActivity, android.view.View> , InjectGroupConstraint, InjectCycleConstraint<RegisterActivity>, InjectServiceConstraint<RegisterActivity>{

    public List fillViewBundle(final com.elrivia.ysb.ui.register.activity.RegisterActivity target) {
        List list = new ArrayList<>();
        RegisterViewBundle RegisterViewBundle = new RegisterViewBundle();
        target.viewBundle = new ViewBundle(RegisterViewBundle);
        list.add(RegisterViewBundle);
        return list;

    }
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    public void fillViewEvent(final com.elrivia.ysb.ui.register.activity.RegisterActivity target, android.view.View view) {

        ((android.view.View) view.findViewById(R.id.ic_icon)).setOnClickListener(new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
            @Override
            public void onCustomClick(android.view.View it) {
                target.clickIcon(it);
            }
        });
    }

    @Override
    public boolean callConstructor(RegisterActivity target) {
        target.constructor();
        return true;

    }

    @Override
    public boolean callPush(RegisterActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(RegisterActivity target) {
        return false;
    }

    @Override
    public boolean callRender(RegisterActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(RegisterActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(RegisterActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(RegisterActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(RegisterActivity target) {
        target.viewOper = new RegisterActivityViewOper();
        com.elrivia.framework.flux.FluxHandler.stateCopy(target, target.viewOper);

        target.xmlViewOper = new RegisterXmlViewOper();
        com.elrivia.framework.flux.FluxHandler.stateCopy(target, target.xmlViewOper);

        target.keyboardViewOper = new RegisterKeyboardViewOper();
        com.elrivia.framework.flux.FluxHandler.stateCopy(target, target.keyboardViewOper);

        target.drawerViewOper = new RegisterActivityDrawerViewOper();
        com.elrivia.framework.flux.FluxHandler.stateCopy(target, target.drawerViewOper);

        target.systemBarViewOper = new CommonSystemBarViewOper();
        com.elrivia.framework.flux.FluxHandler.stateCopy(target, target.systemBarViewOper);

    }

    @Override
    public String getGroup() {
        return "SCORE_CERT_GROUP";
    }


}
