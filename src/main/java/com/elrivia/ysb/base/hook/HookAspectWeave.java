/*
 * Records button clicks across the app and hands them off in batches. The before-advice runs ahead
 * of each View.OnClickListener.onClick execution it is woven into. It builds an EventEntity from
 * the current activity, fragment, activity description and clicked view's resource name, then
 * appends it to a shared buffer. Once the buffer holds MAX events, checkEventEntityList moves a
 * copy into state and calls hookDataUpload. One instance is created when the class is initialized
 * and is reached through aspectOf.
 */
package com.elrivia.ysb.base.hook;

import android.content.pm.PackageManager;
import android.view.View;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.remote.InjectIgnore;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.activity.AbstractActivity;
import com.elrivia.framework.ui.fragment.AbstractFragment;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

@Aspect
public class HookAspectWeave {
    /**
     * The one instance the written-out click handlers reach through aspectOf(), as ajc makes it for
     * a singleton aspect.
     */
    public static HookAspectWeave ajc$perSingletonInstance = null;
    /**
     * Lets aspectOf report why the instance was not created; the static block catches any
     * throwable from postClinit so that class initialization itself does not fail.
     */
    private static Throwable initFailureCause;

    static {
        try {
            postClinit();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new HookAspectWeave();
    }

    /**
     * Throws NoAspectBoundException carrying initFailureCause when construction failed; otherwise
     * it returns the single instance.
     */
    public static HookAspectWeave aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.elrivia.ysb.base.hook.HookAspectWeave", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private State state;
    /**
     * Batch size: the buffer is flushed as soon as it holds 20 events.
     */
    private final int MAX = 20;
    /**
     * Shared by every click, and touched only in the constructor and inside the synchronized
     * checkEventEntityList.
     */
    private List<EventEntity> eventEntityList;

    public HookAspectWeave() {
        state = new State(this);
        eventEntityList = new ArrayList<>();
    }

    /**
     * The pointcut matches onClick execution in any listener implementation, so the advice runs on
     * the handler's own thread just before its body.
     */
    @Before(value = ("execution(* android.view.View.OnClickListener.onClick(..))"))
    public void beforeOnClickAopMethod(JoinPoint joinPoint) {
        try {
            AbstractActivity abstractActivity = ContextHandler.currentActivity();
            AbstractFragment fragment = ContextHandler.currentFragment();
            // The first onClick argument is the clicked View; getResourceEntryName throws for an
            // id with no resource entry, and the catch then drops that click.
            String elementName = ContextHandler.currentActivity().getResources().getResourceEntryName(((View) joinPoint.getArgs()[0]).getId());
            PackageManager pm = ContextHandler.currentActivity().getApplicationContext().getPackageManager();
            // getActivityInfo can throw the checked NameNotFoundException; descriptionRes is 0
            // when the manifest entry sets no description, which makes the next line fall back to
            // R.string.a_null.
            int descriptionId = pm.getActivityInfo(ContextHandler.currentActivity().getComponentName(), 0).descriptionRes;
            String description = ContextHandler.currentActivity().getResources().getString(descriptionId != 0 ? descriptionId : R.string.a_null);
            // The fragment name stays null when no fragment is current.
            EventEntity eventEntity = new EventEntity(abstractActivity.getClass().getSimpleName(), fragment != null ? fragment.getClass().getSimpleName() : null, description, elementName);
            checkEventEntityList(eventEntity);
        } catch (Exception e) {
        }
    }

    /**
     * Example: the 20th call makes the size 20, so those 20 events are copied, the buffer is
     * emptied, and the 21st click starts a new batch.
     */
    private synchronized void checkEventEntityList(EventEntity eventEntity) {
        eventEntityList.add(eventEntity);
        if (eventEntityList.size() >= MAX) {
            // The copy is taken before clear; handing over the buffer itself would leave state
            // with a list that clear empties and later clicks refill.
            ArrayList<EventEntity> arrayList = new ArrayList<>(eventEntityList);
            eventEntityList.clear();
            // Stored before hookDataUpload runs, so the batch is already in state when that call
            // is made.
            state.data.put(FieldContent.hookDataInfoArr, arrayList);
            hookDataUpload();
        }

    }


    /**
     * Private and called only from checkEventEntityList, so it runs once per full batch.
     */
    @AopRemote("HOOK_DATA_UPLOAD")
    @InjectIgnore
    private void hookDataUpload() {
        LogUtil.testInfo("埋点数据上传！");
    }
}
