/*
 * Binds the views of one inflated layout onto a CreateEduThirdPartyLiveViewBundle by looking each
 * one up by resource id and casting it to the type of the matching field. Each assignment repeats
 * the id of one @InjectView annotation on that bundle, so an id changed on one side must be
 * changed on the other, or the field is filled from the wrong view or left null. The layout must
 * already be inflated into the view passed to fillView. Fields are written one at a time in the
 * order shown.
 */
package com.elrivia.ysb.ui.live.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SwipeMenuLayout;

/**
 * Implements InjectViewConstraint<View> so a caller holding only Object references can fill the
 * bundle; the bundle type is fixed by the cast inside fillView, not by the generic parameter.
 */
public class CreateEduThirdPartyLiveViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object ViewBundle, View view) {
        // The second argument must be a CreateEduThirdPartyLiveViewBundle: any other type throws
        // ClassCastException here before any field is set. A null passes the cast but then throws
        // NullPointerException at the first field write.
        CreateEduThirdPartyLiveViewBundle viewBundle = (CreateEduThirdPartyLiveViewBundle) ViewBundle;
        // findViewById searches view and its descendants and returns null when the id is absent,
        // so a layout lacking an id leaves that field null instead of failing. A match of a
        // different class throws ClassCastException, which leaves the fields before it set and the
        // fields after it untouched.
        viewBundle.ctb_title_bar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        viewBundle.scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        viewBundle.iv_cover = (ImageView) view.findViewById(R.id.iv_cover);
        viewBundle.tv_set_cover = (TextView) view.findViewById(R.id.tv_set_cover);
        viewBundle.et_theme = (EditText) view.findViewById(R.id.et_theme);
        viewBundle.tv_start_date = (TextView) view.findViewById(R.id.tv_start_date);
        // The intro, guest and schedule groups each bind nine views in the same order: swipe
        // layout, container, add row, add icon, add text, message row, delete icon, text, delete
        // text.
        viewBundle.sml_intro = (SwipeMenuLayout) view.findViewById(R.id.sml_intro);
        viewBundle.ll_intro = (LinearLayout) view.findViewById(R.id.ll_intro);
        viewBundle.ll_intro_add = (LinearLayout) view.findViewById(R.id.ll_intro_add);
        viewBundle.iv_intro_add = (ImageView) view.findViewById(R.id.iv_intro_add);
        viewBundle.tv_intro_add_text = (TextView) view.findViewById(R.id.tv_intro_add_text);
        viewBundle.ll_intro_message = (LinearLayout) view.findViewById(R.id.ll_intro_message);
        viewBundle.iv_intro_delete = (ImageView) view.findViewById(R.id.iv_intro_delete);
        viewBundle.tv_intro = (TextView) view.findViewById(R.id.tv_intro);
        viewBundle.tv_delete_intro = (TextView) view.findViewById(R.id.tv_delete_intro);
        viewBundle.sml_guest = (SwipeMenuLayout) view.findViewById(R.id.sml_guest);
        viewBundle.ll_guest = (LinearLayout) view.findViewById(R.id.ll_guest);
        viewBundle.ll_guest_add = (LinearLayout) view.findViewById(R.id.ll_guest_add);
        viewBundle.iv_guest_add = (ImageView) view.findViewById(R.id.iv_guest_add);
        viewBundle.tv_guest_add_text = (TextView) view.findViewById(R.id.tv_guest_add_text);
        viewBundle.ll_guest_message = (LinearLayout) view.findViewById(R.id.ll_guest_message);
        viewBundle.iv_guest_delete = (ImageView) view.findViewById(R.id.iv_guest_delete);
        viewBundle.tv_guest = (TextView) view.findViewById(R.id.tv_guest);
        viewBundle.tv_delete_guest = (TextView) view.findViewById(R.id.tv_delete_guest);
        viewBundle.sml_schedule = (SwipeMenuLayout) view.findViewById(R.id.sml_schedule);
        viewBundle.ll_schedule = (LinearLayout) view.findViewById(R.id.ll_schedule);
        viewBundle.ll_schedule_add = (LinearLayout) view.findViewById(R.id.ll_schedule_add);
        viewBundle.iv_schedule_add = (ImageView) view.findViewById(R.id.iv_schedule_add);
        viewBundle.tv_schedule_add_text = (TextView) view.findViewById(R.id.tv_schedule_add_text);
        viewBundle.ll_schedule_message = (LinearLayout) view.findViewById(R.id.ll_schedule_message);
        viewBundle.iv_schedule_delete = (ImageView) view.findViewById(R.id.iv_schedule_delete);
        viewBundle.tv_schedule = (TextView) view.findViewById(R.id.tv_schedule);
        viewBundle.tv_delete_schedule = (TextView) view.findViewById(R.id.tv_delete_schedule);
        viewBundle.ll_config = (LinearLayout) view.findViewById(R.id.ll_config);
        viewBundle.tv_live_mode = (TextView) view.findViewById(R.id.tv_live_mode);
        // These two are kept as plain View with no cast, so any widget class under
        // line_record_direction or line_record_file is accepted.
        viewBundle.line_record_direction = view.findViewById(R.id.line_record_direction);
        viewBundle.tv_record_direction = (TextView) view.findViewById(R.id.tv_record_direction);
        viewBundle.line_record_file = view.findViewById(R.id.line_record_file);
        // The record file group has twelve views and differs from the three groups above. It has a
        // content container and a hint text in place of an add icon and add text, and adds
        // iv_record_file, iv_video_pic, a title and a message text.
        viewBundle.ll_record_file = (LinearLayout) view.findViewById(R.id.ll_record_file);
        viewBundle.sml_record_file = (SwipeMenuLayout) view.findViewById(R.id.sml_record_file);
        viewBundle.ll_record_file_content = (LinearLayout) view.findViewById(R.id.ll_record_file_content);
        viewBundle.ll_record_file_add = (LinearLayout) view.findViewById(R.id.ll_record_file_add);
        viewBundle.tv_record_file_hint = (TextView) view.findViewById(R.id.tv_record_file_hint);
        viewBundle.ll_record_file_message = (LinearLayout) view.findViewById(R.id.ll_record_file_message);
        viewBundle.iv_record_file_delete = (ImageView) view.findViewById(R.id.iv_record_file_delete);
        viewBundle.iv_record_file = (ImageView) view.findViewById(R.id.iv_record_file);
        viewBundle.iv_video_pic = (ImageView) view.findViewById(R.id.iv_video_pic);
        viewBundle.tv_record_file_title = (TextView) view.findViewById(R.id.tv_record_file_title);
        viewBundle.tv_record_file_msg = (TextView) view.findViewById(R.id.tv_record_file_msg);
        viewBundle.tv_delete_record_file = (TextView) view.findViewById(R.id.tv_delete_record_file);
        // Both RecyclerViews are only located here. No adapter or layout manager is set on them in
        // this method.
        viewBundle.rv_information = (RecyclerView) view.findViewById(R.id.rv_information);
        viewBundle.rv_serv = (RecyclerView) view.findViewById(R.id.rv_serv);
    }
}
