/*
 * Searches learning-process entries by the keyword typed in the title bar, lists the matching
 * rows, and opens a detail screen chosen by a clicked item's learnType. constructor attaches a
 * text watcher. Each non-empty change stores the keyword in state.data, resets paging for the
 * QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST key and calls searchArticle. searchArticle hands a
 * closure to DispatcherAspectWeave, and the closure runs searchArticleBody, which reads the rows
 * stored under that key and binds them through recyclerLayoutViewOper. The click handlers write
 * their parameters into state.post before navigating.
 */
package com.elrivia.ysb.ui.learning.activity;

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
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.LearningInfoVo;
import com.elrivia.ysb.model.vo.LearningProcessVo;
import com.elrivia.ysb.service.dispatcher.data.myself.LearningProcessArticleListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.learning.adapter.ProcessArticleAdapter;
import com.elrivia.ysb.ui.learning.bundle.ProcessSearchViewBundle;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_process_search)
public class ProcessSearchActivity extends BaseActivity {

    // join point describing the execution of searchArticle, handed to the dispatcher aspect
    private static JoinPoint.StaticPart searchArticleStaticPart;

    static {
        // Builds the static join-point description once when the class loads; searchArticle reuses
        // it on every call.
        Factory factory = new Factory("ProcessSearchActivity.java", ProcessSearchActivity.class);
        searchArticleStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "searchArticle", "com.elrivia.ysb.ui.learning.activity.ProcessSearchActivity",
                        "", "", "", "void"), 95);
    }

    /**
     * Filled by the component's autowired with a new instance.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    ViewBundle<ProcessSearchViewBundle> viewBundle;

    /**
     * Shared store: data holds the current keyword, post carries parameters for the next screen,
     * and paging and operation data are looked up by the query key.
     */
    State state;

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    /**
     * Registers the search watcher and opens the keyboard on the title bar's edit text; viewBundle
     * must be non-null when this runs.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty query stores the keyword and restarts paging at offset 0 before
                // searching, so typing after scrolling does not resume at a later page; for
                // example, a stored offset of 20 is reset to 0 and written back with fillPaging.
                if (!TextUtils.isEmpty(s.toString())) {
                    state.data.put("keyword", s.toString());
                    PagingEntity paging = state.getPaging("QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST");
                    // If getPaging returns null, the reset is skipped and the search still runs.
                    if (null != paging) {
                        paging.setOffset(0);
                        state.fillPaging(paging);
                    }
                    searchArticle();
                } else {
                    // Clearing the text hides the no-results label and rebinds the list with null
                    // rows instead of querying.
                    viewBundle.getThis().tvNone.setVisibility(View.GONE);
                    recyclerLayoutViewOper.vertical(viewBundle.getThis().refreshLayout, ProcessArticleAdapter.class, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        InputMethodUtil.showKeyBoard(this, viewBundle.getThis().titleBar.getEditText());
    }

    /**
     * This is the body of searchArticle, run through the closure. It reads the rows stored under
     * the same key used for paging. An empty result shows the no-results label and rebinds
     * the list with the empty rows.
     */
    static final void searchArticleBody(ProcessSearchActivity activity, JoinPoint joinPoint) {
        List<LearningProcessVo> rows = activity.state.getOperationData("QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST").rows();
        if (rows.isEmpty()) {
            activity.viewBundle.getThis().tvNone.setVisibility(View.VISIBLE);
        } else {
            // Non-empty results hide the label again, since an earlier empty search may have shown
            // it.
            activity.viewBundle.getThis().tvNone.setVisibility(View.GONE);
        }
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().refreshLayout, ProcessArticleAdapter.class, rows);
    }

    /**
     * The annotation names LearningProcessArticleListDispatcher for the aspect. The method body
     * only builds a join point, packs it with the activity into a closure, and passes the closure
     * to DispatcherAspectWeave.aopMethodInvoke, which decides when searchArticleBody runs.
     */
    @AopDispatcher(value = {LearningProcessArticleListDispatcher.class})
    void searchArticle() {
        JoinPoint joinPoint = Factory.makeJP(searchArticleStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order matters: the closure reads index 0 as the activity and index 1 as the join
        // point.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ProcessSearchActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Opens the article detail screen only when the clicked item's learnType is ARTICLE, passing
     * its articleId through state.post; other types do nothing on this view.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_article)
    void clickArticleItem(RecyclerViewAdapter<LearningProcessVo> adapter) {
        LearningInfoVo learningInfo = adapter.vo().learningInfo;
        if ("ARTICLE".equals(adapter.vo().learnType)) {
            state.post.put("articleId", learningInfo.articleId);
            ContextHandler.goForward(ArticleDetailsActivity.class, state);
        }
    }

    /**
     * For EDU items, opens the continuing-education detail with the platform info id as content id
     * and SHOW_SOURCE set; other types are ignored.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_voice)
    void clickVoiceItem(RecyclerViewAdapter<LearningProcessVo> adapter) {
        LearningInfoVo learningInfo = adapter.vo().learningInfo;
        if ("EDU".equals(adapter.vo().learnType)) {
            state.post.put(FieldContent.eduContentId, learningInfo.eduPlatformInfoId);
            state.post.put("SHOW_SOURCE", true);
            ContextHandler.goForward(ContinueEduDetailActivity.class, state);
        }
    }

    /**
     * Routes by learnType. EDU opens the education detail as in clickVoiceItem, and ADVERT_EDU
     * opens the native ad detail with its json and advertId. The three live types pass
     * eduContentId rather than eduPlatformInfoId and open the video or audio live screen with a
     * bottom-in transition. Unknown types do nothing.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_video)
    void clickVideoItem(RecyclerViewAdapter<LearningProcessVo> adapter) {
        LearningInfoVo learningInfo = adapter.vo().learningInfo;
        if ("EDU".equals(adapter.vo().learnType)) {
            state.post.put(FieldContent.eduContentId, learningInfo.eduPlatformInfoId);
            state.post.put("SHOW_SOURCE", true);
            ContextHandler.goForward(ContinueEduDetailActivity.class, state);
        } else if ("ADVERT_EDU".equals(adapter.vo().learnType)) {
            AdNativeDetailActivity.goForward(this, adapter.vo().learningInfo.json, adapter.vo().learningInfo.advertId, true);
        } else if ("EDU_THIRD_PARTY_LIVE".equals(adapter.vo().learnType)) {
            state.post.put(FieldContent.eduContentId, adapter.vo().learningInfo.eduContentId);
            ContextHandler.goForward(LiveVideoDetailActivity.class, state, false);
            // The same three steps repeat in the two branches below; only the target screen
            // differs.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("EDU_VIDEO_LIVE".equals(adapter.vo().learnType)) {
            state.post.put(FieldContent.eduContentId, adapter.vo().learningInfo.eduContentId);
            ContextHandler.goForward(LiveVideoDetailActivity.class, state, false);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("EDU_AUDIO_LIVE".equals(adapter.vo().learnType)) {
            state.post.put(FieldContent.eduContentId, adapter.vo().learningInfo.eduContentId);
            ContextHandler.goForward(LiveAudioDetailActivity.class, state, false);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
    }
}
