/*
 * Activity that shows prescription templates filtered by a search keyword and returns the tapped
 * one to its caller. constructor seeds keyword in state.data and attaches a text watcher that
 * stores each new text and calls mount again, so every edit reloads the list. mount is intercepted
 * by the dispatcher aspect with PrescriptionTemplateListDispatcher. Once the aspect proceeds,
 * AjcClosure1 runs mount_aroundBody0, which binds the V09_PRESCRIPTION_TEMPLATE_LIST rows to
 * DoctorClassicPrescriptionAdapter. A row tap puts the template in state.post and answers the
 * caller through ContextHandler.response.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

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
import com.elrivia.ysb.model.vo.PrescriptionTemplateVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.PrescriptionTemplateListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.my.adapter.DoctorClassicPrescriptionAdapter;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorPrescriptionEditViewBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_doctor_classic_prescription)
public class DoctorClassicPrescriptionActivity extends BaseActivity {
    /**
     * Filled once by ajc$preClinit in the static initializer and reused by every mount call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<DoctorPrescriptionEditViewBundle> viewBundle;
    State state;
    @InjectService
    RecyclerLayoutViewOper viewOper;

    static {
        ajc$preClinit();
    }

    // Join point descriptor for the woven mount()
    private static void ajc$preClinit() {
        Factory factory = new Factory("DoctorClassicPrescriptionActivity.java",
                DoctorClassicPrescriptionActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ysb.ui.my.activity.DoctorClassicPrescriptionActivity", "", "", "", "void"), 71);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // keyword holds the current filter. It is seeded here before the watcher exists, and the
        // watcher overwrites it on each edit.
        state.data.put("keyword", "");
        viewBundle.getThis().editTextl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field stores a single space rather than the empty text, so after
                // the first edit the key never holds an empty value.
                if (TextUtils.isEmpty(s.toString())) {
                    state.data.put("keyword", " ");
                } else {
                    state.data.put("keyword", s.toString());
                }
                // Calling mount on every change means each keystroke triggers a new dispatcher
                // pass and rebinds the list.
                mount();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Body of mount(), run through the dispatcher aspect
    static final void mount_aroundBody0(DoctorClassicPrescriptionActivity activity, JoinPoint point) {
        List list = activity.state.getOperationData("V09_PRESCRIPTION_TEMPLATE_LIST").rows();
        // An empty or null result clears whatever rows are already shown.
        if (list == null) {
            list = new ArrayList();
        }
        activity.viewOper.vertical(activity.viewBundle.getThis().recycleview, DoctorClassicPrescriptionAdapter.class, list);
    }

    @AopDispatcher(PrescriptionTemplateListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Packs the activity and then the join point, matching the indexes AjcClosure1 reads.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorClassicPrescriptionActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }


    @InjectDispatcher(id = R.id.root_view, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickMore(RecyclerViewAdapter<PrescriptionTemplateVo> vo) {
        // The whole template object is posted under CLASSIC_PRESCRIPTION_INFO_KEY, and response
        // hands that state back to the caller.
        PrescriptionTemplateVo p = vo.vo();
        state.post.put("CLASSIC_PRESCRIPTION_INFO_KEY", p);
        ContextHandler.response(state);
    }



    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }
}
