package com.tecgraf.dao;

import java.util.List;
import java.util.Map;

/**
 * Persistence operations on the entities of one class. Every JPA or JDBC failure reaches the
 * caller as a {@link GenericDAOJPAException}.
 */
public interface IGenericDAOJPA<T extends IEntityDAOJPA<PK>, PK> {

    /** Stores a new entity in its own transaction. */
    void makePersistent(T entity) throws GenericDAOJPAException;

    /**
     * Gives every stored entity of the class, detached. An empty table gives an empty list. The
     * query names the entity by getEntityName.
     */
    List<T> findAll() throws GenericDAOJPAException;

    /** Gives the stored entity with that key, or null where there is none. */
    T findById(PK id) throws GenericDAOJPAException;

    /** Removes the stored row of the entity; false where nothing stored matches it. */
    boolean deletePersistent(T entity) throws GenericDAOJPAException;

    /** Runs a JPQL query binding params[i] to ?(i+1). */
    List<T> queryPositionalParams(String query, Object[] params) throws GenericDAOJPAException;

    /** Runs a JPQL query binding each entry of params to :key. */
    List<T> queryNamedParams(String query, Map<String, Object> params)
            throws GenericDAOJPAException;

    /** The JPQL entity name. */
    String getEntityName();

    /** The full name of the entity class. */
    String getEntityClassName();
}
