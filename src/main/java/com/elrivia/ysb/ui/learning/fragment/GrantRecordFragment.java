/*
 * Shows a list of award score records inside the learning management screen. render sets up a
 * vertical RecyclerView with GrantRecordAdapter. mount reads the QUERY_AWARD_SCORE_LIST rows from
 * state, hands their count to the placeholder helper and updates state, then locks or frees
 * scrolling and writes the yearly credit line. Tapping a row opens a detail screen chosen by its
 * learnType and clears the row's new flag.
 */
package com.elrivia.ysb.ui.learning.fragment;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.QueryAwardScoreListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryAwardScoreListDispatcher;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.AppBarScrollViewOper;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.learning.activity.CreditCertificateDetailsActivity;
import com.elrivia.ysb.ui.learning.activity.LearningManagementActivity;
import com.elrivia.ysb.ui.learning.adapter.GrantRecordAdapter;
import com.elrivia.ysb.ui.learning.bundle.GrantRecordBundle;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;

@InjectLayout(value = R.layout.fragment_grant_record)
@MarkRefresh
public class GrantRecordFragment extends BaseFragment {

    /**
     * Wraps the GrantRecordBundle whose recyclerView, noData, nestedScrollView and tvCredit views
     * this class reads. It stays null until assigned, which getViewBundle, setCanScroll and
     * setCreditApplyStatus check for.
     */
    ViewBundle<GrantRecordBundle> viewBundle;

    State state;

    /**
     * Set only in setCreditApplyStatus from the current activity; setCanScroll and the ADVERT_EDU
     * click branch read it as it was set there.
     */
    private LearningManagementActivity activity;

    @InjectService
    PlaceHolderViewOper placeHolderViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    AppBarScrollViewOper appBarScrollViewOper;

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, GrantRecordAdapter.class, null);
    }

    @AopDispatcher(QueryAwardScoreListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        int size = state.getOperationData("QUERY_AWARD_SCORE_LIST").rows().size();
        // The row count of the QUERY_AWARD_SCORE_LIST operation data is passed, together with both
        // the list and the noData view, to the placeholder helper.
        placeHolderViewOper.addPlaceHolder(size, viewBundle.getThis().recyclerView, viewBundle.getThis().noData);
        state.update();
        setCanScroll();
        setCreditApplyStatus();

    }


    /**
     * Only the credit text is redone on refresh; the list and the scroll lock are left as they
     * are.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        setCreditApplyStatus();
    }


    /**
     * Matches learnType against fixed strings, and an unknown or null learnType opens nothing. Six
     * of the seven branches put one id into state.post before calling ContextHandler.goForward.
     * EDU also sets SHOW_SOURCE to true, and LINE and the three live types add a bottom-in
     * transition on whichever activity is then current.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_grant_root)
    void clickGoForwardArticle(RecyclerViewAdapter<QueryAwardScoreListVo> adapter) {
        if ("ARTICLE".equals(adapter.vo().learnType)) {
            state.post.put("articleId", adapter.vo().learningInfo.articleId);
            ContextHandler.goForward(ArticleDetailsActivity.class, state, false);
        } else if ("LINE".equals(adapter.vo().learnType)) {
            state.post.put("scoreCertCode", adapter.vo().learningInfo.scoreCertCode);
            ContextHandler.goForward(CreditCertificateDetailsActivity.class, state, false);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("EDU".equals(adapter.vo().learnType)) {
            state.post.put(FieldContent.eduContentId, adapter.vo().learningInfo.eduPlatformInfoId);
            state.post.put("SHOW_SOURCE", true);
            ContextHandler.goForward(ContinueEduDetailActivity.class, state, false);
        } else if ("ADVERT_EDU".equals(adapter.vo().learnType)) {
            // ADVERT_EDU skips state.post and passes the record's json and advertId straight to
            // AdNativeDetailActivity, using the activity field kept by setCreditApplyStatus.
            AdNativeDetailActivity.goForward(activity, adapter.vo().learningInfo.json, adapter.vo().learningInfo.advertId,true);
        } else if ("EDU_THIRD_PARTY_LIVE".equals(adapter.vo().learnType)) {
            state.post.put(FieldContent.eduContentId, adapter.vo().learningInfo.eduContentId);
            ContextHandler.goForward(LiveVideoDetailActivity.class, state, false);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("EDU_VIDEO_LIVE".equals(adapter.vo().learnType)) {
            //视频直播
            state.post.put(FieldContent.eduContentId, adapter.vo().learningInfo.eduContentId);
            ContextHandler.goForward(LiveVideoDetailActivity.class, state, false);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("EDU_AUDIO_LIVE".equals(adapter.vo().learnType)) {
            //声音直播
            state.post.put(FieldContent.eduContentId, adapter.vo().learningInfo.eduContentId);
            ContextHandler.goForward(LiveAudioDetailActivity.class, state, false);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
        // Runs after every branch, and also when no branch matched: the tapped row is marked not
        // new and only that position is redrawn.
        adapter.getList().get(adapter.position).setNew(false);
        adapter.notifyItemChanged(adapter.getList(), adapter.position);
    }

    /**
     * Returns null until viewBundle is assigned, so callers must handle null.
     */
    public GrantRecordBundle getViewBundle() {
        GrantRecordBundle grantRecordBundle = null;
        if (viewBundle != null) {
            grantRecordBundle = viewBundle.getThis();
        }
        return grantRecordBundle;
    }

    /**
     * With zero adapter items, hasItems is false, so the app bar from the activity's bundle is
     * forbidden to scroll and this fragment's nested scroll view stops nested scrolling; one or
     * more items re-enable both. Does nothing while viewBundle is null.
     */
    public void setCanScroll() {
        if (viewBundle != null) {
            boolean hasItems = true;
            if (viewBundle.getThis().recyclerView.getAdapter().getItemCount() > 0) {
                hasItems = true;
            } else {
                hasItems = false;
            }
            appBarScrollViewOper.forbidAppBarScroll(!hasItems, activity.viewBundle.getThis().appBarLayout);
            viewBundle.getThis().nestedScrollView.setNestedScrollingEnabled(hasItems);
        }
    }

    /**
     * Rebinds activity to the current activity on each call, and the cast throws
     * ClassCastException if another activity type is current. Nothing is written until that
     * activity holds a scoreVo and viewBundle is set.
     */
    public void setCreditApplyStatus() {
        activity = (LearningManagementActivity) ContextHandler.currentActivity();
        if (activity.scoreVo == null || viewBundle == null) {
            return;
        }
        // When isCertApply is true, the applied suffix wins regardless of score. Otherwise an
        // awardScore of "3.5" shows the credit line alone, while "6", or an empty or null
        // awardScore, gets the not-applied suffix. A non-numeric awardScore makes
        // Double.parseDouble throw NumberFormatException.
        if (ServShareData.loginInfoVo().isCertApply) {
            viewBundle.getThis().tvCredit.setText(
                    String.format(getString(R.string.str_accumulated_credit_of_year), activity.scoreVo.awardScore) + getString(R.string.str_certificate_applied));
        } else if (!TextUtils.isEmpty(activity.scoreVo.awardScore) && Double.parseDouble(activity.scoreVo.awardScore) < 5) {
            // below 5 credits no certificate status is appended
            viewBundle.getThis().tvCredit.setText(String.format(getString(R.string.str_accumulated_credit_of_year), activity.scoreVo.awardScore));
        } else {
            viewBundle.getThis().tvCredit.setText(
                    String.format(getString(R.string.str_accumulated_credit_of_year), activity.scoreVo.awardScore) + getString(R.string.str_certificate_un_apply));
        }
    }
}
