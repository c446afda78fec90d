/*
 * Runs the journal detail screen. init sets the title icon and wires the pull-to-refresh and
 * load-more listeners. setData copies the JournalInfoVo found under the TYPE key into the views,
 * and showShareDialog opens a share popup for that same journal. A pull to refresh resets the list
 * through its adapter and calls refreshJournal, whose closure body ends in setData. journalInfoVo
 * is the state that setData and showShareDialog share.
 */
package com.elrivia.ysb.service.viewoper.journal;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.JournalInfoVo;
import com.elrivia.ysb.service.dispatcher.data.reference.JournalInfoDispatcher;
import com.elrivia.ysb.ui.journal.bundle.JournalViewBundle;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 期刊详情
 */
public class JournalViewOper {

    /**
     * A static description of refreshJournal, created by ajc$preClinit when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;

    JournalInfoVo journalInfoVo;

    static {
        ajc$preClinit();
    }

    /**
     * 织入的切点静态信息
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("JournalViewOper.java", JournalViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refreshJournal", "com.elrivia.ysb.service.viewoper.journal.JournalViewOper",
                        "com.elrivia.ysb.ui.journal.bundle.JournalViewBundle", "viewBundle", "", "void"), 87);
    }

    public void init(JournalViewBundle viewBundle) {
        viewBundle.title_bar.setIconOne(R.drawable.img_black_point);

        viewBundle.recycleview.setNestedScrollingEnabled(false);

        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both listeners cast the list's adapter to RecyclerViewAdapter, so an adapter of
                // that type must be set before the user refreshes or loads more.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleview.getAdapter();
                adapter.refresh(refreshLayout);
                refreshJournal(viewBundle);
                // Load-more is switched back on after every refresh.
                viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleview.getAdapter();
                adapter.paging(refreshLayout);
                // isAnimation is cleared on every load-more, after paging is requested.
                adapter.isAnimation = false;
            }
        });
    }

    public void setData(JournalViewBundle bundle) {
        // Without a TYPE entry nothing changes: the views keep their content, the refresh layout
        // keeps its visibility and journalInfoVo keeps its earlier value.
        if (state.data.get("TYPE") != null) {
            journalInfoVo = (JournalInfoVo) state.data.get("TYPE");
            bundle.tv_name.setText(journalInfoVo.getJournalName());
            bundle.tv_collect_num.setText(journalInfoVo.getFavoriteCount());
            bundle.tv_read_num.setText(journalInfoVo.getArticleCount());
            // The cover is requested at the 160px style, with img_journal_bg shown while it loads
            // and on error.
            ImageLoader.loadPermImg(journalInfoVo.getCoverUrl()).size("style/160px_style").error(R.drawable.img_journal_bg).placeHolder(R.drawable.img_journal_bg).into(bundle.biv_cover);
            bundle.smart_refresh_Layout.setVisibility(View.VISIBLE);
        }
    }

    static final void refreshJournal_aroundBody0(JournalViewOper ajc$this, JournalViewBundle viewBundle, JoinPoint thisJoinPoint) {
        ajc$this.setData(viewBundle);
    }

    @AopDispatcher(JournalInfoDispatcher.class)
    void refreshJournal(JournalViewBundle viewBundle) {
        // Passes DispatcherAspectWeave a closure over {this, viewBundle, joinPoint}. The body
        // reached through JournalViewOper$AjcClosure1.run is refreshJournal_aroundBody0, which
        // runs setData again.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, viewBundle);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, viewBundle, joinPoint};
        weave.aopMethodInvoke(new JournalViewOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public void showShareDialog() {
        // The popup appears only after setData has stored a journal; before that the call does
        // nothing.
        if (journalInfoVo != null) {
            SlideBottomPopup bottomPopup = new SlideBottomPopup(ContextHandler.currentActivity(), journalInfoVo);
            bottomPopup.show();
        }
    }

}
