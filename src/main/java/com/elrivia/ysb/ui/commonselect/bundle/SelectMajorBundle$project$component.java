/*
 * Binds a SelectMajorBundle. fillView casts the binder and assigns the title bar and the
 * BundleEditText. It hands target and that edit text to FluxHandler.stateCopy, then sets an empty
 * attribute and the "non-null" validate type from the field's annotation. Last, it assigns the tip
 * view, the list and the input tip text.
 */
package com.elrivia.ysb.ui.commonselect.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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
public class SelectMajorBundle$project$component implements InjectViewConstraint<View> {

    @Override // 注解
    public void fillView(Object target, Object binder, View root) {
        SelectMajorBundle realBundle = (SelectMajorBundle) binder;  // 类型强转

        realBundle.title_bar = (CustomTitleBar) root.findViewById(R.id.title_bar);  // 查找控件
        realBundle.etHospitalName = (BundleEditText) root.findViewById(R.id.et_hospital_name);  // 查找控件
        FluxHandler.stateCopy(target, realBundle.etHospitalName);
        // Both calls need etHospitalName to be non-null, so root must hold et_hospital_name.
        realBundle.etHospitalName.fillAttr("");
        realBundle.etHospitalName.fillValidateType("non-null");
        realBundle.tipLL = root.findViewById(R.id.ll_tip);  // 查找控件
        realBundle.recyclerView = (RecyclerView) root.findViewById(R.id.recycleview);
        realBundle.inputTipTv = (TextView) root.findViewById(R.id.tv_input_tip);
    }
}
