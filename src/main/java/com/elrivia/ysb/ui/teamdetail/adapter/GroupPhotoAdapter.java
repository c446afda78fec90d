/*
 * Row binder for the team board moment list shown as group photos. getItem and getPaging read the
 * QUERY_TEAM_BOARD_MOMENT_LIST operation from the shared flux State. refresh, marked with
 * QueryTeamBoardMomentListDispatcher, hands a closure to DispatcherAspectWeave that ends by
 * calling notifyDataChange. bindView loads each QueryTeamBoardMountListVo's photo and date, while
 * the title and name views take their values from state through the BundleTextView attributes set
 * by the component class.
 */
package com.elrivia.ysb.ui.teamdetail.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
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
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.vo.QueryTeamBoardMountListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryTeamBoardMomentListDispatcher;
import com.elrivia.ysb.view.BundleTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_group_photo)
public class GroupPhotoAdapter {
    /**
     * Built once in the static initializer and reused for every join point made in refresh.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The photo container is marked for both click and long-click injection.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.ll_photo)
    LinearLayout linearLayout;
    @InjectView(id = R.id.biv_photo)
    ImageView bivPhoto;

    @InjectView(id = R.id.btv_moment_title, attr = "momentTitle")
    BundleTextView btvMomentTitle;

    @InjectView(id = R.id.btv_time)
    TextView btvTime;

    @InjectView(attr = "servName", id = R.id.biv_name)
    BundleTextView biv_name;

    /**
     * Not assigned in this class, yet getItem and getPaging dereference it, so it must be set
     * before they run.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("GroupPhotoAdapter.java", GroupPhotoAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.teamdetail.adapter.GroupPhotoAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 82);
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same operation key as getItem, so the paging entity matches the rows returned.
        return state.getPaging("QUERY_TEAM_BOARD_MOMENT_LIST");
    }

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_TEAM_BOARD_MOMENT_LIST").rows();
    }

    // Original body of refresh, run by the dispatcher aspect
    static final void refresh_aroundBody0(GroupPhotoAdapter adapter, RecyclerViewAdapter adapter1, JoinPoint point) {
        adapter1.notifyDataChange();
    }

    @AopDispatcher(QueryTeamBoardMomentListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Order matters because GroupPhotoAdapter$AjcClosure1.run casts index 0 to this class,
        // index 1 to RecyclerViewAdapter and index 2 to JoinPoint.
        Object[] os = {this, adapter, point};
        weave.aopMethodInvoke(new GroupPhotoAdapter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryTeamBoardMountListVo> adapter) {
        // Adjusting view bounds lets the image keep its aspect ratio under the height cap set
        // next.
        bivPhoto.setAdjustViewBounds(true);
        // Caps the image height at 92 percent of screen width using integer math: a
        // 1080-pixel-wide screen gives 1080 * 92 / 100 = 993 pixels, with 993.6 truncated.
        bivPhoto.setMaxHeight(DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 92 / 100);
        // The same default drawable is used while loading and on error, so a missing or failing
        // photo URL still shows an image.
        ImageLoader.loadPermImg(adapter.vo().momentPhotoUrl).size("style/500w_style").placeHolder(R.drawable.img_def_group_photo).error(R.drawable.img_def_group_photo).into(bivPhoto);
        btvTime.setText(DateUtil.getNewFormatDateString(adapter.vo().momentDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // The date is cut from a full timestamp to the date alone. The zh-CN language uses dash
        // separators and every other language uses slashes, and either branch replaces the text
        // set just above.
        if ("zh-CN".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
            btvTime.setText(DateUtil.getNewFormatDateString(adapter.vo().momentDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        } else {
            btvTime.setText(DateUtil.getNewFormatDateString(adapter.vo().momentDate, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"));
        }
    }

}
