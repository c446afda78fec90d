/*
 * Binds one PatientVo to a row of the offline-appointment patient list: number, name, sex label,
 * avatar and two action buttons. The framework fills the annotated view fields from
 * item_offlineappoint_patient, then calls bindView with the row's RecyclerViewAdapter, whose vo()
 * supplies the item. The accept and sign-in text views carry the adapter click annotation. Their
 * labels and colours follow the inFlag and signFlag values.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.ysb.vo.PatientVo;

@InjectLayout(R.layout.item_offlineappoint_patient)
public class AppoinOfflinetPatientAdapter {
    @InjectView(id = R.id.tv_no)
    TextView tv_no;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_age)
    TextView tv_age;
    @InjectView(id= R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_sign_in)
    TextView tv_sign_in;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_accepted)
    TextView tv_accepted;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientVo> recyclerViewAdapter){
        PatientVo patientVo = recyclerViewAdapter.vo();
        tv_no.setText(patientVo.no);
        tv_name.setText(patientVo.patientName);
        // Each comparison puts the constant first, so a null flag or sex falls into the else
        // branch. Any sex other than m, null included, shows 女. When diagnosisFlag is Y in any
        // case, the (已就诊) suffix is added, so sex M with flag y gives 男(已就诊).
        if("Y".equalsIgnoreCase(patientVo.diagnosisFlag)){
            tv_age.setText(("m".equalsIgnoreCase(patientVo.sex)?"男":"女")+"(已就诊)");
        }else{
            tv_age.setText("m".equalsIgnoreCase(patientVo.sex)?"男":"女");
        }
        // A null or empty icon clears the image, so a reused row does not keep the previous
        // patient's avatar.
        if (!TextUtils.isEmpty(patientVo.patientIcon))
            ImageLoader.loadHeaderNotSize(patientVo.patientIcon).into(iv_head);
        else
            iv_head.setImageDrawable(null);
        if("Y".equalsIgnoreCase(patientVo.inFlag)){
            tv_accepted.setText("挂断");
            // Context.getColor needs API 23, so the colour is only set from Marshmallow on. On
            // older devices the text colour is left as it was.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                tv_accepted.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_red));
        }else{
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                tv_accepted.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_005a80));
            tv_accepted.setText("接诊");
        }
        // Each branch sets text, colour and background, so a reused row switching sign-in state is
        // restyled. The drawable background needs Context.getDrawable from API 21, so below that
        // the unsigned branch leaves the background unchanged.
        if("Y".equalsIgnoreCase(patientVo.signFlag)){
            tv_sign_in.setText("已签到");
            tv_sign_in.setTextColor(Color.BLACK);
            tv_sign_in.setBackground(null);
        }else{
            tv_sign_in.setText("签到");
            tv_sign_in.setTextColor(Color.parseColor("#005a80"));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                tv_sign_in.setBackground(ContextHandler.currentActivity().getDrawable(R.drawable.shape_meeting_invite));
        }
    }
}
