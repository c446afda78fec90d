/*
 * Binds RegisterCheckTeaInfoFragment to the framework. It supplies the layout id and builds the
 * view bundle that the fragment reads. It also routes the complete button to the fragment's click
 * handler, creates three view-operation services and forwards only the constructor and mount
 * lifecycle stages. The fragment's constructor hook uses both viewBundle and the services, so
 * fillViewBundle and autowired must run on a target before callConstructor is called on it.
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
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterRecordTeacherInfoViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterCheckTeaInfoFragment$project$component implements InjectLayoutConstraint<RegisterCheckTeaInfoFragment,View>
        ,InjectCycleConstraint<RegisterCheckTeaInfoFragment>
,InjectServiceConstraint<RegisterCheckTeaInfoFragment>{
	@Override
	public List fillViewBundle(RegisterCheckTeaInfoFragment target) {
        // One bundle object is both returned in this raw list and wrapped in target.viewBundle, so
        // the framework and the fragment share the same instance.
        List viewBundles=new ArrayList<>();
        RegisterRecordTeacherInfoViewBundle recordTeacherInfoViewBundle=new RegisterRecordTeacherInfoViewBundle();
        target.viewBundle=new ViewBundle<>(recordTeacherInfoViewBundle);
        viewBundles.add(recordTeacherInfoViewBundle);
		return viewBundles;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_check_tea_info;
	}

    @Override
    public void fillViewEvent(RegisterCheckTeaInfoFragment fragment, View view) {
        // 注册 @InjectDispatcher 注解方法
        view.findViewById(R.id.btn_complete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                // Each tap is passed straight to the fragment's clickComplete with the tapped
                // view.
                fragment.clickComplete(v);
            }
        });
    }

    @Override
    public boolean callConstructor(RegisterCheckTeaInfoFragment target) {
        // Runs the fragment's constructor hook, and returning true reports that this stage has a
        // handler. The refresh, update, push, back and render stages below return false without
        // touching the fragment.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(RegisterCheckTeaInfoFragment target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(RegisterCheckTeaInfoFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(RegisterCheckTeaInfoFragment target) {
        return false;
    }

    @Override
    public boolean callPush(RegisterCheckTeaInfoFragment target) {
        return false;
    }

    @Override
    public boolean callBack(RegisterCheckTeaInfoFragment target) {
        return false;
    }

    @Override
    public boolean callRender(RegisterCheckTeaInfoFragment target) {
        return false;
    }

    @Override
    public void autowired(RegisterCheckTeaInfoFragment target) {
        // Each service is created and passed to FluxHandler.stateCopy together with the fragment
        // before the next one is built. The constructor hook then calls setKeyboardLocation and
        // initRequire on two of them, so this must happen first.
        target.goForwardViewOper=new GoForwardFragmentViewOper();
        FluxHandler.stateCopy(target,target.goForwardViewOper);
        target.buttonEnableViewOper=new CommonButtonEnableViewOper();
        FluxHandler.stateCopy(target,target.buttonEnableViewOper);
        target.animationViewOper=new RegisterAnimationViewOper();
        FluxHandler.stateCopy(target,target.animationViewOper);
    }
}
