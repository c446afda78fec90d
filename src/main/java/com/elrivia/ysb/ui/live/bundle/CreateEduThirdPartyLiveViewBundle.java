/*
 * Holds public, non-final references to the views of one layout, each tagged with @InjectView
 * naming the resource id it is read from.
 * CreateEduThirdPartyLiveViewBundle$project$component.fillView writes every field from those same
 * ids, so the ids here and in that method must stay identical. A field added here without a
 * matching line there stays null. Every field is null from construction until fillView runs, so
 * code that reads them earlier gets null.
 */
package com.elrivia.ysb.ui.live.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SwipeMenuLayout;

/**
 * Has no constructor or logic. Each field keeps whatever view fillView last assigned, so calling
 * fillView again with another inflated view replaces every reference.
 */
public class CreateEduThirdPartyLiveViewBundle {

    /**
     * ctb_title_bar is typed CustomTitleBar, so the view under that id must be that class or a
     * subclass, or the cast in fillView throws.
     */
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
    @InjectView(id = R.id.scrollView)
    public NestedScrollView scrollView;


    @InjectView(id = R.id.iv_cover)
    public ImageView iv_cover;
    @InjectView(id = R.id.tv_set_cover)
    public TextView tv_set_cover;
    @InjectView(id = R.id.et_theme)
    public EditText et_theme;
    @InjectView(id = R.id.tv_start_date)
    public TextView tv_start_date;
    /**
     * sml_intro through tv_delete_intro form the intro group. The guest and schedule groups below
     * repeat its nine field types in the same order, so a new group needs nine fields here and
     * nine matching lines in fillView.
     */
    @InjectView(id = R.id.sml_intro)
    public SwipeMenuLayout sml_intro;
    @InjectView(id = R.id.ll_intro)
    public LinearLayout ll_intro;
    @InjectView(id = R.id.ll_intro_add)
    public LinearLayout ll_intro_add;
    @InjectView(id = R.id.iv_intro_add)
    public ImageView iv_intro_add;
    @InjectView(id = R.id.tv_intro_add_text)
    public TextView tv_intro_add_text;
    @InjectView(id = R.id.ll_intro_message)
    public LinearLayout ll_intro_message;
    @InjectView(id = R.id.iv_intro_delete)
    public ImageView iv_intro_delete;
    @InjectView(id = R.id.tv_intro)
    public TextView tv_intro;
    @InjectView(id = R.id.tv_delete_intro)
    public TextView tv_delete_intro;
    @InjectView(id = R.id.sml_guest)
    public SwipeMenuLayout sml_guest;
    @InjectView(id = R.id.ll_guest)
    public LinearLayout ll_guest;
    @InjectView(id = R.id.ll_guest_add)
    public LinearLayout ll_guest_add;
    @InjectView(id = R.id.iv_guest_add)
    public ImageView iv_guest_add;
    @InjectView(id = R.id.tv_guest_add_text)
    public TextView tv_guest_add_text;
    @InjectView(id = R.id.ll_guest_message)
    public LinearLayout ll_guest_message;
    @InjectView(id = R.id.iv_guest_delete)
    public ImageView iv_guest_delete;
    @InjectView(id = R.id.tv_guest)
    public TextView tv_guest;
    @InjectView(id = R.id.tv_delete_guest)
    public TextView tv_delete_guest;
    @InjectView(id = R.id.sml_schedule)
    public SwipeMenuLayout sml_schedule;
    @InjectView(id = R.id.ll_schedule)
    public LinearLayout ll_schedule;
    @InjectView(id = R.id.ll_schedule_add)
    public LinearLayout ll_schedule_add;
    @InjectView(id = R.id.iv_schedule_add)
    public ImageView iv_schedule_add;
    @InjectView(id = R.id.tv_schedule_add_text)
    public TextView tv_schedule_add_text;
    @InjectView(id = R.id.ll_schedule_message)
    public LinearLayout ll_schedule_message;
    @InjectView(id = R.id.iv_schedule_delete)
    public ImageView iv_schedule_delete;
    @InjectView(id = R.id.tv_schedule)
    public TextView tv_schedule;
    @InjectView(id = R.id.tv_delete_schedule)
    public TextView tv_delete_schedule;
    @InjectView(id = R.id.ll_config)
    public LinearLayout ll_config;
    @InjectView(id = R.id.tv_live_mode)
    public TextView tv_live_mode;
    /**
     * Declared as plain View, so any widget class in the layout under this id fits, and code using
     * it gets only View methods without a further cast.
     */
    @InjectView(id = R.id.line_record_direction)
    public View line_record_direction;
    @InjectView(id = R.id.tv_record_direction)
    public TextView tv_record_direction;
    @InjectView(id = R.id.line_record_file)
    public View line_record_file;
    /**
     * ll_record_file through tv_delete_record_file hold the twelve views of the record file group,
     * which fillView binds in the same order.
     */
    @InjectView(id = R.id.ll_record_file)
    public LinearLayout ll_record_file;
    @InjectView(id = R.id.sml_record_file)
    public SwipeMenuLayout sml_record_file;
    @InjectView(id = R.id.ll_record_file_content)
    public LinearLayout ll_record_file_content;
    @InjectView(id = R.id.ll_record_file_add)
    public LinearLayout ll_record_file_add;
    @InjectView(id = R.id.tv_record_file_hint)
    public TextView tv_record_file_hint;
    @InjectView(id = R.id.ll_record_file_message)
    public LinearLayout ll_record_file_message;
    @InjectView(id = R.id.iv_record_file_delete)
    public ImageView iv_record_file_delete;
    @InjectView(id = R.id.iv_record_file)
    public ImageView iv_record_file;

    @InjectView(id = R.id.iv_video_pic)
    public ImageView iv_video_pic;
    @InjectView(id = R.id.tv_record_file_title)
    public TextView tv_record_file_title;
    @InjectView(id = R.id.tv_record_file_msg)
    public TextView tv_record_file_msg;
    @InjectView(id = R.id.tv_delete_record_file)
    public TextView tv_delete_record_file;
    /**
     * This is the android.support.v7 RecyclerView. A layout using another RecyclerView class under
     * this id would fail the cast in fillView.
     */
    @InjectView(id = R.id.rv_information)
    public RecyclerView rv_information;
    @InjectView(id = R.id.rv_serv)
    public RecyclerView rv_serv;
}
