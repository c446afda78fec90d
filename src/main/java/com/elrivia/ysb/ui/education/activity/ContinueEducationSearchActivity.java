/*
 * Search screen for continuing-education groups, laid out with the shared common-chat search
 * layout. constructor hands the view bundle to ContinueEduSearchViewOper and opens the keyboard on
 * the search field. render sets up a vertical list backed by ContinueEduSearchAdapter. Tapping a
 * result posts its eduId and opens ContinueEducationActivity.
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
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.ContinueEduSearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.ContinueEduSearchAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.SearchCommonChatViewBundle;

/**
 * des:继续教育搜索
 */
@InjectLayout(R.layout.activity_search_common_chat)
public class ContinueEducationSearchActivity extends BaseActivity {

    ViewBundle<SearchCommonChatViewBundle> viewBundle;
    State state;
    /**
     * Created and given the activity state by the companion's autowired before constructor runs.
     */
    @InjectService
    ContinueEduSearchViewOper viewOper;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The operator is initialised before the keyboard opens, so the search field already
        // belongs to an initialised bundle.
        viewOper.init(viewBundle.getThis());
        InputMethodUtil.showKeyBoard(this, viewBundle.getThis().etSearch);
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, ContinueEduSearchAdapter.class, null);
    }

    /**
     * The adapter passed in exposes the tapped row's JoinedAndInterestedEduVo through vo(), and
     * only its eduId is forwarded.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.prl_joined)
    void clickItem(RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter) {
        //进入继续教育
        state.post.put(FieldContent.eduId, adapter.vo().getEduId());
        ContextHandler.goForward(ContinueEducationActivity.class, false, state);
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }
}
