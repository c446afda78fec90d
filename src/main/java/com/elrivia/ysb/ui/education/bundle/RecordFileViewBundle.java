/*
 * Three public view fields, a title bar, a RecyclerView and a LinearLayout. Each is annotated with
 * the resource id the companion component looks it up by, and the field names match the ids
 * exactly.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class RecordFileViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
    @InjectView(id = R.id.rv_file_list)
    public RecyclerView rv_file_list;
    @InjectView(id = R.id.ll_no_record_file)
    public LinearLayout ll_no_record_file;
}
