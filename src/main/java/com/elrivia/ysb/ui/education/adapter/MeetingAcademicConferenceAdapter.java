/*
 * Row holder for picking an academic conference. bindView fills logo, title and date from an
 * AcademicConferenceInfoVo, chooses the check icon from values in the shared State, and hides the
 * divider under the last row. Views are filled by injection and the whole row is marked for click
 * handling.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceInfoVo;

@InjectLayout(R.layout.item_meeting_academic_conference)
public class MeetingAcademicConferenceAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.itemView)
    LinearLayout llItemView;
    //学术会议Logo
    @InjectView(id = R.id.iv_conference_logo)
    ImageView ivConferenceLogo;
    //学术会议标题
    @InjectView(id = R.id.tv_conference_title)
    TextView tvConferenceTitle;
    //举办时间
    @InjectView(id = R.id.tv_conference_date)
    TextView tvConferenceDate;
    //是否选中
    @InjectView(id = R.id.iv_check)
    ImageView ivCheck;
    //分割线
    @InjectView(id = R.id.line)
    View line;

    /**
     * Never assigned in this class, but bindView reads state.data, so it must be set before any
     * row is bound.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcademicConferenceInfoVo> adapter) {
        // A null vo from the adapter throws on the first getter below.
        final AcademicConferenceInfoVo academicConferenceInfoVo = adapter.vo();

        //学术会议Logo
        ImageLoader.loadPermImg(academicConferenceInfoVo.getAcademicConferenceLogo()).into(ivConferenceLogo);
        //学术会议标题
        tvConferenceTitle.setText(academicConferenceInfoVo.getAcademicConferenceTitle());
        //举办时间
        tvConferenceDate.setText(academicConferenceInfoVo.getAcademicConferenceDate());
        //初始化选中
        if (state.data.containsKey("isModify") && (Boolean) state.data.get("isModify")) {
            // In modify mode every row shows the selected icon. isModify must map to a Boolean:
            // another type throws ClassCastException, and a stored null throws on unboxing.
            ivCheck.setImageResource(R.drawable.ic_contacts_selected);
        } else {
            // Otherwise only the row whose id equals academicConferenceId in state is checked, and
            // all others get the grey box. A null id on the vo throws NullPointerException.
            if (academicConferenceInfoVo.getAcademicConferenceId().equals(state.data.get("academicConferenceId"))) {
                ivCheck.setImageResource(R.drawable.img_photo_image_checkbox_checked);
            } else {
                ivCheck.setImageResource(R.drawable.img_checkbox_grey);
            }
        }
        //分割线
        if (adapter.position == adapter.getItemCount() - 1) {
            // Only the last row hides its divider: with 5 items, position 4 equals 5 - 1, while
            // positions 0 to 3 show it.
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }

}
