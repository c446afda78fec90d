/*
 * List item adapter for journal articles, driven by framework annotations. refresh goes through
 * the dispatcher aspect, which ends by calling notifyDataChange on the adapter. getItem and
 * getPaging both read the shared state under the QUERY_JOURNAL_ARTICLE_LIST key, so the rows and
 * the paging stay tied to the same operation. bindView fills one row's widgets from the current
 * item's JournalArticleListVo.
 */
package com.elrivia.ysb.ui.journal.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.JournalArticleListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.JournalArticleListDispatcher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_journal_artical)
public class JournalArticalAdapter{

    /**
     * Static join-point descriptor for refresh. It is built once in ajc$preClinit and reused by
     * every refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.tv_conent)
    TextView tv_conent;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    RoundedImageView iv_head;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_exponent)
    TextView tv_exponent;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_artical)
    LinearLayout ll_artical;

    /**
     * Read by getItem and getPaging. It must hold QUERY_JOURNAL_ARTICLE_LIST data before either is
     * called.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Describes refresh as a void method-execution with one RecyclerViewAdapter parameter
        // named adapter. This must match refresh's real signature.
        ajc$tjp_0 = (factory = new Factory("JournalArticalAdapter.java", JournalArticalAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.journal.adapter.JournalArticalAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 91);
    }

    /**
     * Real body of refresh, reached only through the closure. It only asks the adapter to redraw
     * with its current data.
     */
    static final void refresh_aroundBody0(JournalArticalAdapter target, RecyclerViewAdapter adapter, JoinPoint point) {
        adapter.notifyDataChange();
    }

    // The body runs through the dispatcher aspect, which loads the data first
    @InjectAdapterRefresh
    @InjectPaging
    @AopDispatcher(JournalArticleListDispatcher.class)
    void refresh(RecyclerViewAdapter adapter){
        // The array order this, adapter, point must match the casts in
        // JournalArticalAdapter$AjcClosure1.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, adapter, point};
        weave.aopMethodInvoke(new JournalArticalAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<JournalArticleListVo> adapter){
        // The default head drawable shows while loading and also when the load fails.
        ImageLoader.loadPermImg(adapter.vo().getAuditorServIcon())
                .size("style/100px_style")
                .error(R.drawable.def_head)
                .placeHolder(R.drawable.def_head)
                .into(iv_head);
        tv_name.setText(adapter.vo().getAuditorServName());
        // The label and the score are joined with no separator, so a label "Index:" and score 85
        // give "Index:85".
        tv_exponent.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_exponent) + adapter.vo().getScore());
        tv_conent.setText(adapter.vo().getArticleTitle());
        // The publish time must match the pattern yyyy-MM-dd HH:mm:ss to be parsed for display.
        tv_time.setText(DateUtil.formatTimeForWeChatMoments(adapter.vo().getPubDatetime(),"yyyy-MM-dd HH:mm:ss"));
    }

    @InjectAdapterItem
    List getItem() {
        // Returns the rows of the stored journal list operation. It uses the same key as
        // getPaging.
        return state.getOperationData("QUERY_JOURNAL_ARTICLE_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_JOURNAL_ARTICLE_LIST");
    }

}
