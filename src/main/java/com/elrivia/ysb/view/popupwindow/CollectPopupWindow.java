/*
 * Offers to add an article shown in a list to the user's favorites. While the popup is open the
 * tapped item view is tinted, and the tint is removed on dismiss. Its one action, tv_1, packs the
 * article into an IM link message plus favorite metadata in the shared State. It then calls
 * collect, which passes collectBody through CollectClosure to the dispatcher aspect that the
 * annotation ties to FavoriteDispatcher. collectBody shows a success toast only when the State
 * holds a favorite result with a non-empty id.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.criteria.myself.ExtInfoCriteria;
import com.elrivia.ysb.model.im.CommonFavoriteContentVo;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.FavoriteVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//收藏

public class CollectPopupWindow extends BasePopupWindow implements View.OnClickListener, View.OnTouchListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Shared flux state, used both to send the favorite request data and to read back its FAVORITE
     * result.
     */
    private State          state;

    private View           popupView;

    private String         favoriteType;
    private String         favoriteObject;
    private String         servId;

    /**
     * Source of the tapped item view and, in the first constructor, of the article itself.
     */
    private RecyclerViewAdapter adapter;
    private ArticleListVo  articleListVo;

    static {
        ajc$preClinit();
    }

    // join point descriptors used by the click hook and the dispatcher
    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectPopupWindow.java", CollectPopupWindow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.CollectPopupWindow",
                "android.view.View", "v", "", "void"), 90);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "collect", "com.elrivia.ysb.view.popupwindow.CollectPopupWindow", "", "", "",
                "void"), 129);
    }

    public CollectPopupWindow(Activity activity, State state, RecyclerViewAdapter adapter, String favoriteType, String favoriteObject, String servId) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.state = state;
        this.favoriteType = favoriteType;
        this.favoriteObject = favoriteObject;
        this.servId = servId;
        this.adapter = adapter;
        // The adapter's vo() must be an ArticleListVo here, or the cast throws ClassCastException.
        articleListVo = (ArticleListVo) adapter.vo();
        bindEvent();
    }

    /**
     * Takes the article directly; on this path favoriteType, favoriteObject and servId are left
     * null.
     */
    public CollectPopupWindow(Activity activity, State state, RecyclerViewAdapter adapter, ArticleListVo articleListVo) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.state = state;
        this.adapter = adapter;
        this.articleListVo = articleListVo;
        bindEvent();
    }

    private void bindEvent() {
        // Tints the tapped item while the popup is up, and the dismiss listener below restores the
        // normal selector background, so both happen on every showing.
        adapter.clickView.setBackgroundResource(R.color.color_1A000000);
        if (null != popupView) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
        }
        setDismissWhenTouchOuside(true);
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                adapter.clickView.setBackgroundResource(R.drawable.selector_item_click_background);
            }

        });
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (view.getId()) {
            case R.id.tv_1:
                IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                MessageDetailsArticleVo customVo = new MessageDetailsArticleVo();
                // Builds a rectangular-image link card from the article: its title, a subtitle of
                // the reporter name followed by a localized suffix, and its cover image.
                customVo.linkTitle = articleListVo.articleTitle;
                customVo.linkSubTitle = articleListVo.reporterServName + ContextHandler.currentActivity().getResources().getString(R.string.str_report_two);
                customVo.linkImageUrl = articleListVo.coverUrl;
                customVo.linkType = "RECT_IMAGE_LINK";
                imMessageContentVo.custom = customVo;
                CommonFavoriteContentVo commonFavoriteContentVo = new CommonFavoriteContentVo();
                commonFavoriteContentVo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_reference));
                commonFavoriteContentVo.setSourceDescType("PAPER");
                imMessageContentVo.favourShowInfo = commonFavoriteContentVo;
                // The operation info identifies the article by its id and names the reporter who
                // published it.
                CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
                commonOperationContentVo.setOperationId(articleListVo.articleId);
                commonOperationContentVo.setOperationType("ARTICLE");
                commonOperationContentVo.setSourceServId(articleListVo.reporterServId);
                imMessageContentVo.operationInfo = commonOperationContentVo;
                ExtInfoCriteria extInfoCriteria = new ExtInfoCriteria(articleListVo.getArticleId(), "ARTICLE");
                // These three entries are the request input placed in the state, so collect must
                // run after them.
                state.data.put(FieldContent.extInfo, extInfoCriteria);
                state.data.put(FieldContent.type, "LINK");
                state.data.put("content", imMessageContentVo);
                collect();
                break;
        }
        // Dismisses on every click, after collect has been called.
        dismiss();
    }

    static final void collectBody(CollectPopupWindow window, JoinPoint point) {
        // Reads the result stored under FAVORITE. A null result or a blank favoriteId skips the
        // toast, so a favorite that yields no id shows nothing.
        FavoriteVo favoriteVo = (FavoriteVo) window.state.getOperationData("FAVORITE").object();
        if (null != favoriteVo && !TextUtils.isEmpty(favoriteVo.favoriteId)) {
            ToastUtil.showToast(R.string.str_collection_success);
        }
    }

    @AopDispatcher(FavoriteDispatcher.class)
    public void collect() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // CollectClosure.run reads index 0 as the window and index 1 as the join point, so this
        // order must be kept.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CollectClosure(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_collect, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    public View getClickToDismissView() {
        // There is no tap-to-dismiss view; outside touches dismiss the popup instead, as enabled
        // in bindEvent.
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns false so the touch is not consumed and other handling still receives it.
        dismiss();
        return false;
    }
}
