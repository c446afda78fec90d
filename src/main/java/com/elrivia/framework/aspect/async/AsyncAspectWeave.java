package com.elrivia.framework.aspect.async;

import com.elrivia.ysb.base.application.BaseApplication;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class AsyncAspectWeave {

	/**
	 * Singleton instance of this aspect, created in the static initializer.
	 */
	public static AsyncAspectWeave ajc$perSingletonInstance = null;

	public AsyncAspectWeave() {
		super();
	}

	/**
	 * Aspect has singleton instance, so this factory method provides the
	 * instance.
	 */
	public static AsyncAspectWeave aspectOf() {
		if (AsyncAspectWeave.ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("com.elrivia.framework.aspect.async.AsyncAspectWeave", initFailureCause);
		}

		return AsyncAspectWeave.ajc$perSingletonInstance;
	}

	/**
	 * Tells whether singleton instance of this Aspect is available or not.
	 */
	public static boolean hasAspect() {
		return AsyncAspectWeave.ajc$perSingletonInstance != null;
	}

	private static Throwable initFailureCause;

	// Creates the singleton instance and keeps any failure for aspectOf().
	static {
		try {
			AsyncAspectWeave.postClinit();
		} catch (Throwable e) {
			AsyncAspectWeave.initFailureCause = e;
		}

	}

	private static void postClinit() {
		AsyncAspectWeave.ajc$perSingletonInstance = new AsyncAspectWeave();
	}

	// Runs the annotated method on the application thread pool.
	@Around("execution(@com.elrivia.framework.annotation.aop.async.AopAsync * *(..))")
	public void aopMethodInvoke(final ProceedingJoinPoint joinPoint) {
		// The advice returns as soon as the task is queued, before the body runs, so callers never
		// see a result from the annotated method.
		BaseApplication.getThreadPoolExecutor().execute(new Runnable() {
			public void run() {
				try {
					joinPoint.proceed();
				} catch (Throwable e) {
					// Failures happen on the pool thread and are only printed, never passed back
					// to the caller.
					e.printStackTrace();
				}
			}
		});
	}
}
