/*
 * Binds CommonChooseHospitalAdapter rows to item_choose_hospital. fillView finds tv_content,
 * stores it in contentTv, copies the context's state to the view, and through IBundleView sets its
 * hospitalName attribute and an empty validate type. The view bundle list is empty and no row
 * events are added.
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
public class CommonChooseHospitalAdapter$project$component implements InjectLayoutConstraint<CommonChooseHospitalAdapter,View>,InjectViewConstraint<View>{

    @Override
    public List fillViewBundle(CommonChooseHospitalAdapter target){
        List viewObjs = new ArrayList();
        return viewObjs;
    }

    @Override
    public void fillView(Object context , Object target , View $view){
        ((CommonChooseHospitalAdapter)target).contentTv = (TextView) $view.findViewById(R.id.tv_content);
        // The IBundleView casts below need tv_content's view to implement that interface;
        // stateCopy gives the view the context's state first.
        FluxHandler.stateCopy(context, ((CommonChooseHospitalAdapter)target).contentTv);
        ((IBundleView) ((CommonChooseHospitalAdapter)target).contentTv).fillAttr("hospitalName");
        ((IBundleView) ((CommonChooseHospitalAdapter)target).contentTv).fillValidateType("");
    }

    @Override
    public void fillViewEvent(CommonChooseHospitalAdapter target,View $view){
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_choose_hospital;
    }
}
