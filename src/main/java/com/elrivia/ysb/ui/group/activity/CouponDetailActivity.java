/*
 * Shows one coupon ticket for an academic conference and lets the user act on it, in one of two
 * modes chosen on every render. When the incoming state data carries CHAT_ID the screen shows a
 * ticket shared in a chat and its button claims it; otherwise it shows the user's own ticket,
 * where state code "0" enables giving, sharing and opening the coupon. Both modes load a
 * QueryTicketDetailVo into resultVo from the state's operation data and fill the common views
 * through initShow, and the click handlers read whatever resultVo was last loaded. Refresh simply
 * reruns render.
 */
package com.elrivia.ysb.ui.group.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.GradientDrawableUtil;
import com.elrivia.ysb.model.vo.QueryTicketDetailVo;
import com.elrivia.ysb.service.dispatcher.data.group.GetTicketShareDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTicketDetailDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTicketShareDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.group.bundle.CouponDetailViewBundle;
import com.elrivia.ysb.ui.im.activity.SelectContactsForTicketActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;

@InjectLayout(value = R.layout.activity_coupon_detail)
public class CouponDetailActivity extends BaseActivity {

    /**
     * Assigned by the component's fillViewBundle; every view access goes through getThis().
     */
    ViewBundle<CouponDetailViewBundle> viewBundle;
    /**
     * Created by the component's autowired method.
     */
    @InjectService
    CommonDialogViewOper commonDialogViewOper;
    /**
     * Last loaded ticket detail; the click handlers dereference it, so they rely on a load having
     * already run.
     */
    QueryTicketDetailVo resultVo;

    State state;
    /**
     * True in shared-ticket mode; it decides what the main button does and which closing animation
     * finish uses.
     */
    boolean isGetTicket = false;

    @InjectCycle(value = CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = false;
        // The arrow goes through onBack, so it returns the state the same way as the BACK hook.
        viewBundle.getThis().titleBar.setBackArrowClick(v -> onBack());
    }

    @InjectCycle(value = CycleType.RENDER)
    void render() {
        // Re-evaluated on every render, so a refresh can switch modes if CHAT_ID appears in or
        // leaves state.data.
        isGetTicket = state.data.containsKey("CHAT_ID");
        if (isGetTicket) {
            // The close icon replaces the back arrow only in shared mode.
            viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_close_white);
            getTicketShareInfo();
        } else {
            getTicketDetail();
        }
    }

    @InjectCycle(value = CycleType.REFRESH)
    void refresh() {
        render();
    }

    private void initShow() {
        // The gradient goes on both the background and the button; the disable branches later
        // overwrite the button drawable with flat grey.
        setBgColor(resultVo.ticketColorStart, resultVo.ticketColorEnd);
        ImageLoader.loadHeader(resultVo.academicConferenceLogo).into(viewBundle.getThis().iconIv);
        viewBundle.getThis().meetingTv.setText(resultVo.academicConferenceTitle);
        viewBundle.getThis().titleTv.setText(resultVo.ticketName);
        viewBundle.getThis().timeDesTv.setText(resultVo.ticketDateDesc);
        viewBundle.getThis().buttonTv.setText(resultVo.stateDesc);
        viewBundle.getThis().sourceTv.setText(resultVo.sourceServName);
        // An empty sourceServId disables the row, and clickSource checks the same condition again.
        viewBundle.getThis().sourceLL.setEnabled(!TextUtils.isEmpty(resultVo.sourceServId));
    }

    /**
     * 获取优惠券详情
     */
    @AopDispatcher(QueryTicketDetailDispatcher.class)
    private void getTicketDetail() {
        // The cast assumes the stored object is a QueryTicketDetailVo; this key differs from the
        // one used in shared mode.
        resultVo = (QueryTicketDetailVo) state.getOperationData("QUERY_ACADEMIC_CONFERENCE_TICKET_DETAIL").object();
        initShow();
        // state and stateDesc go into state.post, so the next screen opened with goForward
        // receives them.
        state.post.put("state", resultVo.state);
        state.post.put("stateDesc", resultVo.stateDesc);

        // Hidden first, so a refresh that moves the ticket out of state "0" does not leave the
        // share icon visible from an earlier render.
        viewBundle.getThis().titleBar.findViewById(R.id.pll_icon_one).setVisibility(View.INVISIBLE);
        //根据状态选择相应的布局
        switch (resultVo.state) {
            // In state "0" the giver row shows giveServName, and the right title icon opens
            // TicketShareActivity with the incoming ticketId, sliding up from the bottom.
            case "0":
                viewBundle.getThis().giveNameTv.setText(resultVo.giveServName);
                viewBundle.getThis().giveLL.setVisibility(View.VISIBLE);
                viewBundle.getThis().giveLine.setVisibility(View.VISIBLE);
                viewBundle.getThis().titleBar.findViewById(R.id.pll_icon_one).setVisibility(View.VISIBLE);
                viewBundle.getThis().titleBar.setOnRightIconClick(view -> {
                    state.post.put("ticketId", state.data.get("ticketId"));
                    ContextHandler.goForward(TicketShareActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                });
                break;
            // In state "1" only the giver row is shown; tapping it opens the giver's profile when
            // giveServId is set. Other codes change neither row.
            case "1":
                viewBundle.getThis().giveNameTv.setText(resultVo.giveServName);
                viewBundle.getThis().giveLL.setVisibility(View.VISIBLE);
                viewBundle.getThis().giveLine.setVisibility(View.VISIBLE);
                viewBundle.getThis().giveNameTv.setText(resultVo.giveServName);
                break;
            default:
                break;
        }
        // Every code except "0" disables the button and turns it grey. For example, state "1"
        // shows stateDesc on a grey button that cannot be tapped.
        if (!"0".equals(resultVo.state)) {
            viewBundle.getThis().buttonTv.setEnabled(false);
            viewBundle.getThis().buttonIv.setImageDrawable(ContextCompat.getDrawable(this, R.color.color_f2f2f2));
            viewBundle.getThis().buttonTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        }
    }

    /**
     * 获取分享的优惠券详情
     */
    @AopDispatcher(value = QueryTicketShareDispatcher.class)
    final void getTicketShareInfo() {
        // Shared mode reads its own operation key but fills the same resultVo and views; the give
        // row and the share icon are not touched here.
        resultVo = (QueryTicketDetailVo) state.getOperationData("QUERY_ACADEMIC_CONFERENCE_ORDER_SHARE_INFO").object();
        initShow();
        if (!"0".equals(resultVo.state)) {
            viewBundle.getThis().buttonTv.setEnabled(false);
            viewBundle.getThis().buttonIv.setImageDrawable(ContextCompat.getDrawable(this, R.color.color_f2f2f2));
            viewBundle.getThis().buttonTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        }
    }

    private void setBgColor(String ticketColorStart, String ticketColorEnd) {
        viewBundle.getThis().rootBgIv.setImageDrawable(GradientDrawableUtil.createDrawableByColor(ticketColorStart, ticketColorEnd));
        viewBundle.getThis().buttonIv.setImageDrawable(GradientDrawableUtil.createDrawableByColor(ticketColorStart, ticketColorEnd));
    }

    @InjectDispatcher(event = EventType.CLICK, id = R.id.meetingDetailLL)
    void clickDetail(View v) {
        state.post.put("academicConferenceId", resultVo.academicConferenceId);
        ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
    }

    @InjectDispatcher(event = EventType.CLICK, id = R.id.sourceLL)
    void clickSource(View v) {
        if (!TextUtils.isEmpty(resultVo.sourceServId)) {
            state.post.put("servId", resultVo.sourceServId);
            ContextHandler.goForward(PersonalDetailActivity.class, state);
        }
    }

    @InjectDispatcher(event = EventType.CLICK, id = R.id.giveLL)
    void clickGiveLL(View v) {
        // In state "0" the give row hands the ticket on, opening the contact picker with
        // resultVo.ticketId. In state "1" it opens the giver's profile. Any other state does
        // nothing.
        if ("0".equals(resultVo.state)) {
            state.post.put("ticketId", resultVo.ticketId);
            ContextHandler.goForward(SelectContactsForTicketActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        } else if ("1".equals(resultVo.state) && !TextUtils.isEmpty(resultVo.giveServId)) {
            state.post.put("servId", resultVo.giveServId);
            ContextHandler.goForward(PersonalDetailActivity.class, state);
        }
    }

    @InjectDispatcher(event = EventType.CLICK, id = R.id.buttonTv)
    void clickButton(View v) {
        // In own-ticket mode the button is enabled only for state "0", where it opens
        // ShowCouponActivity with the ticketId from the incoming data rather than from resultVo.
        if (isGetTicket) {
            getShareTicket();
        } else {
            state.post.put("ticketId", state.data.get("ticketId"));
            ContextHandler.goForward(ShowCouponActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }
    }

    /**
     * 领取分享的优惠券
     */
    @AopDispatcher(value = GetTicketShareDispatcher.class)
    private void getShareTicket() {
        // A RESULT entry is shown as a tip with a single "know" button, and the share info is
        // reloaded only after confirm; cancel leaves the screen as it was. Without RESULT the info
        // reloads at once, so the button text and its enabled state reflect the claimed ticket.
        if (state.data.containsKey("RESULT")) {
            String title = (String) state.data.get("RESULT");
            commonDialogViewOper.showTip(title, getString(R.string.str_know), "");
            commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                @Override
                public void clickConfirm() {
                    getTicketShareInfo();
                }

                @Override
                public void clickCancel() {
                }
            });
        } else {
            getTicketShareInfo();
        }
    }

    @InjectCycle(value = CycleType.BACK)
    void onBack() {
        // Hands the current state back through ContextHandler.response; the back arrow set in
        // constructor uses the same path.
        ContextHandler.response(state);
    }

    @Override
    public void finish() {
        // super.finish() runs first, then the transition is overridden only in shared mode,
        // sliding the screen out at the bottom.
        super.finish();
        if (isGetTicket) {
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }
}
