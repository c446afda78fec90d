/*
 * Runs the "find chat records" page of a conversation. At the constructor stage it lets viewOper
 * prepare the view with the conversation DAO, wires the title-bar back arrow and opens the soft
 * keyboard on the search box. At render it shows the list found under "TYPE" in the incoming
 * state. Each category click copies the chat identifiers from state.data into state.post before
 * moving forward to a more specific search screen. Tapping a result opens IMActivity scrolled to
 * that message. Going back passes any pending refresh flag to the previous screen.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.document.DocumentCatalog;
import com.elrivia.document.DocumentDescribe;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ConversationTxtDao;
import com.elrivia.ysb.model.vo.ResultMessageSearchVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.ChatSearchViewBundle;
import com.elrivia.ysb.service.viewoper.im.ChatSearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.activity.SearchChatRecordDateActivity;
import com.elrivia.ysb.ui.group.activity.SearchChatRecordImageActivity;
import com.elrivia.ysb.ui.group.activity.SearchLinkRecordActivity;
import com.elrivia.ysb.ui.group.activity.SearchMemberRecordActivity;
import com.elrivia.ysb.ui.group.adapter.SearchMemberRecordDetailAdapter;

import java.util.List;

/**
 * description: 聊天详情页 --查找聊天记录
 */
@InjectLayout(value = R.layout.activity_chat_search)
@DocumentDescribe("沟通聊天详情页--查找聊天记录")
@DocumentCatalog("M02_02_01_01")
public class ChatSearchActivity extends BaseActivity {

    /**
     * Set by the generated component's fillViewBundle, not by an annotation, so it is only valid
     * once that method has run.
     */
    ViewBundle<ChatSearchViewBundle> viewBundle;

    @InjectService
    ChatSearchViewOper viewOper;

    @InjectService
    ConversationTxtDao txtDao;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Not injected here. The handlers read incoming values from state.data and write outgoing
     * values into state.post just before each goForward or response call.
     */
    State state;

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    /**
     * Empty, but the component still calls it and reports the mount stage as handled.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // initView receives the DAO so the view operator can search stored conversation text. The
        // keyboard is opened last, once the view has been prepared.
        viewOper.initView(viewBundle, txtDao);

        //返回按钮
        viewBundle.getThis().titleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        //显示软键盘
        InputMethodUtil.showKeyBoard(ChatSearchActivity.this,viewBundle.getThis().et_search);
    }

    //返回
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // The image flag is checked first, so when both flags are present only
        // IM_REFRESH_IS_IMAGE_UPDATE goes back. With neither flag present the page simply finishes
        // and returns no data.
        if (state.data.containsKey("IM_REFRESH_IS_IMAGE_UPDATE")) {
            //内部携带图片数据刷新
            state.post.put("IM_REFRESH_IS_IMAGE_UPDATE",state.data.get("IM_REFRESH_IS_IMAGE_UPDATE"));
            ContextHandler.response(state);
        } else if (state.data.containsKey("IM_REFRESH_IS_UPDATE")) {
            //没有携带图片数据刷新
            state.post.put("IM_REFRESH_IS_UPDATE",state.data.get("IM_REFRESH_IS_UPDATE"));
            ContextHandler.response(state);
        } else {
            //不需要数据刷新
            ContextHandler.finish();
        }
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The cast to List<ResultMessageSearchVo> is unchecked. A list holding other element types
        // fails only when the adapter reads an item, and a non-List value fails here.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SearchMemberRecordDetailAdapter.class, (List<ResultMessageSearchVo>) state.data.get("TYPE"));
    }

    /**
     * 查找日期
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_group_chat_search_day, R.id.tv_chat_search_day})
    public void clickSearchDate(View view) {
        // Date and image searches both forward CHAT_ID and CHAT_TYPE unchanged from the incoming
        // state.
        state.post.put("CHAT_ID", state.data.get("CHAT_ID"));
        state.post.put("CHAT_TYPE", state.data.get("CHAT_TYPE"));
        ContextHandler.goForward(SearchChatRecordDateActivity.class, state);
    }

    /**
     * 查找图片
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_chat_search_image, R.id.tv_group_chat_search_imag})
    public void clickSearchImage(View view) {
        state.post.put("CHAT_ID", state.data.get("CHAT_ID"));
        state.post.put("CHAT_TYPE", state.data.get("CHAT_TYPE"));
        ContextHandler.goForward(SearchChatRecordImageActivity.class, state);
    }

    /**
     * 查找链接
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_group_chat_search_link, R.id.tv_chat_search_link})
    public void clickSearchLink(View view) {
        // Link search forwards only CHAT_ID; no CHAT_TYPE is put into post here.
        state.post.put("CHAT_ID", state.data.get("CHAT_ID"));
        ContextHandler.goForward(SearchLinkRecordActivity.class, state);
    }

    /**
     * 查找成员
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_group_chat_search_member})
    public void clickSearchMember(View view) {
        // The member search screen gets the chat id under the key "chatTeamId" instead of CHAT_ID.
        state.post.put("chatTeamId", state.data.get("CHAT_ID"));
        state.post.put("CHAT_TYPE", state.data.get("CHAT_TYPE"));
        ContextHandler.goForward(SearchMemberRecordActivity.class, state);
    }

    /**
     * 查询聊天记录,定位IMActivity聊天消息位置
     * @param adapter
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_communication)
    public void clickAdapterItem(RecyclerViewAdapter<ResultMessageSearchVo> adapter) {
        // IMActivity receives the same chat keys as the sub-searches, plus OFFSET set to the
        // tapped item's detailSeqNbr. Both flags are set to true so that screen jumps to that
        // sequence number instead of opening at the latest messages.
        state.post.put("CHAT_ID", state.data.get("CHAT_ID"));
        state.post.put("CHAT_TYPE", state.data.get("CHAT_TYPE"));
        state.post.put("OFFSET",adapter.vo().detailSeqNbr);
        state.post.put("IM_IS_OFFSET",true);
        state.post.put("IM_CHAT_SEARCH_MESSAGE",true);

        //跳转至IMActivity，定位到该条消息
        ContextHandler.goForward(IMActivity.class, state);
    }

}
