/*
 * Drives the form for adding or editing one education entry. init fills the form and the shared
 * State from an existing record found under the TYPE key. Clicks open the education or subject
 * selection screen or a year-range bottom menu, and isEnable decides whether the complete button
 * can be pressed. Chosen ids and years live in state.data, which init, isEnable and the menu
 * callback all read or write. createOrModifyServInfo picks the add or modify path; each path hands
 * a closure to DispatcherAspectWeave, and that closure's body finishes the current screen through
 * ContextHandler.
 */
package com.elrivia.ysb.service.viewoper.introduction;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.model.vo.QueryServEducationListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.CreateServEducationDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ModifyServEducationDispatcher;
import com.elrivia.ysb.ui.commonselect.activity.SelectEducationActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectSubjectActivity;
import com.elrivia.ysb.ui.introduce.bundle.AddEducationViewBundle;
import com.elrivia.ysb.ui.personal.utils.InfoUtils;
import com.elrivia.ysb.view.bottommenu.LinkageBottomMenu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 新增教育经历
 */
public class AddEducationViewOper {

    /**
     * These static join point descriptions for addEducationInfo and modifyEducationInfo are filled
     * by ajc$preClinit in the static initializer, so they exist before the first Factory.makeJP
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    State state;

    static {
        ajc$preClinit();
    }

    /**
     * 织入的切点静态信息
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AddEducationViewOper.java", AddEducationViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addEducationInfo",
                        "com.elrivia.ysb.service.viewoper.introduction.AddEducationViewOper", "", "", "", "void"), 110);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "modifyEducationInfo",
                        "com.elrivia.ysb.service.viewoper.introduction.AddEducationViewOper", "", "", "", "void"), 118);
    }

    public void init(Context mContext, AddEducationViewBundle bundle) {
        bundle.titleBar.setRightText(mContext.getString(R.string.str_complete));
        // A record under TYPE means an existing entry is being edited. Without one the form stays
        // blank and no ids are stored, so isEnable returns false.
        QueryServEducationListVo educationListVo = (QueryServEducationListVo) state.data.get("TYPE");
        if (educationListVo != null) {
            bundle.etSchool.setText(isEmpty(educationListVo.schoolName));
            // The education and subject names are looked up by id and written to the text views
            // through callbacks, not returned directly.
            EducationShareData.findEducationName(educationListVo.educationId, content -> bundle.tvEducation.setText(content));
            SubjectShareData.findSubjectName(educationListVo.subjectId, content -> bundle.tvSubject.setText(content));
            bundle.etTutor.setText(isEmpty(educationListVo.tutorName));
            bundle.tvEduTime.setText(isEmpty(educationListVo.educationDateDesc));
            // servEducationId is stored so that createOrModifyServInfo can take the modify path;
            // the other ids are read by the selection screens and by isEnable.
            state.data.put("servEducationId", educationListVo.servEducationId);
            state.data.put("schoolId", educationListVo.schoolId);
            state.data.put("educationId", educationListVo.educationId);
            state.data.put("subjectId", educationListVo.subjectId);
            // The years are cut by position, so educationDateDesc must hold at least ten
            // characters. For example, a value with 2010 in characters 0 to 3 and 2014 in
            // characters 6 to 9 stores startDate 2010 and endDate 2014. A shorter string throws
            // StringIndexOutOfBoundsException.
            state.data.put("startDate", educationListVo.educationDateDesc.substring(0, 4));
            state.data.put("endDate", educationListVo.educationDateDesc.substring(6, 10));
        }
    }

    /**
     * When isAdd is true the add path runs. When it is false the modify path runs only if init
     * stored a servEducationId; otherwise the call does nothing.
     */
    public void createOrModifyServInfo(boolean isAdd) {
        if (isAdd) {
            addEducationInfo();
        } else if (state.data.get("servEducationId") != null) {
            modifyEducationInfo();
        }
    }

    /**
     * 判断完成按钮可点击
     */
    public boolean isEnable(AddEducationViewBundle bundle) {
        // All four checks must pass: schoolId and subjectId are present in state.data, and both
        // the education and the time text views are non-empty. Education is checked by its
        // displayed text, not by educationId.
        return state.data.get("schoolId") != null && !TextUtils.isEmpty(bundle.tvEducation.getText()) && state.data.get("subjectId") != null && !TextUtils.isEmpty(bundle.tvEduTime.getText().toString());
    }

    public void dealWidthEducation(Activity activity, View view, AddEducationViewBundle bundle) {
        // A null view, or an id other than the three handled here, does nothing.
        if (view != null) {
            switch (view.getId()) {
                case R.id.pll_add_edu:
                    // The stored id, which may be null, is copied into state.post before the same
                    // state object is passed to ContextHandler.goForward.
                    state.post.put("educationId", state.data.get("educationId"));
                    ContextHandler.goForward(SelectEducationActivity.class, state);
                    break;
                case R.id.ll_subject:
                    state.post.put("subjectId", state.data.get("subjectId"));
                    ContextHandler.goForward(SelectSubjectActivity.class, state);
                    break;
                case R.id.pll_add_time_edu:
                    selectDateDuring(activity, bundle);
                    break;
            }
        }
    }

    /**
     * 新增教育信息
     */
    @AopDispatcher(CreateServEducationDispatcher.class)
    private void addEducationInfo() {
        // Builds the runtime join point from ajc$tjp_0 and passes DispatcherAspectWeave a closure
        // over {this, joinPoint}. The body, addEducationInfo_aroundBody0, is reached through
        // AddEducationViewOper$AjcClosure1.run.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new AddEducationViewOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void addEducationInfo_aroundBody0(AddEducationViewOper ajc$this, JoinPoint thisJoinPoint) {
        // The add path's own body only closes the current screen.
        ContextHandler.finish();
    }

    /**
     * 修改教育信息
     */
    @AopDispatcher(ModifyServEducationDispatcher.class)
    private void modifyEducationInfo() {
        // Same flow as addEducationInfo, but with ajc$tjp_1; the body is reached through
        // AddEducationViewOper$AjcClosure3.run.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new AddEducationViewOper$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void modifyEducationInfo_aroundBody2(AddEducationViewOper ajc$this, JoinPoint thisJoinPoint) {
        ContextHandler.finish();
    }

    /**
     * Turns null or empty text into an empty string, so setText never receives null; any other
     * value comes back unchanged.
     */
    private String isEmpty(String info) {
        return TextUtils.isEmpty(info) ? "" : info;
    }

    /**
     * 选择教育时间区间
     */
    private void selectDateDuring(Activity activity, AddEducationViewBundle bundle) {
        // Both columns use the same year list, and both start at the current year.
        String currentYear = InfoUtils.getYear();
        LinkageBottomMenu linkageBottomMenu = new LinkageBottomMenu(activity);
        linkageBottomMenu.setData3(InfoUtils.getYearList(1900, 10), InfoUtils.getYearList(1900, 10), currentYear, currentYear);
        linkageBottomMenu.setListener3((bottomMenuVo, bottomMenuVo2) -> {
            // Picking a range stores both years as text in state.data and shows them through the
            // str_year_between format. It then rechecks isEnable so that the complete button
            // matches the new time text.
            state.data.put("startDate", bottomMenuVo.getContent());
            state.data.put("endDate", bottomMenuVo2.getContent());
            bundle.tvEduTime.setText(String.format(activity.getString(R.string.str_year_between), bottomMenuVo.getContent(), bottomMenuVo2.getContent()));
            bundle.tvComplete.setEnabled(isEnable(bundle));
        });
        linkageBottomMenu.show();
    }
}
