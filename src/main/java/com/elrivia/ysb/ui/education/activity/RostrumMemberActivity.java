/*
 * Shows the rostrum members of a C_EDU or D_EDU record as a five-column grid, loading them through
 * dispatcher-annotated query methods chosen by the "EDUCATION_KEY" entry in state.data, then
 * rendering in update. Hosts, founders, admins, meeting mode and assistant selection get an
 * editable grid with trailing PLUS/DEL placeholder items, dragging and a sort-by-surname switch;
 * other viewers get a read-only grid or an empty hint. itemClick maps the placeholder positions to
 * add and del. Changes are flagged as IS_CHANGE in state.post, which back and the title bar arrow
 * return through ContextHandler.response.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CompoundButton;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.EducationRostrumVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.dispatcher.data.education.CeduRostrumSurNameOrderDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ChangeCeduRostrumOrderDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ChangeDeduRostrumOrderDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeduRostrumSurNameOrderDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryCdeuRostrumDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryDeduAssistantantDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryDeduRostrumDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.addchannel.utils.ItemDragHelperCallback;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.RostrumMemberAdapter;
import com.elrivia.ysb.ui.education.bundle.RostrumMemberBundle;
import com.elrivia.ysb.view.popupwindow.EducationSortHintWindow;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_rostrum_member)
public class RostrumMemberActivity extends BaseActivity {
    /*-------------------bundle---------------------*/
    ViewBundle<RostrumMemberBundle> rostrumMemberBundle;
    /*-------------------service-------------------*/
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    GridViewDragViewOper gridViewDragViewOper;
    /*-------------------data-------------------*/
    EducationRostrumVo educationRostrumVo;
    /**
     * Replaced by the loaded record's member list on each load; in the editable case update
     * appends placeholder items to it, so its last one or two entries may be PLUS/DEL rather than
     * members.
     */
    List<FriendVo> servInfoVos;
    /**
     * Either "PLUS_DEL" or "DEL", set by update and handed to the grid; itemClick reads it back
     * from the adapter to locate the placeholders.
     */
    String operationType;
    ItemTouchHelper helper;
    /**
     * Both flags come from state.data in the constructor and stay false when their key is absent.
     */
    boolean isMeeting;
    boolean isAssistantSelect;
    /*-------------------field-------------------*/

    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        servInfoVos = new ArrayList<>();
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        helper = new ItemTouchHelper(callback);
        // The drag helper is attached before any grid is built, because update passes this helper
        // to grid in the editable case.
        helper.attachToRecyclerView(rostrumMemberBundle.getThis().recycleview);
        // The flags are read before getData, since each query method ends in update, which checks
        // isMeeting and isAssistantSelect.
        if (state.data.get("IS_MEETING") != null) {
            isMeeting = (boolean) state.data.get("IS_MEETING");
        }
        if (state.data.get("IS_ASSISTANT_SELECT") != null) {
            isAssistantSelect = (boolean) state.data.get("IS_ASSISTANT_SELECT");
        }
        getData();
        rostrumMemberBundle.getThis().cb_sort_by_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The chosen order is written back into the loaded record, so a later update sets
                // the switch to match it.
                if (educationRostrumVo != null) {
                    educationRostrumVo.setSurnameOrder(isChecked);
                    rostrumMemberBundle.getThis().cb_sort_by_name.setChecked(isChecked);
                }
                // Unchecking only acts once isPopup is true, that is after an editable render. The
                // hint window sits at 6.7% of the screen width, e.g. 1080 px gives x = 72, and 10
                // px below the bottom of rl_hint_root.
                if (!isChecked) {
                    if (isPopup) {
                        RecyclerViewAdapter adapter = (RecyclerViewAdapter) rostrumMemberBundle.getThis().recycleview.getAdapter();
                        double screenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
                        int y = (int) (rostrumMemberBundle.getThis().rl_hint_root.getY() + rostrumMemberBundle.getThis().rl_hint_root.getHeight() + 10);
                        new EducationSortHintWindow(adapter, (int) (screenWidth * 0.067), y).showPopupWindow();
                        switch ((String) state.data.get("EDUCATION_KEY")) {
                            case "C_EDU":
                                syncCeduData();
                                break;
                            case "D_EDU":
                                syncDeduData();
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // Checking turns dragging off, since the order then comes from surnames, and
                    // loads the list sorted by surname for the current education kind.
                    RecyclerViewAdapter adapter = (RecyclerViewAdapter) rostrumMemberBundle.getThis().recycleview.getAdapter();
                    adapter.setCanDrag(false);
                    switch ((String) state.data.get("EDUCATION_KEY")) {
                        case "C_EDU":
                            sortCeduByLastName();
                            break;
                        case "D_EDU":
                            sortDeduByLastName();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // The back arrow returns the state the same way back() does.
        rostrumMemberBundle.getThis().title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextHandler.response(state);
            }
        });
        gridViewDragViewOper.init(rostrumMemberBundle.getThis().recycleview);
    }

    @InjectCycle(InjectCycle.CycleType.UPDATE)
    void update() {
        // Three outcomes: no record shows the empty hint; an editable user gets the grid with
        // placeholders; anyone else gets a read-only grid, or the empty hint when the list is null
        // or empty.
        if (educationRostrumVo != null) {
            rostrumMemberBundle.getThis().rl_hint_root.setVisibility(View.VISIBLE);
            rostrumMemberBundle.getThis().recycleview.setVisibility(View.VISIBLE);
            rostrumMemberBundle.getThis().tv_no_rostrum_member_hint.setVisibility(View.GONE);
            // Any one of host, founder, meeting mode, admin or assistant selection makes the grid
            // editable.
            if (educationRostrumVo.isHost || educationRostrumVo.isFounder || isMeeting || educationRostrumVo.isAdmin||isAssistantSelect) {
                // The extra member hint is shown to hosts, founders and meeting mode, but not when
                // admin or assistant selection is set.
                if ((!educationRostrumVo.isAdmin) && (!isAssistantSelect)) {
                    rostrumMemberBundle.getThis().tv_rostrum_member_hint.setVisibility(View.VISIBLE);
                }
                if (this.servInfoVos == null) {
                    this.servInfoVos = new ArrayList<>();
                }
                // Up to four members get both placeholders, otherwise only DEL. E.g. 3 members
                // become 5 items with PLUS at index 3 and DEL at index 4; 6 members become 7 items
                // with DEL last.
                if (this.servInfoVos.size() <= 4) {
                    operationType = "PLUS_DEL";
                    this.servInfoVos.add(new FriendVo("PLUS"));
                    this.servInfoVos.add(new FriendVo("DEL"));
                } else {
                    operationType = "DEL";
                    this.servInfoVos.add(new FriendVo("DEL"));
                }
                // Five columns, with the drag helper and operation type that itemClick later reads
                // back from the adapter.
                recyclerLayoutViewOper.grid(rostrumMemberBundle.getThis().recycleview, RostrumMemberAdapter.class, this.servInfoVos, 5, helper, operationType, "", false);
                rostrumMemberBundle.getThis().rl_sort_by_name.setVisibility(View.VISIBLE);
                rostrumMemberBundle.getThis().cb_sort_by_name.setChecked(educationRostrumVo.isSurnameOrder());
                ((RecyclerViewAdapter) rostrumMemberBundle.getThis().recycleview.getAdapter()).setCanDrag(!educationRostrumVo.isSurnameOrder());
                // Set after setChecked, so a listener call fired by that programmatic
                // setChecked(false) on the first render shows no hint window and sends no order
                // sync.
                isPopup = true;
            } else {
                rostrumMemberBundle.getThis().rl_sort_by_name.setVisibility(View.GONE);
                // A read-only viewer gets the grid built on the current list on every render, since
                // the list object is replaced on each load.
                if (servInfoVos != null && servInfoVos.size() > 0) {
                    // This overload gets no drag helper or operation type, so no placeholders are
                    // handled here.
                    recyclerLayoutViewOper.grid(rostrumMemberBundle.getThis().recycleview, RostrumMemberAdapter.class, this.servInfoVos, 5);
                } else {
                    rostrumMemberBundle.getThis().rl_sort_by_name.setVisibility(View.GONE);
                    rostrumMemberBundle.getThis().recycleview.setVisibility(View.GONE);
                    rostrumMemberBundle.getThis().tv_no_rostrum_member_hint.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // No loaded record means nothing to list, so only the empty hint is shown.
            rostrumMemberBundle.getThis().rl_sort_by_name.setVisibility(View.GONE);
            rostrumMemberBundle.getThis().recycleview.setVisibility(View.GONE);
            rostrumMemberBundle.getThis().tv_no_rostrum_member_hint.setVisibility(View.VISIBLE);
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if ((state.data.get("IS_CHANGE") != null) && (boolean) state.data.get("IS_CHANGE")) {
            state.data.remove("IS_CHANGE");
            state.post.put("IS_CHANGE", true);
            getData();
        }
    }

    /**
     * An EDUCATION_KEY other than C_EDU or D_EDU loads nothing and does not call update.
     */
    void getData() {
        switch ((String) state.data.get("EDUCATION_KEY")) {
            case "C_EDU":
                getCEDUData();
                break;
            case "D_EDU":
                getDEDUData();
                break;
            default:
                break;
        }
    }

    @AopDispatcher(QueryCdeuRostrumDispatcher.class)
    void getCEDUData() {
        // When no record is returned, servInfoVos keeps its old value and update, seeing a null
        // record, shows the empty hint.
        educationRostrumVo = (EducationRostrumVo) state.getOperationData("QUERY_CEDU_ROSTRUM").object();
        if (educationRostrumVo != null) {
            servInfoVos = educationRostrumVo.getServInfoArr();
        }
        update();
    }

    @AopDispatcher(QueryDeduRostrumDispatcher.class)
    void getDEDUData() {
        educationRostrumVo = (EducationRostrumVo) state.getOperationData("QUERY_DEDU_ROSTRUM").object();
        if (educationRostrumVo != null) {
            servInfoVos = educationRostrumVo.getServInfoArr();
        }
        update();
    }

    @AopDispatcher(QueryDeduAssistantantDispatcher.class)
    void getEduAssistantData() {
        // Replaces the member list with the assistant rows but leaves educationRostrumVo as it
        // was, so update still decides the mode from the earlier record.
        servInfoVos = state.getOperationData("QUERY_DEDU_ASSISTANT_LIST").rows();
        update();
    }

    @AopDispatcher(CeduRostrumSurNameOrderDispatcher.class)
    void sortCeduByLastName() {
        // The sorted rows replace the member list, the change is flagged for the caller and
        // state.update re-renders instead of calling update directly.
        servInfoVos = state.getOperationData("CEDU_ROSTRUM_SURNAME_ORDER").rows();
        state.post.put("IS_CHANGE", true);
        state.update();
    }

    @AopDispatcher(DeduRostrumSurNameOrderDispatcher.class)
    void sortDeduByLastName() {
        servInfoVos = state.getOperationData("DEDU_ROSTRUM_SURNAME_ORDER").rows();
        state.post.put("IS_CHANGE", true);
        state.update();

    }

    /**
     * Placeholders sit at the end of servInfoVos. With PLUS_DEL and 3 members (size 5), position 4
     * calls del, position 3 calls add and positions 0 to 2 open the member's details; with DEL
     * only the last position calls del.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_rostrum_member_root)
    public void itemClick(RecyclerViewAdapter<FriendVo> adapter) {
        switch (adapter.getOperationType()) {
            case "PLUS_DEL":
                if (adapter.position == (servInfoVos.size() - 1) || adapter.position == (servInfoVos.size() - 2)) {
                    if (adapter.position == (servInfoVos.size() - 1)) {
                        del();
                    } else {
                        add();
                    }
                } else {
                    gridViewDragViewOper.goPersonalDetailActivity(adapter);
                }
                break;
            case "DEL":
            case "PLUS":
                if (adapter.position != (servInfoVos.size() - 1)) {
                    gridViewDragViewOper.goPersonalDetailActivity(adapter);
                } else {
                    if ("PLUS".equals(adapter.getOperationType())) {
                        add();
                    } else if ("DEL".equals(adapter.getOperationType())) {
                        del();
                    }
                }
                break;
            default:
                gridViewDragViewOper.goPersonalDetailActivity(adapter);
                break;
        }
    }

    /**
     * servInfoVos is passed with its placeholder items still appended. C_EDU puts the meeting flag
     * in state.data, while D_EDU puts the admin and assistant-selection flags in state.post before
     * adding.
     */
    void add() {
        switch ((String) state.data.get("EDUCATION_KEY")) {
            case "C_EDU":
                state.data.put("IS_MEETING", isMeeting);
                gridViewDragViewOper.addMember("CEDU_ROSTRUM", servInfoVos);
                break;
            case "D_EDU":
                state.post.put("IS_ADMIN", state.data.get("IS_ADMIN"));
                state.post.put("IS_ASSISTANT_SELECT", isAssistantSelect);
                gridViewDragViewOper.addMember("DEDU_ROSTRUM", servInfoVos);
                break;
            default:
                break;
        }
    }

    /**
     * Both kinds pass the localized rostrum member label along with the current list.
     */
    void del() {
        switch ((String) state.data.get("EDUCATION_KEY")) {
            case "C_EDU":
                gridViewDragViewOper.delMember("CEDU_ROSTRUM", servInfoVos, ContextHandler.getApplication().getString(R.string.str_rostrum_member));
                break;
            case "D_EDU":
                gridViewDragViewOper.delMember("DEDU_ROSTRUM", servInfoVos, ContextHandler.getApplication().getString(R.string.str_rostrum_member));
                break;
            default:
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.response(state);
    }

    /**
     * The body only sets IS_CHANGE in state.post, so the caller learns that the order changed.
     */
    @AopDispatcher(ChangeCeduRostrumOrderDispatcher.class)
    void syncCeduData() {
        state.post.put("IS_CHANGE", true);
    }

    @AopDispatcher(ChangeDeduRostrumOrderDispatcher.class)
    void syncDeduData() {
        state.post.put("IS_CHANGE", true);
    }

    /**
     * False until update renders the editable grid; it gates the unchecked branch of the surname
     * switch.
     */
    private boolean isPopup;
}
