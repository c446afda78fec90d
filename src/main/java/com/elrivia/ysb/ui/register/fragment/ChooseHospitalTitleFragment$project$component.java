/*
 * Connects ChooseHospitalTitleFragment to the framework's contracts in the same way as the other
 * choosers. It fills the fragment's viewBundle with a new CommonChooseViewBundle and binds
 * ll_close and ll_left_button to clickClose. It reports the shared choose layout, creates the
 * RecyclerLayoutViewOper the fragment renders with, and forwards constructor, render and mount
 * stages to the matching fragment methods. Those three stages return true and the remaining four
 * return false.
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
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.register.bundle.CommonChooseViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释：选择职称
 *
 */
public class ChooseHospitalTitleFragment$project$component implements InjectLayoutConstraint<ChooseHospitalTitleFragment, View>, InjectCycleConstraint<ChooseHospitalTitleFragment>, InjectServiceConstraint<ChooseHospitalTitleFragment>{

    @Override
    public List fillViewBundle(final ChooseHospitalTitleFragment target){
        // The fragment's title setter and render hook both go through target.viewBundle, which is
        // assigned here; the bundle itself is also returned in the list.
        List list = new ArrayList();
        CommonChooseViewBundle bundle;
        bundle=new CommonChooseViewBundle();
        target.viewBundle= new ViewBundle(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(final ChooseHospitalTitleFragment target,final View source){
        // Both views call clickClose, which writes false to drawer_type in the current activity's
        // state and then calls update.
        source.findViewById(R.id.ll_close).setOnClickListener(new OnCustomClickListener(){
            public void onCustomClick(View view){
                target.clickClose(view);
            }
        });
        source.findViewById(R.id.ll_left_button).setOnClickListener(new OnCustomClickListener(){
            public void onCustomClick(View view){
                target.clickClose(view);
            }
        });
    }

    @Override
    public boolean callConstructor(final ChooseHospitalTitleFragment target){
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(final ChooseHospitalTitleFragment target){
        target.render();
        return true;
    }

    @Override
    public boolean callMount(final ChooseHospitalTitleFragment target){
        target.mount();
        return true;
    }

    /**
     * The fragment defines nothing for back, push, update or refresh, so each of these returns
     * false and calls nothing.
     */
    @Override
    public boolean callBack(final ChooseHospitalTitleFragment target){
        return false;
    }

    @Override
    public boolean callPush(final ChooseHospitalTitleFragment target){
        return false;
    }

    @Override
    public boolean callUpdate(final ChooseHospitalTitleFragment target){
        return false;
    }

    @Override
    public boolean callRefresh(final ChooseHospitalTitleFragment target){
        return false;
    }

    @Override
    public int getLayoutResId(){
        return R.layout.fragment_common_choose;
    }

    @Override
    public void autowired(final ChooseHospitalTitleFragment target){
        // The helper is assigned before stateCopy receives it alongside the fragment, and render
        // later uses it to build the vertical list.
        target.recyclerLayoutViewOper= new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }
}
