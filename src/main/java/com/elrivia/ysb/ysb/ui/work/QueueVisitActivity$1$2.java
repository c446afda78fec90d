/*
 * Receives the date chosen in the picker and reloads that day's queue. It stores the date as the
 * activity's today in yyyy-MM-dd form, resets the patient in service, writes visitRoomId and
 * scheduleDate into the shared state and runs queryVisitRoomDetail. The schedule list is not
 * queried again.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.elrivia.framework.util.DateUtil;

import java.util.Date;

class QueueVisitActivity$1$2 implements OnTimeSelectListener {

    final QueueVisitActivity$1 clickListener;

    QueueVisitActivity$1$2(QueueVisitActivity$1 listener) {
        clickListener = listener;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        clickListener.activity.today = DateUtil.formatDate2String(date, "yyyy-MM-dd");
        // Clears the patient in service because a different day's list is about to load.
        clickListener.activity.currentPatientVo = null;
        // These puts must come before queryVisitRoomDetail, because that call reads its parameters
        // from state.data.
        clickListener.activity.state.data.put("visitRoomId", clickListener.activity.visitRoomVo.visitRoomId);
        clickListener.activity.state.data.put("scheduleDate", clickListener.activity.today);
        clickListener.activity.queryVisitRoomDetail();
    }
}
