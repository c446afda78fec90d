/*
 * Wires an EduMoreRecommendListAdapter row to the item_recommend_edu_history layout.
 * getLayoutResId names that layout. fillView finds the row container, rounded head image, title,
 * name, type icon and relation count views by id and assigns each to the adapter field of the same
 * name. getPagingEntity returns null for any key. The bundle list and the event hook are empty,
 * and unlike the coupon list component there is no service to create.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 注解总配置控制台
 * 不提供修改
 */
public  class EduMoreRecommendListAdapter$project$component implements InjectLayoutConstraint<EduMoreRecommendListAdapter, View>, InjectViewConstraint<View>,InjectPagingConstraint{
    @Override
    public PagingEntity getPagingEntity(String dpsKey) {
        switch (dpsKey){
            case "QUERY_INTERESTED_EDU_HIS_LIST":
                break;
        }
        return null;
    }

    //所有检测列表
    @Override
    public List fillViewBundle(EduMoreRecommendListAdapter targeAdapter) {
        List bundleViews  = new ArrayList<>();
        return bundleViews;
    }

    //所有注入UI控件
    @Override
    public void fillView(Object activity, Object injectAdapter, View itemView) {
        // The cast fails with ClassCastException if the object passed in is not an
        // EduMoreRecommendListAdapter.
        EduMoreRecommendListAdapter holder = ((EduMoreRecommendListAdapter)injectAdapter);
        // Each cast must agree with the view class declared in the layout; otherwise fillView
        // throws ClassCastException for that view.
        holder.pll_interested_content_his = (PercentLinearLayout)itemView.findViewById(R.id.pll_interested_content_his); 
        holder.iv_edu_head = (RoundedImageView)itemView.findViewById(R.id.iv_edu_head); 
        holder.tv_edu_title = (TextView)itemView.findViewById(R.id.tv_edu_title); 
        holder.tv_edu_name = (TextView)itemView.findViewById(R.id.tv_edu_name); 
        // The icon is kept as an ImageView because bindView sets its drawable resource by
        // education type.
        holder.iv_edu_icon = (ImageView)itemView.findViewById(R.id.iv_edu_icon); 
        holder.tv_relationship_person_num = (TextView)itemView.findViewById(R.id.tv_relationship_person_num); 
    }

    //所有事件注解
    @Override
    public void fillViewEvent(EduMoreRecommendListAdapter injectAdapter, View itemView) {
        
    }

    /**
     * The layout named here must contain every id that fillView looks up.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_recommend_edu_history;
    }
}
