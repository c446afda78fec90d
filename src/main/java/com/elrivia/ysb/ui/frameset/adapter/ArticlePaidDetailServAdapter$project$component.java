/*
 * Supplies the layout id and view bindings for ArticlePaidDetailServAdapter rows. fillView finds
 * each view by id in the inflated row and stores it in the adapter's package-private field, so
 * each cast must match the widget type in item_edu_detail_grant_serv. No view bundles or click
 * events are added here, and there is no paging support.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ArticlePaidDetailServAdapter$project$component implements InjectLayoutConstraint<ArticlePaidDetailServAdapter, View>, InjectViewConstraint<View>{


     @Override
     public List<Object> fillViewBundle(ArticlePaidDetailServAdapter component) {
         return new ArrayList<>();
     }

    @Override
    public void fillView(Object o, Object component, View view) {
        ArticlePaidDetailServAdapter javaViewBundle = (ArticlePaidDetailServAdapter) component;
    javaViewBundle.ll_content=(LinearLayout) view.findViewById(R.id.ll_content);
    // The app's SpecialShapeImageView is expected here, so the layout must declare that view type
    // for this id.
    javaViewBundle.iv_head=(SpecialShapeImageView) view.findViewById(R.id.iv_head);
    javaViewBundle.tv_name=(TextView) view.findViewById(R.id.tv_name);
    javaViewBundle.tv_fee=(TextView) view.findViewById(R.id.tv_fee);
    javaViewBundle.tv_time=(TextView) view.findViewById(R.id.tv_time);
    }

    @Override
    public void fillViewEvent(ArticlePaidDetailServAdapter component, View view) {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_edu_detail_grant_serv;
    }
}
