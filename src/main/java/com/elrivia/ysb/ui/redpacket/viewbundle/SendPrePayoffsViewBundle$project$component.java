/*
 * Fills a SendPrePayoffsViewBundle from rootView: the bundle is cast, then each field receives the
 * view found under the id on its @InjectView annotation, so both classes change together.
 */
package com.elrivia.ysb.ui.redpacket.viewbundle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SendPrePayoffsViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object object, Object bundle, View rootView) {
        // A bundle of another type throws ClassCastException here before any field is written.
        SendPrePayoffsViewBundle viewBundle = (SendPrePayoffsViewBundle) bundle;

        viewBundle.titleBar = ((CustomTitleBar) rootView.findViewById(R.id.titleBar));
        viewBundle.rootView = ((View) rootView.findViewById(R.id.rootView));
        viewBundle.inputMoneyEt = ((EditText) rootView.findViewById(R.id.inputMoneyEt));
        viewBundle.inputTitleTv = ((TextView) rootView.findViewById(R.id.inputTitleTv));
        viewBundle.inputUnitTv = ((TextView) rootView.findViewById(R.id.inputUnitTv));
        viewBundle.countTitleTv = ((TextView) rootView.findViewById(R.id.inputUnitTv));
        // nameTv is looked up by R.id.teacherTv; this is the one lookup that differs from
        // SendPayoffsViewBundle$project$component.
        viewBundle.nameTv = ((TextView) rootView.findViewById(R.id.teacherTv));
        viewBundle.errorTipTv = ((TextView) rootView.findViewById(R.id.errorTipTv));
        viewBundle.balanceTv = ((TextView) rootView.findViewById(R.id.balanceTv));
        viewBundle.sendTv = ((TextView) rootView.findViewById(R.id.sendTv));
        viewBundle.dateTv = ((TextView) rootView.findViewById(R.id.dateTv));
        // A missing id yields a null field rather than an error.
        viewBundle.noteEt = ((EditText) rootView.findViewById(R.id.noteEt));
    }
}
