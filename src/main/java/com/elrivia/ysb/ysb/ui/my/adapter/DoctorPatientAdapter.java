/*
 * Binds one patient row from a PatientInfo. The framework injects the annotated views from
 * item_layout_patient, registers the root layout for adapter clicks and calls bindView, which
 * loads the avatar, sets the name and picks a gender icon.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.PatientInfo;

@InjectLayout(R.layout.item_layout_patient)
public class DoctorPatientAdapter {
    @InjectAdapterClick()
    @InjectView(id = R.id.root_view)
    ConstraintLayout root;
    @InjectView(id = R.id.tv_name)
    TextView tvName;
    @InjectView(id = R.id.iv_avatar)
    ImageView ivAvatar;
    @InjectView(id = R.id.iv_gender)
    ImageView ivGender;
    @InjectAdapterBindView()
    void bindView(RecyclerViewAdapter<PatientInfo> adapter){
        // adapter.vo() is read anew for each field rather than once into a local.
        ImageLoader.loadHeaderNotSize(adapter.vo().getPatientIcon()).into(ivAvatar);
        tvName.setText(adapter.vo().getPatientName());
        // getGender() must be non-null since equals is called on it; only "M" gives the male icon,
        // and every other value gives the female one.
        if(adapter.vo().getGender().equals("M")){
            ivGender.setImageResource(R.drawable.doctor_img_male_icon);
        }else{
            ivGender.setImageResource(R.drawable.doctor_img_female);
        }
    }
}
