/*
 * Remote interface of the transaction history entity bean, so every method throws RemoteException.
 * Callers can move single fields through the paired setters and getters, or copy the whole record
 * at once through setValue and getValue with OBTrxHistoryValue.
 */
package com.welleto.base.businfra.transaction;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

public interface EBTrxHistory extends EJBObject {

    public void setCreateTime(Date aCreateTime) throws RemoteException;

    public void setDescription(String aDescription) throws RemoteException;

    public void setOriginator(String aOriginatorID) throws RemoteException;

    public void setReferenceCode(String aReferenceCode) throws RemoteException;

    public void setOperationDesc(String anOperationDesc) throws RemoteException;

    public void setCurrentCycle(String currentCycle) throws RemoteException;

    public String getCurrentCycle() throws RemoteException;

    public Date getCreateTime() throws RemoteException;

    public String getDescription() throws RemoteException;

    public String getOriginator() throws RemoteException;

    public String getReferenceCode() throws RemoteException;

    public void setValue(OBTrxHistoryValue obTrx) throws RemoteException;

    public OBTrxHistoryValue getValue() throws RemoteException;

    /**
     * The from-user ID, transaction ID and time key have getters but no single-field setters in
     * this interface.
     */
    public String getFromUId() throws RemoteException;

    public String getTransactionId() throws RemoteException;

    public String getTimeKey() throws RemoteException;

    public String getOperationDesc() throws RemoteException;
}
