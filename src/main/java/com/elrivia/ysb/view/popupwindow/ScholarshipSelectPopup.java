/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists scholarship types in a
 * three-column grid and records one choice. The constructor copies the given list, gives two view
 * helpers one shared State, styles the window and then builds the view. Tapping a grid item marks
 * only that entry as checked, replaces the caller's map contents with that item's type, redraws
 * the grid, asks the owning ScholarshipListActivity to reload through initWeb, and closes the
 * dialog. Tapping the dismiss area only closes it.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.ScholarshipInfoVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.article.activity.ScholarshipListActivity;
import com.elrivia.ysb.ui.education.adapter.ScholarshipTypeListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScholarshipSelectPopup extends Dialog implements View.OnClickListener{
    /**
     * Static join-point descriptor for onClick, filled once by the static initialiser and handed
     * to HookAspectWeave on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    RecyclerView rv_scholarship_type;
    /**
     * The list is new, but its elements are the caller's objects, so the checked flags that
     * itemClick sets are visible to whoever holds them.
     */
    List<ScholarshipInfoVo> scholarshipInfoVos = new ArrayList<>();
    /**
     * Caller-owned map, kept by reference; itemClick clears it and leaves one entry, so the caller
     * sees the selection after the dialog closes.
     */
    Map<String,Boolean> checkStatusMap;

    GridViewDragViewOper gridViewDragViewOper;
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    ScholarshipListActivity target;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ScholarshipSelectPopup.java", ScholarshipSelectPopup.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.ScholarshipSelectPopup",
                "android.view.View", "view", "", "void"), 96);
    }

    public ScholarshipSelectPopup(Activity context, List<ScholarshipInfoVo> scholarshipTypeOneVoArray, Map<String,Boolean> checkStatusMap, Object target) {
        super(context);
        scholarshipInfoVos.addAll(scholarshipTypeOneVoArray);
        this.checkStatusMap=checkStatusMap;
        // The target is typed Object but cast here, so passing anything other than a
        // ScholarshipListActivity throws ClassCastException during construction.
        this.target = (ScholarshipListActivity) target;
        // One State is shared by both helpers and is set on each before it is autowired.
        state = new State(this);
        gridViewDragViewOper = new GridViewDragViewOper();
        gridViewDragViewOper.setState(state);
        ServiceHandler.INSTANCE.autowired(gridViewDragViewOper);
        recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        recyclerLayoutViewOper.setState(state);
        ServiceHandler.INSTANCE.autowired(recyclerLayoutViewOper);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Full width, content height and bottom gravity; together with the BottomPopupWindow
        // animation this makes the dialog slide up from the bottom edge.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.BottomPopupWindow);
        setCanceledOnTouchOutside(true);
        // initView runs last because it uses both helpers, which by this point already hold their
        // State.
        initView(context);
    }

    public void initView(Context context) {
        View view = View.inflate(context, R.layout.popup_scholarship_select, null);
        rv_scholarship_type = (RecyclerView) view.findViewById(R.id.rv_scholarship_type);
        view.findViewById(R.id.click_to_dismiss).setOnClickListener(this);
        // The drag helper is set up on the RecyclerView before the grid adapter is attached.
        gridViewDragViewOper.init(rv_scholarship_type,15,15);
        // Three columns, each cell rendered by ScholarshipTypeListAdapter from one
        // ScholarshipInfoVo.
        recyclerLayoutViewOper.grid(rv_scholarship_type, ScholarshipTypeListAdapter.class, scholarshipInfoVos, 3);
        setContentView(view);
    }

    @Override
    public void onClick(View view) {
        // Builds the runtime join point from the static descriptor and passes it to the hook
        // first; any click on this listener then closes the dialog.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        dismiss();
    }

    /**
     * Dispatched for clicks on an item's ll_root inside the adapter; the adapter's position picks
     * the entry.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_root)
    public void itemClick(RecyclerViewAdapter<ScholarshipInfoVo> vRecyclerViewAdapter) {
        // Example: with 4 entries and position 2, entries 0, 1 and 3 become unchecked and entry 2
        // becomes checked, so at most one entry stays checked.
        for (int i=0;i<scholarshipInfoVos.size();i++){
            if (i==vRecyclerViewAdapter.position){
                scholarshipInfoVos.get(i).checked=true;
            }else{
                scholarshipInfoVos.get(i).checked=false;
            }
        }
        // Clearing before the put keeps the map at a single key, the chosen type mapped to true.
        checkStatusMap.clear();
        checkStatusMap.put(vRecyclerViewAdapter.vo().scholarshipType,true);
        // Rebuilds the grid so the new checked flags are drawn.
        recyclerLayoutViewOper.grid(rv_scholarship_type, ScholarshipTypeListAdapter.class, scholarshipInfoVos, 3);
        // The activity is told to refresh only after the map already holds the new choice.
        target.initWeb();
        dismiss();
    }
}
