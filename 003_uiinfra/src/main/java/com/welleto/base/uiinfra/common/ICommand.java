package com.welleto.base.uiinfra.common;

import com.welleto.base.uiinfra.exception.AccessDeniedException;
import com.welleto.base.uiinfra.exception.CommandProcessingException;
import com.welleto.base.uiinfra.exception.CommandValidationException;

import java.util.HashMap;

/**
 * This interface defines the contract for a component that processes
 * user request. It is a one way conversation between the controller
 * and the ICommand implementing object.
 */
public interface ICommand {

    /**
     * Lists the keys the command reads from the input map passed to doExecute.
     */
    public String[][] getParameterDescriptor();
    
    /**
     * Lists the keys the command puts into the map that doExecute returns.
     */
    public String[][] getResultDescriptor(); 
   /**
    * Executes the command. Validation of Input State for all the parameter
    * that are defined in the ParameterDescriptor occurs in this method.
    * The converstaion with the business entities occurs in this method.
    * 
    * @param aParam is the input Hashmap
    * @return a Hashmap containing the output parameters.
    * @throws CommandValidationException if there is an input parameter invalid in a non recoverable way.
    * @throws CommandProcessingException if there is processing error.
    */            
    HashMap doExecute(HashMap aParam) 
            throws CommandValidationException, 
            CommandProcessingException, AccessDeniedException;

}
