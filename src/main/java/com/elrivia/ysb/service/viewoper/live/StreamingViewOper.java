/*
 * Drives a live-stream screen: it shows danmaku comments in a RecyclerView one at a time, fades
 * the top of that list, and shows the end-live and live-terminated dialogs. Call init first, then
 * initDanmaku, which builds the adapter and handler and starts a timer that reposts itself.
 * pushDanmaku only queues items, and each timer tick pops one and sends it to the handler, which
 * gives it to the adapter. Ending the live and the terminated dialog both set refreshState to true
 * on the shared state and pass it to ContextHandler.response. endLive goes through the dispatcher
 * aspect, which runs endLiveBody via EndLiveClosure.
 */
package com.elrivia.ysb.service.viewoper.live;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.DanmakuVo;
import com.elrivia.ysb.service.dispatcher.data.live.EduThirdPartyLiveEndDispatcher;
import com.elrivia.ysb.ui.stream.adapter.StreamingDanmakuAdapter;
import com.elrivia.ysb.view.dialog.EndStreamConfirmDialog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StreamingViewOper {
    private Context context;
    private RecyclerView recyclerView;

    private StreamingDanmakuAdapter adapter;
    private CustomHandler handler;

    /**
     * Pending comments in arrival order; the timer always takes index 0, so the list works as a
     * first-in first-out queue.
     */
    private CopyOnWriteArrayList danmakuList;
    /**
     * Delay in milliseconds between timer ticks. pushDanmaku overwrites it, and the new value
     * takes effect from the next repost, because updateDanmakuComment reads it on each call.
     */
    private long interval = 1000;

    /**
     * Static description of the execution of endLive; endLive builds its per-call join point from
     * it.
     */
    private static JoinPoint.StaticPart endLiveJoinPoint = null;

    static {
        // Runs at class load so endLiveJoinPoint is set before any endLive call.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("StreamingViewOper.java", StreamingViewOper.class);
        endLiveJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("0", "endLive", "com.elrivia.ysb.service.viewoper.live.StreamingViewOper", "", "", "", "void"), 192);
    }

    /**
     * 定时任务，每次执行时重新投递自身并弹出一条弹幕
     */
    private Runnable updateDanmakuTimer = () -> {
        updateDanmakuComment();
    };

    public StreamingViewOper() {
    }

    /**
     * Must be called before the other methods: initDanmaku needs recyclerView and pushDanmaku
     * needs danmakuList. Calling it again replaces the queue and drops any items waiting in it.
     */
    public void init(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        danmakuList = new CopyOnWriteArrayList();
    }

    /**
     * Order matters here: the adapter must exist before the handler wraps it, and the handler must
     * exist before updateDanmakuComment posts to it. The handler binds to the calling thread's
     * Looper, so call this on a thread that has one, normally the main thread.
     */
    public void initDanmaku() {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StreamingDanmakuAdapter(context, recyclerView);
        recyclerView.setAdapter(adapter);
        doTopGradualEffect();
        handler = new CustomHandler(adapter);
        updateDanmakuComment();
    }

    /**
     * Nothing is shown here; each later tick shows one item. Example: three items pushed with time
     * 2000 appear over three ticks spaced two seconds apart, while the tick already scheduled
     * keeps its old delay.
     */
    public void pushDanmaku(List<DanmakuVo> danmakuVos, long time) {
        interval = time;
        danmakuList.addAll(danmakuVos);
    }

    /**
     * description:task 方式更新弹幕
     */
    private void updateDanmakuComment() {
        // Reposting before anything else keeps the timer running even when the queue is empty, so
        // it keeps ticking until endDanmakuTask is called.
        handler.postDelayed(updateDanmakuTimer, interval);
        if (!danmakuList.isEmpty()) {
            // Only the head item goes out per tick, and it is read before it is removed; the
            // message reaches CustomHandler on the handler's thread.
            Message msg = Message.obtain();
            msg.obj = danmakuList.get(0);
            handler.sendMessage(msg);
            danmakuList.remove(0);
        }
    }


    /**
     * Stops the timer by removing its pending repost; items still in danmakuList stay queued.
     */
    public void endDanmakuTask() {
        handler.removeCallbacks(updateDanmakuTimer);
    }

    /**
     * 显示结束直播弹框
     *
     * @param activity
     */
    public void showEndStreamDialog(Activity activity) {
        // Skips the dialog when the activity is null or finishing, so no dialog is attached to a
        // window that is going away.
        if (activity != null && !activity.isFinishing()) {
            new EndStreamConfirmDialog(activity, new EndStreamConfirmDialog.DialogClickListener() {
                @Override
                public void confirmClick() {
                    // Confirm goes through endLive so the dispatcher aspect handles it; cancel
                    // does nothing here.
                    endLive();
                }

                @Override
                public void cancelClick() {
                }
            }).show();
        }
    }

    /**
     * 显示直播终止弹框
     *
     * @param activity
     */
    public void showLiveTerminatedDialog(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            EndStreamConfirmDialog confirmDialog = new EndStreamConfirmDialog(activity, new EndStreamConfirmDialog.DialogClickListener() {
                @Override
                public void confirmClick() {
                    state.post.put("refreshState", true);
                    ContextHandler.response(state);
                }

                @Override
                public void cancelClick() {
                    state.post.put("refreshState", true);
                    ContextHandler.response(state);
                }
            });
            // Only one button is shown, and both callbacks do the same refresh, so any click the
            // dialog reports leads to refreshState being set.
            confirmDialog.setCancelVisibility(View.GONE);
            confirmDialog.setContentText(ResourcesUtil.getString(R.string.str_the_live_terminated));
            confirmDialog.show();
        }
    }

    @AopDispatcher(EduThirdPartyLiveEndDispatcher.class)
    void endLive() {
        // Builds this call's join point from the static part, with this as both target and
        // this-object, then packs them into args in the order EndLiveClosure.run unpacks them.
        JoinPoint joinPoint = Factory.makeJP(endLiveJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // 通过调度切面执行 endLiveBody
        weave.aopMethodInvoke(new EndLiveClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * End-live work: sets refreshState on the shared state and sends it through
     * ContextHandler.response. state must be set on the instance before this runs, since nothing
     * in this class assigns it.
     */
    static final void endLiveBody(final StreamingViewOper this_, JoinPoint joinPoint) {
        this_.state.post.put("refreshState", true);
        ContextHandler.response(this_.state);
    }

    /**
     * Static and holds the adapter only weakly, so pending messages do not keep the adapter or the
     * outer operator alive.
     */
    private static class CustomHandler extends Handler {
        private WeakReference<StreamingDanmakuAdapter> viewWeakReference;

        CustomHandler(StreamingDanmakuAdapter tempView) {
            viewWeakReference = new WeakReference<>(tempView);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj is a DanmakuVo because updateDanmakuComment is the only sender and sends
            // only queue items.
            DanmakuVo danmakuVo = (DanmakuVo) msg.obj;
            viewWeakReference.get().popDanmakuComment(danmakuVo);
        }
    }

    /**
     * Flux state sent on end-live and by the terminated dialog; package-private and not assigned
     * in this class.
     */
    State state;
    /**
     * Save count returned by saveLayer in onDraw and used by restoreToCount in onDrawOver, linking
     * the two passes of each frame.
     */
    private int layerId;
    private Paint mPaint;
    private LinearGradient linearGradient;

    /**
     * Fades list items toward the top edge using an offscreen layer; returns early if init has not
     * supplied a RecyclerView.
     */
    public void doTopGradualEffect() {

        if (recyclerView == null)
            return;

        mPaint = new Paint();
        PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SCREEN);
        mPaint.setXfermode(mode);
        // Vertical gradient from fully transparent at y=0 to opaque black at y=100, clamped beyond
        // that, so at y=50 it is about half opaque.
        linearGradient = new LinearGradient(0, 0, 0, 100,
                new int[]{0, 0xff000000}, null, Shader.TileMode.CLAMP);

        // ItemDecoration使用了离屏缓冲，也就是Canvas.saveLayer()，所以才能实现向上淡出的效果
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(canvas, parent, state);
                // DST_IN keeps the layer's pixels scaled by the gradient's alpha: items at the
                // very top vanish, those at y=50 keep about half their opacity, and from y=100
                // down to the 200 drawn height they stay fully visible.
                PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
                mPaint.setXfermode(mode);
                mPaint.setShader(linearGradient);
                canvas.drawRect(0, 0, parent.getRight(), 200, mPaint);
                mPaint.setXfermode(null);
                // Restores the layer opened in onDraw and composites the faded items back, so
                // onDraw must have run first in the same frame.
                canvas.restoreToCount(layerId);
            }

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(canvas, parent, state);
                // Runs before the items are drawn, so each item lands in this full-size layer that
                // onDrawOver later masks.
                layerId = canvas.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), mPaint, Canvas.ALL_SAVE_FLAG);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });

    }

}
