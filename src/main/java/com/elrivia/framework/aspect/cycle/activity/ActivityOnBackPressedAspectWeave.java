package com.elrivia.framework.aspect.cycle.activity;

import com.elrivia.framework.core.lifecycle.LifecycleHandler;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/** 
* [注析简述]org.aspectj.lang.ProceedingJoinPoint<br> 
* [功能说明]逻辑分发<br>
*/
@Aspect
public class ActivityOnBackPressedAspectWeave {

	/**
	 * Singleton instance of this aspect, created in the static initializer.
	 */
	public static ActivityOnBackPressedAspectWeave ajc$perSingletonInstance = null;

	public ActivityOnBackPressedAspectWeave() {
		super();
	}

	/**
	 * Aspect has singleton instance, so this factory method provides the
	 * instance.
	 */
	public static ActivityOnBackPressedAspectWeave aspectOf() {
		if (ActivityOnBackPressedAspectWeave.ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("com.elrivia.framework.aspect.cycle.activity.ActivityOnBackPressedAspectWeave", initFailureCause);
		}

		return ActivityOnBackPressedAspectWeave.ajc$perSingletonInstance;
	}

	/**
	 * Tells whether singleton instance of this Aspect is available or not.
	 */
	public static boolean hasAspect() {
		return ActivityOnBackPressedAspectWeave.ajc$perSingletonInstance != null;
	}

	private static Throwable initFailureCause;

	// Creates the singleton instance and keeps any failure for aspectOf().
	static {
		try {
			ActivityOnBackPressedAspectWeave.postClinit();
		} catch (Throwable e) {
			ActivityOnBackPressedAspectWeave.initFailureCause = e;
		}

	}

	private static void postClinit() {
		ActivityOnBackPressedAspectWeave.ajc$perSingletonInstance = new ActivityOnBackPressedAspectWeave();
	}

	/**
	 * The pointcut matches only public void onBackPressed with AbstractActivity as its declaring
	 * type.
	 */
	private static final String POINT = "execution(public void com.elrivia.framework.ui.activity.AbstractActivity.onBackPressed(..))";

	// Replaces onBackPressed with the lifecycle back handling.
	@Around(POINT)
	public void aopMethod(final ProceedingJoinPoint point) {
		try {
			// proceed() is never called, so the original onBackPressed body never runs. Back
			// handling comes only from processBack.
			LifecycleHandler.processBack(point.getTarget());
		} catch (Throwable e) {
			// Exceptions from processBack are printed and not rethrown, so a back press never
			// propagates them.
			e.printStackTrace();
		}
	}
}
