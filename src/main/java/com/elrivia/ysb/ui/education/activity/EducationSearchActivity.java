/*
 * Search entry screen for education content. On construction it picks up the eduId handed in
 * through state.data, repeats it in state.post, sets up the title bar through
 * EducationSearchViewOper and opens the keyboard on the search field. Four tabs then navigate on.
 * The member tab opens EduMemberListActivity, and the voice, image-text and file tabs open
 * EducationSearchAllActivity with the typed keyword and a type string. Every parameter for the
 * next screen travels through state.post.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.EducationSearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.EducationSearchViewBundle;

/**
 * 教育搜索
 */
@InjectLayout(R.layout.activity_education_search)
public class EducationSearchActivity extends BaseActivity {
    /**
     * Created and state-linked by the component's autowired before constructor() runs.
     */
    @InjectService
    EducationSearchViewOper educationSearchViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Set by the component's fillViewBundle; getThis() gives the bundle holding titleBar and
     * et_search.
     */
    ViewBundle<EducationSearchViewBundle> viewBundle;
    State state;
    /**
     * Assigned only when state.data carries the eduId key; otherwise it keeps its default null.
     */
    String eduId;

    /**
     * 拿到传过来的EduId,初始化搜索标题栏并弹出键盘
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // When the key is missing, nothing is put into state.post for eduId here, and the title
        // bar and keyboard steps still run.
        if (state.data.containsKey(FieldContent.eduId)) {
            eduId = (String) state.data.get(FieldContent.eduId);
            state.post.put(FieldContent.eduId,eduId);
        }
        educationSearchViewOper.init(viewBundle.getThis().titleBar);
        InputMethodUtil.showKeyBoard(this, viewBundle.getThis().et_search);
    }
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {}


    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() { }



    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.tv_edu_search_member)
    public void clickSearchMember(View view) {
        // The member search always sends an empty keyword, whatever is typed in the title bar, and
        // takes eduId directly from state.data rather than from the field.
        state.post.put("keyword", "");
        //eduid
        state.post.put(FieldContent.eduId,state.data.get(FieldContent.eduId));
        ContextHandler.goForward(EduMemberListActivity.class,state);
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.tv_edu_search_voice)
    public void clickSearchVoice(View view) {
        // TextUtils.isEmpty treats both null and "" as empty, so the keyword sent is never null.
        // For example, "abc" is sent as "abc", and null or "" is sent as "".
        String content = viewBundle.getThis().titleBar.getEditTextContent();
        if (!TextUtils.isEmpty(content)) {
            state.post.put("keyword", content);
        } else {
            state.post.put("keyword", "");
        }
        //eduType
        state.post.put(FieldContent.type,"VOICE");
        ContextHandler.goForward(EducationSearchAllActivity.class,false,state);
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.tv_edu_search_image)
    public void clickSearchImage(View view) {
        // Same keyword normalisation as the voice tab.
        String content = viewBundle.getThis().titleBar.getEditTextContent();
        if (!TextUtils.isEmpty(content)) {
            state.post.put("keyword", content);
        } else {
            state.post.put("keyword", "");
        }
        //eduType
        state.post.put(FieldContent.type,"IMAGE_TEXT");
        ContextHandler.goForward(EducationSearchAllActivity.class,false,state);
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.tv_edu_search_file)
    public void clickSearchFile(View view) {
        // Same keyword normalisation as the voice tab.
        String content = viewBundle.getThis().titleBar.getEditTextContent();
        if (!TextUtils.isEmpty(content)) {
            state.post.put("keyword", content);
        } else {
            state.post.put("keyword", "");
        }
        //eduType
        state.post.put(FieldContent.type,"FILE");
        ContextHandler.goForward(EducationSearchAllActivity.class,false,state);
    }
    @Override
    public boolean isHideKeyBoard() {
        return true;
    }
}
