/*
 * Connects ChooseDutyFragment to the injection framework. It names the shared choose layout,
 * builds the view bundle and stores it on the fragment, binds both header buttons to clickClose,
 * creates the list helper, and reports the lifecycle hooks. Only the constructor, render and mount
 * methods call a fragment hook and return true; the others do nothing and return false. The
 * constructor hook reads viewBundle and the render hook uses recyclerLayoutViewOper, so
 * fillViewBundle and autowired must run before those two calls.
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

@SuppressWarnings({"NullableProblems", "RedundantSuppression"})
public class ChooseDutyFragment$project$component implements
        InjectLayoutConstraint<ChooseDutyFragment, View>,
        InjectCycleConstraint<ChooseDutyFragment>,
        InjectServiceConstraint<ChooseDutyFragment> {
    @Override
    public int getLayoutResId() {
        // This is the same layout id that ChooseChannelFragment uses.
        return R.layout.fragment_common_choose;
    }

    // The bundle stored on target.viewBundle is the same instance as the one in the returned list.
    public List fillViewBundle(ChooseDutyFragment target) {
        List pool = new ArrayList<>();
        CommonChooseViewBundle bundle = new CommonChooseViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        pool.add(bundle);
        return pool;
    }

    public void fillViewEvent(ChooseDutyFragment target, View contentView) {
        contentView.findViewById(R.id.ll_close).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickClose(v);
            }
        });
        // The duty list has one pane, so the left button also closes the drawer.
        contentView.findViewById(R.id.ll_left_button).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickClose(v);
            }
        });
    }

    @Override
    public boolean callBack(ChooseDutyFragment instance) {
        return false;
    }


    @Override
    public boolean callConstructor(ChooseDutyFragment instance) {
        // This hook sets the title; unlike the channel picker, the callback already arrived
        // through the Java constructor.
        instance.constructor();
        return true;
    }

    @Override
    public boolean callPush(ChooseDutyFragment instance) {
        return false;
    }


    @Override
    public boolean callRefresh(ChooseDutyFragment instance) {
        return false;
    }

    @Override
    public boolean callRender(ChooseDutyFragment instance) {
        instance.render();
        return true;
    }

    @Override
    public boolean callMount(ChooseDutyFragment instance) {
        instance.mount();
        return true;
    }

    @Override
    public boolean callUpdate(ChooseDutyFragment instance) {
        return false;
    }

    @Override
    public void autowired(ChooseDutyFragment instance) {
        // A new helper is made here and passed to FluxHandler.stateCopy along with the fragment
        // before any render.
        instance.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(instance, instance.recyclerLayoutViewOper);
    }


}
