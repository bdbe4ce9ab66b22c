package com.welleto.base.businfra.transaction;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * This is the bean class for the EBTrxStateMatrix enterprise bean.
 * 
 */
public abstract class EBTrxStateMatrixBean implements EntityBean {
	/**
	 * Entity context set by the container; it is kept until unsetEntityContext clears it.
	 */
	private EntityContext context;

	/**
	 * 
	 * Gets the stateId for this EJB
	 * 
	 * @return String
	 */
	public abstract String getStateId();

	/**
	 * Set the StateId
	 * 
	 * @param stateId
	 */
	public abstract void setStateId(String stateId);

	/**
	 * Get the from state
	 * 
	 * @return String
	 */
	public abstract String getFromState();

	/**
	 * Sets the from state
	 * 
	 * @param fromState
	 */
	public abstract void setFromState(String fromState);

	/**
	 * Gets the column containing the to state maps
	 * 
	 * @return String
	 */
	public abstract String getToStateField();

	/**
	 * Sets the column that has to state map
	 * 
	 * @param toState
	 */
	public abstract void setToStateField(String toState);

	/**
	 * Gets the state instance for this statematrix
	 * 
	 * @return String
	 */
	public abstract String getStateInstance();

	/**
	 * Sets the state instance for this statematrix
	 */
	public abstract void setStateInstance(String stateInstance);

	/**
	 * 
	 * Gets the operation
	 * 
	 * @return String
	 */
	public abstract String getOperation();

	/**
	 * set the operation of this entry
	 * 
	 * @param operation is the string for operation
	 */
	public abstract void setOperation(String operation);

	/**
	 * Gets the enabled or disabled flag from the EB
	 * 
	 * @return String containing the flag
	 */
	public abstract String getEnabled();

	/**
	 * set the enabled field
	 * 
	 * @param enabled is a string containing the flag whether the entry is
	 *        enabled or not
	 */
	public abstract void setEnabled(String enabled);

	/**
	 * Returns the description for this fromstate-operation pair
	 * 
	 * @return String
	 */
	public abstract String getDescriptionField();

	/**
	 * Sets the description for this fromstate-operation pair
	 * 
	 * @param description is a string containing the description
	 */
	public abstract void setDescriptionField(String description);

	/**
	 * Get the front-end operation name
	 * 
	 * @return is a String containing the front-end operation
	 */
	public abstract String getFrontEndOperation();

	/**
	 * Set the front-end operation
	 * 
	 * @param frontEndOperation is the front end operation name
	 */
	public abstract void setFrontEndOperation(String frontEndOperation);

	/**
	 * Sets the StateEntry to the EB
	 * 
	 * @param entry StateEntry
	 */
	public void setValue(StateEntry entry) {

		// The stateId primary key and the enabled flag are not touched here. A null entry throws
		// NullPointerException.
		setFromState(entry.getFromState());
		setToStateField(entry.getToState());
		setStateInstance(entry.getStateInstance());
		setOperation(entry.getOperationName());
		setDescriptionField(entry.getDescription());
		setFrontEndOperation(entry.getFrontEndOperation());

	}

	/**
	 * Gets the nextState
	 * 
	 * @return String
	 */
	public String getToState() {
		// The persistent field is named toStateField, so the remote interface's getToState is
		// served through this wrapper.
		return getToStateField();
	}

	/**
	 * Gets the description of the fromstate-operation pair
	 * 
	 * @return String
	 */
	public String getDescription() {
		// The persistent field is named descriptionField, so getDescription is served through this
		// wrapper.
		return getDescriptionField();
	}

	/**
	 * set the enabledflag
	 * 
	 * @param enabledFlag
	 */
	public void setEnabledFlag(String enabledFlag) {
		// The enabled flag is only changed through this method; create and setValue never set it.
		setEnabled(enabledFlag);
	}

	/**
	 * Creates a new state matrix entry with the given state id. The remaining
	 * fields are set in ejbPostCreate.
	 * <P>
	 * 
	 * @param stateId
	 * @param entry
	 * @return java.lang.String
	 */
	public String ejbCreate(String stateId, StateEntry entry) throws CreateException {
		// With container-managed persistence, the key field must be set in ejbCreate. The null
		// return lets the container take the key from that field.
		setStateId(stateId);
		return null;
	}

	/**
	 * PostCreate method.
	 */
	public void ejbPostCreate(String stateId, StateEntry entry) throws CreateException {
		// Non-key fields are set here, after the key exists. They are the same fields setValue
		// copies, and the enabled flag is still left unset.
		setFromState(entry.getFromState());
		setToStateField(entry.getToState());
		setStateInstance(entry.getStateInstance());
		setOperation(entry.getOperationName());
		setDescriptionField(entry.getDescription());
		setFrontEndOperation(entry.getFrontEndOperation());
	}

	/**
	 * @see javax.ejb.EntityBean#ejbActivate()
	 */
	public void ejbActivate() {
	}

	/**
	 * @see javax.ejb.EntityBean#ejbPassivate()
	 */
	public void ejbPassivate() {
	}

	/**
	 * @see javax.ejb.EntityBean#ejbLoad()
	 */
	public void ejbLoad() {
	}

	/**
	 * @see javax.ejb.EntityBean#ejbStore()
	 */
	public void ejbStore() {
	}

	/**
	 * @see javax.ejb.EntityBean#ejbRemove()
	 */
	public void ejbRemove() throws RemoveException {
	}

	/**
	 * Sets the entity context to the EJB.
	 */
	public void setEntityContext(EntityContext ctx) {
		// The container calls this before any other lifecycle method.
		context = ctx;
	}

	/**
	 * Unset the EntityContext from the EJB.
	 */
	public void unsetEntityContext() {
		// After this call the context must not be used.
		context = null;
	}
}
