/*
 * Keeps one facade per persistence unit name in a static map, each wrapping the
 * EntityManagerFactory built for that unit, so every DAO sharing a unit name draws EntityManagers
 * from one factory. getInstance is synchronized, so looking up and adding to the shared map happen
 * as one step.
 */
package com.tecgraf.dao;

import java.util.HashMap;
import java.util.Map;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

/**
 * Gives the DAOs the EntityManagers of one persistence unit.
 */
public class FacadeJPA {

    private static final Map<String, FacadeJPA> instances = new HashMap<String, FacadeJPA>();

    private final EntityManagerFactory factory;

    /**
     * Builds the unit's EntityManagerFactory on the first call for it; later calls give the same
     * facade.
     */
    public static synchronized FacadeJPA getInstance(String persistenceUnit)
            throws GenericDAOJPAException {
        FacadeJPA facade = instances.get(persistenceUnit);
        if (facade == null) {
            try {
                // If building the factory fails, the exception is thrown before the put below, so
                // nothing is cached and a later call with the same name tries again.
                facade = new FacadeJPA(Persistence.createEntityManagerFactory(persistenceUnit));
            } catch (PersistenceException ex) {
                throw new GenericDAOJPAException(ex);
            }
            instances.put(persistenceUnit, facade);
        }
        return facade;
    }

    private FacadeJPA(EntityManagerFactory factory) {
        this.factory = factory;
    }

    public EntityManager createEntityManager() {
        return factory.createEntityManager();
    }

    /**
     * The facade stays in the instance map afterwards, so getInstance for this unit returns it
     * with its closed factory.
     */
    public void shutdown() {
        factory.close();
    }
}
