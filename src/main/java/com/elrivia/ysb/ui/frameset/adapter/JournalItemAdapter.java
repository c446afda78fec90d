/*
 * Binds the cover grid of the journal list from the QUERY_JOURNAL_LIST rows in shared state.
 * refresh passes a closure to DispatcherAspectWeave. When the aspect runs it, refresh_aroundBody0
 * shows or hides the list container and its line in the ReferenceItemViewBundle stored under
 * "VIEW", then redraws or only ends the refresh. bindView loads each cover and shows the trailing
 * space only on the last item.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.JournalListVo;
import com.elrivia.ysb.service.dispatcher.data.reference.JournalListDispatcher;
import com.elrivia.ysb.ui.frameset.bundle.ReferenceItemViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_journal)
public class JournalItemAdapter {
    /**
     * Join point description for refresh, built once when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectAdapterClick
    @InjectView(id = R.id.biv_journal)
    ImageView biv_journal;

    @InjectView(id = R.id.space)
    Space space;
    /**
     * Shared state with the "VIEW" bundle, the QUERY_JOURNAL_LIST data and the "isNewMessage" and
     * "isNetWork" flags.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("JournalItemAdapter.java", JournalItemAdapter.class);
        // Signature of refresh(RecyclerViewAdapter adapter) returning void, matching the join
        // point built in refresh.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.frameset.adapter.JournalItemAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 56);
    }

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_JOURNAL_LIST").rows();
    }

    /**
     * Body of refresh, reached through JournalItemAdapter$AjcClosure1 when the aspect proceeds.
     */
    static final void refresh_aroundBody0(JournalItemAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // The "VIEW" entry must be a ReferenceItemViewBundle, because its rlv_journal and v_line
        // are used below.
        ReferenceItemViewBundle bundle = (ReferenceItemViewBundle) target.state.data.get("VIEW");
        List pageData = target.state.getOperationData("QUERY_JOURNAL_LIST").rows();
        // A missing "isNewMessage" key counts as false.
        boolean isNewMessage = target.state.data.containsKey("isNewMessage") ? (boolean) target.state.data.get("isNewMessage") : false;
        // isNewMessage wins over data: even with rows present, the list and line stay hidden.
        if (isNewMessage) {
            bundle.rlv_journal.setVisibility(View.GONE);
            bundle.v_line.setVisibility(View.GONE);
        } else if ((pageData != null && pageData.size() > 0) || adapter.getItemCount() > 0) {
            bundle.rlv_journal.setVisibility(View.VISIBLE);
            bundle.v_line.setVisibility(View.VISIBLE);
        } else {
            bundle.rlv_journal.setVisibility(View.GONE);
            bundle.v_line.setVisibility(View.GONE);
        }
        // "isNetWork" must be present as a Boolean, because unboxing it otherwise throws.
        boolean isNetWork = (boolean) target.state.data.get("isNetWork");
        if (isNetWork) {
            adapter.notifyDataChange();
        } else {
            // Without network data, only the refresh and load more indicators are stopped, and the
            // items are not redrawn.
            adapter.finishRefreshAndLoadmore();
        }
    }

    @AopDispatcher(JournalListDispatcher.class)
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        // Packs this object, the adapter and the join point in the order the closure's run reads
        // them.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new JournalItemAdapter$AjcClosure1(new Object[]{this, adapter, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<JournalListVo> adapter) {
        // Loads the permanent cover image at the 160px style, using img_journal_bg as placeholder
        // and error image.
        ImageLoader.loadPermImg(adapter.vo().getCoverUrl()).size("style/160px_style").error(R.drawable.img_journal_bg).placeHolder(R.drawable.img_journal_bg).into(biv_journal);
        // 适配岛廊顶部位置
        if (adapter.position == adapter.getItemCount() - 1)
            space.setVisibility(View.VISIBLE);
        else
            space.setVisibility(View.GONE);
    }
}
