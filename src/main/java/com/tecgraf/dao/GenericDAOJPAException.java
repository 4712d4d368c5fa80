package com.tecgraf.dao;

/**
 * Checked exception of the DAO layer, carrying the JPA or JDBC failure that caused it.
 */
public class GenericDAOJPAException extends Exception {

    /**
     * Callers reach the JPA detail through getCause().
     */
    public GenericDAOJPAException(Throwable cause) {
        super(cause);
    }
}
