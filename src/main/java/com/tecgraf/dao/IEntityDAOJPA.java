package com.tecgraf.dao;

/**
 * An entity handled by {@link GenericDAOJPA}, with a primary key of type PK.
 */
public interface IEntityDAOJPA<PK> {

    /**
     * deletePersistent looks up the stored row by this key.
     */
    PK getId();
}
