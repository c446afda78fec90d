/*
 * Lets the user type a presidium title, either as a new entry or as a rename of one passed in.
 * constructor sets up the title bar and the input. If state.data holds "MODIFY_PRESIDIUM", it
 * pre-fills the text, copies the title id into state.data and sets isModify. mount opens the
 * keyboard on the input. clickComplete stores the trimmed text and calls one of two methods, each
 * wrapped by its own dispatcher. Both close the keyboard, set IS_CHANGE in state.post and hand the
 * State back through ContextHandler.response.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.PresidiumTitleListVo;
import com.elrivia.ysb.service.dispatcher.data.education.AddPresidiumTitleDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.ChangePresidiumTitleDispather;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.AddPresidiumViewBundle;

@InjectLayout(R.layout.activity_add_presidium)
public class AddPresidiumActivity extends BaseActivity {
    ViewBundle<AddPresidiumViewBundle> viewBundle;
    State state;
    /**
     * It stays false unless constructor takes the modify branch, and it alone decides which
     * dispatcher-wrapped method clickComplete calls.
     */
    boolean isModify;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        viewBundle.getThis().titleBar.setRightText(getString(R.string.str_complete));
        // The keyboard that mount opens is hidden before the screen closes, so it does not stay up
        // over the previous screen.
        viewBundle.getThis().titleBar.setBackArrowClick(view -> {
            InputMethodUtil.closeKeybord(viewBundle.getThis().etAdd, ContextHandler.currentActivity());
            ContextHandler.finish();
        });
        InputMethodUtil.setInputFilter(viewBundle.getThis().etAdd,12);
        if(state.data.containsKey("MODIFY_PRESIDIUM")){
            viewBundle.getThis().titleBar.setTitle(getString(R.string.str_modify_presidium));
            PresidiumTitleListVo vo = (PresidiumTitleListVo)state.data.get("MODIFY_PRESIDIUM");
            // A null or empty name becomes "". For "Chair", setSelection(5) places the cursor
            // after the last letter; for "" it places it at 0.
            String title;
            if(!TextUtils.isEmpty(vo.presidiumTitleName)){
                title = vo.presidiumTitleName;
            }else{
                title = "";
            }
            viewBundle.getThis().etAdd.setText(title);
            viewBundle.getThis().etAdd.setSelection(title.length());
            // The title id is stored in state.data beside the name that clickComplete adds later,
            // so a rename carries both.
            state.data.put(FieldContent.presidiumTitleId,vo.presidiumTitleId);
            isModify = true;
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        InputMethodUtil.openKeyboard(viewBundle.getThis().etAdd,this);
    }

    @InjectDispatcher(event= InjectDispatcher.EventType.CLICK, id = R.id.tv_right)
    void clickComplete(View v){
        String presidiumTitleName = viewBundle.getThis().etAdd.getText().toString().trim();
        // Input of only spaces, such as "   ", trims to "" and returns here, so neither
        // dispatcher-wrapped method runs.
        if(TextUtils.isEmpty(presidiumTitleName)){
            return;
        }
        // The name must be in state.data before either dispatcher-wrapped method is called,
        // because both are invoked right after this line.
        state.data.put(FieldContent.presidiumTitleName,presidiumTitleName);
        if(isModify){
            changePresidiumTitle();
        }else{
            addPresidiumTitle();
        }
    }

    @AopDispatcher(AddPresidiumTitleDispatcher.class)
    private void addPresidiumTitle(){
        InputMethodUtil.closeKeybord(viewBundle.getThis().etAdd, ContextHandler.currentActivity());
        // IS_CHANGE = true is put in state.post before the State is handed to
        // ContextHandler.response.
        state.post.put("IS_CHANGE",true);
        ContextHandler.response(state);
    }

    @AopDispatcher(ChangePresidiumTitleDispather.class)
    private void changePresidiumTitle(){
        InputMethodUtil.closeKeybord(viewBundle.getThis().etAdd, ContextHandler.currentActivity());
        // This does the same as addPresidiumTitle; only the dispatcher on the annotation differs.
        state.post.put("IS_CHANGE",true);
        ContextHandler.response(state);
    }
}
