/*
 * Fills one prescription-history row with a header from the row's position and creation time, plus
 * the pharmacy logo and name. Below that it shows either a three-column grid of prescribed drugs
 * with instructions or, when there are no drug details, a three-column grid of prescription
 * images. Every optional section is hidden first and only the chosen one is shown again. The
 * nested grids go through the static recyclerLayoutViewOper on DoctorPrescriptionHistoryActivity.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionHistoryActivity;
import com.elrivia.ysb.ysb.vo.PrestationVo;

import java.util.List;

@InjectLayout(R.layout.item_prestation_history)
public class PrestationHistoryAdapter {

    /**
     * Header view, filled from R.id.tv_dese.
     */
    @InjectView(id = R.id.tv_dese)
    TextView tv_casedate;

    @InjectView(id = R.id.tv_ch_diagoist)
    TextView tv_drugs_des;

    @InjectView(id = R.id.tv_west_diagoist)
    TextView tv_useway;

    @InjectView(id = R.id.line)
    View line;

    /**
     * Instance fields, re-pointed to the bound row's views like the others; as statics they kept
     * the last list's views, and so the activity, reachable.
     */
    @InjectView(id = R.id.recyclerView_iamge)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.recyclerView_drugs)
    public RecyclerView recyclerView_drugs;

    @InjectView(id = R.id.lt_use)
    LinearLayout lt_use;

    @InjectView(id = R.id.iv_drug_logo)
    ImageView iv_drug_logo;

    @InjectView(id = R.id.tv_shop_name)
    TextView tv_shop_name;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PrestationVo> recyclerViewAdapter) {
        PrestationVo prestationVo = recyclerViewAdapter.vo();
        StringBuffer dese = new StringBuffer();
        String casedate = prestationVo.createDatetime;
        // position is zero-based, so the first row shows ordinal 1. casedate must follow
        // yyyy-MM-dd HH:mm:ss: characters 5 to 9 are MM-dd, which becomes MM/dd, and the same
        // pattern drives the weekday lookup. A null or shorter value throws.
        dese.append("第").append(recyclerViewAdapter.position + 1).append("次开方  ").append((casedate.substring(5, 10)).replace("-","/")).append("  ").append(DateUtil.getWeekOfDate(casedate, "yyyy-MM-dd HH:mm:ss"));
        tv_casedate.setText(dese.toString());
        // Every optional section is hidden before the branch below, so a reused row never shows a
        // section its new item lacks.
        line.setVisibility(View.GONE);
        tv_drugs_des.setVisibility(View.GONE);
        tv_useway.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        recyclerView_drugs.setVisibility(View.GONE);
        lt_use.setVisibility(View.GONE);
        ImageLoader.loadHeaderNotSize(prestationVo.pharmacyPic).into(iv_drug_logo);
        tv_shop_name.setText(prestationVo.pharmacyName);

        List<DrugsVo> drugsVos = prestationVo.detailList;
        // Drug details take priority, and prescription images are used only when detailList is
        // null or empty.
        if (drugsVos != null && drugsVos.size() > 0) {
            tv_drugs_des.setVisibility(View.VISIBLE);
            tv_useway.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            recyclerView_drugs.setVisibility(View.VISIBLE);
            lt_use.setVisibility(View.VISIBLE);
            // Two labelled lines joined by a newline: the explain field first, then wayTaking as
            // stored.
            String drugsExplainDes = "医嘱：" + prestationVo.explain + "\n用法：" + prestationVo.wayTaking;
            tv_useway.setText(drugsExplainDes);
            // Three columns, each cell rendered by AddPilPrestationAdapterl. The static
            // recyclerLayoutViewOper must already be set when rows bind, or this throws
            // NullPointerException.
            DoctorPrescriptionHistoryActivity.recyclerLayoutViewOper.grid(recyclerView_drugs, AddPilPrestationAdapterl.class, drugsVos, 3);
        } else {
            List<String> prescriptionOssList = prestationVo.prescriptionOssList;
            // The image grid is shown up front and hidden again below when there are no images.
            recyclerView.setVisibility(View.VISIBLE);
            if (prescriptionOssList != null && prescriptionOssList.size() > 0) {
                DoctorPrescriptionHistoryActivity.recyclerLayoutViewOper.grid(recyclerView, CaseImageShowAdapter.class, prescriptionOssList, 3);
                // Returns the reused grid to its first image.
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
