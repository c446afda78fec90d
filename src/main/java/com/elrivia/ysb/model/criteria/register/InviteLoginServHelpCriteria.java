/*
 * Holds servIdArr as a raw List, so element types are unchecked at compile time.
 */
package com.elrivia.ysb.model.criteria.register;

import java.util.List;

public class InviteLoginServHelpCriteria {
    public List servIdArr;
}
