/*
 * Connects PersonDetailMoreActivity to the framework's layout and lifecycle contracts.
 * fillViewBundle creates the PersonDetailMoreBundle and assigns it to target.viewBundle.
 * fillViewEvent attaches click listeners to views found in the inflated layout. The callX methods
 * invoke constructor, mount and refresh and return true for those three, and return false for
 * back, push, render and update. No service contract is implemented, so the activity receives no
 * injected operators.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.personalhomepage.bundle.PersonDetailMoreBundle;

import java.util.ArrayList;
import java.util.List;

public class PersonDetailMoreActivity$project$component implements InjectLayoutConstraint<PersonDetailMoreActivity, View>, InjectCycleConstraint<PersonDetailMoreActivity> {


    @Override
    public List fillViewBundle(PersonDetailMoreActivity target) {
        List list = new ArrayList();
        PersonDetailMoreBundle bundle = new PersonDetailMoreBundle();
        target.viewBundle = new ViewBundle(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(PersonDetailMoreActivity target, View view) {
        // Each id must exist in the inflated view, because findViewById's result is used directly.
        // Every listener forwards the click to the matching activity method.
        view.findViewById(R.id.pll_common_chat).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickCommonChat(view);
            }
        });
        // Both card images share clickCard, which tells them apart by view id.
        view.findViewById(R.id.iv_card_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickCard(view);
            }
        });
        view.findViewById(R.id.iv_card_two).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickCard(view);
            }
        });
    }

    @Override
    public boolean callConstructor(PersonDetailMoreActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callBack(PersonDetailMoreActivity target) {
        return false;
    }

    @Override
    public boolean callMount(PersonDetailMoreActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(PersonDetailMoreActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(PersonDetailMoreActivity target) {
        // Unlike render, refresh is wired here, so the activity's REFRESH hook reaches refresh().
        target.refresh();
        return true;
    }

    @Override
    public boolean callRender(PersonDetailMoreActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(PersonDetailMoreActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Same layout id as the activity's @InjectLayout annotation.
        return R.layout.activity_person_detail_more;
    }
}
