/*
 * Fills one visit-room prescription row with the creation time and the pharmacy logo and name.
 * Below that it shows either a two-column grid of drugs with instructions or, when there are no
 * drug details, a horizontal strip of prescription images. Optional sections are hidden first and
 * only the chosen one is shown again. Drug grids go through VisitRoomNewActivity's static
 * recyclerLayoutViewOper and image strips through VisitRoomActivity's, so each must be set when a
 * row binds.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.ysb.ui.work.VisitRoomActivity;
import com.elrivia.ysb.ysb.ui.work.VisitRoomNewActivity;
import com.elrivia.ysb.ysb.vo.VisitRoomPrestationVo;

import java.util.List;

@InjectLayout(R.layout.item_visitroom_patient_prestation)
public class RoomPatientPrestaionAdapter {


    @InjectView(id = R.id.tv_dese)
    TextView tv_casedate;

    @InjectView(id = R.id.tv_ch_diagoist)
    TextView tv_drugs_des;

    @InjectView(id = R.id.tv_west_diagoist)
    TextView tv_useway;

    @InjectView(id = R.id.line)
    View line;

    @InjectView(id = R.id.recyclerView_iamge)
    RecyclerView recyclerView;

    @InjectView(id = R.id.recyclerView_drugs)
    RecyclerView recyclerView_drugs;

    @InjectView(id = R.id.lt_online_open_prestation)
    LinearLayout ltOpen;

    @InjectView(id = R.id.iv_drug_logo)
    SpecialShapeImageView iv_drug_logo;

    @InjectView(id = R.id.tv_shop_name)
    TextView tv_shop_name;

    /**
     * Unlike the history row, the header shows createDatetime in full after a fixed label, with no
     * ordinal or weekday, and ltOpen is made visible on every bind.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<VisitRoomPrestationVo> recyclerViewAdapter) {
        line.setVisibility(View.GONE);
        tv_drugs_des.setVisibility(View.GONE);
        tv_useway.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        recyclerView_drugs.setVisibility(View.GONE);
        ltOpen.setVisibility(View.VISIBLE);
        VisitRoomPrestationVo prestationVo = recyclerViewAdapter.vo();
        // The VO's toString is logged through LogUtil.testDebug on each bind.
        LogUtil.testDebug(recyclerViewAdapter.vo().toString());
        tv_casedate.setText("开方时间：" + prestationVo.createDatetime);
        List<DrugsVo> drugsVos = prestationVo.detailList;
        ImageLoader.loadHeaderNotSize(prestationVo.pharmacyPic).into(iv_drug_logo);
        tv_shop_name.setText(prestationVo.pharmacyName);
        if (drugsVos != null && drugsVos.size() > 0) {
            tv_drugs_des.setVisibility(View.VISIBLE);
            tv_useway.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            recyclerView_drugs.setVisibility(View.VISIBLE);
            // Drops the last character, e.g. "abcd" becomes "abcd" minus "d", i.e. "abc". Only
            // the shown text is shortened; the item's VO keeps its value for the next bind.
            String wayTaking = prestationVo.wayTaking;
            // The guard keeps a null or empty value away from substring, which would otherwise
            // throw. A one-character value ends up empty.
            if (!TextUtils.isEmpty(wayTaking)) {
                wayTaking = wayTaking.substring(0, wayTaking.length() - 1);
            }
            String drugsExplainDes = "医嘱：" + prestationVo.explain + "\n用法：" + wayTaking;
            tv_useway.setText(drugsExplainDes);
            // Two columns here, against three in the history list, and each cell is rendered by
            // AddPilPrestationAdapterl.
            VisitRoomNewActivity.recyclerLayoutViewOper.grid(recyclerView_drugs, AddPilPrestationAdapterl.class,
                    drugsVos, 2);
        } else {
            List<String> prescriptionOssList = prestationVo.prescriptionOssList;
            recyclerView.setVisibility(View.VISIBLE);
            if (prescriptionOssList != null && prescriptionOssList.size() > 0) {
                // A horizontal strip rather than a grid, with each image rendered by
                // CaseImageShowAdapter.
                VisitRoomActivity.recyclerLayoutViewOper.horizontal(recyclerView, CaseImageShowAdapter.class, prescriptionOssList);
                recyclerView.smoothScrollToPosition(0);
            } else {
                // With neither drugs nor images, the row shows only its header, pharmacy and
                // ltOpen.
                recyclerView.setVisibility(View.GONE);
            }
        }

    }
}
