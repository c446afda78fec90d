/*
 * Shows the members and settings of a department education chat team. The constructor writes the
 * education key and the team id into state, then getDEDUData reads two operation results from
 * state. From the team service info it rebuilds one grid RecyclerView per service type and fills
 * friendsMaps, keyed by servTypeId. From the team config it decides whether the grids end with add
 * and delete marker entries. update binds each grid and fills the title icon, names and switches.
 * Click handlers act only once the config is loaded, refresh reloads when IS_CHANGE is true, and
 * back reports the change flag before finishing.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.QueryTeamConfigInfoVo;
import com.elrivia.ysb.model.vo.QueryTeamServInfoVo;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.model.vo.ServStatusForTeamVo;
import com.elrivia.ysb.model.vo.ServTypeInfoVo;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTeamConfigInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTeamServInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.EduChatSwitchViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.service.viewoper.group.GroupNoticeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.DepartmentDirectorAndMemberAdapter;
import com.elrivia.ysb.ui.education.bundle.DepartmentEduChatDetailBundle;
import com.elrivia.ysb.ui.im.activity.ChatSearchActivity;
import com.elrivia.ysb.view.dialog.ClearChatMessageNewDialog;
import com.elrivia.ysb.view.popupwindow.JoinAndExitNewPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe:科室教育圈聊天详情
 */
@InjectGroup("CHAT_GROUP_CLOSEDepartmentEduChatDetailActivity")
@InjectLayout(R.layout.activity_department_edu_chat_details)
public class DepartmentEduChatDetailActivity extends BaseActivity {

    /**
     * Grids for this service type id are built with the extra true argument. Because the
     * comparison uses equals, a null servTypeId takes the other branch.
     */
    public final static String DIRECTORY_A = "A";
    /**
     * getDEDUData only ever sets this to NONE, PLUS or PLUS_DEL. The value is passed to each grid,
     * and it decides which marker entries end every friends list.
     */
    private String operationType = "NONE";

    /**
     * Kept parallel to servTypeInfoVos: update uses the same index i for both lists, so they must
     * be rebuilt together.
     */
    List<RecyclerView> viewLists = new ArrayList<>();
    /**
     * Maps servTypeId to that type's members, followed by the markers update appends. A duplicate
     * servTypeId replaces the earlier list.
     */
    Map<String, List<FriendVo>> friendsMaps = new HashMap<>();
    ViewBundle<DepartmentEduChatDetailBundle> departmentEduChatDetailBundle;
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    GridViewDragViewOper gridViewDragViewOper;

    @InjectService
    EduChatSwitchViewOper eduChatSwitchViewOper;
    /**
     * Flat list of all members across all types. It is created in constructor because getDEDUData
     * clears it.
     */
    List<FriendVo> totalServInfo;
    /**
     * Posted as IM_REFRESH_IS_UPDATE on back. Once refresh sets it to true, only an IS_CHANGE
     * value still present at back can change it.
     */
    boolean isIMChange;
    @InjectService
    GroupNoticeViewOper viewOper;

    /*科室团队信息类*/
    QueryTeamServInfoVo queryTeamServInfoVo;
    QueryTeamConfigInfoVo queryTeamConfigInfoVo;
    List<ServTypeInfoVo> servTypeInfoVos;

    /**
     * totalServInfo must exist before getDEDUData runs. The title icon hidden here is shown again
     * by update only for an effective D_EDU team.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        //隐藏系统图标
        departmentEduChatDetailBundle.getThis().title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
        state.data.put("EDUCATION_KEY","D_EDU");
        //设置团队id
        state.data.put("SELECT_GROUP_MEMBERS_TEAM_ID",state.data.get("chatTeamId"));
        totalServInfo = new ArrayList<>();
        friendsMaps.clear();
        ServiceHandler.INSTANCE.autowired(eduChatSwitchViewOper);
        getDEDUData();
        setListener();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The null check guards the unboxing cast. IS_CHANGE is removed in both cases, so a later
        // refresh does not reload for the same change, and a false value is simply discarded.
        if (state.data.get("IS_CHANGE") != null){
            boolean isUpDate = (boolean) state.data.get("IS_CHANGE");
            if (isUpDate){
                //说明有修改，change为true
                isIMChange = isUpDate;
                getDEDUData();
            }
            state.data.remove("IS_CHANGE");
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void entryEducation(View view) {
        // Without a loaded config, or with no chatTeamExtInfo, the click only logs.
        if (queryTeamConfigInfoVo != null && queryTeamConfigInfoVo.chatTeamExtInfo != null){
            state.post.put(FieldContent.eduId,queryTeamConfigInfoVo.chatTeamExtInfo.eduId);
            ContextHandler.goForward(DepartmentEducationActivity.class,state);
        }else {
            LogUtil.testInfo("devuser =====");
        }
    }

    //搜索聊天记录
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_search_chat_record)
    public void searchChatRecord(View view){
        // The search target id comes from state.data's chatTeamId, yet the click still needs the
        // config to be loaded.
        if (queryTeamConfigInfoVo != null && queryTeamConfigInfoVo.chatTeamExtInfo != null) {
            state.post.put("CHAT_TYPE", "D_EDU");
            state.post.put("CHAT_ID", state.data.get("chatTeamId"));
            ContextHandler.goForward(ChatSearchActivity.class, state);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_clear_chat_record)
    public void delChatRecord(View view){
        if (queryTeamConfigInfoVo != null && queryTeamConfigInfoVo.chatTeamExtInfo != null) {
            // Unlike in searchChatRecord, CHAT_ID goes into state.data and is taken from the
            // loaded config's chatTeamId.
            state.data.put("CHAT_ID", queryTeamConfigInfoVo.chatTeamId);
            new ClearChatMessageNewDialog(ContextHandler.currentActivity(), state).show();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_exit_department)
    public void exitDepartment(View view){
        if (queryTeamConfigInfoVo != null && queryTeamConfigInfoVo.chatTeamExtInfo != null) {
            state.data.put("CHAT_ID", queryTeamConfigInfoVo.chatTeamId);
            JoinAndExitNewPopup joinAndExitPopup = new JoinAndExitNewPopup(ContextHandler.currentActivity(), state,new ServStatusForTeamVo("member"), "D_EDU");
            // The popup is autowired before showPopupWindow so that its services are filled in
            // first.
            ServiceHandler.INSTANCE.autowired(joinAndExitPopup);
            joinAndExitPopup.showPopupWindow();
        }
    }

    //点击事件
    @InjectDispatcher(event=InjectDispatcher.EventType.ADAPTER_CLICK,id= R.id.rl_presidium_participants_root)
    public void itemClick(RecyclerViewAdapter<FriendVo> adapter){
        // The adapter tag is the servTypeId passed in update, and friends ends with the markers
        // for the current mode. For example, in PLUS_DEL mode 3 members give a list of size 5:
        // position 4 (DEL) deletes, position 3 (PLUS) adds, and positions 0 to 2 open the member's
        // detail page. In PLUS mode only the last position adds.
        List<FriendVo> friends=friendsMaps.get(adapter.getSelfTag());
        switch (adapter.getOperationType()){
            case "PLUS":
                if (adapter.position==friends.size()-1){
                    add(adapter.getSelfTag());
                }else{
                    gridViewDragViewOper.goPersonalDetailActivity(adapter);
                }
                break;
            case "DEL":
                // In this case the operation type is DEL, so the last position runs del.
                if (adapter.position==friends.size()-1){
                    if ("PLUS".equals(adapter.getOperationType())){
                        add(adapter.getSelfTag());
                    }else if("DEL".equals(adapter.getOperationType())){
                        del(adapter.getSelfTag());
                    }
                }else{
                    gridViewDragViewOper.goPersonalDetailActivity(adapter);
                }
                break;
            case "PLUS_DEL":
                if (adapter.position==friends.size()-1||adapter.position==friends.size()-2){
                    if (adapter.position==friends.size()-1){
                        del(adapter.getSelfTag());
                    }else{
                        add(adapter.getSelfTag());
                    }
                }else{
                    gridViewDragViewOper.goPersonalDetailActivity(adapter);
                }
                break;
            // NONE lands here: every item opens the detail page.
            default:
                gridViewDragViewOper.goPersonalDetailActivity(adapter);
                break;
        }
    }

    @AopDispatcher({QueryTeamServInfoDispatcher.class, QueryTeamConfigInfoDispatcher.class})
    void getDEDUData() {
        // Either result may be null. The grids are rebuilt only when service info is present,
        // while IM_TEAM_INFO is written whenever the config is present.
        queryTeamServInfoVo = (QueryTeamServInfoVo)state.getOperationData("QUERY_TEAM_SERV_INFO_LIST").object();
        queryTeamConfigInfoVo = (QueryTeamConfigInfoVo) state.getOperationData("QUERY_TEAM_CONFIG_INFO").object();
        if (queryTeamServInfoVo != null){
            servTypeInfoVos = queryTeamServInfoVo.servTypeInfoArr;
            //先清除总的医生信息
            viewLists.clear();
            totalServInfo.clear();
            departmentEduChatDetailBundle.getThis().ll_edu_chat_detail_root.removeAllViews();
            for (ServTypeInfoVo servTypeInfoVo : servTypeInfoVos) {
                RecyclerView view = null;
                if (DIRECTORY_A.equals(servTypeInfoVo.servTypeId)){
                    view = gridViewDragViewOper.dynamicPresidiumParticipantsView(this, departmentEduChatDetailBundle.getThis().ll_edu_chat_detail_root,servTypeInfoVo.servTypeName,true);
                }else{
                    view = gridViewDragViewOper.dynamicPresidiumParticipantsView(this, departmentEduChatDetailBundle.getThis().ll_edu_chat_detail_root,servTypeInfoVo.servTypeName);
                }
                gridViewDragViewOper.init(view);
                view.setNestedScrollingEnabled(false);
                viewLists.add(view);
                List<FriendVo> totalServ = new ArrayList<>();
                for (ServInfoVo servInfoVo : servTypeInfoVo.servInfoArr) {
                    FriendVo userServVo = new FriendVo(servInfoVo.servId,servInfoVo.servName,servInfoVo.servIcon);
                    totalServ.add(userServVo);
                    totalServInfo.add(userServVo);
                }
                // Each type gets its own list. It shares only its FriendVo objects with
                // totalServInfo.
                friendsMaps.put(servTypeInfoVo.servTypeId, totalServ);
            }
            // Reset first so that a reload after permissions are withdrawn returns to NONE.
            // PLUS_DEL needs both isAllowAddMember and isAllowDeleteMember; delete permission
            // alone leaves NONE.
            this.operationType = "NONE";
            if (queryTeamConfigInfoVo != null && queryTeamConfigInfoVo.chatTeamExtInfo != null && queryTeamConfigInfoVo.chatTeamExtInfo.isAllowAddMember) {
                this.operationType = "PLUS";
                if (queryTeamConfigInfoVo.chatTeamExtInfo.isAllowDeleteMember) {
                    this.operationType = "PLUS_DEL";
                }
            }
            // Must follow the loop, since update indexes viewLists and friendsMaps by service type
            // position.
            update();
            departmentEduChatDetailBundle.getThis().ll_edu_chat_detail_bottom.setVisibility(View.VISIBLE);

        }
        if(queryTeamConfigInfoVo!=null){
            // The IM team info is built from the config fields and stored before syncGroupInfo is
            // called.
            QueryChatAllListVo queryChatAllListVo = new QueryChatAllListVo( queryTeamConfigInfoVo.chatTeamId,queryTeamConfigInfoVo.chatTeamName, queryTeamConfigInfoVo.chatTeamType,queryTeamConfigInfoVo.chatTeamIcon);
            queryChatAllListVo.setChatTeamMemberCount(queryTeamConfigInfoVo.chatTeamMemberCount);
            queryChatAllListVo.setKicked("2");
            state.data.put("IM_TEAM_INFO", queryChatAllListVo);
            syncGroupInfo();
        }
    }

    /**
     * Appends markers to the current lists, so calling it again without a rebuild would add them
     * twice. PLUS_DEL adds PLUS before DEL, which puts DEL last, as itemClick expects.
     */
    void update(){
        //更新现在的团队信息
        for (int i = 0; i < servTypeInfoVos.size(); i++) {
            switch (this.operationType) {
                case "NONE":
                    break;
                case "PLUS":
                    friendsMaps.get(servTypeInfoVos.get(i).servTypeId).add(new FriendVo("PLUS"));
                    break;
                case "DEL":
                    break;
                case "PLUS_DEL":
                    friendsMaps.get(servTypeInfoVos.get(i).servTypeId).add(new FriendVo("PLUS"));
                    friendsMaps.get(servTypeInfoVos.get(i).servTypeId).add(new FriendVo("DEL"));
                    break;
            }
            recyclerLayoutViewOper.grid(viewLists.get(i), DepartmentDirectorAndMemberAdapter.class, friendsMaps.get(servTypeInfoVos.get(i).servTypeId),
                    5, null, this.operationType, servTypeInfoVos.get(i).servTypeId,false);
        }
        if(queryTeamConfigInfoVo!=null){
            // Only D_EDU teams get their title icon, names and switches filled. An empty name, as
            // judged by ImageLoader.isEmpty, shows a single space.
            if ("D_EDU".equals(queryTeamConfigInfoVo.chatTeamType)){
                if (queryTeamConfigInfoVo.chatTeamExtInfo != null && queryTeamConfigInfoVo.chatTeamExtInfo.isEffect){
                    departmentEduChatDetailBundle.getThis().title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.VISIBLE);
                    departmentEduChatDetailBundle.getThis().title_bar.setIconOne(R.drawable.img_dedu_small_gray);
                }else{
                    departmentEduChatDetailBundle.getThis().title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
                }
                departmentEduChatDetailBundle.getThis().tv_edu_chat_hospital_name.setText(queryTeamConfigInfoVo.chatTeamExtInfo != null && !ImageLoader.isEmpty(queryTeamConfigInfoVo.chatTeamExtInfo.hospitalName)?queryTeamConfigInfoVo.chatTeamExtInfo.hospitalName:" ");

                departmentEduChatDetailBundle.getThis().tv_edu_chat_detail_name.setText(!ImageLoader.isEmpty(queryTeamConfigInfoVo.chatTeamName)?queryTeamConfigInfoVo.chatTeamName:" ");

                // The switch is checked only when disturbFlag is exactly "Y"; null or any other
                // value leaves it unchecked.
                departmentEduChatDetailBundle.getThis().tb_on_off_disturb.setChecked("Y".equals(queryTeamConfigInfoVo.disturbFlag));

                departmentEduChatDetailBundle.getThis().tb_on_off_top.setChecked(queryTeamConfigInfoVo.isTop);

                // The switch listener is attached after both switches have been set from the
                // config.
                eduChatSwitchViewOper.onChatSwitchListener(queryTeamConfigInfoVo.chatTeamId, queryTeamConfigInfoVo.chatTeamType,
                        queryTeamConfigInfoVo.chatTeamName, departmentEduChatDetailBundle.getThis().tb_on_off_disturb, departmentEduChatDetailBundle.getThis().tb_on_off_top, true);
            }
        }
    }

    //设置监听类
    private void setListener() {
        // The back arrow runs the same back() as the BACK lifecycle hook.
        departmentEduChatDetailBundle.getThis().title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }


    /**
     * Passes the live list for that type, markers included.
     */
    void add(String servTypeId) {
        gridViewDragViewOper.addMember(servTypeId,friendsMaps.get(servTypeId));
    }

    void del(String servTypeId) {
        gridViewDragViewOper.delMember(servTypeId,friendsMaps.get(servTypeId),ContextHandler.getApplication().getString(R.string.str_department_member_1));
    }

    /**
     * An IS_CHANGE value still in state, one that refresh has not consumed, overrides isIMChange
     * even when it is false. The flag is posted before the response is sent and the group is
     * finished.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        //退出页面
        if (state.data.containsKey("IS_CHANGE")){
            isIMChange = (boolean)state.data.get("IS_CHANGE");
        }
        state.post.put("IM_REFRESH_IS_UPDATE", isIMChange);
        ContextHandler.response(state,false);
        ContextHandler.finishGroup("DepartmentEduChatDetailActivity");
    }

    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void syncGroupInfo() {
    }
}
