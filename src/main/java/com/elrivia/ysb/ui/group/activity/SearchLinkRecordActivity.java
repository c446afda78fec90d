/*
 * Shows the links shared in one chat and lets the user search them by text. Mount loads every link
 * for the CHAT_ID held in state through ConverationLinkDao.queryAll, decodes each stored JSON
 * content into a MessageDetailsArticleVo, and hands the list to the view oper before calling
 * state.update. Render shows the TYPE list in the main recycler, or the empty view when it has no
 * entries. Typing in the search box runs a second query and fills a separate search recycler.
 * Tapping an item opens either a notice page or an article page.
 */
package com.elrivia.ysb.ui.group.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.dao.ConverationLinkDao;
import com.elrivia.ysb.model.vo.ChatLinkVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.SearchLinkRecordViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.SelectChatLinkAdapter;
import com.elrivia.ysb.ui.group.adapter.SelectSearchChatLinkAdapter;
import com.elrivia.ysb.ui.group.bundle.SearchLinkRecordViewBundle;
import com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_search_link_record)
public class SearchLinkRecordActivity extends BaseActivity {
    @InjectService
    SearchLinkRecordViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    ConverationLinkDao linkDao;

    /**
     * Parses the JSON held in each link's content. Pretty printing and disabled HTML escaping only
     * affect serializing, and this class only calls fromJson.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    State state;
    ViewBundle<SearchLinkRecordViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Each text change drives the search. The clear button and search panel are shown only
        // while the box has text. For non-empty text, the keyword is stored in state.data and
        // results are read from state right after querySearch returns.
        viewBundle.getThis().searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBundle.getThis().deleteBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                viewBundle.getThis().searchView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() > 0) {
                    state.data.put("keyword", s.toString());
                    ChatLinkVo vo = new ChatLinkVo();
                    vo.chatId = (String) state.data.get("CHAT_ID");
                    // Wraps the typed text in % on both sides; for example, typing abc sends %abc%
                    // as the content to match.
                    vo.content = "%" + s.toString() + "%";
                    linkDao.querySearch(vo);
                    List<MessageDetailsArticleVo> list = new ArrayList<>();
                    // Reads rows from the state's operation data under
                    // CONVERSATION_QUERY_LINK_SEARCH rather than from a return value. When the
                    // rows are null, the search views are left as they were.
                    List<ChatLinkVo> links = state.getOperationData("CONVERSATION_QUERY_LINK_SEARCH").rows();
                    if (links != null) {
                        for (ChatLinkVo link : links) {
                            MessageDetailsArticleVo article = gson.fromJson(link.content, MessageDetailsArticleVo.class);
                            // Gives each article the row's createDateTime as its send time, since
                            // the decoded JSON does not supply it here.
                            article.linkSendTime = link.createDateTime;
                            list.add(article);
                        }

                        // A non-empty result goes to the view oper and fills the search recycler
                        // with SelectSearchChatLinkAdapter. Zero matches hide that recycler and
                        // show the empty view with the typed text; for example, searching xyz with
                        // no hits puts xyz in emptyTv.
                        if (list.size() > 0) {
                            viewOper.changeDate(list);
                            viewBundle.getThis().searchRecycleView.setVisibility(View.VISIBLE);
                            viewBundle.getThis().emptyView.setVisibility(View.GONE);
                            recyclerLayoutViewOper.vertical(viewBundle.getThis().searchRecycleView, SelectSearchChatLinkAdapter.class, list);
                        } else {
                            viewBundle.getThis().searchRecycleView.setVisibility(View.GONE);
                            viewBundle.getThis().emptyView.setVisibility(View.VISIBLE);
                            viewBundle.getThis().emptyTv.setText(s.toString());
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Puts an empty list under TYPE at construction, because render casts TYPE to a List and
        // calls size() on it.
        state.data.put("TYPE", new ArrayList<>());

        // The status bar spacer is null-checked, so a layout without it is accepted. When it is
        // present, its height is set to the value from DeviceUtil.getStatusBarHeight2, and its
        // layout params must be LinearLayout params for the cast.
        if (viewBundle.getThis().statusBar != null) {
            int statusBarHeight2 = DeviceUtil.getStatusBarHeight2(ContextHandler.currentActivity());
            LinearLayout.LayoutParams statuBarParam = (LinearLayout.LayoutParams) viewBundle.getThis().statusBar.getLayoutParams();
            statuBarParam.height = statusBarHeight2;
            viewBundle.getThis().statusBar.setLayoutParams(statuBarParam);
        }
    }

    /**
     * Loads all links of the chat with the same decode step as search, but under the key
     * CONVERSATION_QUERY_LINK_QUERY. Null rows leave the list empty, and changeDate and
     * state.update still run with that empty list.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        List<MessageDetailsArticleVo> list = new ArrayList<>();
        ChatLinkVo vo = new ChatLinkVo();
        vo.chatId = (String) state.data.get("CHAT_ID");
        linkDao.queryAll(vo);
        List<ChatLinkVo> links = state.getOperationData("CONVERSATION_QUERY_LINK_QUERY").rows();
        if (links != null) {
            for (ChatLinkVo link : links) {
                MessageDetailsArticleVo article = gson.fromJson(link.content, MessageDetailsArticleVo.class);
                article.linkSendTime = link.createDateTime;
                list.add(article);
            }
        }
        viewOper.changeDate(list);
        state.update();
    }

    /**
     * Shows emptyDateView when the TYPE list has zero entries and binds the same list to the main
     * recycler with SelectChatLinkAdapter. TYPE must hold a List or both casts fail.
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        viewBundle.getThis().emptyDateView.setVisibility(((List<MessageDetailsArticleVo>) state.data.get("TYPE")).size() == 0 ? View.VISIBLE : View.GONE);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectChatLinkAdapter.class, (List) state.data.get("TYPE"));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,
            id = R.id.rl_back_arrow)
    void back(View v) {
        ContextHandler.finish();
    }

    /**
     * Setting empty text fires the text watcher with length 0, which hides the clear button and
     * search panel without running a query.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,
            id = R.id.iv_title_delete)
    void delete(View v) {
        viewBundle.getThis().searchEt.setText("");
    }

    /**
     * Routes by linkType. ANNOUNCEMENT puts linkId under FieldContent.noticeId and opens
     * SubjectNoticeActivity. Every other value puts it under articleId and opens
     * ArticleDetailsActivity through the overload that takes a false flag.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = 2131298514)
    void clickItem(RecyclerViewAdapter<MessageDetailsArticleVo> adapter) {
        switch (adapter.vo().linkType) {
            case "ANNOUNCEMENT":
                state.post.put(FieldContent.noticeId, adapter.vo().linkId);
                ContextHandler.goForward(SubjectNoticeActivity.class, state);
                break;
            default:
                state.post.put("articleId", adapter.vo().linkId);
                ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
                break;
        }
    }
}
