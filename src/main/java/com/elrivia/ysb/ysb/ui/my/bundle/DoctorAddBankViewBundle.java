/*
 * Holds the views of a bank-entry form, three AppCompatEditText inputs and a TextView, each
 * annotated with the layout id it is read from.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class DoctorAddBankViewBundle {

    @InjectView(id = R.id.edit_bank_name)
    public AppCompatEditText et_name;
    @InjectView(id = R.id.edit_bank_number)
    public AppCompatEditText et_number;
    /**
     * The only non-editable view among the four.
     */
    @InjectView(id = R.id.bank_name)
    public TextView tv_bank;
    @InjectView(id = R.id.edit_bank_id)
    public AppCompatEditText et_id;
}
