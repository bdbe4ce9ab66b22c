/*
 * Declares storage operations that take either a Serializable object or a ConditionList, each with
 * a domain string, alongside commit, rollback and handling of a java.sql.Connection.
 */
package com.welleto.base.businfra.login;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Vector;

/**
 * <p>Performs persistent storage operations of IPersistentEntity objects
 * against a physical storage mechanism.
 *
 */
public interface IPersistentBroker extends Serializable{

    /**
     * Commit and rollback take no arguments, so they act on whatever work the broker has done
     * since the last one.
     */
    public void commit() throws PersistentEntityException;
    public void rollback() throws PersistentEntityException;
    public void create(Serializable persistentObject,String domain) throws PersistentEntityException, PersistentStorageException;
    public void delete(Serializable persistentObject,String domain) throws PersistentEntityException, PersistentStorageException;
    public void delete(ConditionList conditionList,String domain) throws PersistentEntityException, PersistentStorageException;
    public void update(Serializable persistentObject,String domain) throws PersistentEntityException, PersistentStorageException;
    /**
     * The ConditionList overload returns a Vector of matches, while the Serializable overload
     * below returns one Object for the given object.
     */
    public Vector retrieve(ConditionList conditionList,String domain) throws PersistentEntityException, PersistentStorageException;
    public Object retrieve(Serializable persistentObject,String domain) throws PersistentEntityException, PersistentStorageException;
    public Vector retrieveAsProxies(ConditionList conditionList,String domain) throws PersistentEntityException, PersistentStorageException;
    public boolean isNew(ConditionList conditionList,String domain) throws PersistentEntityException, PersistentStorageException;
    public boolean isNew(Serializable persistentObject,String domain) throws PersistentEntityException, PersistentStorageException;
    /**
     * These three let a caller read, supply and release the Connection the broker works on.
     */
    public Connection getConnection();    
    public void setConnection(Connection value);
    public void releaseConnection();   

}
