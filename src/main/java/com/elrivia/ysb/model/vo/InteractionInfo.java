/*
 * Holds an interaction's message type, interaction type and content, plus article and zone
 * payloads, as public fields.
 */
package com.elrivia.ysb.model.vo;

public class InteractionInfo {
    public String messageType;
    public String interactionType;//articleInfo/ zoneInfo
    public String interactionContent;//交互内容

    public ArticleInfo articleInfo;//交互对应的内容
    public ZoneInfo zoneInfo;//交互对应的内容
}
