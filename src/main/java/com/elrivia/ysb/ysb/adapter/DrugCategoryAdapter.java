/*
 * Category row holder: the framework injects the clickable item_category_shop and tv_category, and
 * bindView colours the row by DrugCategoryVo.isSelect. The class also stores a SelectShop
 * callback.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.DrugCategoryVo;

@InjectLayout(value = R.layout.item_drug_category)
public class DrugCategoryAdapter {
    @InjectView(id = R.id.tv_category)
    public TextView tv_category;
    @InjectView(id = R.id.item_category_shop)
    @InjectAdapterClick
    public LinearLayout item_category_shop;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DrugCategoryVo> viewAdapter) {
        DrugCategoryVo drugCategoryVo = viewAdapter.vo();
        // Selected rows get a white background with 005a80 text. Others get an f2f2f2 background
        // with 666666 text. typeName is shown in both cases.
        if(drugCategoryVo.isSelect){
            item_category_shop.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.color.color_white));
            tv_category.setText(drugCategoryVo.typeName);
            tv_category.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_005a80));
        }else {
            item_category_shop.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.color.color_f2f2f2));
            tv_category.setText(drugCategoryVo.typeName);
            tv_category.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * Set through setSetOnSelectShop; it is not called from the code in this class.
     */
    public SelectShop listener;
    public void setSetOnSelectShop(SelectShop listener){
        this.listener = listener;
    }

    /**
     * Receives the chosen category.
     */
    public interface SelectShop{
         void select(DrugCategoryVo drugCategoryVo);
    }
}
