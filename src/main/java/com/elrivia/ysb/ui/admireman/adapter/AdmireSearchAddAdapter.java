/*
 * Binds a row that shows a single string as its name. The view fields are set by the matching
 * component class, and pll_item is marked for item clicks.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.item_admire)
public class AdmireSearchAddAdapter {
    State state;

    @InjectView(id = R.id.iv_head)
    ImageView iv_head;

    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;

    @InjectView(id = R.id.pll_item)
    @InjectAdapterClick
    PercentLinearLayout pll_item;

    /**
     * Returns a new empty list on each call, so this method by itself supplies no rows.
     */
    @InjectAdapterItem
    List getItem() {
        return new ArrayList<String>();
    }

    /**
     * The row's vo is the String itself and becomes the name text; the head image and time views
     * keep whatever the layout gives them.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<String> recyclerViewAdapter) {
        tv_name.setText(recyclerViewAdapter.vo());
    }
}
