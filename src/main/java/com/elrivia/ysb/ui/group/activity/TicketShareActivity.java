/*
 * Ticket share screen. On construction it styles the title bar and starts the share info query
 * through getQrCode, whose body runs inside the dispatcher aspect. When the query result is
 * present, the body shows or hides the save and share controls by transfer status and renders the
 * share view, keeping the resulting bitmap in a field. click saves that bitmap or shares it
 * through WXShareUtils, accepting at most one action per second, and onDestroy recycles it.
 */
package com.elrivia.ysb.ui.group.activity;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.TicketShareInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryTicketShareInfoDispatcher;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.bundle.TicketShareViewBundle;
import com.elrivia.ysb.ui.group.utils.TicketShareUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * module：门票分享页面
 */
@InjectLayout(R.layout.activity_ticket_share)
public class TicketShareActivity extends BaseActivity {

    /**
     * Static join point for getQrCode. ajc$preClinit builds it once in the static initializer, so
     * it exists before any instance calls getQrCode.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;
    ViewBundle<TicketShareViewBundle> viewBundle;
    /**
     * Time of the last accepted click in milliseconds. It starts at 0, so the first click is
     * always accepted.
     */
    private long clickTime;
    /**
     * Set only inside the share view callback, so it stays null until that callback has run. Save
     * and share both pass it as it is.
     */
    Bitmap bitmap;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TicketShareActivity.java", TicketShareActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getQrCode", "com.elrivia.ysb.ui.group.activity.TicketShareActivity", "", "",
                        "", "void"), 61);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextCompat.getColor(TicketShareActivity.this, R.color.color_f2f2f2));
        viewBundle.getThis().title_bar.setBackgroundColor(ContextCompat.getColor(TicketShareActivity.this, R.color.color_f2f2f2));
        viewBundle.getThis().title_bar.setIconLeft(R.drawable.img_why_close);
        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
        viewBundle.getThis().title_bar.setRightText(getString(R.string.str_save_picture));
        viewBundle.getThis().title_bar.setBackArrowClick(v -> TicketShareActivity.this.back());
        // The save text stays hidden until a query result shows the ticket is not transferred.
        viewBundle.getThis().title_bar.setRightTextVisibility(false);
        // Stored before getQrCode is called, so the value is already in state.data when the
        // dispatched call runs.
        state.data.put("qrCodeType", "ZONE");
        getQrCode();
    }

    @AopDispatcher(QueryTicketShareInfoDispatcher.class)
    public void getQrCode() {
        // The closure array order (activity, then join point) must match the indexes that
        // TicketShareActivity$AjcClosure1.run reads.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new TicketShareActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void getQrCode_aroundBody0(TicketShareActivity activity, JoinPoint joinPoint) {
        // Reads the ticket share info result from state. When it is null, nothing on screen
        // changes and no bitmap is made.
        TicketShareInfoVo result = (TicketShareInfoVo) activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_TICKET_SHARE_INFO").object();
        if (null != result) {
            // For a transferred ticket, both the right-hand save text and the bottom share bar are
            // hidden; otherwise both are shown.
            if (result.isTransferred()) {
                activity.viewBundle.getThis().title_bar.setRightTextVisibility(false);
                activity.viewBundle.getThis().cv_bottom.setVisibility(View.GONE);
            } else {
                activity.viewBundle.getThis().title_bar.setRightTextVisibility(true);
                activity.viewBundle.getThis().cv_bottom.setVisibility(View.VISIBLE);
            }
            // Both bitmaps exist only after this callback runs. bitmap is the one saved and
            // shared; shownBitmap is only displayed.
            TicketShareUtils.setShareView(activity, result, aBoolean -> {
                activity.bitmap = TicketShareUtils.getBitmap(false);
                Bitmap shownBitmap = TicketShareUtils.getBitmap(true);
                activity.viewBundle.getThis().imageView.setImageBitmap(shownBitmap);
                // The cover becomes visible only after the displayed image has been set.
                activity.viewBundle.getThis().pll_cover.setVisibility(View.VISIBLE);
            });
        }
    }

    @InjectDispatcher(id = {R.id.tv_right, R.id.ll_wechat, R.id.ll_friend_circle},
            event = InjectDispatcher.EventType.CLICK)
    void click(View view) {
        // A click counts only if more than 1000 ms have passed since the last accepted click.
        // Example: with a click accepted at 5000, a click at 5800 gives 800 and is dropped, and
        // one at 6001 gives 1001 and is accepted. A gap of exactly 1000 is dropped.
        if (System.currentTimeMillis() - clickTime > 1000) {
            // Only accepted clicks move clickTime, so dropped clicks do not extend the wait.
            clickTime = System.currentTimeMillis();
            switch (view.getId()) {
                case R.id.tv_right:
                    new CommonDownloadPictureViewOper().savePicture(bitmap);
                    break;
                case R.id.ll_wechat:
                    // 0：微信会话
                    WXShareUtils.shareImage(bitmap, 0, false);
                    break;
                case R.id.ll_friend_circle:
                    // 1：朋友圈
                    WXShareUtils.shareImage(bitmap, 1, false);
                    break;
                // Ids outside the annotation's list fall through with no action.
                default:
                    break;
            }
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Finishes first, then sets the exit transition. The title bar back arrow and the BACK
        // cycle hook both come through here.
        ContextHandler.finish();
        this.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    @Override
    protected void onDestroy() {
        // Only the bitmap field is recycled. If the callback never ran, the field is null, and the
        // NullPointerException from recycle is caught and printed.
        super.onDestroy();
        try {
            bitmap.recycle();
            bitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
