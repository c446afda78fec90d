/*
 * Describes one patient row for the framework's `RecyclerViewAdapter`. Annotated fields name the
 * child views of `item_case`, and three of them are marked for adapter click forwarding.
 * `bindView` fills the views from the `PatientBean` that `rvAdapter.vo()` returns, using fixed
 * placeholder texts when a field is empty.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_case)
public class WorkstationAdapter {
    @InjectView(id = R.id.cardview_workstation_item_servIcon)
    @InjectAdapterClick
    SpecialShapeImageView servIcon;
    @InjectAdapterClick
    @InjectView(id = R.id.root_caseview)
    LinearLayout root_caseview;
    @InjectAdapterClick
    @InjectView(id = R.id.ivMore)
    ImageView ivMore;
    @InjectView(id = R.id.workstation_item_servname)
    TextView servName;
    @InjectView(id = R.id.workstation_item_time_desc)
    TextView itemTimeDesc;
    @InjectView(id = R.id.workstation_item_cm_desc)
    TextView itemCmDesc;
    @InjectView(id = R.id.workstation_item_wm_desc)
    TextView itemWmDesc;
    @InjectView(id = R.id.tv_age)
    TextView tvAge;
    @InjectView(id = R.id.tv_date)
    TextView tv_date;
    @InjectView(id = R.id.tv_source)
    TextView tv_source;
    @InjectView(id = R.id.tv_hasShare)
    TextView tv_hasShare;
    @InjectView(id = R.id.iv_gender)
    ImageView ivGender;
    @InjectView(id = R.id.ll_wechat_icon)
    LinearLayout llWechat;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientBean> rvAdapter) {
        // An empty or null name shows the placeholder "未填写" in a different color from a real name.
        if (!TextUtils.isEmpty(rvAdapter.vo().patientName)){
            servName.setTextColor(Color.parseColor("#434343"));
            servName.setText(rvAdapter.vo().patientName);
        }else {
            servName.setTextColor(Color.parseColor("#17688b"));
            servName.setText("未填写");
        }
        if (!TextUtils.isEmpty(rvAdapter.vo().age)) {
            // Age is shown with a "岁" suffix, so "35" becomes "35岁", and a missing age shows "N岁".
            tvAge.setText(rvAdapter.vo().age + "岁");
        } else {
            tvAge.setText("N岁");
        }
        itemTimeDesc.setText(rvAdapter.vo().diagnosisDesc);
        // `equalsIgnoreCase` accepts "y" as well as "Y", and a null flag falls to the else branch.
        if ("Y".equalsIgnoreCase(rvAdapter.vo().wechatFlag)) {
            tv_source.setText("来源：微信扫码");//来源：微信扫码
        } else {
            tv_source.setText("来源：手动添加");
        }

        // The "not added" text is set first and only replaced when the diagnosis string is
        // non-empty, which covers both null and "".
        itemCmDesc.setText("中医诊断：未添加");
        if(!TextUtils.isEmpty(rvAdapter.vo().cmStr)){
            itemCmDesc.setText("中医诊断：" + rvAdapter.vo().cmStr);
        }
        itemWmDesc.setText("西医诊断：未添加");
        if(!TextUtils.isEmpty(rvAdapter.vo().wmStr)){
            itemWmDesc.setText("西医诊断：" + rvAdapter.vo().wmStr);
        }

        // The share label uses the same case-insensitive "Y" check, hiding the label for any other
        // value, including null.
        if ("Y".equalsIgnoreCase(rvAdapter.vo().shareFlag)) {
            tv_hasShare.setVisibility(View.VISIBLE);
        } else {
            tv_hasShare.setVisibility(View.GONE);
        }

        // A null date or time part is concatenated as the text "null".
        tv_date.setText(rvAdapter.vo().reportDateDesc + " " + rvAdapter.vo().reportTimeDesc);


        // A null gender counts as empty. Whitespace-only counts as empty.
        // Any value other than exactly "M", case-sensitive, shows the female icon.
        if (rvAdapter.vo().gender != null && !TextUtils.isEmpty(rvAdapter.vo().gender.trim())) {
            ivGender.setVisibility(View.VISIBLE);
            if (rvAdapter.vo().gender.equals("M")) {
                ivGender.setImageResource(R.drawable.doctor_img_male_icon);
            } else {
                ivGender.setImageResource(R.drawable.doctor_img_female);
            }
        } else {
            ivGender.setVisibility(View.GONE);
        }

        // `itemTimeDesc` was already given this text above, and this block also hides it when the
        // description is empty.
        if (!TextUtils.isEmpty(rvAdapter.vo().diagnosisDesc)) {
            itemTimeDesc.setVisibility(View.VISIBLE);
            itemTimeDesc.setText(rvAdapter.vo().diagnosisDesc);
        } else {
            itemTimeDesc.setVisibility(View.GONE);
        }

        ImageLoader.loadHeaderNotSize(rvAdapter.vo().patientIcon).into(servIcon);
    }
}
