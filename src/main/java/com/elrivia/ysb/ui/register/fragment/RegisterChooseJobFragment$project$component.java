/*
 * Binds RegisterChooseJobFragment to the framework. It supplies its layout, builds the view bundle
 * the fragment reads and routes taps on the choose row and the confirm button to clickChoose and
 * clickOK. It also creates two view-operation services. Only the constructor stage is forwarded,
 * and every other lifecycle call returns false without touching the fragment. fillViewBundle must
 * run before callConstructor, because the constructor hook disables goodBtn through viewBundle.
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
import com.elrivia.ysb.ui.register.bundle.RegisterFirstKnowViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterChooseJobFragment$project$component implements InjectLayoutConstraint<RegisterChooseJobFragment,View>
        ,InjectCycleConstraint<RegisterChooseJobFragment>
,InjectServiceConstraint<RegisterChooseJobFragment>{
	@Override
	public List fillViewBundle(RegisterChooseJobFragment target) {
        // The single bundle is both returned and wrapped in target.viewBundle, so the framework
        // and the fragment share one instance.
        List viewBundles=new ArrayList<>();
        RegisterFirstKnowViewBundle firstKnowViewBundle=new RegisterFirstKnowViewBundle();
        target.viewBundle=new ViewBundle<>(firstKnowViewBundle);
        viewBundles.add(firstKnowViewBundle);
		return viewBundles;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_register_first_know;
	}

    @Override
    public void fillViewEvent(RegisterChooseJobFragment fragment, View view) {
        // 注册 @InjectDispatcher 注解方法
        view.findViewById(R.id.ll_choose).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                // A tap on the choose row opens the identity picker through clickChoose.
                fragment.clickChoose(v);
            }
        });
        view.findViewById(R.id.btn_good).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                // The confirm button goes to clickOK, which plays the leave animation before
                // moving forward.
                fragment.clickOK(v);
            }
        });
    }

    @Override
    public boolean callConstructor(RegisterChooseJobFragment target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(RegisterChooseJobFragment target) {
        // Returns false because this fragment's mount stage is not forwarded, unlike
        // RegisterCheckTeaInfoFragment, whose mount loads its record.
        return false;
    }

    @Override
    public boolean callRefresh(RegisterChooseJobFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(RegisterChooseJobFragment target) {
        return false;
    }

    @Override
    public boolean callPush(RegisterChooseJobFragment target) {
        return false;
    }

    @Override
    public boolean callBack(RegisterChooseJobFragment target) {
        return false;
    }

    @Override
    public boolean callRender(RegisterChooseJobFragment target) {
        return false;
    }

    @Override
    public void autowired(RegisterChooseJobFragment target) {
        // The services are created one by one, and each is passed with the fragment to
        // FluxHandler.stateCopy. clickChoose and clickOK later use both of them.
        target.goForwardViewOper=new GoForwardFragmentViewOper();
        FluxHandler.stateCopy(target,target.goForwardViewOper);
        target.animationViewOper=new RegisterAnimationViewOper();
        FluxHandler.stateCopy(target,target.animationViewOper);
    }
}
