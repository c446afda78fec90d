/*
 * Fills one patient row of a list: bindView takes the current PatientVo from the adapter and sets
 * the avatar, name, call button and open-status badge. The view fields are assigned by
 * VisitRoomPatientsAdapter$project$component, and the four marked with @InjectAdapterClick
 * (tv_link, tv_open_prescription, tv_open_addplus and rootlr) are the row's clickable targets.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.ysb.vo.PatientVo;

@InjectLayout(R.layout.item_visit_room_patient)
public class VisitRoomPatientsAdapter {

    @InjectView(id = R.id.iv_patient_head)
    SpecialShapeImageView iv_patient_head;
    @InjectView(id = R.id.tv_patient_name)
    TextView tv_patient_name;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_link)
    TextView tv_link;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_open_prescription)
    TextView tv_open_prescription;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_open_addplus)
    TextView tv_open_addplus;
    @InjectView(id = R.id.tv_open_status)
    TextView tv_open_status;
    @InjectAdapterClick
    @InjectView(id = R.id.rootlr)
    LinearLayout rootlr;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientVo> adapter){
        // vo must not be null, because the log call on the next line already calls toString on it.
        PatientVo vo = adapter.vo();
        LogUtil.testDebug("患者信息==" + vo.toString());
        // When patientIcon is null or empty no image load is issued and the head view is reset to
        // the layout's placeholder colour.
        if(!TextUtils.isEmpty(vo.patientIcon)){
            ImageLoader.loadHeaderNotSize(vo.patientIcon).into(iv_patient_head);
        }else{
            iv_patient_head.setImageResource(R.color.color_e7e7e7);
        }
        tv_patient_name.setText(vo.patientName);
        // Both branches set background and text, so the button always reflects the current
        // isHandOff value rather than whatever the view showed before.
        if(vo.isHandOff){
            tv_link.setBackgroundResource(R.drawable.selector_shape_handoff);
            tv_link.setText("挂断");
        }else{
            tv_link.setBackgroundResource(R.drawable.selector_shape_link_005a80);
            tv_link.setText("连线");
        }
        // Calling equalsIgnoreCase on the literal makes a null isOpenPrestation hide the badge;
        // "Y" or "y" shows it, and anything else hides it.
        tv_open_status.setVisibility("Y".equalsIgnoreCase(vo.isOpenPrestation) ? View.VISIBLE : View.GONE);
    }

}
