/*
 * Lets the user search experts by keyword, pick them into a horizontal strip, and confirm the
 * pick. It runs in one of two modes fixed in constructor(): with a meeting id in state.data it
 * sends the not-yet-invited picks through httpGuestInvited, otherwise it hands the picked list
 * back via ContextHandler.response. Typing calls getData, whose dispatcher aspect ends in
 * getDataAround to rebuild the result list; itemClick and del both edit hasINvitedList and then
 * redraw the strip through refreshSelectData. itemClick adds the very row object to the picks, so
 * a selected flag set on it shows in both lists.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.LogUtil;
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
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.ysb.adapter.ChoseExpertAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_miniature_meeting_search_member)
public class MiniatureMeetingSearchMemberActivity extends BaseActivity implements ChoseExpertAdapter.Listener {
    /**
     * Static join-point descriptions for getData and httpGuestInvited, built once when the class
     * loads and used to create a fresh JoinPoint on each call.
     */
    private static final JoinPoint.StaticPart GET_DATA_PART;
    private static final JoinPoint.StaticPart HTTP_GUEST_INVITED_PART;

    static {
        Factory factory = new Factory("MiniatureMeetingSearchMemberActivity.java",
                MiniatureMeetingSearchMemberActivity.class);
        GET_DATA_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getData",
                "com.elrivia.ysb.ui.miniaturemeeting.MiniatureMeetingSearchMemberActivity", "", "", "", "void"), 189);
        HTTP_GUEST_INVITED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "httpGuestInvited",
                "com.elrivia.ysb.ui.miniaturemeeting.MiniatureMeetingSearchMemberActivity", "", "", "", "void"), 291);
    }

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Set by the component's fillViewBundle; every view lookup in this class goes through
     * getThis().
     */
    ViewBundle<MinatureMeetingSearchMemberViewBundle> viewBundle;
    /**
     * state.data carries the incoming extras and the keyword, guestArr and meetingId values;
     * state.post carries what is returned to the caller through ContextHandler.response.
     */
    State state;
    List<SearchServVo> seacrchData = new ArrayList<>();
    /**
     * Picked experts. When the caller passes MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY, this
     * becomes that same list object, so picks and removals change the caller's list in place.
     */
    List<SearchServVo> hasINvitedList = new ArrayList<>();

    Map<String, SearchServVo> map = new HashMap<>();
    /**
     * True only when opened with MEETING_TO_INVITATION_MEMBER_KEY; meetingId then holds that key's
     * value.
     */
    boolean isMeetingDetials = false;
    String meetingId = "";

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Lists are reset here, so any starting picks come only from the incoming extra below. The
        // meeting key is removed once read, while the member list key is left in state.data.
        seacrchData = new ArrayList<>();
        hasINvitedList = new ArrayList<>();
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right).setVisibility(View.VISIBLE);
        if (state.data.containsKey("MEETING_TO_INVITATION_MEMBER_KEY")) {
            isMeetingDetials = true;
            meetingId = (String) state.data.get("MEETING_TO_INVITATION_MEMBER_KEY");
            state.data.remove("MEETING_TO_INVITATION_MEMBER_KEY");
        }
        if (state.data.containsKey("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY")) {
            hasINvitedList = (List<SearchServVo>) state.data.get("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY");
        }

        viewBundle.getThis().titleBar.setRightText("确认");
        viewBundle.getThis().titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            // join point handed to the click hook before each click is handled
            private final JoinPoint.StaticPart clickPart;

            {
                Factory factory = new Factory("MiniatureMeetingSearchMemberActivity.java", getClass());
                clickPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.ui.miniaturemeeting.MiniatureMeetingSearchMemberActivity$1",
                        "android.view.View", "view", "", "void"), 94);
            }

            @Override
            public void onClick(View view) {
                JoinPoint point = Factory.makeJP(clickPart, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // Without a meeting, an empty pick only shows a toast; otherwise the list is
                // posted back under the key it arrived with and the screen responds to its caller.
                if (!isMeetingDetials) {
                    if (hasINvitedList.size() == 0) {
                        ToastUtil.showCenterToast("请搜索专家并完成邀请");
                    } else {
                        if (hasINvitedList.size() > 0) {
                            state.post.put("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY", hasINvitedList);
                        }
                        ContextHandler.response(state);
                    }
                } else {
                    // With a meeting, only picks whose hasInvited is false are sent, each id
                    // wrapped in double quotes; for ids a1 and b2, datas.toString() gives ["a1",
                    // "b2"].
                    List<String> datas = new ArrayList<>();
                    for (int i = 0; i < hasINvitedList.size(); i++) {
                        if (!hasINvitedList.get(i).hasInvited)
                            datas.add("\"" + hasINvitedList.get(i).getServId() + "\"");
                    }
                    // If there are no picks, or every pick was already invited, datas is empty and
                    // only a toast appears.
                    if (datas.size() > 0) {
                        state.post.put("MINIATURE_MEETING_SEARCH_MEMBER_LIST_KEY", datas);
                        state.data.put("guestArr", datas.toString());
                        state.data.put("meetingId", meetingId);
                        httpGuestInvited();
                    } else {
                        ToastUtil.showCenterToast("请搜索专家并完成邀请");
                    }
                }
            }
        });

        viewBundle.getThis().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each non-empty change stores the text under keyword and runs a search; clearing
                // the field runs none, so the previous results stay on screen.
                if (!TextUtils.isEmpty(s)) {
                    state.data.put("keyword", s.toString());
                    getData();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Rebuilds the result list from scratch: with a meeting it starts empty and the strip
        // stays hidden; otherwise the incoming picks are listed as results and, if there are any,
        // shown in the strip.
        seacrchData.clear();
        if (isMeetingDetials) {
            viewBundle.getThis().titleBar.setRightText("确认");
            viewBundle.getThis().ltrecycleview_chose.setVisibility(View.GONE);
        } else {
            seacrchData.addAll(hasINvitedList);
            if (hasINvitedList.size() > 0) {
                viewBundle.getThis().ltrecycleview_chose.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().recycleview_chose.getLayoutParams();
                // Strip width is 44dp per pick, capped at screen width minus 100dp. At density 2
                // on a 720px-wide screen, six picks give 528px, which is capped to 520px.
                int width_100 = CommonUtil.getDeviceSize(this).x - CommonUtil.Dp2Px(this, 100);
                layoutParams.width = CommonUtil.Dp2Px(this, 44) * hasINvitedList.size();
                if (layoutParams.width >= width_100) {
                    layoutParams.width = width_100;
                }
                LogUtil.testDebug("宽度（px）：==" + layoutParams.width);
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                viewBundle.getThis().ltrecycleview_chose.setLayoutParams(layoutParams);
                viewBundle.getThis().titleBar.setRightText("确认("+hasINvitedList.size()+")");
                // reverseLayout is true, so the strip fills from its end edge.
                viewBundle.getThis().recycleview_chose.setLayoutManager(new LinearLayoutManager(MiniatureMeetingSearchMemberActivity.this, LinearLayoutManager.HORIZONTAL, true));
                ChoseExpertAdapter adapter = new ChoseExpertAdapter(MiniatureMeetingSearchMemberActivity.this, hasINvitedList);
                adapter.setListener(this);
                viewBundle.getThis().recycleview_chose.setAdapter(adapter);
            }else {
                viewBundle.getThis().titleBar.setRightText("确认");
                viewBundle.getThis().ltrecycleview_chose.setVisibility(View.GONE);
            }
        }
        // seacrchData is the list handed to the result adapter; later code clears and refills this
        // same object instead of replacing it.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, MiniatureMeetingSearchMemberAdapter.class, seacrchData);
    }

    @AopDispatcher(ServSearchListDispatcher.class)
    public void getData() {
        // The call is packed as a join point plus a closure over [this, point] and passed to the
        // dispatcher aspect; the annotation names ServSearchListDispatcher, and the row handling
        // itself is in getDataAround.
        JoinPoint point = Factory.makeJP(GET_DATA_PART, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MiniatureMeetingSearchMemberActivityGetDataClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void getDataAround(MiniatureMeetingSearchMemberActivity activity, JoinPoint point) {
        // Reads the rows stored under F01_SERV_SEARCH_LIST, drops the row whose servId is the
        // current doctor's own, then syncs the rest against the picks before showing them.
        List<SearchServVo> list = activity.state.getOperationData("F01_SERV_SEARCH_LIST").rows();
        Iterator<SearchServVo> iterator = list.iterator();
        while (iterator.hasNext()) {
            SearchServVo vo = iterator.next();
            if (vo.getServId().equals(ServShareData.doctorServInfo().getServId())) {
                iterator.remove();
            }
        }
        if (activity.hasINvitedList.size() > 0) {
            // Rows matching a pick by servId take its selected flag; rows matching an
            // already-invited pick are dropped. With rows [A, B, C] and B already invited, B is
            // removed and C, now at index 1, is checked next.
            for (int j = 0; j < list.size(); j++) {
                for (int i = 0; i < activity.hasINvitedList.size(); i++) {
                    if (activity.hasINvitedList.get(i).getServId().equals(list.get(j).getServId())) {
                        list.get(j).selected = activity.hasINvitedList.get(i).selected;
                        if (activity.hasINvitedList.get(i).hasInvited) {
                            list.remove(list.get(j));
                            // the next item has moved into slot j; check it on the next pass
                            j--;
                            break;
                        }
                    }
                }
            }
        }
        // Refilled in place so the adapter keeps the same list; the helper is then called again to
        // redraw it.
        activity.seacrchData.clear();
        activity.seacrchData.addAll(list);
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, MiniatureMeetingSearchMemberAdapter.class, activity.seacrchData);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.root_view)
    void itemClick(RecyclerViewAdapter<SearchServVo> adapter) {
        // Already-invited rows only show a toast. Otherwise a tap flips selected and adds the row
        // object itself to the picks or removes it, then both the row list and the strip are
        // redrawn.
        if (adapter.vo().hasInvited) {
            ToastUtil.showCenterToast("该用户已被邀请");
        } else {
            if (!adapter.vo().getSelected()) {
                adapter.vo().setSelected(true);
                hasINvitedList.add(adapter.vo());
            } else if (adapter.vo().getSelected()) {
                adapter.vo().setSelected(false);
                hasINvitedList.remove(adapter.vo());
            }
            adapter.notifyDataChange();
            refreshSelectData();
        }
    }

    void refreshSelectData() {
        // In meeting mode the strip shows only picks not yet invited; otherwise tempList is
        // hasINvitedList itself, not a copy. The confirm button shows the strip's count, and with
        // no picks the strip hides and the search icon returns.
        List<SearchServVo> tempList = new ArrayList<>();
        if (isMeetingDetials) {
            for (SearchServVo searchServVo : hasINvitedList) {
                if (!searchServVo.hasInvited) tempList.add(searchServVo);
            }
        } else tempList = hasINvitedList;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().recycleview_chose.getLayoutParams();
        if (tempList.size() > 0) {
            viewBundle.getThis().iv_search_icon.setVisibility(View.GONE);
            viewBundle.getThis().ltrecycleview_chose.setVisibility(View.VISIBLE);
            viewBundle.getThis().titleBar.setRightText("确认("+tempList.size()+")");
            // Same width rule as mount(): 44dp per pick, capped at screen width minus 100dp.
            int width_100 = CommonUtil.getDeviceSize(this).x - CommonUtil.Dp2Px(this, 100);
            layoutParams.width = CommonUtil.Dp2Px(this, 44) * tempList.size();
            if (layoutParams.width >= width_100) {
                layoutParams.width = width_100;
            }
            LogUtil.testDebug("宽度（px）：==" + layoutParams.width);
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            viewBundle.getThis().ltrecycleview_chose.setLayoutParams(layoutParams);
        } else {
            viewBundle.getThis().titleBar.setRightText("确认");
            viewBundle.getThis().ltrecycleview_chose.setVisibility(View.GONE);
            viewBundle.getThis().iv_search_icon.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on each refresh and the strip is scrolled back to the first pick.
        viewBundle.getThis().recycleview_chose.setLayoutManager(new LinearLayoutManager(MiniatureMeetingSearchMemberActivity.this, LinearLayoutManager.HORIZONTAL, true));
        ChoseExpertAdapter adapter = new ChoseExpertAdapter(MiniatureMeetingSearchMemberActivity.this, tempList);
        adapter.setListener(this);
        viewBundle.getThis().recycleview_chose.setAdapter(adapter);
        viewBundle.getThis().recycleview_chose.scrollToPosition(0);
        viewBundle.getThis().ltrecycleview_chose.requestLayout();
    }

    @AopDispatcher(GuestInvitedDispatcher.class)
    void httpGuestInvited() {
        // Runs the same way as getData, but through the aspect named by GuestInvitedDispatcher;
        // the result is handled in httpGuestInvitedAround.
        JoinPoint point = Factory.makeJP(HTTP_GUEST_INVITED_PART, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MiniatureMeetingSearchMemberActivityHttpGuestInvitedClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void httpGuestInvitedAround(MiniatureMeetingSearchMemberActivity activity, JoinPoint point) {
        // A null MT09_GUEST_INVITE result leads to no action here. Otherwise the dialog's confirm
        // button dismisses it and responds with state, whose post holds the id list put there by
        // the confirm click.
        BaseVo vo = (BaseVo) activity.state.getOperationData("MT09_GUEST_INVITE");
        if (vo != null) {
            View dialogView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_exit, null);
            CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), dialogView);
            ((TextView) dialogView.findViewById(R.id.tv_dialog_title)).setText("邀请成功，等待专家上线");
            ((TextView) dialogView.findViewById(R.id.tv_dialog_cancle)).setVisibility(View.GONE);
            dialogView.findViewById(R.id.line).setVisibility(View.GONE);
            TextView confirm = ((TextView) dialogView.findViewById(R.id.tv_dialog_confirm));
            confirm.setText("我已知晓");
            confirm.setOnClickListener(view -> {

                dialog.dismiss();
                ContextHandler.response(activity.state);
            });
        }
    }

    @Override
    public void del(SearchServVo servVo) {
        // Called from the strip adapter when a pick is removed. Result rows are matched by servId
        // rather than by object, so a row rebuilt by a later search is cleared too.
        hasINvitedList.remove(servVo);
        refreshSelectData();
        for (int i = 0; i < seacrchData.size(); i++) {
            if (seacrchData.get(i).getServId().equals(servVo.getServId())) {
                seacrchData.get(i).selected = false;
            }
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, MiniatureMeetingSearchMemberAdapter.class, seacrchData);
    }
}
