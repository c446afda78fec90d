/*
 * Holds references to a search screen's widgets, each tagged with its layout id. The references
 * are null until assigned, for example by
 * EduAndContentBigSearchViewBundle$project$component.fillView, which looks up the same ids.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 搜索继续教育和全部的视图解析
 */
public class EduAndContentBigSearchViewBundle {

    /**
     * Each id here has to match the one the component looks up for the same field.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;
    @InjectView(id = R.id.ll_edu)
    public LinearLayout ll_edu;
    @InjectView(id = R.id.ll_edu_title)
    public LinearLayout ll_edu_title;
    @InjectView(id = R.id.ll_more_edu)
    public LinearLayout ll_more_edu;
    @InjectView(id = R.id.rv_edu)
    public RecyclerView rv_edu;
    /**
     * view_line and view_line_two are typed as plain View, so any widget under those ids fits
     * without a cast failure.
     */
    @InjectView(id = R.id.view_line)
    public View view_line;
    @InjectView(id = R.id.ll_conference)
    public LinearLayout ll_conference;
    @InjectView(id = R.id.ll_conference_title)
    public LinearLayout ll_conference_title;
    @InjectView(id = R.id.ll_more_conference)
    public LinearLayout ll_more_conference;
    @InjectView(id = R.id.rv_conference)
    public RecyclerView rv_conference;
    @InjectView(id = R.id.view_line_two)
    public View view_line_two;
    @InjectView(id = R.id.ll_edu_content)
    public LinearLayout ll_edu_content;
    /**
     * rv_edu_content is the third list, alongside rv_edu and rv_conference, and it has no header
     * or "more" row of its own in this bundle.
     */
    @InjectView(id = R.id.rv_edu_content)
    public RecyclerView rv_edu_content;
    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;
    /**
     * etSearch takes its value from id et_search. The field name and the id differ, so search by
     * id when tracing it.
     */
    @InjectView(id = R.id.et_search)
    public EditText etSearch;
}
