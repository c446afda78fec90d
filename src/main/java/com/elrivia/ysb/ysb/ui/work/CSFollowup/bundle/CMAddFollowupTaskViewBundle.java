/*
 * Holds the widgets of the add-followup-task screen as public fields, each annotated with the
 * resource id it is bound from. CMAddFollowupTaskViewBundle$project$component assigns these same
 * nineteen fields from the same ids, so a field or id changed here must be changed there too.
 * Every field is null until that binding runs.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * Carries only references; it attaches no listeners and holds no screen state of its own.
 */
public class CMAddFollowupTaskViewBundle {

    /**
     * Bound from R.id.title_bar, the same id most sibling bundles use for their title bar.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.et_title)
    public AppCompatEditText et_title;

    @InjectView(id = R.id.rl_followup_form_item)
    public RelativeLayout rl_followup_form_item;

    @InjectView(id = R.id.tv_followup_form_title)
    public TextView tv_followup_form_title;

    @InjectView(id = R.id.ll_followup_patient_item)
    public LinearLayout ll_followup_patient_item;

    @InjectView(id = R.id.tv_patient_count)
    public TextView tv_patient_count;

    /**
     * The auto and handle send options each come as a layout, an icon and a text field, bound
     * through three separate ids.
     */
    @InjectView(id = R.id.ll_auto_layout)
    public LinearLayout ll_auto_layout;

    @InjectView(id = R.id.img_auto_send_icon)
    public ImageView img_auto_send_icon;

    @InjectView(id = R.id.tv_auto_send_text)
    public TextView tv_auto_send_text;

    @InjectView(id = R.id.ll_handle_layout)
    public LinearLayout ll_handle_layout;

    @InjectView(id = R.id.img_handle_send_icon)
    public ImageView img_handle_send_icon;

    @InjectView(id = R.id.tv_handle_send_text)
    public TextView tv_handle_send_text;

    /**
     * btn_sub, tv_count and btn_add are three independent bindings; this class gives them
     * references only, no behaviour.
     */
    @InjectView(id = R.id.btn_sub)
    public Button btn_sub;

    @InjectView(id = R.id.tv_count)
    public TextView tv_count;

    @InjectView(id = R.id.btn_add)
    public Button btn_add;

    /**
     * Two push-time layouts are bound under distinct ids, so the layout must define both.
     */
    @InjectView(id = R.id.ll_push_time_item_layout)
    public LinearLayout ll_push_time_item_layout;

    @InjectView(id = R.id.ll_push_time_layout)
    public LinearLayout ll_push_time_layout;

    @InjectView(id = R.id.tv_push_time_text)
    public TextView tv_push_time_text;

    @InjectView(id = R.id.ll_default_time_tips_item)
    public LinearLayout ll_default_time_tips_item;

}
