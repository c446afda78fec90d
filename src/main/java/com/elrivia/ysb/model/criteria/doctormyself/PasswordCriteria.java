/*
 * Wraps one package-private password string behind an unchecked getter and setter.
 */
package com.elrivia.ysb.model.criteria.doctormyself;

public class PasswordCriteria {

    String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
