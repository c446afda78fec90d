/*
 * Connects ChooseIdentityFragment to the framework, mirroring the other two chooser components. It
 * creates the fragment's CommonChooseViewBundle, wires the two close views to clickClose, and
 * returns the common choose layout id. It builds the RecyclerLayoutViewOper and passes it to
 * FluxHandler.stateCopy, and it runs constructor, render and mount on the fragment. Those three
 * calls return true; back, push, update and refresh return false.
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
 * 注释：选择身份类型
 *
 */
public class ChooseIdentityFragment$project$component implements InjectLayoutConstraint<ChooseIdentityFragment, View>, InjectCycleConstraint<ChooseIdentityFragment>, InjectServiceConstraint<ChooseIdentityFragment>{

    @Override
    public List fillViewBundle(final ChooseIdentityFragment target){
        // target.viewBundle is set here because the fragment's constructor and render hooks read
        // it without a null check.
        List list = new ArrayList();
        CommonChooseViewBundle bundle;
        bundle=new CommonChooseViewBundle();
        target.viewBundle= new ViewBundle(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(final ChooseIdentityFragment target,final View source){
        // Either view closes the chooser through clickClose, which sets drawer_type to false on
        // the activity state and publishes it.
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
    public boolean callConstructor(final ChooseIdentityFragment target){
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(final ChooseIdentityFragment target){
        target.render();
        return true;
    }

    @Override
    public boolean callMount(final ChooseIdentityFragment target){
        target.mount();
        return true;
    }

    /**
     * The fragment has no hook for these four stages, so false is returned without calling into
     * it.
     */
    @Override
    public boolean callBack(final ChooseIdentityFragment target){
        return false;
    }

    @Override
    public boolean callPush(final ChooseIdentityFragment target){
        return false;
    }

    @Override
    public boolean callUpdate(final ChooseIdentityFragment target){
        return false;
    }

    @Override
    public boolean callRefresh(final ChooseIdentityFragment target){
        return false;
    }

    @Override
    public int getLayoutResId(){
        return R.layout.fragment_common_choose;
    }

    @Override
    public void autowired(final ChooseIdentityFragment target){
        // render depends on this helper, so it is created here; it is then handed with the
        // fragment to FluxHandler.stateCopy.
        target.recyclerLayoutViewOper= new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }
}
