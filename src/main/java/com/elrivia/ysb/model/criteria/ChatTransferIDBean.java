/*
 * Serializable holder for a list of chat ID strings, null until assigned.
 */
package com.elrivia.ysb.model.criteria;

import java.io.Serializable;
import java.util.List;

public class ChatTransferIDBean implements Serializable {
    public List<String> chatIds;
}
