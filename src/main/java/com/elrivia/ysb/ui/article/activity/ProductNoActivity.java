/*
 * Lists a product account's adverts and articles below a profile header. The constructor styles
 * the title bar and wires load-more paging. mount carries three data dispatchers and runs through
 * the dispatcher aspect; its body builds the header from the queried data and fills the recycler
 * through recyclerLayoutViewOper. The title icon and the recommend text both open a bottom menu
 * for prodInfoVo. Item taps go to article, native advert, H5 advert or questionnaire screens,
 * chosen by content type.
 */
package com.elrivia.ysb.ui.article.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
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
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.CountVo;
import com.elrivia.ysb.model.vo.ProdAdvListVo;
import com.elrivia.ysb.model.vo.ProdInfoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.ChatProdAdvListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.advert.ChatProdAdvertCountDispatcher;
import com.elrivia.ysb.service.dispatcher.data.advert.ChatProdInfoDispatcher;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.adapter.ProductNoAdapter;
import com.elrivia.ysb.ui.article.viewbundle.ProductNoViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.CircleImageView;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.activity_product_no)
public class ProductNoActivity extends BaseActivity {

    /**
     * Join-point description for mount, set once by the static initializer and reused each time
     * mount builds its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    /**
     * Set by the mount body; until then clickTitleIcon ignores taps.
     */
    private ProdInfoVo prodInfoVo;
    ViewBundle<ProductNoViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductNoActivity.java", ProductNoActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.article.activity.ProductNoActivity", "", "", "",
                        "void"), 85);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setLineVisibility(View.GONE);
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.WHITE);
        // Load-more hands the refresh layout to the current adapter's paging and turns off item
        // animation for the appended rows.
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
            adapter.paging(refreshLayout);
            adapter.isAnimation = false;
        });
    }

    /**
     * The mount body, run only through ProductNoActivity$AjcClosure1. It reads three query results
     * from state, so each getOperationData key must already hold data when this runs.
     */
    static final void mount_aroundBody0(ProductNoActivity activity, JoinPoint point) {
        activity.prodInfoVo = (ProdInfoVo) activity.state.getOperationData("QUERY_CHAT_PROD_INFO").object();
        CountVo countVo = (CountVo) activity.state.getOperationData("QUERY_CHAT_PROD_ADVERT_COUNT").object();
        List<View> headerVs = new ArrayList<>();
        View headerV = LayoutInflater.from(activity).inflate(R.layout.layout_product_head, null);
        CircleImageView circleImageView = (CircleImageView) headerV.findViewById(R.id.iv_product_icon);
        ImageLoader.loadPermImg(activity.prodInfoVo.chatIcon).into(circleImageView);
        ((TextView) headerV.findViewById(R.id.tv_product_name)).setText(activity.prodInfoVo.chatName);
        ((TextView) headerV.findViewById(R.id.tv_product_desc)).setText(activity.prodInfoVo.chatDesc);
        // The recommend text opens the same menu as the title icon, through ProductNoActivity$1.
        headerV.findViewById(R.id.tv_recommend).setOnClickListener(new ProductNoActivity$1(activity));
        ((TextView) headerV.findViewById(R.id.tv_recommend_count)).setText(String.format(activity.getString(R.string.str_recommend_content_count), countVo.count));
        headerVs.add(headerV);
        List rows = activity.state.getOperationData("QUERY_CHAT_PROD_ADVERT_LIST").rows();
        // Load-more stays on only when the first result is full: 20 or more rows enable it, while
        // 15 rows disable it.
        activity.viewBundle.getThis().smartRefreshLayout.setEnableLoadmore(rows.size() >= 20);
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, ProductNoAdapter.class, rows, headerVs);
    }

    // Runs the mount body through the dispatcher aspect
    @AopDispatcher({ChatProdInfoDispatcher.class, ChatProdAdvListDispatcher.class, ChatProdAdvertCountDispatcher.class})
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // Builds this call's join point and passes the aspect a closure over the activity and that
        // join point; the aspect's aopMethodInvoke then reaches mount_aroundBody0 through the
        // closure's run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ProductNoActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickTitleIcon(View view) {
        if (prodInfoVo != null) {
            new SlideBottomPopup(ContextHandler.currentActivity(), prodInfoVo).showPopupWindow();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_item)
    void onItemClickListener(RecyclerViewAdapter<ProdAdvListVo> recyclerViewAdapter) {
        // ARTICLE items open article details with articleId. For any other item, the advert's
        // pageTemplateType decides: NATIVE, H5, or, for any other value including null, the
        // questionnaire.
        if ("ARTICLE".equals(recyclerViewAdapter.vo().type)) {
            state.post.put("articleId", recyclerViewAdapter.vo().articleInfo.articleId);
            ContextHandler.goForward(ArticleDetailsActivity.class, state);
        } else if ("NATIVE".equals(recyclerViewAdapter.vo().advertInfo.pageTemplateType)) {
            // Native adverts pass their JSON and advertId directly to AdNativeDetailActivity
            // instead of through state.
            AdNativeDetailActivity.goForward(this, recyclerViewAdapter.vo().advertInfo.json, recyclerViewAdapter.vo().advertInfo.advertId,
                    true);
        } else if ("H5".equals(recyclerViewAdapter.vo().advertInfo.pageTemplateType)) {
            state.post.put("advertId", recyclerViewAdapter.vo().advertInfo.advertId);
            AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
        } else {
            state.post.put("advertId", recyclerViewAdapter.vo().advertInfo.advertId);
            ContextHandler.goForward(QuestionnaireActivity.class, state);
            // Only the questionnaire path slides the new screen in from the bottom.
            overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
        }
    }
}
