/*
 * Declares the views of the scholarship fragment as public fields, each tagged with the layout id
 * named in InjectView. The matching $project$component class fills them all from an inflated view.
 * Fragment code then reads them directly. A field is null until that fill runs, or if its id is
 * missing from the layout.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomScholarshipFragmentViewBundle {
    /**
     * Typed as RecyclerView, so the element behind recycle_contacts_view in this layout must be a
     * RecyclerView, or the fill fails with ClassCastException.
     */
    @InjectView(id = R.id.recycle_contacts_view)
    public RecyclerView recycleContctaView;
    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar customTitleBar;
    @InjectView(id = R.id.fragment_scholarship_avatar)
    public RoundedImageView scholarshipAvatar;
    @InjectView(id = R.id.fragment_scholarship_name)
    public TextView scholarshipName;
    @InjectView(id = R.id.fragment_scholarship_title)
    public TextView scholarshipTile;
    @InjectView(id = R.id.fragment_scholarship_amount)
    public TextView scholarshipAmount;
    @InjectView(id = R.id.scholarship_luck_icon)
    public ImageView scholarshipLuckIcon;
    @InjectView(id = R.id.scholarship_luck_text)
    public TextView scholarshipLuckText;
    @InjectView(id = R.id.scholarship_details_item)
    public RelativeLayout scholarshipDetailsItem;
    @InjectView(id = R.id.scholarship_item_servIcon)
    public RoundedImageView scholarshipItemServIcon;
    @InjectView(id = R.id.scholarship_item_servname)
    public TextView scholarshipItemServName;
    @InjectView(id = R.id.scholarship_item_note_show)
    public TextView scholarshipItemNoteShow;
    @InjectView(id = R.id.scholarship_item_note)
    public TextView scholarshipItemNote;
    @InjectView(id = R.id.scholarship_item_amount)
    public TextView scholarshipItemItemAmount;
    /**
     * Despite the Item in its name, this field reads fragment_scholarship_amount_cny, which is a
     * fragment-level id rather than a scholarship_item one.
     */
    @InjectView(id = R.id.fragment_scholarship_amount_cny)
    public TextView scholarshipItemItemAmountCny;
    @InjectView(id = R.id.scholarship_item_time)
    public TextView scholarshipItemTime;
    @InjectView(id = R.id.scholarship_item_trophy_ll)
    public LinearLayout linearLayoutTrophyLl;
    @InjectView(id = R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Same ids as scholarshipLuckIcon and scholarshipLuckText, so these two fields end up
     * referring to the very same views as those.
     */
    @InjectView(id = R.id.scholarship_luck_icon)
    public ImageView sholarshipLuckIcon;
    @InjectView(id = R.id.scholarship_luck_text)
    public TextView sholarshipLuckText;
    @InjectView(id = R.id.fragment_scholarship_amount_ll)
    public RelativeLayout scholarshipDetailLl;  //红包详情
    @InjectView(id = R.id.scholarship_list_item_rl)
    public RelativeLayout scholarshipListItemRl;    //奖金明细列表
    @InjectView(id=R.id.fragment_scholarship_open_details)
    public TextView scholarshipOpenDetails;
    /**
     * Typed as RelativeLayout, so the element behind scholarship_details_list_item_line must be a
     * RelativeLayout. scholarshipListItemTopLine below accepts any View.
     */
    @InjectView(id=R.id.scholarship_details_list_item_line)
    public RelativeLayout scholarshipDetailsListItemLine;
    @InjectView(id=R.id.scholarship_list_item_top_line)
    public View scholarshipListItemTopLine;
}
