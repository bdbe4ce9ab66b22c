/*
 * Serializable value object carrying a transaction id and a user id between the assignment-map
 * entity bean and its clients. Both fields start out null.
 */
package com.welleto.base.businfra.workflow;

import java.io.Serializable;

public class OBWorkflowAssignmentMap implements Serializable {
    private Long m_Transactionid;
    private Long m_Userid;

    
    public void setTransactionid(Long anTransactionid){
        m_Transactionid = anTransactionid;
    }

    
    public Long getTransactionid(){
        return m_Transactionid;
    }

    
    public void setUserid(Long anUserid){
        m_Userid = anUserid;
    }

    
    public Long getUserid(){
        return m_Userid;
    }

    
}
