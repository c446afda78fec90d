/*
 * Lets the user pick a department in two steps: a left list of department types and a right list
 * of the departments that belong to the tapped type. mount loads the types and shows the
 * departments of the first one. Each left tap reloads the right list through getShowDepartments,
 * and every fetch writes into the shared state and calls state.update. render binds both lists
 * from state.data. A right tap records the department in state.post and enables the complete
 * button, which passes the state to ContextHandler.response.
 */
package com.elrivia.ysb.ui.commonselect.activity;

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
    R.layout.activity_select_department
)
public class SelectDepartmentActivity extends BaseActivity{

    /**
     * These are the keys under which state.data holds the type list and the department list that
     * render binds to the two recycler views.
     */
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
        viewBundle.getThis().title_bar.setRightText(getResources().getString(R.string.str_complete));
        viewBundle.getThis().title_bar.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextHandler.response(state);
            }
        });
        // Complete starts disabled, and clickItemRight is the only place in this class that
        // enables it.
        viewBundle.getThis().title_bar.getRightTextView().setEnabled(false);
    }

    @InjectCycle(
        InjectCycle.CycleType.MOUNT
    )
    void mount(){
        DepartmentTypeShareData.findDepartmentTypeList(list -> {
            state.data.put(KEY_LEFT,list);
            // An empty list stands under the right key until the callback in getShowDepartments
            // replaces it with the fetched departments.
            state.data.put(KEY_REIGHT,new ArrayList<DepartmentVo>());
            // The first type is shown by default, and getShowDepartments also records its id under
            // departmentTypeId.
            getShowDepartments(list.get(0).departmentTypeId);
            state.update();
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
        // departmentId is kept in data, and it also goes into post together with departmentName.
        // For example, tapping a department sets both departmentId entries to that department's id
        // and sets departmentName to its name.
        state.data.put("departmentId",adapter.vo().departmentId);
        state.post.put("departmentId",adapter.vo().departmentId);
        state.post.put("departmentName",adapter.vo().departmentName);
        state.update();
    }

    private void getShowDepartments(String departmentTypeId){
        DepartmentShareData.findDepartmentList(departmentTypeId, list -> {
            // Each fetch overwrites both departmentTypeId and the right list, so together they
            // describe the type whose answer arrived last.
            state.data.put("departmentTypeId",departmentTypeId);
            state.data.put(KEY_REIGHT,list);
            state.update();
        });
    }
}
