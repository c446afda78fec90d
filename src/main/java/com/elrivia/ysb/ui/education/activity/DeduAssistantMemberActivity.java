/*
 * Shows the assistant members as a grid and adds PLUS and DEL tiles when the user is an admin or
 * assistant. Data flows through two dispatcher-backed methods: getDeduSetting reads
 * QUERY_DEDU_INFO into isAdmin/isAssistant and then calls getEduAssistantData, which loads
 * QUERY_DEDU_ASSISTANT_LIST into servInfoVos and calls update() to rebuild the grid. Each of the
 * two wraps its static aroundBody method in a closure for DispatcherAspectWeave.aopMethodInvoke.
 * Inputs come from state.data, outgoing values are put in state.post, and back() hands state to
 * ContextHandler.response.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryDeduInfo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryDeduAssistantantDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryDeduInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.RostrumMemberAdapter;
import com.elrivia.ysb.ui.education.bundle.DeduAssistantMemberBundle;
import com.elrivia.ysb.ui.im.activity.SelectParticipantsAndMeetingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_dedu_assistant_member)
public class DeduAssistantMemberActivity extends BaseActivity {

    /**
     * Join-point descriptors for getDeduSetting and getEduAssistantData, built once by
     * ajc$preClinit from the static initializer and read by Factory.makeJP in those wrappers.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Read immediately in constructor(), so it must be set before that hook; dispatcher results
     * are read from it through getOperationData.
     */
    State state;
    ViewBundle<DeduAssistantMemberBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    GridViewDragViewOper gridViewDragViewOper;

    ItemTouchHelper helper;

    /**
     * update() appends the PLUS/DEL marker entries to this same list, so after it runs the last
     * one or two entries are tiles, not members, which itemClick relies on.
     */
    List<FriendVo> servInfoVos;//显示的助理成员
    /**
     * Assigned only in update()'s admin/assistant branch and passed to grid, which gives the
     * adapter the type that itemClick switches on; it stays null otherwise.
     */
    String operationType;//加或减或者都有
    boolean isAssistant;
    boolean isAdmin;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DeduAssistantMemberActivity.java", DeduAssistantMemberActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getDeduSetting",
                "com.elrivia.ysb.ui.education.activity.DeduAssistantMemberActivity", "", "", "", "void"), 133);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getEduAssistantData",
                "com.elrivia.ysb.ui.education.activity.DeduAssistantMemberActivity", "", "", "", "void"), 144);
    }

    /**
     * Sets up the list, texts and back arrow, then requests the assistant list, and only
     * afterwards reads IS_ADMIN and IS_ASSISTANT_SELECT, so the update() reached through
     * getEduAssistantData() sees the flags' values from before this read.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        servInfoVos = new ArrayList<>();
        viewBundle.getThis().rl_sort_by_name.setVisibility(View.INVISIBLE);
        viewBundle.getThis().tv_rostrum_hint.setText(getString(R.string.str_education_assistant));
        viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_education_assistant));
        getEduAssistantData();
        viewBundle.getThis().title_bar.setBackArrowClick(new View.OnClickListener() {
            private JoinPoint.StaticPart ajc$tjp_0;

            {
                Factory factory = new Factory("DeduAssistantMemberActivity.java", getClass());
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.ui.education.activity.DeduAssistantMemberActivity$1", "android.view.View", "v",
                        "", "void"), 75);
            }

            @Override
            public void onClick(View view) {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
                // Lets the click hook aspect run before back() returns state.
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                back();
            }
        });
        // Needs autowired() to have set gridViewDragViewOper; it is given the same RecyclerView
        // that update() fills.
        gridViewDragViewOper.init(viewBundle.getThis().recycleview);

        // The value is cast to boolean, so it must be a Boolean; an absent key leaves the flag as
        // it was.
        if(state.data.get("IS_ASSISTANT_SELECT") != null)
            isAssistant=(boolean)state.data.get("IS_ASSISTANT_SELECT");
        if(state.data.get("IS_ADMIN") != null)
            isAdmin=(boolean)state.data.get("IS_ADMIN");
    }

    /**
     * Admin or assistant with 4 or fewer members: PLUS and DEL are appended and operationType
     * becomes PLUS_DEL, e.g. 3 members give 5 entries, PLUS at index 3 and DEL at 4. With 5 or
     * more members only DEL is appended. Other users get the plain list, or the no-assistant hint
     * when it is null or empty.
     */
    @InjectCycle(InjectCycle.CycleType.UPDATE)
    void update() {
        viewBundle.getThis().rl_hint_root.setVisibility(View.VISIBLE);
        if (isAdmin||isAssistant) {//有增加删除
            if (servInfoVos == null) {
                servInfoVos = new ArrayList<>();
            }
            if (servInfoVos != null && servInfoVos.size() <= 4) {
                operationType = "PLUS_DEL";
                servInfoVos.add(new FriendVo("PLUS"));
                servInfoVos.add(new FriendVo("DEL"));
            } else {
                operationType = "DEL";
                servInfoVos.add(new FriendVo("DEL"));
            }

            //布局成GridView
            recyclerLayoutViewOper.grid(viewBundle.getThis().recycleview, RostrumMemberAdapter.class, servInfoVos, 5,helper,operationType, "",false);

        } else {       //无增加删除图片

            //点击后跳转
            viewBundle.getThis().rl_sort_by_name.setVisibility(View.GONE);
            if (servInfoVos != null && servInfoVos.size() > 0) {


                //布局成GridView
                recyclerLayoutViewOper.grid(viewBundle.getThis().recycleview, RostrumMemberAdapter.class, servInfoVos, 5,helper,operationType, "",false);

            } else {
                viewBundle.getThis().rl_sort_by_name.setVisibility(View.GONE);
                viewBundle.getThis().recycleview.setVisibility(View.GONE);
                viewBundle.getThis().tv_no_rostrum_member_hint.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_no_rostrum_member_hint.setText(ContextHandler.getApplication().getString(R.string.str_no_edu_assistant));

            }
        }

    }

    /**
     * Moves IS_CHANGE from incoming data into state.post so back() returns it, and removing it
     * stops a later refresh from posting it again; the settings query then reloads flags and list.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (state.data.get("IS_CHANGE") != null && (Boolean) state.data.get("IS_CHANGE")) {
            state.data.remove("IS_CHANGE");
            state.post.put("IS_CHANGE",true);
        }
        getDeduSetting();
    }


    /** 获取教育区配置*/
    @AopDispatcher(QueryDeduInfoDispatcher.class)
    void getDeduSetting(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The closure receives the activity and this join point, in the order its run method casts
        // them.
        Object[] args = {this, point};
        // 先执行分发器，再回调方法体
        weave.aopMethodInvoke(new DeduAssistantMemberActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * A null QUERY_DEDU_INFO result leaves both flags unchanged; the chained getEduAssistantData
     * call rebuilds the grid with whatever flags result.
     */
    static final void getDeduSetting_aroundBody0(DeduAssistantMemberActivity activity, JoinPoint point) {
        QueryDeduInfo deduInfo= (QueryDeduInfo) activity.state.getOperationData("QUERY_DEDU_INFO").object();
        if(deduInfo != null){
            activity.isAssistant=deduInfo.isAssistant;
            activity.isAdmin=deduInfo.isAdmin;
        }
        activity.getEduAssistantData();
    }

    @AopDispatcher(QueryDeduAssistantantDispatcher.class)
    void getEduAssistantData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // 先执行分发器，再回调方法体
        weave.aopMethodInvoke(new DeduAssistantMemberActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Replaces the list with the QUERY_DEDU_ASSISTANT_LIST rows before update() appends tiles;
     * null rows become a new list with the tiles for admins and assistants, or the empty hint for
     * others.
     */
    static final void getEduAssistantData_aroundBody2(DeduAssistantMemberActivity activity, JoinPoint point) {
        activity.servInfoVos = activity.state.getOperationData("QUERY_DEDU_ASSISTANT_LIST").rows();
        activity.update();
    }



    /**
     * 列表的点击监听
     *
     * @param dispatcher
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_rostrum_member_root)
    public void itemClick(RecyclerViewAdapter<FriendVo> dispatcher) {
        // Positions follow update()'s layout: under PLUS_DEL the last index deletes and the one
        // before adds, e.g. size 5 means position 4 deletes, 3 adds and 0 to 2 open member
        // details. Under DEL only the last index deletes. Any unmatched type opens the tapped
        // member's details.
        switch (dispatcher.getOperationType()) {
            case "PLUS_DEL":
                if (dispatcher.position == servInfoVos.size() - 1 || dispatcher.position == servInfoVos.size() - 2) {
                    if (dispatcher.position == servInfoVos.size() - 1) {//删除
                        del();
                    } else {//增加
                        add();
                    }
                } else {
                    gridViewDragViewOper.goPersonalDetailActivity(dispatcher);
                }
                break;
            case "PLUS":
                //+
                if (dispatcher.position != servInfoVos.size() - 1) {
                    gridViewDragViewOper.goPersonalDetailActivity(dispatcher);
                } else if ("PLUS".equals(dispatcher.getOperationType())) {
                    add();
                }
                break;
            case "DEL":
                if (dispatcher.position != servInfoVos.size() - 1) {
                    gridViewDragViewOper.goPersonalDetailActivity(dispatcher);
                } else if ("DEL".equals(dispatcher.getOperationType())) {
                    del();
                }
                break;
            default:
                gridViewDragViewOper.goPersonalDetailActivity(dispatcher);
                break;
        }
    }

    /**
     * 增加
     */
    void add() {
        // Sends eduId, the NEED_EXTENDED marker and the current members after filterSpecialSymbol
        // to the participant picker; the transition override follows the start so it applies to
        // that launch.
        state.post.put(FieldContent.eduId,state.data.get(FieldContent.eduId));
        state.post.put("NEED_EXTENDED","NEED_EXTENDED");
        state.post.put("CHAT_SELECT_PEER_BEAN", gridViewDragViewOper.filterSpecialSymbol(servInfoVos));
        ContextHandler.goForward(SelectParticipantsAndMeetingsActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * 删除
     */
    void del() {
        // Only the D_EDU key leads to delMember; any other key does nothing.
        switch ((String) state.data.get("EDUCATION_KEY")){
            case "D_EDU"://学科
                gridViewDragViewOper.delMember("DEDU_ASSISTANT", servInfoVos,ContextHandler.getApplication().getString(R.string.str_education_assistant));
                break;
        }
    }

    /**
     * 回退事件
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Hands state, including the IS_CHANGE entry refresh() may have posted, to
        // ContextHandler.response.
        ContextHandler.response(state);
    }


}
