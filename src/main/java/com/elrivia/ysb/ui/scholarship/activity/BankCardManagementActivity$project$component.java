/*
 * Connects BankCardManagementActivity to the framework. It creates and assigns the view bundle,
 * routes clicks on the add-card view to addBankCard, supplies the layout resource and maps
 * lifecycle hooks. Three hooks reach the activity (constructor, mount and refresh), and the others
 * return false without calling anything. Unlike the validate screen's component, it declares no
 * group.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.scholarship.bundle.BankCardManagementViewBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class BankCardManagementActivity$project$component implements InjectLayoutConstraint<BankCardManagementActivity, View>, InjectCycleConstraint<BankCardManagementActivity> {

    @Override
    public List fillViewBundle(BankCardManagementActivity target) {
        // Assigns target.viewBundle before returning the one-element list; constructor() and
        // refresh() both read viewBundle.getThis().
        List list = new ArrayList<>();
        BankCardManagementViewBundle bundle = new BankCardManagementViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(final BankCardManagementActivity target, View view) {
        // Only pll_add_card gets a listener, matching the single id in addBankCard's
        // @InjectDispatcher.
        view.findViewById(R.id.pll_add_card).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.addBankCard(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bank_card_management;
    }

    @Override
    public boolean callConstructor(BankCardManagementActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(BankCardManagementActivity target) {
        // The activity's mount() just calls refresh(), so this hook and callRefresh both end in
        // the same list reload.
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(BankCardManagementActivity target) {
        return false;
    }

    @Override
    public boolean callRender(BankCardManagementActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(BankCardManagementActivity target) {
        return false;
    }

    @Override
    public boolean callBack(BankCardManagementActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(BankCardManagementActivity target) {
        target.refresh();
        return true;
    }
}
