/*
 * Fills a DoctorAddBankViewBundle from an inflated layout. It looks up three editable fields and
 * one label by id and stores them on the bundle's public fields.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class DoctorAddBankViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object flux, Object bundle, View rootView) {
        DoctorAddBankViewBundle autoBundle = (DoctorAddBankViewBundle) bundle;
        // Field names differ from their ids; for example et_name reads edit_bank_name and tv_bank
        // reads bank_name, so a rename on either side must be matched on the other.
        autoBundle.et_name = (AppCompatEditText) rootView.findViewById(R.id.edit_bank_name);
        autoBundle.et_number = (AppCompatEditText) rootView.findViewById(R.id.edit_bank_number);
        autoBundle.tv_bank = (TextView) rootView.findViewById(R.id.bank_name);
        autoBundle.et_id = (AppCompatEditText) rootView.findViewById(R.id.edit_bank_id);

    }
}
