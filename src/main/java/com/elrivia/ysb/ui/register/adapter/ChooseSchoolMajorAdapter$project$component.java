/*
 * Binds ChooseSchoolMajorAdapter rows to item_choose_school_major. fillView finds tv_major, stores
 * it in contentTv, copies the context's state onto that view, and through IBundleView tags it with
 * the schoolMajorName attribute and an empty validate type. It returns no view bundle objects and
 * registers no row events.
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
public class ChooseSchoolMajorAdapter$project$component implements InjectLayoutConstraint<ChooseSchoolMajorAdapter,View>,InjectViewConstraint<View>{

    @Override
    public List fillViewBundle(ChooseSchoolMajorAdapter target){
        List viewObjs = new ArrayList();
        return viewObjs;
    }

    @Override
    public void fillView(Object context , Object target , View $view){
        ((ChooseSchoolMajorAdapter)target).contentTv = (TextView) $view.findViewById(R.id.tv_major);
        // stateCopy runs before the IBundleView calls, so the view already holds the context's
        // state when its attribute is set.
        FluxHandler.stateCopy(context, ((ChooseSchoolMajorAdapter)target).contentTv);
        ((IBundleView) ((ChooseSchoolMajorAdapter)target).contentTv).fillAttr("schoolMajorName");
        ((IBundleView) ((ChooseSchoolMajorAdapter)target).contentTv).fillValidateType("");
    }

    @Override
    public void fillViewEvent(ChooseSchoolMajorAdapter target,View $view){
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_choose_school_major;
    }
}
