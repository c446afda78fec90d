/*
 * Lets the framework reach QueryArticleInfoLikeCountDispatcher by method name.
 * callDispatcherMethod runs function, getValue gives each of six query methods its remote key,
 * getIntercept flags those six as intercepted, and getIgnoreError answers false throughout. Each
 * lookup first switches on the name's hashCode, then confirms with equals, and maps a match to an
 * index from 0 to 5. The second switch turns that index into the answer. Unknown names keep index
 * -1 and get the default.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryArticleInfoLikeCountDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryArticleInfoLikeCountDispatcher>, AopRemoteConstraint {

	/**
	 * Runs function, which reads the type and picks one of the six queries.
	 */
	public void callDispatcherMethod(QueryArticleInfoLikeCountDispatcher instance) {
		instance.function();
	}

	/**
	 * Example: "queryeduSpreadCount" hits the case holding that name's hashCode, passes equals and
	 * gets index 3, which gives QUERY_CEDU_PLATFORM_INFO_SPREAD_COUNT. Any other name returns an
	 * empty string, and a null name throws on hashCode.
	 */
	public String getValue(String method) {
		String value = "";
		int $index = -1;
		switch (method.hashCode()) {
			case 1920512572: {
				if (method.equals("queryArticleInfoLikeCount")) {
					$index = 0;
					break;
				}
				break;
			}
			case -690734770: {
				if (method.equals("queryAdvertInfoLikeCount")) {
					$index = 1;
					break;
				}
				break;
			}
			case -1565742880: {
				if (method.equals("queryArticleInfoSpreadCount")) {
					$index = 2;
					break;
				}
				break;
			}
			case 197971086: {
				if (method.equals("queryeduSpreadCount")) {
					$index = 3;
					break;
				}
				break;
			}
			case 142816507: {
				if (method.equals("queryQuestionnaireVoteServ")) {
					$index = 4;
					break;
				}
				break;
			}
			case 1419413837: {
				if (method.equals("queryConferencePlatformServ")) {
					$index = 5;
					break;
				}
				break;
			}
		}
		// The keys repeat the @AopRemote values on the dispatcher's methods;
		// "queryArticleInfoSpreadCount" maps to a ZONE key and "queryConferencePlatformServ" to a
		// CEDU like-count key.
		switch ($index) {
			case 0: {
				value = "QUERY_ARTICLE_INFO_LIKE_COUNT";
				break;
			}
			case 1: {
				value = "QUERY_ADVERT_INFO_LIKE_COUNT";
				break;
			}
			case 2: {
				value = "QUERY_ZONE_INFO_SPREAD_COUNT";
				break;
			}
			case 3: {
				value = "QUERY_CEDU_PLATFORM_INFO_SPREAD_COUNT";
				break;
			}
			case 4: {
				value = "QUERY_QUESTIONNAIRE_VOTE_SERV_COUNT";
				break;
			}
			case 5: {
				value = "QUERY_CEDU_PLATFORM_INFO_LIKE_COUNT";
				break;
			}
		}
		return value;
	}

	/**
	 * True for each of the six query names and false for anything else, including "function".
	 */
	public boolean getIntercept(String method) {
		boolean intercept = false;
		int $index = -1;
		switch (method.hashCode()) {
			case 1920512572: {
				if (method.equals("queryArticleInfoLikeCount")) {
					$index = 0;
					break;
				}
				break;
			}
			case -690734770: {
				if (method.equals("queryAdvertInfoLikeCount")) {
					$index = 1;
					break;
				}
				break;
			}
			case -1565742880: {
				if (method.equals("queryArticleInfoSpreadCount")) {
					$index = 2;
					break;
				}
				break;
			}
			case 197971086: {
				if (method.equals("queryeduSpreadCount")) {
					$index = 3;
					break;
				}
				break;
			}
			case 142816507: {
				if (method.equals("queryQuestionnaireVoteServ")) {
					$index = 4;
					break;
				}
				break;
			}
			case 1419413837: {
				if (method.equals("queryConferencePlatformServ")) {
					$index = 5;
					break;
				}
				break;
			}
		}
		switch ($index) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5: {
				intercept = true;
				break;
			}
		}
		return intercept;
	}

	/**
	 * The name is still matched, but the only branch is default, so the result is false for every
	 * name.
	 */
	public boolean getIgnoreError(String method) {
		boolean intercept = false;
		int $index = -1;
		switch (method.hashCode()) {
			case 1920512572: {
				if (method.equals("queryArticleInfoLikeCount")) {
					$index = 0;
					break;
				}
				break;
			}
			case -690734770: {
				if (method.equals("queryAdvertInfoLikeCount")) {
					$index = 1;
					break;
				}
				break;
			}
			case -1565742880: {
				if (method.equals("queryArticleInfoSpreadCount")) {
					$index = 2;
					break;
				}
				break;
			}
			case 197971086: {
				if (method.equals("queryeduSpreadCount")) {
					$index = 3;
					break;
				}
				break;
			}
			case 142816507: {
				if (method.equals("queryQuestionnaireVoteServ")) {
					$index = 4;
					break;
				}
				break;
			}
			case 1419413837: {
				if (method.equals("queryConferencePlatformServ")) {
					$index = 5;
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
