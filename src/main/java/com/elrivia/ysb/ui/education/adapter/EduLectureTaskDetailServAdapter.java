/*
 * Describes one row of the lecture task service list for the framework's recycler adapter.
 * Annotations name the layout, the views to inject and the ones that report clicks, and tagged
 * methods supply the rows, the paging data, the refresh action and the per-row binding. Rows and
 * paging both come from State under the key QUERY_EDU_LECTURE_TASK_DETAIL_SERV_LIST. refresh
 * passes DispatcherAspectWeave a closure that, when run, calls refresh_aroundBody0 to tell the
 * adapter its data changed.
 */
package com.elrivia.ysb.ui.education.adapter;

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
import com.elrivia.ysb.model.vo.EduGrantDetailServListVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduLectureTaskDetailServListDispatcher;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_edu_detail_grant_serv)
public class EduLectureTaskDetailServAdapter {

    /**
     * Static description of the refresh execution join point, set once by ajc$preClinit when the
     * class loads and reused by every refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    LinearLayout ll_content;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_fee)
    TextView tv_fee;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;

    /**
     * No code in this class assigns it, so it must hold a value before getItem or getPaging runs,
     * or those calls throw.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduLectureTaskDetailServAdapter.java", EduLectureTaskDetailServAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                        "com.elrivia.ysb.ui.education.adapter.EduLectureTaskDetailServAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 80);
    }

    @InjectAdapterItem
    List getItem() {
        // getItem and getPaging read the same key, so the rows and the paging state describe one
        // query result.
        return state.getOperationData("QUERY_EDU_LECTURE_TASK_DETAIL_SERV_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_EDU_LECTURE_TASK_DETAIL_SERV_LIST");
    }

    static final void refresh_aroundBody0(EduLectureTaskDetailServAdapter target, RecyclerViewAdapter adapter,
            JoinPoint joinPoint) {
        // This is the body that refresh hands to the aspect, and on its own it only tells the
        // adapter that its data changed.
        adapter.notifyDataChange();
    }

    /**
     * The body does not call the dispatcher itself. It packs this, the adapter and the join point
     * into a closure and passes it to DispatcherAspectWeave.aopMethodInvoke, which can run
     * refresh_aroundBody0 through that closure.
     */
    @AopDispatcher(QueryEduLectureTaskDetailServListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // Runs the body through the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order this, adapter, joinPoint must match the casts of state[0], state[1] and
        // state[2] in EduLectureTaskDetailServAdapter$AjcClosure1.run.
        Object[] closureState = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new EduLectureTaskDetailServAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduGrantDetailServListVo> adapter) {
        EduGrantDetailServListVo vo = adapter.vo();
        // With a null row nothing is set, so the views keep whatever they showed before.
        if (vo != null) {
            // The same round default head image is used while loading and on error.
            ImageLoader.loadPermImg(vo.getServIcon())
                    .size("style/100px_style")
                    .placeHolder(R.drawable.img_def_head_circular_bead)
                    .error(R.drawable.img_def_head_circular_bead)
                    .into(iv_head);
            tv_name.setText(vo.getServName());
            // The fee is placed into the str_rmb_two string resource, taken from the current
            // activity's resources.
            tv_fee.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_rmb_two, vo.getFee()));
            // The creation time arrives as text in the pattern yyyy-MM-dd HH:mm:ss, which is the
            // pattern handed to the DateUtil method for parsing.
            tv_time.setText(DateUtil.formatTimeForGrantInfoDetailThree(vo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
