/*
 * Registers ConferenceServiceFeeInfoDispatcher's behaviour with the framework.
 * callDispatcherMethod invokes function, and the lookups answer, per selector, which remote code
 * to use, whether to ignore errors and whether to intercept.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ConferenceServiceFeeInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<ConferenceServiceFeeInfoDispatcher>, AopRemoteConstraint { 
	@Override
	public void callDispatcherMethod(ConferenceServiceFeeInfoDispatcher that) {
		that.function();
	}

	@Override
	public String getValue(String selector) {
		// The hash case is only a first filter, and equals guards against collisions. A
		// non-matching selector returns the empty string, and a null one throws at hashCode.
		switch (selector.hashCode()) {
			case 1380938712:
				if (selector.equals("function")) { 
					return "QUERY_ACADEMIC_CONFERENCE_SERVICE_FEE_INFO";
				}
			break;

		}
		return "";
	}

	@Override
	public boolean getIgnoreError(String selector) {
		// Returns false on every path, so errors are never ignored for any selector.
		switch (selector.hashCode()) {
			case 1380938712:
				if (selector.equals("function")) { 
					return false;
				}
			break;

		}
		return false;
	}

	@Override
	public boolean getIntercept(String selector) {
		// Interception is reported only for the exact "function" selector.
		switch (selector.hashCode()) {
			case 1380938712:
				if (selector.equals("function")) { 
					return true;
				}
			break;

		}
		return false;
	}

}
