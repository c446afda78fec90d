/*
 * Holds a search input and a list for choosing a bank, each tied to its layout id by @InjectView.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.view.SearchEditText;

public class DoctorSelectBankViewBundle {

    @InjectView(id = R.id.et_search)
    public SearchEditText searchEditText;

    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
}
