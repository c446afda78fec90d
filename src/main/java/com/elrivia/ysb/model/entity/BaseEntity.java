/*
 * Wraps a list of rows as IData: rows hands back the stored list itself, and object gives its
 * first element.
 */
package com.elrivia.ysb.model.entity;

import com.elrivia.framework.flux.IData;

import java.util.List;

public class BaseEntity<T> implements IData<T> {
    private List<T> result;

    public BaseEntity(List result) {
        this.result = result;
    }

    @Override
    public List<T> rows() {
        return result;
    }

    @Override
    public T object() {
        // A null or empty list makes object return null, the same result as a list whose first row
        // is null.
        if (result != null && result.size() >= 1) {
            return result.get(0);
        } else {
            return null;
        }
    }
}
