/*
 * Connects ChooseDepartmentFragment to the injection framework. It names the layout, builds the
 * RegisterChooseDepartmentViewBundle and stores it on the fragment, binds the header buttons,
 * creates the list helper, and reports the lifecycle hooks. Only render and mount are invoked and
 * answered with true. callConstructor returns false because the fragment takes its callback
 * through its Java constructor rather than through a constructor hook. Unlike the single-list
 * pickers, the left button goes to clickLeftButtoon, which steps back from the department pane
 * before it closes the drawer.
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
import com.elrivia.ysb.ui.register.bundle.RegisterChooseDepartmentViewBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"NullableProblems", "RedundantSuppression"})
public class ChooseDepartmentFragment$project$component implements
        InjectLayoutConstraint<ChooseDepartmentFragment, View>,
        InjectCycleConstraint<ChooseDepartmentFragment>,
        InjectServiceConstraint<ChooseDepartmentFragment> {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_choose_department;
    }

    // The bundle stored on target.viewBundle is the same instance as the one in the returned
    // one-element list.
    public List fillViewBundle(ChooseDepartmentFragment target) {
        List pool = new ArrayList<>();
        RegisterChooseDepartmentViewBundle bundle = new RegisterChooseDepartmentViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        pool.add(bundle);
        return pool;
    }

    public void fillViewEvent(ChooseDepartmentFragment target, View contentView) {
        // The close button dismisses the drawer whichever pane is showing.
        contentView.findViewById(R.id.ll_close).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickColse(v);
            }
        });
        // This button routes to the back-or-close logic, not straight to clickColse.
        contentView.findViewById(R.id.ll_left_button).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickLeftButtoon(v);
            }
        });
    }

    @Override
    public boolean callBack(ChooseDepartmentFragment instance) {
        return false;
    }


    @Override
    public boolean callConstructor(ChooseDepartmentFragment instance) {
        return false;
    }

    @Override
    public boolean callPush(ChooseDepartmentFragment instance) {
        return false;
    }


    @Override
    public boolean callRefresh(ChooseDepartmentFragment instance) {
        return false;
    }

    @Override
    public boolean callRender(ChooseDepartmentFragment instance) {
        instance.render();
        return true;
    }

    @Override
    public boolean callMount(ChooseDepartmentFragment instance) {
        instance.mount();
        return true;
    }

    @Override
    public boolean callUpdate(ChooseDepartmentFragment instance) {
        return false;
    }

    @Override
    public void autowired(ChooseDepartmentFragment instance) {
        // This must run before callRender, because render calls the helper once for each list.
        instance.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(instance, instance.recyclerLayoutViewOper);
    }


}
