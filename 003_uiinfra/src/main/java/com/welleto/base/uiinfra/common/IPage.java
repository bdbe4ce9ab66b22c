package com.welleto.base.uiinfra.common;

/**
 * This interface defines the contract for Page that are available. 
 */
public interface IPage {

    /** 
     * Retrieves a handle so as to send the request to the page.
     */
    String getPageReference();
    
    /** 
     * Sets the target page reference.
     */
    void setPageReference(String aPageReference);    
}
