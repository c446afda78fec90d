/*
 * Assigns views found under rootView to the public fields of a SendZoneScholarshipViewBundle, one
 * findViewById per field with the id from that field's @InjectView annotation. It performs the
 * same lookups as the scholarship binder but has no bottomTipTv. rootView must already contain the
 * inflated layout, since findViewById searches only that view and its descendants.
 */
package com.elrivia.ysb.ui.redpacket.viewbundle;

import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SendZoneScholarshipViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object object, Object bundle, View rootView) {
        // A bundle of another class throws ClassCastException here, before any field is set.
        SendZoneScholarshipViewBundle viewBundle = (SendZoneScholarshipViewBundle) bundle;

        viewBundle.titleBar = ((CustomTitleBar) rootView.findViewById(R.id.titleBar));
        viewBundle.rootView = ((View) rootView.findViewById(R.id.rootView));
        viewBundle.inputMoneyEt = ((EditText) rootView.findViewById(R.id.inputMoneyEt));
        viewBundle.countEt = ((EditText) rootView.findViewById(R.id.countEt));
        viewBundle.moneyShowTv = ((TextView) rootView.findViewById(R.id.moneyShowTv));
        viewBundle.inputTitleTv = ((TextView) rootView.findViewById(R.id.inputTitleTv));
        viewBundle.inputUnitTv = ((TextView) rootView.findViewById(R.id.inputUnitTv));
        viewBundle.countTitleTv = ((TextView) rootView.findViewById(R.id.countTitleTv));
        viewBundle.countUnitTv = ((TextView) rootView.findViewById(R.id.countUnitTv));
        viewBundle.errorTipTv = ((TextView) rootView.findViewById(R.id.errorTipTv));
        viewBundle.changeTv = ((TextView) rootView.findViewById(R.id.changeTv));
        viewBundle.balanceTv = ((TextView) rootView.findViewById(R.id.balanceTv));
        viewBundle.sendTv = ((TextView) rootView.findViewById(R.id.sendTv));
        viewBundle.groupCountTv = ((TextView) rootView.findViewById(R.id.groupCountTv));
        viewBundle.unitTv = ((TextView) rootView.findViewById(R.id.unitTv));
        viewBundle.luckTipIv = ((ImageView) rootView.findViewById(R.id.luckTipIv));
        // The Group field takes R.id.group; a different view type under that id makes this cast
        // throw.
        viewBundle.groupViews = ((Group) rootView.findViewById(R.id.group));
        // When the layout lacks noteEt the lookup returns null and the field stays null without
        // error.
        viewBundle.noteEt = ((EditText) rootView.findViewById(R.id.noteEt));
    }
}
