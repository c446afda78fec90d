package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.bundle.IMScholarshipDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout, view bundle and cycles of the scholarship details screen.
 */
public class IMScholarshipDetailsActivity$project$component implements InjectLayoutConstraint<IMScholarshipDetailsActivity, View>,
        InjectCycleConstraint<IMScholarshipDetailsActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_im_scholarship_details;
    }

    @Override
    public List fillViewBundle(IMScholarshipDetailsActivity target) {
        List list = new ArrayList();
        IMScholarshipDetailsViewBundle bundle = new IMScholarshipDetailsViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(IMScholarshipDetailsActivity target, View view) {
    }

    @Override
    public boolean callConstructor(IMScholarshipDetailsActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(IMScholarshipDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(IMScholarshipDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callRender(IMScholarshipDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(IMScholarshipDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callBack(IMScholarshipDetailsActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callPush(IMScholarshipDetailsActivity target) {
        return false;
    }
}
