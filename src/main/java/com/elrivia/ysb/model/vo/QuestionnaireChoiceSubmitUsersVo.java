/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.elrivia.ysb.model.vo;

public class QuestionnaireChoiceSubmitUsersVo {
}
