/*
 * Participants screen for a department education item. constructor routes the title bar's back
 * arrow to back() and builds an ItemTouchHelper from an ItemDragHelperCallback, which it keeps in
 * helper. back() marks the result as changed and responds with the shared state, so the screen
 * that opened this one can react when it refreshes.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.EducationRostrumVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryDeduJoinedInfoVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.addchannel.utils.ItemDragHelperCallback;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.DepartmentParticipantsBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 科教参会者界面
 */
@InjectLayout(R.layout.activity_department_participants)
public class DepartmentParticipantsActivity extends BaseActivity {
    ViewBundle<DepartmentParticipantsBundle> departmentParticipantsBundle;
    QueryDeduJoinedInfoVo queryDeduJoinedInfoVo;
    @InjectService
    GridViewDragViewOper gridViewDragViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    EducationRostrumVo educationRostrumVo;
    ItemTouchHelper helper;
    private boolean isPopup;

    String operationType;
    List<FriendVo> guestServInfoArr = new ArrayList<FriendVo>();
    List<FriendVo> totalServInfoArr = new ArrayList<FriendVo>();

    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The arrow calls back() directly, so pressing the arrow and reaching the framework's BACK
        // stage post the same response.
        departmentParticipantsBundle.getThis().title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        helper = new ItemTouchHelper(callback);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back(){
        // IS_CHANGE is the key that DepartmentEduSettingActivity.refresh looks for in state.data
        // and copies into its own state.post.
        state.post.put("IS_CHANGE", true);
        ContextHandler.response(state);
    }

}
