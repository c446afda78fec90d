/*
 * Binds one case record (CaseListVo) to a list row that has two layouts. If the record has
 * pictures, the image strip shows up to three thumbnails plus the total count, and the date gets a
 * consultation prefix. If it has no pictures, a text layout shows the diagnosis and the date. The
 * adapter sets the row's views through fillView in the companion, then calls bindView for each
 * item through @InjectAdapterBindView.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.CaseListVo;

@InjectLayout(R.layout.item_layout_case_project)
public class CaseProjectAdapter {
    @InjectView(id = R.id.root_view)
    @InjectAdapterClick
    public RelativeLayout rootView;
    @InjectView(id = R.id.ll_image_arr)
    @InjectAdapterClick
    public LinearLayout llImageArr;
    @InjectView(id = R.id.ll_other)
    @InjectAdapterClick
    public LinearLayout llOtherArr;
    @InjectView(id = R.id.diagnosisDesc)
    public TextView diagnasisDesc;
    @InjectView(id = R.id.dateDesc)
    public TextView dateDesc;
    @InjectView(id = R.id.dateDesc_2)
    public TextView dateDesc2;
    @InjectView(id = R.id.iv_image1)
    public ImageView ivImage1;
    @InjectView(id = R.id.iv_image2)
    public ImageView ivImage2;
    @InjectView(id = R.id.iv_image3)
    public ImageView ivImage3;
    @InjectView(id = R.id.tv_more1)
    public TextView tvMore1;


    /**
     * Example: with 5 pictures, thumbnails 1 to 3 load pictures 0 to 2 and tvMore1 shows "5". With
     * 2 pictures, thumbnail 3 and tvMore1 are hidden. With a null or empty list, the else branch
     * shows the text layout.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CaseListVo> adapter){
        // The null check comes first, so a record with no picture list falls back to the text
        // layout instead of throwing.
        if(adapter.vo().getPicArr() != null && adapter.vo().getPicArr().size() > 0){
            ImageLoader.loadHeaderNotSize(adapter.vo().getPicArr().get(0)).into(ivImage1);
            if(adapter.vo().getPicArr().size() >= 2){
                ivImage2.setVisibility(View.VISIBLE);
                ImageLoader.loadHeaderNotSize(adapter.vo().getPicArr().get(1)).into(ivImage2);
            }else{
                ivImage2.setVisibility(View.GONE);
            }
            if(adapter.vo().getPicArr().size() >= 3){
                ivImage3.setVisibility(View.VISIBLE);
                ImageLoader.loadHeaderNotSize(adapter.vo().getPicArr().get(2)).into(ivImage3);
            }else{
                ivImage3.setVisibility(View.GONE);
            }
            // The number shown is the total picture count, not the count beyond the three
            // thumbnails.
            if(adapter.vo().getPicArr().size() >= 4){
                tvMore1.setVisibility(View.VISIBLE);
                tvMore1.setText(String.valueOf(adapter.vo().getPicArr().size()));
            }else{
                tvMore1.setVisibility(View.GONE);
            }
            dateDesc2.setText("患者咨询 "+adapter.vo().getDateDesc());
            // Each branch sets the visibility of both containers, so exactly one layout shows
            // whatever state the row was left in.
            llImageArr.setVisibility(View.VISIBLE);
            llOtherArr.setVisibility(View.GONE);
        }else{
            llImageArr.setVisibility(View.GONE);
            llOtherArr.setVisibility(View.VISIBLE);
            diagnasisDesc.setText(adapter.vo().getDiagnosisDesc());
            dateDesc.setText(adapter.vo().getDateDesc());
        }
    }
}
