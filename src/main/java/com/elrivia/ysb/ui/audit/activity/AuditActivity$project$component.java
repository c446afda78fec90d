package com.elrivia.ysb.ui.audit.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.audit.viewbundle.AuditViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AuditActivity$project$component implements InjectLayoutConstraint<AuditActivity, View>, InjectCycleConstraint<AuditActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_audit;
    }

    @Override
    public List fillViewBundle(AuditActivity target) {
        List list = new ArrayList<>();
        AuditViewBundle bundle = new AuditViewBundle();
        target.viewBundle = new ViewBundle(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(final AuditActivity target, View view) {
        view.findViewById(R.id.tv_button).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickButton(view);
            }
        });
    }

    @Override
    public boolean callConstructor(AuditActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(AuditActivity target) {
        return false;
    }

    @Override
    public boolean callMount(AuditActivity target) {
        return false;
    }

    @Override
    public boolean callPush(AuditActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(AuditActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(AuditActivity target) {
        return false;
    }

    @Override
    public boolean callBack(AuditActivity target) {
        return false;
    }
}
