/*
 * Lets the user search for people and tick them as meeting members, in one of two modes chosen at
 * construction. Without a meeting id, ticks are gathered in choseList across searches and handed
 * back to the caller through state.post. With a meeting id, the people passed in count as already
 * invited, and only newly ticked people are sent through httpGuestInvited. Typing a keyword runs
 * getData, which re-ticks results found in choseList, and clearing the box runs mount. infoList
 * backs the recycler, and both itemClick and the confirm tap read the selected flags on its items.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.workstation.SearchServVo;
import com.elrivia.ysb.service.dispatcher.data.meet.GuestInvitedDispatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.ServSearchListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MiniatureMeetingSearchMemberAdapter;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.MinatureMeetingSearchMemberViewBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_miniature_meeting_search_member)
public class MiniatureMeetingpartipateActivity extends BaseActivity {
    //AspectJ 织入用的连接点
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Both descriptors are filled once by ajc$preClinit and passed to Factory.makeJP on every
     * getData and httpGuestInvited call.
     */
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Set by the component's autowired. mount and getData bind infoList to the recycler through
     * it.
     */
    @InjectService RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Assigned by the component's fillViewBundle before constructor runs. getThis() gives the
     * title bar, search box and recycler.
     */
    ViewBundle<MinatureMeetingSearchMemberViewBundle> viewBundle;

    State state;//通用参数区
    /**
     * Cleared and refilled in place by mount and getData, never replaced after constructor.
     */
    List<SearchServVo> infoList;//用户信息的集合
    /**
     * In invite mode it holds people already invited, and itemClick leaves it untouched. Otherwise
     * itemClick adds and removes entries, so ticks survive a new search.
     */
    List<SearchServVo> choseList;//被选中的用户

    /**
     * Keyed by servId, so a member is kept once however often they are selected. It is emptied
     * at the start of each confirm tap.
     */
    Map<String ,SearchServVo> map=new HashMap<>();

    /**
     * True when the caller passed a meeting id. It switches the confirm tap, itemClick, mount and
     * getData into invite mode.
     */
    boolean isMeetingDetials=false;
    /**
     * Stays empty unless in invite mode, where it is sent as meetingId with the invitation.
     */
    String meetingId="";

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Builds the descriptors for the two dispatched methods once, when the class loads.
        Factory factory = new Factory("MiniatureMeetingpartipateActivity.java", MiniatureMeetingpartipateActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getData",
                "com.elrivia.ysb.ui.miniaturemeeting.MiniatureMeetingpartipateActivity", "", "", "", "void"), 180);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "httpGuestInvited",
                "com.elrivia.ysb.ui.miniaturemeeting.MiniatureMeetingpartipateActivity", "", "", "", "void"), 243);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        infoList = new ArrayList<>();
        choseList = new ArrayList<>();
        // The meeting id key is removed after reading, so it is consumed once. The member list key
        // stays in state.data.
        if (state.data.containsKey("MEETING_TO_INVITATION_MEMBER_KEY")){
            isMeetingDetials=true;
            meetingId=(String)state.data.get("MEETING_TO_INVITATION_MEMBER_KEY");
            state.data.remove("MEETING_TO_INVITATION_MEMBER_KEY");
        }
        // The caller's own list object is kept, so later edits made by itemClick also change that
        // list.
        if (state.data.containsKey("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY")) {
            choseList = (List<SearchServVo>) state.data.get("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY");
        }
        // The right title text serves as the confirm button.
        viewBundle.getThis().titleBar.setRightText("确认");
        viewBundle.getThis().titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            private final Factory factory = new Factory("MiniatureMeetingpartipateActivity.java", getClass());
            private final JoinPoint.StaticPart ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.elrivia.ysb.ui.miniaturemeeting.MiniatureMeetingpartipateActivity$1", "android.view.View",
                    "view", "", "void"), 83);

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // Only ticked rows that are not already invited go in. A later put with the same
                // servId overwrites the earlier entry.
                List<SearchServVo> voList=new ArrayList<>();
                map.clear();
                for (int i = 0; i <infoList.size() ; i++) {
                    if (infoList.get(i).getSelected()&&!infoList.get(i).hasInvited){
                        map.put(infoList.get(i).getServId(),infoList.get(i));
                    }
                }
                // Picker mode adds every ticked choseList entry and then drops the logged-in user.
                // Example: infoList ticks A and choseList ticks A and C, so map holds A and C once
                // each. voList gets both in HashMap order, not tap order.
                if (!isMeetingDetials) {
                    for (int i = 0; i < choseList.size(); i++) {
                        if (choseList.get(i).getSelected()) {
                            map.put(choseList.get(i).getServId(),choseList.get(i));
                        }
                    }
                    for (Map.Entry<String,SearchServVo> entry:map.entrySet()){
                        if (!entry.getValue().getServId().equals(ServShareData.doctorLoginInfoVo().servId))//不能选自己
                        voList.add(entry.getValue());
                    }

                    // An empty selection posts nothing, but the response is still sent.
                    if (voList.size() > 0) {
                        state.post.put("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY", voList);
                    }
                    ContextHandler.response(state);
                }else{
                    // In invite mode, people passed in by the caller are already members, so they
                    // are removed and only new ticks are invited.
                    for (int i = 0; i < choseList.size(); i++) {
                        if (map.containsKey(choseList.get(i).getServId())) {
                            map.remove(choseList.get(i).getServId());
                        }
                    }

                    for (Map.Entry<String,SearchServVo> entry:map.entrySet()){
                        if (!entry.getValue().getServId().equals(ServShareData.doctorLoginInfoVo().servId))//不能选自己
                            voList.add(entry.getValue());
                    }

                    // Unlike picker mode, the list is posted even when it is empty.
                    state.post.put("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY", voList);

                    // Each id is wrapped in double quotes and the list's toString joins them. For
                    // example, ids 7 and 9 give the text ["7", "9"] for guestArr.
                    List<String> servIds=new ArrayList<>();
                    for (int i = 0; i <voList.size() ; i++) {
                        servIds.add("\""+voList.get(i).getServId()+"\"");
                    }
                    // With no new guests, no request is made and no response is sent.
                    if (voList.size()>0){
                        state.data.put("guestArr",servIds.toString());
                        state.data.put("meetingId",meetingId);
                        httpGuestInvited();
                    }
                }
            }
        });

        viewBundle.getThis().editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text runs a search. Clearing the box runs mount, which shows the
                // chosen list instead of results.
                if (!TextUtils.isEmpty(s)) {
                    state.data.put("keyword", s.toString());
                    getData();
                } else {
                    mount();
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // In picker mode this shows the chosen people again. In invite mode it leaves the list
        // empty.
        infoList.clear();
        if (!isMeetingDetials) {
            if (choseList.size() > 0) {
                infoList.addAll(choseList);
            }
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, MiniatureMeetingSearchMemberAdapter
                .class, infoList);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    /**
     * 查询人员信息*/
    @AopDispatcher(ServSearchListDispatcher.class)
    public void getData() {
        // The body is not run here. It is wrapped in AjcClosure1 with this activity and the join
        // point and passed to DispatcherAspectWeave.aopMethodInvoke.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new MiniatureMeetingpartipateActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void getData_aroundBody0(MiniatureMeetingpartipateActivity activity, JoinPoint point) {

        activity.infoList.clear();
        // Reads the rows stored under F01_SERV_SEARCH_LIST in state. The removal below goes
        // through the iterator, so deleting during the loop is allowed.
        List<SearchServVo> infoNormaList = activity.state.getOperationData("F01_SERV_SEARCH_LIST").rows();
        for (Iterator<SearchServVo> ite = infoNormaList.iterator(); ite.hasNext(); ) {
            SearchServVo searchServVo = ite.next();
            if (searchServVo.getServId().equals(ServShareData.doctorServInfo().getServId())) {//屏蔽自己
                ite.remove();
            }
        }
        // Rows whose servId is in choseList are ticked again, and in invite mode they are also
        // marked invited so that itemClick refuses them. Example: choseList holds 5 and results
        // are 4 and 5, so row 5 comes back ticked.
        if (activity.choseList.size()>0) {
            for (int i = 0; i < infoNormaList.size(); i++) {
                for (int j = 0; j < activity.choseList.size(); j++) {
                    if (activity.choseList.get(j).getServId().equals(infoNormaList.get(i).getServId())) {
                        infoNormaList.get(i).setSelected(true);
                        if (activity.isMeetingDetials){
                            infoNormaList.get(i).hasInvited=true;
                        }
                    }
                }
            }
        }
        activity.infoList.addAll(infoNormaList);
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, MiniatureMeetingSearchMemberAdapter
                .class, activity.infoList);
    }

    /**
     * Bound to taps on a row's root_view; vo() is the tapped row's item.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.root_view) void itemClick( final RecyclerViewAdapter<SearchServVo> recyclerViewAdapter) {
        // An invited row only shows a toast and returns before the refresh.
        if (recyclerViewAdapter.vo().hasInvited){
            ToastUtil.showCenterToast("该用户已被邀请");
            return;
        }else {
            // Toggles the tick. In picker mode choseList follows, and removal goes through
            // selectedData by servId because a search row may be a different object from the
            // stored one.
            if (!recyclerViewAdapter.vo().getSelected()) {
                recyclerViewAdapter.vo().setSelected(true);
                if (!isMeetingDetials){
                    choseList.add(recyclerViewAdapter.vo());
                }
            } else if (recyclerViewAdapter.vo().getSelected()) {
                recyclerViewAdapter.vo().setSelected(false);
                if (!isMeetingDetials) {
                    int pos = selectedData(recyclerViewAdapter.vo());
                    if (pos > -1) {
                        choseList.remove(pos);
                    }
                }
            }
        }
        // Runs after either toggle so the changed tick is redrawn.
        recyclerViewAdapter.notifyDataChange();
    }

    @AopDispatcher(GuestInvitedDispatcher.class)
    void httpGuestInvited(){
        // As in getData, the body goes through AjcClosure3 and DispatcherAspectWeave instead of
        // running here.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new MiniatureMeetingpartipateActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void httpGuestInvited_aroundBody2(MiniatureMeetingpartipateActivity activity, JoinPoint point) {
        // Responds with state only when an MT10_ADD_MEETING_TEAM result is present. On null
        // nothing happens.
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("MT10_ADD_MEETING_TEAM");
        if (baseVo!=null){
            ContextHandler.response(activity.state);
        }
    }


    /**
     * 返回该用户在已选列表中的位置，不存在时返回 -1
     */
    public int selectedData(SearchServVo searchServVo) {
        // The first match wins, so a later duplicate servId is never returned.
        for (int i = 0; i < choseList.size(); i++) {
            if (choseList.get(i).getServId().equals(searchServVo.getServId())) {
                return i;
            }
        }
        return -1;
    }
}
