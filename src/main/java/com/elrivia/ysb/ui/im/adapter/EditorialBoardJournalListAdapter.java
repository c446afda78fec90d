/*
 * Row adapter for a paged list of journal articles held in the shared State under
 * QUERY_CHAT_JOURNAL_ARTICLE_LIST. getItem and getPaging read the rows and the paging for that
 * single key. bindView fills in the title, the cover image and a date whose format depends on the
 * language. refresh only notifies the RecyclerViewAdapter of changed data, through a closure
 * handed to DispatcherAspectWeave, with QueryChatJournalArticleDispatcher named on the method; its
 * JoinPoint is built from the static part prepared when the class loads.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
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
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.vo.JournalArticleVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryChatJournalArticleDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.item_editorial_board_journal)
public class EditorialBoardJournalListAdapter {
    /**
     * Set once by the static initializer; every refresh builds its JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_item)
    PercentLinearLayout llItem;
    @InjectView(id = R.id.tv_title)
    TextView tvTitle;
    @InjectView(id = R.id.tv_date)
    TextView tvDate;
    @InjectView(id = R.id.iv_journal)
    ImageView ivJournal;
    @InjectView(id = R.id.view_divider)
    View viewDivider;

    /**
     * Not assigned in this class; getItem and getPaging dereference it, so it must be set before
     * either runs.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("EditorialBoardJournalListAdapter.java",
                EditorialBoardJournalListAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.im.adapter.EditorialBoardJournalListAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 81);
    }

    @InjectAdapterItem
    List getItem() {
        // Returns the operation's rows as they are, with no per-row changes.
        return state.getOperationData("QUERY_CHAT_JOURNAL_ARTICLE_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same key as getItem, so the items and the paging describe the same operation.
        return state.getPaging("QUERY_CHAT_JOURNAL_ARTICLE_LIST");
    }

    /**
     * The body the closure's run calls with the values stored by refresh; it only notifies the
     * adapter.
     */
    static final void refresh_aroundBody0(EditorialBoardJournalListAdapter target, RecyclerViewAdapter adapter,
            JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    @AopDispatcher(value = {QueryChatJournalArticleDispatcher.class})
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The refresh body runs through the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        // The argument order this, adapter, joinPoint must match the casts in
        // EditorialBoardJournalListAdapter$AjcClosure1.run.
        weave.aopMethodInvoke(new EditorialBoardJournalListAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<JournalArticleVo> adapter) {
        tvTitle.setText(adapter.vo().chatArticleTitle);
        // The cover is requested with the "style/250px_style" size before being loaded into
        // ivJournal.
        ImageLoader.loadPermImg(adapter.vo().coverUrl).size("style/250px_style").into(ivJournal);
        // createDate is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown with year, month and
        // day only. A localized pattern is used when the default language is "zh-CN", and
        // yyyy/MM/dd otherwise.
        if ("zh-CN".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
            tvDate.setText(DateUtil.getNewFormatDateString(adapter.vo().createDate, "yyyy-MM-dd HH:mm:ss", "yyyy\u5e74MM\u6708dd\u65e5"));
        } else
            tvDate.setText(DateUtil.getNewFormatDateString(adapter.vo().createDate, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"));
    }
}
