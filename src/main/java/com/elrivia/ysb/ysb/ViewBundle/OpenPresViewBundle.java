/*
 * Holds twenty-five widget references as public fields, each annotated with the id that
 * OpenPresViewBundle$project$component uses to fill it. Eleven of these ids also appear in
 * OpenPresNewViewBundle with the same field types, which lets both bundles be filled from a tree
 * carrying those ids.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * Fields are public and non-final so the component can assign them; they hold null until fillView
 * runs, and stay null wherever an id was absent from the view.
 */
@SuppressWarnings("ALL")
public class OpenPresViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    /**
     * Named submit here but bound to id btnPrescribing, matching the field of the same name in
     * OpenPresNewViewBundle.
     */
    @InjectView(id = R.id.btnPrescribing)
    public Button submit;
    @InjectView(id = R.id.iv_avatar)
    public SpecialShapeImageView iv_avatar;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectView(id = R.id.iv_sex)
    public ImageView iv_sex;
    @InjectView(id = R.id.tv_age)
    public TextView tv_age;
    @InjectView(id = R.id.lt_history_case)
    public LinearLayout lt_history_case;
    @InjectView(id = R.id.lt_choice_shop)
    public LinearLayout lt_choice_shop;
    @InjectView(id = R.id.tv_choice_shop)
    public TextView tv_choice_shop;
    @InjectView(id = R.id.lt_hand_photo)
    public LinearLayout lt_hand_photo;
    @InjectView(id = R.id.lt_online)
    public LinearLayout lt_online;
    @InjectView(id = R.id.lt_history)
    public LinearLayout lt_history;
    /**
     * recyclerView_image_prestation and recyclerView_drugs are the two RecyclerView references;
     * only the latter id is shared with OpenPresNewViewBundle.
     */
    @InjectView(id = R.id.recyclerView_image_prestation)
    public RecyclerView recyclerView_image_prestation;
    @InjectView(id = R.id.lt_durgs_prestation)
    public LinearLayout lt_durgs_prestation;
    @InjectView(id = R.id.lt_drugs)
    public LinearLayout lt_drugs;
    @InjectView(id = R.id.recyclerView_drugs)
    public RecyclerView recyclerView_drugs;
    @InjectView(id = R.id.lt_other)
    public LinearLayout lt_other;
    @InjectView(id = R.id.lt_alertnote)
    public LinearLayout lt_alertnote;
    @InjectView(id = R.id.tv_alertnote)
    public TextView tv_alertnote;
    @InjectView(id = R.id.tv_useway_desc)
    public TextView tv_useway_desc;
    @InjectView(id = R.id.lt_useway)
    public LinearLayout lt_useway;
    @InjectView(id = R.id.tv_useway)
    public TextView tv_useway;
    @InjectView(id = R.id.lt_add_useway)
    public LinearLayout lt_add_useway;
    @InjectView(id = R.id.rl_service_money)
    public RelativeLayout rl_service_money;
    @InjectView(id = R.id.tv_service_money)
    public TextView tv_service_money;


}
