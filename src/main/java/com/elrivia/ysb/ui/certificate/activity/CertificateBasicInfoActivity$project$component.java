/*
 * Wires CertificateBasicInfoActivity into the framework: it creates the view bundle and stores it
 * on the activity, attaches click handlers for the certificate-type row and the commit button,
 * forwards the constructor, render and mount stages to the activity's hooks, and creates the
 * button-enable service. The activity's constructor hook reads both viewBundle and
 * commonButtonEnableViewOper, so fillViewBundle and autowired must run before callConstructor.
 */
package com.elrivia.ysb.ui.certificate.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.ui.certificate.bundle.CertificateBasicInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CertificateBasicInfoActivity$project$component   implements InjectLayoutConstraint<CertificateBasicInfoActivity, View>,
    InjectGroupConstraint,
    InjectCycleConstraint<CertificateBasicInfoActivity>,
    InjectServiceConstraint<CertificateBasicInfoActivity>{

    /**
     * Returns a one-element list holding the same bundle object that is wrapped into
     * target.viewBundle, so both refer to one instance.
     */
    @Override
    public List fillViewBundle(CertificateBasicInfoActivity target){
        List list = new ArrayList<CertificateBasicInfoViewBundle>();
        CertificateBasicInfoViewBundle bundle =new CertificateBasicInfoViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(CertificateBasicInfoActivity target,View built){
        View v=built.findViewById(R.id.certTypeRL);
        v.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        v=built.findViewById(R.id.btn_commit);
        v.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickCommit(v);
            }
        });
    }

    @Override
    public boolean callConstructor(CertificateBasicInfoActivity target){
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(CertificateBasicInfoActivity target){
        target.render();
        return true;
    }

    @Override
    public boolean callMount(CertificateBasicInfoActivity target){
        target.mount();
        return true;
    }

    /**
     * This stage and the three after it return false without calling anything, since the activity
     * declares only constructor, render and mount hooks.
     */
    @Override
    public boolean callUpdate(CertificateBasicInfoActivity target){
        return false;
    }

    @Override
    public boolean callPush(CertificateBasicInfoActivity target){
        return false;
    }

    @Override
    public boolean callRefresh(CertificateBasicInfoActivity target){
        return false;
    }

    @Override
    public boolean callBack(CertificateBasicInfoActivity target){
        return false;
    }

    @Override
    public String getGroup(){
        return "SCORE_CERT_GROUP";
    }

    @Override
    public int getLayoutResId(){
        return R.layout.activity_certificate_basic_info;
    }

    @Override
    public void autowired(CertificateBasicInfoActivity target){
        target.commonButtonEnableViewOper= new CommonButtonEnableViewOper();
        FluxHandler.stateCopy(target,target.commonButtonEnableViewOper);
    }
}
