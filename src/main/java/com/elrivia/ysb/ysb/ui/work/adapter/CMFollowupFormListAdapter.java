/*
 * Declares the views of one follow-up form row: a title label plus detail and use buttons marked
 * for click handling. Each is tied to its layout id for
 * CMFollowupFormListAdapter$project$component to fill.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bean.CMFollowupFormItemInfo;

public class CMFollowupFormListAdapter {
    @InjectView(id = R.id.tv_form_title)
    TextView tv_form_title;

    @InjectView(id =R.id.btn_detail)
    @InjectAdapterClick
    Button btn_detail;

    @InjectView(id =R.id.btn_use)
    @InjectAdapterClick
    Button btn_use;

    @InjectAdapterBindView
    void bindView(final RecyclerViewAdapter<CMFollowupFormItemInfo> adapter){

    }
}
