package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.bundle.JournalEditorialViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout, view bundle and cycles of the journal's editorial committee screen.
 */
public class JournalEditorialActivity$project$component implements InjectLayoutConstraint<JournalEditorialActivity, View>,
        InjectCycleConstraint<JournalEditorialActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_journal_editorial;
    }

    @Override
    public List fillViewBundle(JournalEditorialActivity target) {
        List list = new ArrayList();
        JournalEditorialViewBundle bundle = new JournalEditorialViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(JournalEditorialActivity target, View view) {
    }

    @Override
    public boolean callConstructor(JournalEditorialActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(JournalEditorialActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(JournalEditorialActivity target) {
        return false;
    }

    @Override
    public boolean callRender(JournalEditorialActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(JournalEditorialActivity target) {
        return false;
    }

    @Override
    public boolean callBack(JournalEditorialActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callPush(JournalEditorialActivity target) {
        return false;
    }
}
