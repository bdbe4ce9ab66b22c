package com.welleto.base.uiinfra.common;

import javax.servlet.http.HttpServletRequest;

/**
 * This interface defines the contract for a component that controls authenticity of user access. 
 */
public interface IAccessProfileManager {
        
    /**
     * Return true if the request corresponds to an authentic access. 
     * 
     * @param request is the HttpServletRequest encapsulating the end user
     *        request.
     * @param aCommand to check for.
     */
    boolean isAccessible(HttpServletRequest request, String aCommand); 

}
