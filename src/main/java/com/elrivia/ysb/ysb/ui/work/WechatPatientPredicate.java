/*
 * Keeps only patients whose wechat field is neither null nor empty; mountBody filters the day's
 * list with it, and test never reads the stored activity.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.text.TextUtils;

import com.elrivia.ysb.model.vo.PatientBean;

import java.util.function.Predicate;

class WechatPatientPredicate implements Predicate<PatientBean> {
    final TodayScanPatientActivity activity;

    WechatPatientPredicate(TodayScanPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(PatientBean patientBean) {
        return !TextUtils.isEmpty(patientBean.wechat) && patientBean.wechat.length() > 0;
    }
}
