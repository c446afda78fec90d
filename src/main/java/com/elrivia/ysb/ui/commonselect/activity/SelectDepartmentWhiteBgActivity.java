/*
 * Provides the same two-step department picker on a white status bar, with support for a
 * preselected department type. mount loads the types. If state.data already holds a non-empty
 * departmentTypeId, it scrolls the left list to that type, enables complete and loads its
 * departments; otherwise it falls back to the first type. Left taps reload the right list through
 * getShowDepartments, and render binds both lists from state.data. A right tap puts the
 * department's id, type id and name into state.post and enables the complete button, which passes
 * the state to ContextHandler.response.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.DepartmentShareData;
import com.elrivia.ysb.base.sharedata.DepartmentTypeShareData;
import com.elrivia.ysb.model.vo.DepartmentTypeVo;
import com.elrivia.ysb.model.vo.DepartmentVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.adapter.SelectUplinkLeftAdapter;
import com.elrivia.ysb.ui.commonselect.adapter.SelectUplinkRightAdapter;
import com.elrivia.ysb.ui.commonselect.bundle.SelectDepartmentBundle;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(
    R.layout.activity_select_department_white_bg
)
public class SelectDepartmentWhiteBgActivity extends BaseActivity{

    private static final String KEY_LEFT = "LEFT";
    private static final String KEY_REIGHT = "REIGHT";

    State state;
    ViewBundle<SelectDepartmentBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectCycle(
        InjectCycle.CycleType.CONSTRUCTOR
    )
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(Color.WHITE);
        viewBundle.getThis().title_bar.setRightText(getResources().getString(R.string.str_complete));
        viewBundle.getThis().title_bar.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextHandler.response(state);
            }
        });
        // Complete starts disabled. mount enables it when a type is preset, and clickItemRight
        // enables it when a department is tapped.
        viewBundle.getThis().title_bar.getRightTextView().setEnabled(false);
    }

    @InjectCycle(
        InjectCycle.CycleType.MOUNT
    )
    void mount(){

        DepartmentTypeShareData.findDepartmentTypeList(list -> {
            state.data.put(KEY_LEFT,list);
            // The right list starts as an empty list until the callback in getShowDepartments
            // stores the fetched departments.
            state.data.put(KEY_REIGHT,new ArrayList<DepartmentVo>());
            // With no preset id, or an empty one, the first type is shown. For example, if
            // state.data has no departmentTypeId, the right list shows the departments of
            // list.get(0).
            if(state.data.get("departmentTypeId") == null || TextUtils.isEmpty((String)state.data.get("departmentTypeId")) ){
                getShowDepartments(((List<DepartmentTypeVo>)state.data.get(KEY_LEFT)).get(0).departmentTypeId);
            }else{
                // a department type was passed in: scroll to it and show its departments
                String departmentTypeId = (String)state.data.get("departmentTypeId");
                // The loop scans every type and scrolls to each one whose id matches the preset.
                // For example, a preset equal to the fourth type's id scrolls the left list to
                // position 3.
                for(int x = 0;x<list.size();x++){
                    if(list.get(x).departmentTypeId.equals(departmentTypeId)){
                        viewBundle.getThis().recyclerView.scrollToPosition(x);
                    }
                }
                // Complete is enabled here even though no department has been tapped yet.
                viewBundle.getThis().title_bar.getRightTextView().setEnabled(true);
                getShowDepartments(departmentTypeId);
            }
        });


    }

    @InjectCycle(
        InjectCycle.CycleType.RENDER
    )
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectUplinkLeftAdapter.class, (List)state.data.get(KEY_LEFT));
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerInnerView, SelectUplinkRightAdapter.class, (List)state.data.get(KEY_REIGHT));
    }

    @InjectDispatcher(
        event = InjectDispatcher.EventType.ADAPTER_CLICK,
        id = 2131300354
    )
    void clickItemLeft(RecyclerViewAdapter<DepartmentTypeVo> adapter) {
        getShowDepartments(adapter.vo().departmentTypeId);
    }

    @InjectDispatcher(
        event = InjectDispatcher.EventType.ADAPTER_CLICK,
        id = 2131298858
    )
    void clickItemRight(RecyclerViewAdapter<DepartmentVo> adapter){
        viewBundle.getThis().title_bar.getRightTextView().setEnabled(true);
        state.data.put("departmentId",adapter.vo().departmentId);
        state.post.put("departmentId",adapter.vo().departmentId);
        // Unlike SelectDepartmentActivity, this class also posts the department's type id, so the
        // state that complete passes on carries the type as well.
        state.post.put("departmentTypeId",adapter.vo().departmentTypeId);
        state.post.put("departmentName",adapter.vo().departmentName);
        state.update();
    }

    private void getShowDepartments(String departmentTypeId){
        DepartmentShareData.findDepartmentList(departmentTypeId, list -> {
            // departmentTypeId ends up naming the type whose departments are on the right, and it
            // replaces any preset value.
            state.data.put("departmentTypeId",departmentTypeId);
            state.data.put(KEY_REIGHT,list);
            state.update();
        });
    }
}
