/*
 * Container-managed entity bean that stores one verification record: a verification id, a
 * transaction id and two hash strings. Creation takes an OBAuthzVerification. The two ids, which
 * form the compound key EBAuthzVerificationBeanPK, are copied in ejbCreate, and the two hashes are
 * copied in ejbPostCreate. getAuthzVerificationObject reverses this by copying all four fields
 * into a fresh OBAuthzVerification. The lifecycle callbacks are empty, so loading and storing are
 * left to the container.
 */
package com.welleto.base.businfra.authz.authzverification;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class EBAuthzVerificationBean implements EntityBean {

	private EntityContext context;

	// CMP fields
	public abstract String getVerificationId();

	public abstract void setVerificationId(String verificationId);

	public abstract String getTransactionId();

	public abstract void setTransactionId(String transactionId);

	public abstract String getTransactionHash();

	public abstract void setTransactionHash(String transactionHash);

    public abstract String getTransactionHash2();
    public abstract void setTransactionHash2(String transactionHash2);

	/*
	 * ************************************************************************
	 * ****************** local interface implemented methods ****************
	 * ************************************************************************
	 */

	public OBAuthzVerification getAuthzVerificationObject() {
		// A new value object is built on each call, so changes a caller makes to it do not reach
		// the persisted fields.
		OBAuthzVerification authzVer = new OBAuthzVerification();
		authzVer.setVerificationId((String) getVerificationId());
		authzVer.setTransactionId((String) getTransactionId());
		authzVer.setTransactionHash((String) getTransactionHash());
        authzVer.setTransactionHash2((String) getTransactionHash2());

		return (authzVer);
	}

	/*
	 * ************************************************************************
	 * ********************* create implemented methods **************************
	 * ************************************************************************
	 */

	public EBAuthzVerificationBeanPK ejbCreate(OBAuthzVerification authVer)
			throws CreateException {
		// The key fields must be set here, because the container builds the primary key from them
		// once ejbCreate returns.
		setVerificationId(authVer.getVerificationId());
		setTransactionId(authVer.getTransactionId());
		// Returning null is the CMP convention; the container itself derives the
		// EBAuthzVerificationBeanPK from verificationId and transactionId.
		return null;
	}

	public void ejbPostCreate(OBAuthzVerification authVer)
			throws CreateException {
		// Non-key fields are set here, after the entity and its key already exist.
		setTransactionHash(authVer.getTransactionHash());
        setTransactionHash2(authVer.getTransactionHash2());
	}

	/*
	 * ***********************************************************************
	 * ************** ejb implemented methods *****************
	 * ***********************************************************************
	 */

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbLoad() {
	}

	public void ejbStore() {
	}

	public void ejbRemove() throws RemoveException {
	}

	public void setEntityContext(EntityContext ctx) {
		context = ctx;
	}

	public void unsetEntityContext() {
		context = null;
	}
}
