/*
 * Shows a live-stream comment panel as a full-width, bottom-anchored dialog, with a portrait or a
 * landscape layout. The constructor takes the Flux State of the current activity, shares it with
 * the RecyclerLayoutViewOper, builds the views, then calls queryCommentList and queryBaseLiveInfo.
 * Neither method touches views directly: each wraps itself and a JoinPoint in a closure and hands
 * it to DispatcherAspectWeave under an @AopDispatcher annotation. When the closure runs, it calls
 * the matching static Around method, which reads the result from State by operation key and
 * updates the list or the watch count. Closing the dialog resets the comment-list paging offset to
 * 0.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveBaseInfoVo;
import com.elrivia.ysb.service.dispatcher.data.live.QueryEduLiveBaseInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryEduLiveCommentListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.stream.adapter.StreamCommentAdapter;
import com.elrivia.ysb.ui.stream.utils.StreamUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

/**
 * 评论弹窗
 */
public class StreamCommentDialog extends Dialog {
    /**
     * Static descriptors for the two query methods, built once in the static initializer and
     * reused for the JoinPoint made on each call.
     */
    private static JoinPoint.StaticPart queryCommentListPart = null;
    private static JoinPoint.StaticPart queryBaseLiveInfoPart = null;
    private SmartRefreshLayout refreshLayout;
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    private RecyclerView recyclerView;
    private LinearLayout newCommentLL;
    private TextView watchNumTv;
    private TextView noCommentTv;
    private View lineView;
    /**
     * Read by both Around methods through the operation keys "QUERY_EDU_LIVE_COMMENT_LIST" and
     * "QUERY_EDU_LIVE_BASE_INFO"; the dismiss listener rewrites its paging.
     */
    State state;
    private View rootView;
    /**
     * Null until setLiveType is called; any value other than "EDU_VIDEO_LIVE", null included,
     * selects the listener-count wording.
     */
    private String liveType;

    static {
        initJoinPoints();
    }

    // Join point descriptors handed to the dispatcher aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("StreamCommentDialog.java", StreamCommentDialog.class);
        queryCommentListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryCommentList", "com.elrivia.ysb.view.dialog.StreamCommentDialog", "", "",
                "", "void"), 193);
        queryBaseLiveInfoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryBaseLiveInfo", "com.elrivia.ysb.view.dialog.StreamCommentDialog", "",
                "", "", "void"), 211);
    }

    public StreamCommentDialog(Context context) {
        super(context);
        // State comes from ContextHandler.currentActivity() rather than from the context argument,
        // so the dialog shares whichever activity is in front at construction.
        state = FluxHandler.getState(ContextHandler.currentActivity());
        recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        recyclerLayoutViewOper.setState(state);
        init(context);
        // The queries run after init so the views exist, but liveType is still null here; if
        // queryBaseLiveInfoAround runs before setLiveType, the count uses the listener wording.
        queryCommentList();
        queryBaseLiveInfo();
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void init(Context context) {
        Window window = this.getWindow();
        // Zero decor padding and a transparent background let the inflated layout reach the screen
        // edges and show only its own background.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//适配刘海屏幕
            windowParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Portrait only forces the width. Landscape also fixes the height at 69.4% of the screen
        // height: a 1080 px tall screen gives (int)(1080 * 0.694) = 749 px.
        if (StreamUtils.isScreenOrientationPortrait(context)) {
            windowParams.gravity = Gravity.BOTTOM;
            // Field changes on windowParams take effect only through this setAttributes call, so
            // it must follow them.
            window.setAttributes(windowParams);
            window.setWindowAnimations(R.style.BottomPopupWindow);
            rootView = View.inflate(context, R.layout.dialog_stream_comment, null);
        } else {
            windowParams.height = (int) (DeviceUtil.getScreenHeight(context) * 0.694);
            windowParams.gravity = Gravity.BOTTOM;
            window.setAttributes(windowParams);
            window.setWindowAnimations(R.style.BottomPopupWindow);
            rootView = View.inflate(context, R.layout.dialog_stream_comment_land, null);
        }
        this.setCanceledOnTouchOutside(true);
        setContentView(rootView);
        // Resetting the stored offset to 0 and writing it back with fillPaging makes the next
        // comment query start from the first page, not where scrolling stopped.
        setOnDismissListener(dialog -> {
            PagingEntity paging = state.getPaging("QUERY_EDU_LIVE_COMMENT_LIST");
            if (paging != null) {
                paging.setOffset(0);
                state.fillPaging(paging);
            }
        });

        initView();
    }

    public void initView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.smart_refresh_Layout);
        watchNumTv = rootView.findViewById(R.id.tv_watch_num);
        ImageView closeIv = rootView.findViewById(R.id.iv_close);
        newCommentLL = rootView.findViewById(R.id.ll_new_comment);
        noCommentTv = rootView.findViewById(R.id.tv_no_comment);
        lineView = rootView.findViewById(R.id.view_line);
        closeIv.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                dismiss();
            }
        });
        // Pull-to-refresh reloads the list through the adapter and re-queries the watch count; any
        // exception, such as an adapter that is not installed yet, is ignored, and load-more is
        // re-enabled either way.
        refreshLayout.setOnRefreshListener(r -> {
            try {
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
                adapter.refresh(r);
                queryBaseLiveInfo();
            } catch (Exception e) {
            }
            refreshLayout.setEnableLoadmore(true);
        });
        // Appending a page asks the adapter for the next page and turns off item animation for the
        // added rows.
        refreshLayout.setOnLoadmoreListener(r -> {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
            adapter.paging(r);
            adapter.isAnimation = false;
        });
        // Installs the adapter with no rows so the refresh callback can be attached now;
        // queryCommentListAround calls vertical again once rows exist.
        recyclerLayoutViewOper.vertical(recyclerView, StreamCommentAdapter.class, null);
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            StreamCommentAdapter commentAdapter = (StreamCommentAdapter) adapter.getAdapter();
            commentAdapter.setRefreshCallback((streamCommentAdapter) -> {
                // Same visibility rule as queryCommentListAround: the "no comment" text is only
                // made INVISIBLE, keeping its space, while the header and divider are GONE when
                // the list is empty.
                if (streamCommentAdapter.getItemCount() > 0) {
                    newCommentLL.setVisibility(View.VISIBLE);
                    noCommentTv.setVisibility(View.INVISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    noCommentTv.setVisibility(View.VISIBLE);
                    newCommentLL.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Called from the closure. An empty rows list only toggles the views and leaves any adapter
     * already bound untouched; a non-empty list is rebound to the RecyclerView.
     */
    static final void queryCommentListAround(StreamCommentDialog _this, JoinPoint joinPoint) {
        List rows = _this.state.getOperationData("QUERY_EDU_LIVE_COMMENT_LIST").rows();
        if (rows.isEmpty()){
            _this.noCommentTv.setVisibility(View.VISIBLE);
            _this.newCommentLL.setVisibility(View.GONE);
            _this.lineView.setVisibility(View.GONE);
        }else {
            _this.newCommentLL.setVisibility(View.VISIBLE);
            _this.noCommentTv.setVisibility(View.INVISIBLE);
            _this.lineView.setVisibility(View.VISIBLE);
            _this.recyclerLayoutViewOper.vertical(_this.recyclerView, StreamCommentAdapter.class, rows);
        }

    }

    //查询评论列表
    @AopDispatcher(QueryEduLiveCommentListDispatcher.class)
    void queryCommentList() {
        // The dialog is both the this and the target of the join point; it and the point are
        // packed in that order, matching how the closure reads state[0] and state[1].
        JoinPoint point = Factory.makeJP(queryCommentListPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new StreamCommentDialog$QueryCommentListClosure(os).linkClosureAndJoinPoint(69648));
    }

    static final void queryBaseLiveInfoAround(StreamCommentDialog _this, JoinPoint joinPoint) {
        // The count serves as the plural quantity and as the printed number; a count of 0 is
        // passed as quantity 1, so the singular form is chosen while the text still shows 0.
        LiveBaseInfoVo liveBaseInfoVo = (LiveBaseInfoVo) _this.state.getOperationData("QUERY_EDU_LIVE_BASE_INFO").object();
        if ("EDU_VIDEO_LIVE".equals(_this.liveType)) {
            _this.watchNumTv.setText(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_watch_in_num, liveBaseInfoVo.getCount() == 0 ? 1 : liveBaseInfoVo.getCount(), liveBaseInfoVo.getCount()));
        } else {
            _this.watchNumTv.setText(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_listener_num, liveBaseInfoVo.getCount() == 0 ? 1 : liveBaseInfoVo.getCount(), liveBaseInfoVo.getCount()));
        }

    }

    //查询基础直播
    @AopDispatcher(QueryEduLiveBaseInfoDispatcher.class)
    void queryBaseLiveInfo() {
        JoinPoint point = Factory.makeJP(queryBaseLiveInfoPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new StreamCommentDialog$QueryBaseLiveInfoClosure(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same rule with a number pushed in directly: watchNum 5 gives quantity 5 and shows 5, while
     * watchNum 0 gives quantity 1 and shows 0.
     */
    public void setWatchNum(int watchNum) {
        if ("EDU_VIDEO_LIVE".equals(liveType)) {
            watchNumTv.setText(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_watch_in_num, watchNum == 0 ? 1 : watchNum, watchNum));
        } else {
            watchNumTv.setText(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_listener_num, watchNum == 0 ? 1 : watchNum, watchNum));
        }

    }
}
