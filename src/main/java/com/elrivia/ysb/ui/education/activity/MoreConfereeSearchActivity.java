/*
 * Search page over conferees, opened from the conferee list with TYPE and eduId in state.
 * constructor stores TYPE and initialises the search view operator on the view bundle, and render
 * attaches MoreConfereeAdapter to the RecyclerView with no starting rows. Clicking a row saves its
 * position and opens PersonalDetailActivity. On refresh, a relationType found in state is written
 * into that row and IS_CHANGE is posted back to the list page. A long press offers deletion only
 * for the DEL and PLUS_DEL types.
 */
package com.elrivia.ysb.ui.education.activity;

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
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.MoreConfereeSearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.MoreConfereeAdapter;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.bundle.SearchCommonChatViewBundle;
import com.elrivia.ysb.view.popupwindow.DeleteConfereeMemberPopup;

import java.util.List;

@InjectLayout(R.layout.activity_search_common_chat)
public class MoreConfereeSearchActivity extends BaseActivity {
    ViewBundle<SearchCommonChatViewBundle> viewBundle;

    State state;

    private String type;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    MoreConfereeSearchViewOper viewOper;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        type = (String) state.data.get("TYPE");
        // Must run after autowired has assigned viewOper, which the component's order guarantees.
        viewOper.init(viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Passing null as the rows starts the list with no data.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, MoreConfereeAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Both keys are needed: clickItem stores position, and relationType has to be present in
        // state when the page refreshes.
        if(state.data.containsKey("position")&&state.data.containsKey(FieldContent.relationType)){
            //更新状态
            int position = (int) state.data.get("position");
            String relationType = (String) state.data.get(FieldContent.relationType);
            RecyclerViewAdapter<FriendVo> adapter = (RecyclerViewAdapter<FriendVo>) viewBundle.getThis().recyclerView.getAdapter();
            List<FriendVo> list = adapter.getList();
            list.get(position).setRelationType(relationType);
            // The row is redrawn through the adapter's list-and-position form of
            // notifyItemChanged.
            adapter.notifyItemChanged(list, position);

            // Both keys are cleared so a later refresh does not reapply them, and IS_CHANGE is
            // posted so the list page reloads when it refreshes.
            state.data.remove("position");
            state.data.remove(FieldContent.relationType);
            state.post.put("IS_CHANGE", true);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_conferee_item)
    void clickItem(RecyclerViewAdapter<FriendVo> adapter) {
        // The position is kept in state.data rather than in a field, and refresh removes it after
        // use.
        state.data.put("position", adapter.position);
        state.post.put("servId", adapter.vo().getServId());
        ContextHandler.goForward(PersonalDetailActivity.class, false, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.pll_conferee_item)
    void longClickItem(RecyclerViewAdapter<FriendVo> adapter) {
        // Comparing against the literal means a missing TYPE yields false instead of throwing.
        if ("DEL".equals(type) || "PLUS_DEL".equals(type)) {
            new DeleteConfereeMemberPopup(this, adapter).showPopWindowForTouchLocation(touchX, touchY);
        }
    }

    /**
     * 返回页面
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Leaving is delegated to viewOper.finishActivity, whereas the list page responds through
        // ContextHandler.response.
        viewOper.finishActivity();
    }
}
