/*
 * Connects ChooseChannelFragment to the injection framework. It names the layout, builds the view
 * bundle and stores it on the fragment, binds the two header buttons, creates the list helper, and
 * reports which lifecycle hooks the fragment has. Only the constructor, render and mount methods
 * call a fragment hook and return true; the others do nothing and return false. The fragment's
 * constructor hook reads viewBundle and its render hook uses recyclerLayoutViewOper, so
 * fillViewBundle and autowired have to run before callConstructor and callRender.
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
public class ChooseChannelFragment$project$component implements
        InjectLayoutConstraint<ChooseChannelFragment, View>,
        InjectCycleConstraint<ChooseChannelFragment>,
        InjectServiceConstraint<ChooseChannelFragment> {
    @Override
    public int getLayoutResId() {
        // This is the same layout id as the fragment's @InjectLayout annotation, and
        // ChooseDutyFragment uses it too.
        return R.layout.fragment_common_choose;
    }

    // The bundle is wrapped into target.viewBundle and also returned in a one-element list, so
    // both refer to the same instance.
    public List fillViewBundle(ChooseChannelFragment target) {
        List pool = new ArrayList<>();
        CommonChooseViewBundle bundle = new CommonChooseViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        pool.add(bundle);
        return pool;
    }

    public void fillViewEvent(ChooseChannelFragment target, View contentView) {
        contentView.findViewById(R.id.ll_close).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickClose(v);
            }
        });
        // The channel picker has a single pane, so the left button closes the drawer just as the
        // close button does.
        contentView.findViewById(R.id.ll_left_button).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickClose(v);
            }
        });
    }

    @Override
    public boolean callBack(ChooseChannelFragment instance) {
        return false;
    }


    @Override
    public boolean callConstructor(ChooseChannelFragment instance) {
        instance.constructor();
        return true;
    }

    @Override
    public boolean callPush(ChooseChannelFragment instance) {
        return false;
    }


    @Override
    public boolean callRefresh(ChooseChannelFragment instance) {
        return false;
    }

    @Override
    public boolean callRender(ChooseChannelFragment instance) {
        instance.render();
        return true;
    }

    @Override
    public boolean callMount(ChooseChannelFragment instance) {
        instance.mount();
        return true;
    }

    @Override
    public boolean callUpdate(ChooseChannelFragment instance) {
        return false;
    }

    @Override
    public void autowired(ChooseChannelFragment instance) {
        // A new helper is made on every autowired call and passed to FluxHandler.stateCopy with
        // the fragment before render can use it.
        instance.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(instance, instance.recyclerLayoutViewOper);
    }


}
