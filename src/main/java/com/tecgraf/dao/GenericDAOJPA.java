/*
 * Implements the generic DAO operations for one entity class, each running on a fresh
 * EntityManager from the shared facade through execute. Writes run inside a transaction and reads
 * run without one. Any RuntimeException is turned into the checked GenericDAOJPAException, so
 * callers only handle that. Entities returned are detached, because their manager is closed before
 * the call returns.
 */
package com.tecgraf.dao;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

/**
 * JPA implementation of {@link IGenericDAOJPA}: each operation runs on its own EntityManager of
 * the facade.
 */
public class GenericDAOJPA<T extends IEntityDAOJPA<PK>, PK> implements IGenericDAOJPA<T, PK> {

    private final Class<T> entityClass;
    private final FacadeJPA facade;

    public GenericDAOJPA(Class<T> entityClass, FacadeJPA facade) {
        this.entityClass = entityClass;
        this.facade = facade;
    }

    @Override
    public void makePersistent(T entity) throws GenericDAOJPAException {
        // The persist is flushed at commit, so a duplicate key usually fails there; execute then
        // rolls back and wraps the error.
        execute(true, em -> {
            em.persist(entity);
            return null;
        });
    }

    @Override
    public List<T> findAll() throws GenericDAOJPAException {
        // The JPQL entity name is taken as the class's simple name, for example "select e from
        // Departamento e".
        return execute(false, em -> em.createQuery(
                "select e from " + getEntityName() + " e", entityClass).getResultList());
    }

    @Override
    public T findById(PK id) throws GenericDAOJPAException {
        return execute(false, em -> em.find(entityClass, id));
    }

    @Override
    public boolean deletePersistent(T entity) throws GenericDAOJPAException {
        // A null entity returns false before any EntityManager is opened.
        if (entity == null) {
            return false;
        }
        return execute(true, em -> {
            // The passed entity is not managed by this new EntityManager, and remove needs a
            // managed instance, so it is looked up again by key. A second delete of the same
            // entity finds nothing and returns false.
            T stored = em.find(entityClass, entity.getId());
            if (stored == null) {
                return false;
            }
            em.remove(stored);
            return true;
        });
    }

    @Override
    public List<T> queryPositionalParams(String query, Object[] params)
            throws GenericDAOJPAException {
        return execute(false, em -> {
            TypedQuery<T> q = em.createQuery(query, entityClass);
            // JPQL positional parameters start at 1, so params[0] binds ?1 and params[1] binds ?2.
            for (int i = 0; i < params.length; i++) {
                q.setParameter(i + 1, params[i]);
            }
            return q.getResultList();
        });
    }

    @Override
    public List<T> queryNamedParams(String query, Map<String, Object> params)
            throws GenericDAOJPAException {
        return execute(false, em -> {
            TypedQuery<T> q = em.createQuery(query, entityClass);
            for (Map.Entry<String, Object> p : params.entrySet()) {
                q.setParameter(p.getKey(), p.getValue());
            }
            return q.getResultList();
        });
    }

    @Override
    public String getEntityName() {
        return entityClass.getSimpleName();
    }

    @Override
    public String getEntityClassName() {
        return entityClass.getName();
    }

    /**
     * Runs work on a new EntityManager, inside a transaction that commits when asked for. A
     * failure rolls the transaction back and is thrown as GenericDAOJPAException.
     */
    private <R> R execute(boolean transaction, Function<EntityManager, R> work)
            throws GenericDAOJPAException {
        EntityManager em = facade.createEntityManager();
        try {
            if (transaction) {
                em.getTransaction().begin();
            }
            R result = work.apply(em);
            if (transaction) {
                em.getTransaction().commit();
            }
            return result;
        } catch (RuntimeException ex) {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            throw new GenericDAOJPAException(ex);
        } finally {
            em.close();
        }
    }
}
