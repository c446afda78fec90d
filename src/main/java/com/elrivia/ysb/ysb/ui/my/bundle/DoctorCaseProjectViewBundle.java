/*
 * Holds a list and an empty-result label for one screen, each tied to its layout id by
 * @InjectView.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class DoctorCaseProjectViewBundle {

    /**
     * The id is spelled recycleview, unlike the field name.
     */
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;

    /**
     * 返回 null 提示
     */
    @InjectView(id = R.id.tv_null)
    public TextView tvNull;
}
