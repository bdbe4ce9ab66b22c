/*
 * Primary key for the assignment-map bean, identifying a row by its transaction id alone. Both
 * equality and hash code come from that single Long.
 */
package com.welleto.base.businfra.workflow;

import java.io.Serializable;

public class EBWorkflowAssignmentMapBeanPK implements Serializable {

  public Long transactionid;

  public EBWorkflowAssignmentMapBeanPK () {  }

  public EBWorkflowAssignmentMapBeanPK (Long _Transactionid) {

    this.transactionid = _Transactionid;

  }

  public Long getTransactionid () {

    return this.transactionid;

  }



  /**
   * Throws NullPointerException if transactionid is null, so a key must be given a value before it
   * is hashed or compared; equals has the same requirement on the receiver.
   */
  public int hashCode () {

    return this.transactionid.hashCode();

  }



  public boolean equals(Object other) {

    if (other == null) return false;

    if (!(other instanceof EBWorkflowAssignmentMapBeanPK)) return false;

    EBWorkflowAssignmentMapBeanPK o = (EBWorkflowAssignmentMapBeanPK) other;

    return ( (this.transactionid.equals(o.getTransactionid())) );

  }

}
