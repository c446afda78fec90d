/*
 * Binds CommonChooseSchoolAdapter rows to item_choose_hospital, the layout the hospital picker
 * also uses. fillView finds tv_content, stores it in contentTv, copies the context's state to it,
 * and through IBundleView sets the schoolName attribute and an empty validate type. No bundle
 * objects or row events are added.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class CommonChooseSchoolAdapter$project$component implements InjectLayoutConstraint<CommonChooseSchoolAdapter,View>,InjectViewConstraint<View>{

    @Override
    public List fillViewBundle(CommonChooseSchoolAdapter target){
        List viewObjs = new ArrayList();
        return viewObjs;
    }

    @Override
    public void fillView(Object context , Object target , View $view){
        ((CommonChooseSchoolAdapter)target).contentTv = (TextView) $view.findViewById(R.id.tv_content);
        FluxHandler.stateCopy(context, ((CommonChooseSchoolAdapter)target).contentTv);
        ((IBundleView) ((CommonChooseSchoolAdapter)target).contentTv).fillAttr("schoolName");
        ((IBundleView) ((CommonChooseSchoolAdapter)target).contentTv).fillValidateType("");
    }

    @Override
    public void fillViewEvent(CommonChooseSchoolAdapter target,View $view){
    }

    @Override
    public int getLayoutResId() {
        // Same layout id as in the adapter's InjectLayout annotation.
        return R.layout.item_choose_hospital;
    }
}
