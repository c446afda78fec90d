/*
 * Connects the AcademicDetailSpreadAdapter's public view fields to an inflated row and reports
 * which item layout that row comes from. fillView casts its second argument to the adapter and
 * assigns each field with findViewById. The other members add nothing: fillViewBundle returns an
 * empty list, getPagingEntity returns null and fillViewEvent does nothing. The adapter's fields
 * are only usable after fillView has run on a view inflated from the layout that getLayoutResId
 * returns.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 学术详情-发表中
 */
public class AcademicDetailSpreadAdapter$project$component implements 
        
        InjectLayoutConstraint<AcademicDetailSpreadAdapter,View>,
        InjectViewConstraint<View>,
        InjectPagingConstraint
       {


    @Override
    public  List fillViewBundle(AcademicDetailSpreadAdapter target) {
        return new ArrayList();
    }

    @Override
    public  PagingEntity getPagingEntity(String operationId) {
        // The switch has no cases, so every operation id falls through to the null return.
        switch (operationId){
            
        }
        return null;
    }

    @Override
    public  void fillView(Object source, Object aClass, View view) {
        // The adapter instance arrives as aClass, not as source; source is never read here.
        AcademicDetailSpreadAdapter component = (AcademicDetailSpreadAdapter) aClass;
        {
            // Each id must exist in the item layout, otherwise findViewById leaves that field
            // null.
            component.pll_content = (com.elrivia.ysb.base.percent.PercentLinearLayout)view.findViewById(R.id.pll_content);
            component.biv_head = (android.widget.ImageView)view.findViewById(R.id.biv_head);
            component.tv_name = (android.widget.TextView)view.findViewById(R.id.tv_name);
            component.tv_score = (android.widget.TextView)view.findViewById(R.id.tv_score);
            component.view_line = (android.view.View)view.findViewById(R.id.view_line);
            component.view_bottom_line = (android.view.View)view.findViewById(R.id.view_bottom_line);
        }
    }

    @Override
    public  void fillViewEvent(AcademicDetailSpreadAdapter component, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_article_detail_parise;
    }
}
