/*
 * Connects ChooseEducationFragment to the framework's layout, lifecycle and service contracts. It
 * builds the fragment's view bundle, attaches close handlers to two views, reports the shared
 * choose layout, creates the list helper, and forwards lifecycle stages to the fragment's hooks.
 * fillViewBundle sets target.viewBundle, and the fragment's constructor and render hooks
 * dereference that field, so the bundle has to be filled before those hooks run. The three stages
 * that have a hook on the fragment report true, and the other four report false.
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
 * 注释：选择学历
 *
 */
public class ChooseEducationFragment$project$component implements InjectLayoutConstraint<ChooseEducationFragment, View>, InjectCycleConstraint<ChooseEducationFragment>, InjectServiceConstraint<ChooseEducationFragment>{

    @Override
    public List fillViewBundle(final ChooseEducationFragment target){
        // The returned list holds the bare CommonChooseViewBundle, while the fragment receives the
        // same bundle wrapped in a ViewBundle.
        List list = new ArrayList();
        CommonChooseViewBundle bundle;
        bundle=new CommonChooseViewBundle();
        target.viewBundle= new ViewBundle(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(final ChooseEducationFragment target,final View source){
        // The close icon and the left button both lead to clickClose, which lowers the activity's
        // drawer_type flag; the view passed in is not read there.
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
    public boolean callConstructor(final ChooseEducationFragment target){
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(final ChooseEducationFragment target){
        target.render();
        return true;
    }

    @Override
    public boolean callMount(final ChooseEducationFragment target){
        target.mount();
        return true;
    }

    /**
     * The fragment declares no hook for back, push, update or refresh, so these four stages return
     * false without touching it.
     */
    @Override
    public boolean callBack(final ChooseEducationFragment target){
        return false;
    }

    @Override
    public boolean callPush(final ChooseEducationFragment target){
        return false;
    }

    @Override
    public boolean callUpdate(final ChooseEducationFragment target){
        return false;
    }

    @Override
    public boolean callRefresh(final ChooseEducationFragment target){
        return false;
    }

    @Override
    public int getLayoutResId(){
        return R.layout.fragment_common_choose;
    }

    @Override
    public void autowired(final ChooseEducationFragment target){
        // render calls vertical on this helper, so it must be set before rendering; the fragment
        // and the new helper are then passed together to FluxHandler.stateCopy.
        target.recyclerLayoutViewOper= new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }
}
