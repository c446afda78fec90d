/*
 * Serializable wrapper carrying a list of ServIconEntity; the no-argument constructor leaves
 * servIcon null.
 */
package com.elrivia.ysb.model.entity;

import java.io.Serializable;
import java.util.List;

public class ServIconEntities implements Serializable {
    public List<ServIconEntity> servIcon;

    public ServIconEntities(List<ServIconEntity> servIcon) {
        this.servIcon = servIcon;
    }

    public ServIconEntities() {
    }
}
