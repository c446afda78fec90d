/*
 * Lets the framework reach QueryArticleGrantPackageAwaitInfoDispatcher by method name or event
 * name. callDispatcherMethod runs function. getValue and getIntercept report the remote key and
 * the interception flag for a method name. callCustomRemoteErrorMethod sends a failed event's
 * result to remoteError. Each lookup switches on the string's hashCode first and then confirms
 * with equals, so a different name that shares the hash still gets the default.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryArticleGrantPackageAwaitInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryArticleGrantPackageAwaitInfoDispatcher>, InjectRemoteErrorConstraint<QueryArticleGrantPackageAwaitInfoDispatcher>, AopRemoteConstraint {

	public void callDispatcherMethod(QueryArticleGrantPackageAwaitInfoDispatcher instance) {
		instance.function();
	}

	/**
	 * Only the event QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO reaches remoteError, with result cast
	 * to BaseVo. Any other event does nothing, and a null event throws on hashCode.
	 */
	public void callCustomRemoteErrorMethod(QueryArticleGrantPackageAwaitInfoDispatcher instance, String event, Object result) {
		int $index = -1;
		switch (event.hashCode()) {
			case 739445306: {
				if (event.equals("QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO")) {
					$index = 0;
					break;
				}
				break;
			}
		}
		switch ($index) {
			case 0: {
				instance.remoteError((BaseVo)result);
			}
		}
	}

	public String getValue(String method) {
		String value = "";
		int $index = -1;
		switch (method.hashCode()) {
			case 1380938712: {
				if (method.equals("function")) {
					$index = 0;
					break;
				}
				break;
			}
		}
		switch ($index) {
			case 0: {
				value = "QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO";
			}
		}
		return value;
	}

	/**
	 * True only for "function"; false for every other name.
	 */
	public boolean getIntercept(String method) {
		boolean intercept = false;
		int $index = -1;
		switch (method.hashCode()) {
			case 1380938712: {
				if (method.equals("function")) {
					$index = 0;
					break;
				}
				break;
			}
		}
		switch ($index) {
			case 0: {
				intercept = true;
			}
		}
		return intercept;
	}

	/**
	 * The second switch has only a default branch, so this returns false for every name,
	 * "function" included.
	 */
	public boolean getIgnoreError(String method) {
		boolean intercept = false;
		int $index = -1;
		switch (method.hashCode()) {
			case 1380938712: {
				if (method.equals("function")) {
					$index = 0;
					break;
				}
				break;
			}
		}
		switch ($index) {
			default: {
				intercept = false;
			}
		}
		return intercept;
	}
}
