/*
 * Shows patient statistics as two share charts (gender and source), an age bar chart and a
 * vertical list of the source rows, all filled from numbers generated in mount(). mount() fills
 * the three bean lists, and refreshViewDisplay() hands those same list objects to the views, so
 * the lists are the state the two methods share. onCreate calls refreshViewDisplay() right after
 * super.onCreate. That method dereferences viewBundle and recyclerLayoutViewOper, so both must be
 * set, and the lists filled, by the time super.onCreate returns.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup;

import android.graphics.Color;
import android.os.Bundle;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bean.CMStatisticsBean;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMPatientStatisticsViewBundle;
import com.elrivia.ysb.ysb.ui.work.adapter.CMPatientStatisticsFromListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class CMPatientStatisticsActivity extends BaseActivity {

    List<CMStatisticsBean> genderStatisticsInfos = new ArrayList<>(), fromStatisticsInfos = new ArrayList<>(), ageStatisticsInfos = new ArrayList<>();

    State state;

    ViewBundle<CMPatientStatisticsViewBundle> viewBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshViewDisplay();
    }

    RecyclerLayoutViewOper recyclerLayoutViewOper;

    void constructor() {

    }

    void mount() {
        CMStatisticsBean maleSatisticsBean = new CMStatisticsBean();
        maleSatisticsBean.title = "男";
        maleSatisticsBean.color = Color.parseColor("#65A1FF");
        // progress is the share as a fraction: 56 of 100 gives 0.56, and the female bean's 0.44
        // makes the two add up to 1.
        maleSatisticsBean.count = 56;
        maleSatisticsBean.progress = 0.56f;
        genderStatisticsInfos.add(maleSatisticsBean);


        CMStatisticsBean femaleSatisticsBean = new CMStatisticsBean();
        femaleSatisticsBean.title = "女";
        femaleSatisticsBean.color = Color.parseColor("#3DE1B0");
        femaleSatisticsBean.count = 44;
        femaleSatisticsBean.progress = 0.44f;
        genderStatisticsInfos.add(femaleSatisticsBean);

        // Splits a total of 1000 over eight source rows. Each of the first seven takes a random
        // count below what is left, capped at half of it, and the last row takes the remainder, so
        // the counts always sum to 1000. For example, a draw of 700 is capped to 500, leaving 500;
        // a next draw of 120 leaves 380, and so on.
        int size = 8;
        int total = 1000;
        for (int i = 0; i < size; i++) {
            CMStatisticsBean cmStatisticsBean = new CMStatisticsBean();
            cmStatisticsBean.title = "XXX" + i;
            if (i == size - 1) {
                cmStatisticsBean.count = total;
            } else {
                cmStatisticsBean.count = new Random().nextInt(total);
                if (cmStatisticsBean.count > total / 2) {
                    cmStatisticsBean.count = total / 2;
                }
            }

            total = total - cmStatisticsBean.count;
            // Divides by the fixed 1000, not the shrinking total, so progress is each row's share
            // of the whole.
            cmStatisticsBean.progress = (cmStatisticsBean.count / 1000.f);
            // colors has eight entries, one per row, so size must not exceed its length.
            cmStatisticsBean.color = colors[i];
            fromStatisticsInfos.add(cmStatisticsBean);
        }
        List<String> ageRanges = Arrays.asList("0-10", "11-20", "21-30", "31-40", "41-50", "51-60", "61-120");
        for (int i = 0; i < ageRanges.size(); i++) {
            CMStatisticsBean cmStatisticsBean = new CMStatisticsBean();
            cmStatisticsBean.title = ageRanges.get(i);
            // Summing the three draws gives a count from 0 to 1107; these age beans get no
            // progress value.
            cmStatisticsBean.count = new Random().nextInt(1000) + new Random().nextInt(100) + new Random().nextInt(10);
            cmStatisticsBean.color = Color.parseColor("#65A1FF");
            ageStatisticsInfos.add(cmStatisticsBean);
        }
    }

    void refreshViewDisplay() {
        viewBundle.getThis().chart_view_gender.setStatisticsBeans(genderStatisticsInfos);
        viewBundle.getThis().chart_view_from.setStatisticsBeans(fromStatisticsInfos);
        viewBundle.getThis().bar_chart_view_age.updateBarChartInfo(ageStatisticsInfos);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview_patient_from, CMPatientStatisticsFromListAdapter.class, fromStatisticsInfos);
    }

    private int[] colors = new int[]{Color.GREEN, Color.BLUE, Color.YELLOW, Color.RED, Color.DKGRAY, Color.CYAN, Color.GRAY, Color.MAGENTA};
}
