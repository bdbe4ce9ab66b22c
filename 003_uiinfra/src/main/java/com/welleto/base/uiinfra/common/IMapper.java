package com.welleto.base.uiinfra.common;

import com.welleto.base.uiinfra.exception.MapperException;

import java.util.HashMap;

/**
 * This interface defines the contract for a mapper that is responsible for 
 * mapping from OB to the form object, and vice versa. 
 */
public interface IMapper {
    /**
     * Map a formToOb
     */    
    Object mapFormToOB(CommonForm anForm, HashMap aParam) throws MapperException;
    
    /**
     * Map a obToForm
     */    
    CommonForm mapOBToForm(CommonForm anForm, Object anObject, HashMap aParam) throws MapperException;

    /**
     * The parameter descriptor of the mapper.
     * 
     * @return parameter descriptor String array array
     */
    String[][] getParameterDescriptor();

}
