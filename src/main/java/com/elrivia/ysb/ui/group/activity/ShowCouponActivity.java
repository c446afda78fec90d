/*
 * Displays a conference ticket. Mount reads the ticket detail held in state under the
 * ticket-detail operation key. It paints a gradient background from the ticket's two colours,
 * fills the title and meeting text, and renders the QR code. It also shows the ticket number in
 * space-separated groups of four. The back hook and the title bar's back arrow both hand state to
 * ContextHandler.response, and finish adds a bottom slide-out transition.
 */
package com.elrivia.ysb.ui.group.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.GradientDrawableUtil;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;
import com.elrivia.ysb.model.vo.QueryTicketDetailVo;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTicketDetailDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.bundle.CouponShowViewBundle;
import com.google.zxing.WriterException;

@InjectLayout(R.layout.activity_coupon_show)
public class ShowCouponActivity extends BaseActivity {

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that closing uses the bottom-out animation instead of the
        // default transition.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = false;
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_close_white);
    }

    ViewBundle<CouponShowViewBundle> viewBundle;

    State state;

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(QueryTicketDetailDispatcher.class)
    void mount() {
        QueryTicketDetailVo queryTicketDetailVo = (QueryTicketDetailVo) state.getOperationData("QUERY_ACADEMIC_CONFERENCE_TICKET_DETAIL").object();
        setBgColor(queryTicketDetailVo.ticketColorStart, queryTicketDetailVo.ticketColorEnd);
        viewBundle.getThis().titleTv.setText(queryTicketDetailVo.ticketName);
        viewBundle.getThis().meetingTitleTv.setText(queryTicketDetailVo.academicConferenceTitle);
        try {
            int imageWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
            // Scales the QR code to two thirds of the screen width, and the int compound
            // assignment truncates: 1080 becomes 723 (1080 × 0.67 = 723.6).
            imageWidth *= 0.67;
            viewBundle.getThis().qrCodeIv.setImageBitmap(EncodingHandler.createQRCode(queryTicketDetailVo.qrCodeUrl, imageWidth));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        String code = queryTicketDetailVo.ticketNoDesc;
        // Existing spaces are stripped first so that regrouping does not double them.
        StringBuilder sb = new StringBuilder(code.replace(" " , ""));
        // Group the code in blocks of four characters, without a trailing space
        int i = sb.length() / 4;
        // When the length is an exact multiple of four, the last boundary is the end of the
        // string, so one fewer space is needed: 8 characters give 2, reduced to 1.
        if (sb.length() % 4 == 0) {
            i--;
        }
        // Inserting from the highest offset down keeps the lower offsets valid. For example,
        // "ABCDEFGHIJ" gets spaces at 8 and then 4, giving "ABCD EFGH IJ".
        for (; i > 0; i--) {
            sb.insert(4 * i, " ");
        }
        viewBundle.getThis().titleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        viewBundle.getThis().codeTv.setText(sb);
    }


    private void setBgColor(String startColorStr, String endColorStr) {
        Drawable GradientDrawable = GradientDrawableUtil.createDrawableByColor(startColorStr, endColorStr);
        viewBundle.getThis().rootBgIv.setImageDrawable(GradientDrawable);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void onBack() {
        ContextHandler.response(state);
    }
}
