/*
 * Lists the programmes of an academic conference and, for the selected programme, its meeting
 * places. Mount is tied to a programme-list query and runs through the dispatcher aspect. Its body
 * reads the list, settles on one selected programme, stores that programme's id in state.data
 * under programmeId and calls checkProgramme. checkProgramme is tied to a meeting-place query and
 * shows either the meeting-place list or a no-data message. Tapping a programme changes the
 * selection and repeats checkProgramme, tapping a meeting place can open the details screen, and
 * the search icon opens the search screen.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceProgrammeListVo;
import com.elrivia.ysb.model.vo.AcademicConferenceProgrammeMeetingPlaceListVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceProgrammeListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceProgrammeMeetingPlaceListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.RecyclerViewSpacesItemDecoration;
import com.elrivia.ysb.ui.education.bundle.AcademicConferenceProgrammeListBundle;
import com.elrivia.ysb.ui.frameset.activity.search.ProgrammeSearchActivity;
import com.elrivia.ysb.ui.frameset.adapter.AcademicConferenceProgrammeListAdapter;
import com.elrivia.ysb.ui.frameset.adapter.AcademicConferenceProgrammeMeetingPlaceAdapter;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_academic_conference_programme_list)
public class AcademicConferenceProgrammeListActivity extends BaseActivity {
    /**
     * Join-point descriptions for mount and checkProgramme, filled in once by the static
     * initializer; each call builds a fresh join point from them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    ViewBundle<AcademicConferenceProgrammeListBundle> viewBundle;
    State state;

    /**
     * 节目单列表
     */
    List<AcademicConferenceProgrammeListVo> academicConferenceProgrammeListVoList;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicConferenceProgrammeListActivity.java",
                AcademicConferenceProgrammeListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.education.activity.AcademicConferenceProgrammeListActivity", "", "", "", "void"), 59);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "checkProgramme",
                "com.elrivia.ysb.ui.education.activity.AcademicConferenceProgrammeListActivity", "", "", "", "void"),
                125);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

    }

    static final void mount_aroundBody0(AcademicConferenceProgrammeListActivity academicConferenceProgrammeListActivity, JoinPoint joinPoint) {
        // The search icon is set before the list is read, so it appears even when there are no
        // programmes.
        academicConferenceProgrammeListActivity.viewBundle.getThis().ctb_title_bar.setIconOne(R.drawable.img_search_black);
        academicConferenceProgrammeListActivity.academicConferenceProgrammeListVoList = academicConferenceProgrammeListActivity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_LIST").rows();
        // An empty programme list skips everything below, so no choice grid is set up and
        // checkProgramme is never called.
        if (academicConferenceProgrammeListActivity.academicConferenceProgrammeListVoList.size() > 0) {
            // With exactly one programme, the choice grid is hidden and that programme is taken;
            // with two or more, the grid is shown and a selection is resolved. Example: three rows
            // with none selected marks row 0 as selected and stores its id.
            if (academicConferenceProgrammeListActivity.academicConferenceProgrammeListVoList.size() != 1) {
                academicConferenceProgrammeListActivity.viewBundle.getThis().rc_programme_choice.setVisibility(View.VISIBLE);
                academicConferenceProgrammeListActivity.viewBundle.getThis().rc_programme_choice.setVisibility(View.VISIBLE);
                boolean hasSelected = false;
                // The first row already marked as selected wins and its id goes into programmeId;
                // any later selected rows are left as they are.
                for (AcademicConferenceProgrammeListVo academicConferenceProgrammeListVo : academicConferenceProgrammeListActivity.academicConferenceProgrammeListVoList) {
                    if (academicConferenceProgrammeListVo.isSelected()) {
                        academicConferenceProgrammeListActivity.state.data.put("programmeId", academicConferenceProgrammeListVo.programmeId);
                        hasSelected = true;
                        break;
                    }
                }
                if (!hasSelected) {
                    academicConferenceProgrammeListActivity.academicConferenceProgrammeListVoList.get(0).setSelected(true);
                    academicConferenceProgrammeListActivity.state.data.put("programmeId", academicConferenceProgrammeListActivity.academicConferenceProgrammeListVoList.get(0).programmeId);
                }
                // Adds spacing around each grid cell before the grid is filled with every
                // programme through the list adapter.
                academicConferenceProgrammeListActivity.init(academicConferenceProgrammeListActivity.viewBundle.getThis().rc_programme_choice);
                academicConferenceProgrammeListActivity.recyclerLayoutViewOper.grid(academicConferenceProgrammeListActivity.viewBundle.getThis().rc_programme_choice, AcademicConferenceProgrammeListAdapter.class, academicConferenceProgrammeListActivity.academicConferenceProgrammeListVoList, 4);
            } else {
                academicConferenceProgrammeListActivity.viewBundle.getThis().rc_programme_choice.setVisibility(View.GONE);
                academicConferenceProgrammeListActivity.state.data.put("programmeId", academicConferenceProgrammeListActivity.academicConferenceProgrammeListVoList.get(0).programmeId);
            }
            // Reached in both the single and the multiple programme case, and only after
            // programmeId has been stored in state.data.
            academicConferenceProgrammeListActivity.checkProgramme();
        }
    }

    @AopDispatcher(QueryAcademicConferenceProgrammeListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The body runs through the dispatcher aspect once the query has been made
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AcademicConferenceProgrammeListActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Adds a spacing decoration to the given list: 5 dp converted to pixels above and below each
     * item and 4 dp left and right, passed in a map under the four decoration keys.
     */
    public void init(RecyclerView recyclerView) {
        HashMap<String, Integer> map = new HashMap<>();
        int left_right = DensityUtil.dp2px(4);
        int top_bottom = DensityUtil.dp2px(5);
        map.put("top_decoration", top_bottom);
        map.put("bottom_decoration", top_bottom);
        map.put("left_decoration", left_right);
        map.put("right_decoration", left_right);
        RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration(map);
        recyclerView.addItemDecoration(recyclerViewSpacesItemDecoration);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_programme_item_root)
    void clickAdapterView(RecyclerViewAdapter<AcademicConferenceProgrammeListVo> adapter) {
        for (AcademicConferenceProgrammeListVo academicConferenceProgrammeListVo : academicConferenceProgrammeListVoList) {
            if (adapter.vo().programmeId.equals(academicConferenceProgrammeListVo.programmeId)) {
                academicConferenceProgrammeListVo.setSelected(true);
            } else {
                academicConferenceProgrammeListVo.setSelected(false);
            }
        }
        recyclerLayoutViewOper.grid(viewBundle.getThis().rc_programme_choice, AcademicConferenceProgrammeListAdapter.class, academicConferenceProgrammeListVoList, 4);
        // The stored id is looked up by the adapter's position in
        // academicConferenceProgrammeListVoList, not taken from adapter.vo().
        state.data.put("programmeId", academicConferenceProgrammeListVoList.get(adapter.position).programmeId);
        checkProgramme();
    }

    /**
     * Body of checkProgramme, reached only through the closure; the join point is unused. It
     * branches on whether the meeting-place query returned any rows.
     */
    static final void checkProgramme_aroundBody2(AcademicConferenceProgrammeListActivity academicConferenceProgrammeListActivity, JoinPoint joinPoint) {
        if (academicConferenceProgrammeListActivity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_LIST").rows().size() > 0) {
            // With a single programme, the title and time row shows that programme's week and date
            // text; with several, only the today hint is shown.
            if (academicConferenceProgrammeListActivity.academicConferenceProgrammeListVoList.size() == 1) {
                academicConferenceProgrammeListActivity.viewBundle.getThis().tv_meeting_place_today_hint.setVisibility(View.GONE);
                academicConferenceProgrammeListActivity.viewBundle.getThis().ll_title_time_root.setVisibility(View.VISIBLE);
                academicConferenceProgrammeListActivity.viewBundle.getThis().tv_title_hint.setText(academicConferenceProgrammeListActivity.academicConferenceProgrammeListVoList.get(0).getProgrammeWeekDesc());
                academicConferenceProgrammeListActivity.viewBundle.getThis().tv_time_hint.setText(academicConferenceProgrammeListActivity.academicConferenceProgrammeListVoList.get(0).getProgrammeDateDesc());
            } else {
                academicConferenceProgrammeListActivity.viewBundle.getThis().tv_meeting_place_today_hint.setVisibility(View.VISIBLE);
                academicConferenceProgrammeListActivity.viewBundle.getThis().ll_title_time_root.setVisibility(View.GONE);
            }
            academicConferenceProgrammeListActivity.viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
            academicConferenceProgrammeListActivity.viewBundle.getThis().rc_programme_list.setVisibility(View.VISIBLE);
            // The meeting-place rows are read from state a second time to fill the vertical list.
            academicConferenceProgrammeListActivity.recyclerLayoutViewOper.vertical(academicConferenceProgrammeListActivity.viewBundle.getThis().rc_programme_list, AcademicConferenceProgrammeMeetingPlaceAdapter.class, academicConferenceProgrammeListActivity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_LIST").rows());
        } else {
            academicConferenceProgrammeListActivity.viewBundle.getThis().tv_meeting_place_today_hint.setVisibility(View.GONE);
            academicConferenceProgrammeListActivity.viewBundle.getThis().ll_title_time_root.setVisibility(View.GONE);
            // No meeting places: the no-data message's margins depend on the programme count.
            // Example: 9 programmes set 55 dp top and bottom, while 8 or fewer set 120 dp top and
            // leave the bottom margin as it was.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) academicConferenceProgrammeListActivity.viewBundle.getThis().tv_no_data.getLayoutParams();
            if (academicConferenceProgrammeListActivity.academicConferenceProgrammeListVoList.size() > 8) {
                layoutParams.topMargin = DensityUtils.dp2px(academicConferenceProgrammeListActivity, 55);
                layoutParams.bottomMargin = DensityUtils.dp2px(academicConferenceProgrammeListActivity, 55);
            } else {
                layoutParams.topMargin = DensityUtils.dp2px(academicConferenceProgrammeListActivity, 120);
            }

            // The changed params are set back on the view so that the new margins take effect.
            academicConferenceProgrammeListActivity.viewBundle.getThis().tv_no_data.setLayoutParams(layoutParams);
            academicConferenceProgrammeListActivity.viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
            academicConferenceProgrammeListActivity.viewBundle.getThis().rc_programme_list.setVisibility(View.GONE);

        }

    }

    @AopDispatcher(QueryAcademicConferenceProgrammeMeetingPlaceListDispatcher.class)
    void checkProgramme() {
        // The body runs through the dispatcher aspect once the query has been made
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AcademicConferenceProgrammeListActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void search(View view) {
        // Copies the conference id from the screen data into the outgoing post map and drops any
        // keyword left there, then opens the search screen with the shared state.
        state.post.put("academicConferenceId", state.data.get("academicConferenceId"));
        state.post.remove("keyword");
        ContextHandler.goForward(ProgrammeSearchActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_root)
    void clickDetails(RecyclerViewAdapter<AcademicConferenceProgrammeMeetingPlaceListVo> adapter) {

        // A tapped meeting place opens the details screen only when the list has more than one
        // row; with a single row, the tap does nothing. The meeting place id and the conference id
        // travel in state.post.
        if (state.getOperationData("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_LIST").rows().size() > 1) {
            state.post.put("meetingplaceId", adapter.vo().meetingplaceId);
            state.post.put("academicConferenceId", state.data.get("academicConferenceId"));
            ContextHandler.goForward(AcademicConferenceProgrammeDetailsActivity.class, state);
            overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }

    }


}
