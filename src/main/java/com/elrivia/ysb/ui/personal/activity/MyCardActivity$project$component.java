/*
 * Connects MyCardActivity to the framework's injection lifecycle. It supplies the layout, builds
 * the view bundle, wires click listeners on the inflated view, calls the activity's constructor,
 * mount and refresh hooks, and fills its service field. The order matters: the constructor hook
 * reads target.viewBundle, so fillViewBundle has to run before callConstructor, and mount uses
 * recyclerLayoutViewOper, so autowired has to run before callMount.
 */
package com.elrivia.ysb.ui.personal.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.personal.bundle.MyCardViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * MyCardActivity组件
 *
 */
public class MyCardActivity$project$component implements InjectLayoutConstraint<MyCardActivity, View>, InjectCycleConstraint<MyCardActivity>, InjectServiceConstraint<MyCardActivity> {

    @Override
    public List fillViewBundle(MyCardActivity target) {
        // The activity keeps the bundle wrapped in a ViewBundle, while the returned list holds the
        // unwrapped MyCardViewBundle instance.
        List<Object> viewBundleList = new ArrayList<>();
        MyCardViewBundle viewBundle = new MyCardViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(MyCardActivity target, View source) {
        // Both listeners forward to the single onClick method, which chooses the action from the
        // clicked view's id.
        source.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        source.findViewById(R.id.tv_add_card_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public int getLayoutResId() {
        // Returns the same layout named in the activity's InjectLayout annotation.
        return R.layout.activity_my_card;
    }

    @Override
    public boolean callConstructor(MyCardActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(MyCardActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(MyCardActivity target) {
        target.refresh();
        return true;
    }

    /**
     * Returning false without calling the target reports that no update hook exists; push, back
     * and render below behave the same way.
     */
    @Override
    public boolean callUpdate(MyCardActivity target) {
        return false;
    }

    @Override
    public boolean callPush(MyCardActivity target) {
        return false;
    }

    @Override
    public boolean callBack(MyCardActivity target) {
        return false;
    }

    @Override
    public boolean callRender(MyCardActivity target) {
        return false;
    }

    @Override
    public void autowired(MyCardActivity target) {
        // Each autowiring creates a new helper and then hands it and the activity to
        // FluxHandler.stateCopy.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }
}
