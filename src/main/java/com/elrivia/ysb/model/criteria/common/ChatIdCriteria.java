/*
 * Plain data holder with one public chatId string, null until assigned.
 */
package com.elrivia.ysb.model.criteria.common;

public class ChatIdCriteria {
    public String chatId;
}
