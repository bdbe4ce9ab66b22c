package com.welleto.base.businfra.login;

import java.util.Hashtable;

/**
 * <p>Persistent entities define and handle the functionality required to
 * successfully store themselves in a storage mechanism. Some of the
 * functions achieved by classes who implement this interface include
 * flattening, unflattening themselves, conversion to and from hashtables
 * of values, etc.
 *
 */

public interface IPersistentEntity {
    /**
     * Tracks whether this entity is already stored, so callers can choose between create and
     * update.
     */
    public boolean isPersistent();
    public void setIsPersistent(boolean value);
    /**
     * Fills the entity from attribute values and rejects names or values it cannot accept.
     */
    public void setAttributes(Hashtable attributes) throws InvalidAttributeException;
    public Hashtable getAttributes();
}
