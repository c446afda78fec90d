/*
 * Screen for picking a nationality from a list supplied by NationalityShareData. constructor sets
 * the title and a right-hand complete button. On each click, that button's listener first reports
 * the click to HookAspectWeave through an AspectJ join point built from RIGHT_CLICK_PART, and then
 * hands the state to ContextHandler.response. render requests the list on every pass and fills the
 * recycler view inside the callback. A tapped row writes its nationalityId into state.data and its
 * id and name into state.post, which go back with the state when the complete button is pressed.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.sharedata.NationalityShareData;
import com.elrivia.ysb.model.vo.NationalityVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.adapter.SelectNationalityAdapter;
import com.elrivia.ysb.ui.commonselect.bundle.SelectNationalityBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
* 选择民族
*/
@InjectLayout(R.layout.activity_select_technical)
public class SelectNationalityActivity extends BaseActivity {

    // join point describing the title bar's right click handler, passed to the click hook
    private static final JoinPoint.StaticPart RIGHT_CLICK_PART = createRightClickPart();

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<SelectNationalityBundle> viewBundle;
    State state;

    /**
     * Runs once, from the static field initializer. The signature it builds names onClick(View v)
     * on SelectNationalityActivity$1, the first anonymous class in this file, which is the
     * right-click listener below. Adding an anonymous class earlier in the file would make the
     * description name a different class.
     */
    private static JoinPoint.StaticPart createRightClickPart() {
        Factory factory = new Factory("SelectNationalityActivity.java", SelectNationalityActivity.class);
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.ui.commonselect.activity.SelectNationalityActivity$1", "android.view.View", "v",
                "", "void"), 47);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setTitle(ContextHandler.currentActivity().getResources().getString(R.string.str_nationality));
        viewBundle.getThis().title_bar.setRightText(ContextHandler.currentActivity().getResources().getString(R.string.str_complete));
        viewBundle.getThis().title_bar.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The join point carries the listener as both this and target and the clicked view
                // as its only argument. The hook runs before the state is returned.
                JoinPoint point = Factory.makeJP(RIGHT_CLICK_PART, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                ContextHandler.response(state);

            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // mount loads nothing itself; the list is fetched in render instead.
        state.update();
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The fetched list goes straight to the adapter and, unlike on the hospital title screen,
        // is never stored in state.data.
        NationalityShareData.findNationalityList(result -> {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectNationalityAdapter.class, result);
        });

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rb_content)
    void clickItem(RecyclerViewAdapter<NationalityVo> adapter) {
        // The id is kept in state.data and update is called before both id and name are posted for
        // the returned result.
        state.data.put("nationalityId", adapter.vo().nationalityId);
        state.update();
        state.post.put("nationalityId", adapter.vo().nationalityId);
        state.post.put("nationalityName", adapter.vo().nationalityName);
    }

}
