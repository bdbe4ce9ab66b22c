package com.welleto.base.businfra.rate;

import com.welleto.base.techinfra.beanloader.BeanController;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.SessionContext;

/**
 * This class acts as a session facade for the interest rate component.
 */

public class SBInterestRateManagerBean implements javax.ejb.SessionBean {
    /**
     * Default Constructor
     */
    public SBInterestRateManagerBean() {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext sc) {
    }


    public void ejbCreate() {
    }

    /**
     * Get a single interest rate object
     *
     * @param rateId is rate id
     * @return OBInterestRate object
     */
    public OBInterestRate getInterestRate(java.lang.String rateId)
            throws java.rmi.RemoteException {

        // Every failure, including an unknown id or a failed home lookup, is reported as a
        // RemoteException with the cause attached.
        try {

            // The home is looked up again on every call and is not cached.
            EBInterestRateHome ch = (EBInterestRateHome) BeanController.getEJBHome("EBInterestRateHome",
                    EBInterestRateHome.class.getName());
            EBInterestRate ebc = ch.findByPrimaryKey(rateId);
            return ebc.getOBInterestRate();

        }
        catch (Exception e) {
            throw new RemoteException("rate not found", e);
        }

    }

    /**
     * Get a list of all interest rates
     *
     * @return Collection is a list of OBInterestRate objects
     */
    public Collection getAllRates()
            throws java.rmi.RemoteException {

        try {

            EBInterestRateHome ch = (EBInterestRateHome) BeanController.getEJBHome("EBInterestRateHome",
                    EBInterestRateHome.class.getName());

            // An empty finder result gives an empty list, not null.
            Collection ebs = ch.findAllInterestRates();
            Collection obs = new ArrayList();
            Iterator itr = ebs.iterator();

            while (itr.hasNext()) {

                // Each entity is copied into a value object so the caller receives serializable
                // data instead of remote references.
                EBInterestRate ebc = (EBInterestRate) itr.next();
                obs.add(ebc.getOBInterestRate());
            }

            return obs;

        }
        catch (Exception e) {
            throw new RemoteException("rate not found", e);
        }

    }
}
