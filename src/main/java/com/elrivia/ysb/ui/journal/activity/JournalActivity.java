/*
 * Drives the journal screen: a header filled by JournalViewOper and a vertical article list. The
 * journal id arrives in state.data under "TYPE". Constructor copies it to "journalId" and stores
 * the bundle under "VIEW"; render sets up the list with JournalArticalAdapter; mount, tied to the
 * journal info and article list dispatchers, fills the view and calls state.update(). Taps inside
 * list items put ids into state.post and move to another screen.
 */
package com.elrivia.ysb.ui.journal.activity;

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
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.model.vo.JournalArticleListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.JournalArticleListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.JournalInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.journal.JournalViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.exponent.activity.ArticleExponentActivity;
import com.elrivia.ysb.ui.journal.adapter.JournalArticalAdapter;
import com.elrivia.ysb.ui.journal.bundle.JournalViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

@InjectLayout(R.layout.activity_journal)
public class JournalActivity extends BaseActivity {

    ViewBundle<JournalViewBundle> viewBundle;
    State state;
    @InjectService
    JournalViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    private String journalId;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // state.data must hold a String or null under "TYPE"; any other type makes this cast throw
        // ClassCastException.
        journalId = (String) state.data.get("TYPE");
        state.data.put("journalId", journalId);
        state.data.put("VIEW", viewBundle.getThis());
        // Both entries are already in state.data when viewOper.init receives the bundle.
        viewOper.init(viewBundle.getThis());
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview,JournalArticalAdapter.class,null);
    }

    /**
     * The two dispatcher classes are attached to this mount hook; the method body itself only has
     * viewOper fill the bundle and then calls state.update().
     */
    @AopDispatcher({JournalInfoDispatcher.class, JournalArticleListDispatcher.class})
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        viewOper.setData(viewBundle.getThis());
        state.update();
    }

    /**
     * Also reached through the click listener that JournalActivity$project$component attaches to
     * pll_icon_one.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    @InjectIdentification
    void clickView(View v){
        viewOper.showShareDialog();
    }

    /**
     * Every branch casts adapter.vo() to JournalArticleListVo, so the adapter's items must be of
     * that type. A click on any id outside the three cases does nothing, since there is no default
     * branch.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.tv_exponent, R.id.ll_artical, R.id.tv_name, R.id.iv_head})
    void clickItemView(RecyclerViewAdapter adapter){
        switch (adapter.clickView.getId()) {
            case R.id.tv_exponent:
                state.post.put("articleId",((JournalArticleListVo)adapter.vo()).getArticleId());
                ContextHandler.goForward(ArticleExponentActivity.class,false,state);
                break;

            // Head image and name share one branch: both send getAuditorServId to
            // PersonalDetailActivity.
            case R.id.iv_head:
            case R.id.tv_name:
                state.post.put("servId",((JournalArticleListVo)adapter.vo()).getAuditorServId());
                // sourceType is sent as the string "1", not as a number.
                state.post.put("sourceType","1");
                ContextHandler.goForward(PersonalDetailActivity.class,false,state);
                break;

            case R.id.ll_artical:
                state.post.put("articleId",((JournalArticleListVo)adapter.vo()).getArticleId());
                ContextHandler.goForward(ArticleDetailsActivity.class,false,state);
                break;
        }
    }
}
