/*
 * Connects DoctorFollowUpFragment to the fragment_followup layout with no view bundle and no click
 * handlers: fillViewBundle returns an empty list and fillViewEvent registers nothing.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动生成代码，勿动
 */
public class DoctorFollowUpFragment$project$component implements InjectLayoutConstraint<DoctorFollowUpFragment, View> {

    public List fillViewBundle(final DoctorFollowUpFragment target) {
        List viewBundleList = new ArrayList();
        return viewBundleList;
    }

    public void fillViewEvent(final DoctorFollowUpFragment target, View view) {
    }

    public int getLayoutResId() {
        return R.layout.fragment_followup;
    }

}
