/*
 * Binds a SelectHospitalBundle from root. fillView casts the binder and looks up seven views. For
 * the BundleEditText it also passes target to FluxHandler.stateCopy, sets an empty attribute and
 * sets the "non-null" validate type that the field's annotation declares. The lookups run in field
 * order, so the edit text is configured before the other views are assigned.
 */
package com.elrivia.ysb.ui.commonselect.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

/**
 * description: binder view注解模板方法
 */
@SuppressWarnings("all")  // 泛型检测忽略注解
public class SelectHospitalBundle$project$component implements InjectViewConstraint<View> {

    @Override // 注解
    public void fillView(Object target, Object binder, View root) {
        SelectHospitalBundle realBundle = (SelectHospitalBundle) binder;  // 类型强转

        realBundle.title_bar = (CustomTitleBar) root.findViewById(R.id.title_bar);  // 查找控件
        realBundle.etHospitalName = (BundleEditText) root.findViewById(R.id.et_hospital_name);  // 查找控件
        FluxHandler.stateCopy(target, realBundle.etHospitalName);
        // fillAttr and fillValidateType are called on etHospitalName, so root must contain
        // et_hospital_name or these lines throw NullPointerException.
        realBundle.etHospitalName.fillAttr("");
        realBundle.etHospitalName.fillValidateType("non-null");
        realBundle.tipLL = root.findViewById(R.id.ll_tip);  // 查找控件
        realBundle.recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);

        realBundle.llInputTip = (LinearLayout) root.findViewById(R.id.ll_input_tip);  // 查找控件
        realBundle.tv_hospital_name = (TextView) root.findViewById(R.id.tv_hospital_name);  // 查找控件

        realBundle.et_hospital = (AppCompatEditText) root.findViewById(R.id.et_hospital);

    }
}
