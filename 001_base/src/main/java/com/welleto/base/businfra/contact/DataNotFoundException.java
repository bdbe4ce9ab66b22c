/*
 * Checked exception signalling requested data could not be found, optionally carrying a message.
 */
package com.welleto.base.businfra.contact;

import com.welleto.base.techinfra.exception.OFACheckedException;

public class DataNotFoundException extends OFACheckedException {

    public DataNotFoundException(){
        super();
    }

    public DataNotFoundException(String msg){
        super(msg);
    }

}
