/*
 * Shows a meeting place's conferees with pull-to-refresh, paging, a title carrying the conferee
 * count, a search icon and an optional add icon. The rows and the count are read from operation
 * data in the shared State under the keys used in mount and setTitle. refresh either patches one
 * row's relation type after a row was opened, or reloads the whole list after members were added.
 * The TYPE value from incoming state decides whether the add icon shows and whether a long press
 * offers deletion.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.MeetingServCountVo;
import com.elrivia.ysb.service.dispatcher.data.education.MeetingPlaceMoreServListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryMeetingServCountDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.MoreConfereeAdapter;
import com.elrivia.ysb.ui.education.bundle.MoreConfereeViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.popupwindow.DeleteConfereeMemberPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 *  @描述：更多与会者
 *
 **/
@InjectLayout(R.layout.activity_more_conferee)
public class MoreConfereeActivity extends BaseActivity {

    ViewBundle<MoreConfereeViewBundle> viewBundle;

    @InjectService
    GridViewDragViewOper gridViewDragViewOper;

    @InjectService
    RecyclerLayoutViewOper layoutViewOper;

    State state;

    /**
     * Read from state in constructor. NONE and DEL hide the add icon; DEL and PLUS_DEL enable the
     * long-press delete popup. The caller is expected to supply TYPE, because equals is called on
     * it directly.
     */
    String type;

    /**
     * Set by onItemClickListener and read by refresh; it stays -1 until the first row click and is
     * not reset afterwards.
     */
    private int itemPosition = -1;//被修改item的位置

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setTitle();
        state.data.put("SHOW_BOTTOM",true);//是否显示底部没有更多
        state.data.put("VIEW", viewBundle.getThis().smartRefreshLayout);//刷新控件通过state传入
        type = (String) state.data.get("TYPE");
        if (type.equals("NONE")||type.equals("DEL")) {
            viewBundle.getThis().pllIconTwo.setVisibility(View.GONE);
        }
        //刷新
        viewBundle.getThis().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The adapter is fetched from the RecyclerView when the gesture fires, so the
                // adapter that mount last installed is the one refreshed.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
                adapter.refresh(refreshLayout);
            }
        });
        //加载
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
                adapter.paging(refreshLayout);
                // Only paging clears isAnimation; the refresh listener above leaves it as it is.
                adapter.isAnimation = false;
            }
        });
        viewBundle.getThis().titleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @AopDispatcher(QueryMeetingServCountDispatcher.class)
    public void setTitle() {
        // Reads the count result stored under QUERY_CEDU_MEETINGPLACE_SERV_COUNT and formats
        // vo.count into str_conferee_count. It runs from constructor and again at the end of every
        // refresh.
        MeetingServCountVo vo=(MeetingServCountVo)state.getOperationData("QUERY_CEDU_MEETINGPLACE_SERV_COUNT").object();
        viewBundle.getThis().titleBar.setTitle(String.format(getString(R.string.str_conferee_count), vo.count));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(MeetingPlaceMoreServListDispatcher.class)
    void mount() {
        // Hands the rows stored under QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST to layoutViewOper
        // together with MoreConfereeAdapter. refresh calls this again to reload.
        layoutViewOper.vertical(viewBundle.getThis().recyclerView, MoreConfereeAdapter.class, state.getOperationData("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST").rows());
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
        // The two branches exclude each other. A returned relationType with a remembered row
        // updates just that row. Otherwise an IS_CHANGE flag, set when the add icon was used,
        // triggers a full reload.
        if(itemPosition!=-1&&state.data.containsKey(FieldContent.relationType)){
            ((FriendVo)adapter.getList().get(itemPosition)).setRelationType((String) state.data.get(FieldContent.relationType));
            adapter.notifyItemChanged(itemPosition);//必须调此方法，如果只是赋值adapter不刷新
            // Removing the key stops the next refresh from applying the same value again.
            state.data.remove(FieldContent.relationType);
        }else if (state.data.containsKey("IS_CHANGE")){//成员变更后重新加载列表
            // The adapter is put into its refresh state before mount supplies the reloaded rows.
            adapter.setRefreshState();
            mount();
            state.data.remove("IS_CHANGE");
            // The flag moves from incoming data to outgoing post, so it travels back in state when
            // back calls ContextHandler.response.
            state.post.put("IS_CHANGE", true);
        }
        setTitle();

    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.response(state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_conferee_item)
    void onItemClickListener(RecyclerViewAdapter<FriendVo> adapter) {
        // Remembers the opened row so refresh can patch its relation type, and posts that row's
        // servId for PersonalDetailActivity.
        itemPosition = adapter.position;
        state.post.put("servId", adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.pll_conferee_item)
    void onItemLongClickListener(RecyclerViewAdapter<FriendVo> adapter) {
        // Only DEL and PLUS_DEL offer deletion; the popup is placed at the last recorded touchX,
        // touchY.
        if (type.equals("DEL") || type.equals("PLUS_DEL")) {
            new DeleteConfereeMemberPopup(this, adapter).showPopWindowForTouchLocation(touchX,touchY);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_one, R.id.pll_icon_two})
    void onClickListener(View view) {
        if (view.getId() == R.id.pll_icon_one) {//搜索
            state.post.put("TYPE", state.data.get("TYPE"));//用于判断长按事件
            // eduId is forwarded to the search page along with TYPE.
            state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
            ContextHandler.goForward(MoreConfereeSearchActivity.class, state);
        } else {//添加
            // Setting IS_CHANGE before adding members makes the next refresh reload the list and
            // post the change back.
            state.data.put("IS_CHANGE", true);
            state.data.put("EDUCATION_KEY", "C_EDU");
            // The member list currently held under LIST in state.data is passed to addMember with
            // the CEDU_MEETING key.
            gridViewDragViewOper.addMember("CEDU_MEETING",(List) state.data.get("LIST"));
        }
    }


}
