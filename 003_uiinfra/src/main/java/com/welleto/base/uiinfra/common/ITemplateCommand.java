package com.welleto.base.uiinfra.common;

import com.welleto.base.uiinfra.exception.CommandProcessingException;
import com.welleto.base.uiinfra.exception.CommandValidationException;

import java.util.HashMap;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * This interface defines the contract for a component that processes
 * user request. It is a one way conversation between the controller
 * and the ITemplateCommand implementing object.
 */
public interface ITemplateCommand {

    /**
     * Same descriptor contract as ICommand; only doExecute takes extra context here.
     */
    String[][] getParameterDescriptor();

    /**
     * Lists the keys that doExecute puts into the map it returns.
     */
    String[][] getResultDescriptor();

    /**
     * Executes the command. Validation of Input State for all the parameter
     * that are defined in the ParameterDescriptor occurs in this method. The
     * converstaion with the business entities occurs in this method.
     * 
     * @param aParam is the input Hashmap
     * @param aActionMapping ActionMapping
     * @param templateName
     * @return a Hashmap containing the output parameters.
     * @throws com.welleto.base
     *         .uiinfra.exception.CommandValidationException if there is an
     *         input parameter invalid in a non recoverable way.
     * @throws CommandProcessingException if there is processing error.
     */

    HashMap doExecute(HashMap aParam, 
    				  ActionMapping aActionMapping,
    				  String templateName,
    				  MessageResources msgResources)
                throws CommandValidationException, CommandProcessingException;
}
