/*
 * Reads the "CheckPrint" property as an integer verbosity threshold for AuthorisationMatrixDAO's
 * logging. When the property is missing, the threshold is 2 and a debug message says so. A
 * non-numeric value makes the constructor throw NumberFormatException.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

public class CheckPrint {

    public int flag;

    public CheckPrint() {
        PropertyManager.getInstance();
        String check = PropertyManager.getValue("CheckPrint");
        if (check == null) {
            DefaultLogger
                    .debug(this,
                            "Cannot find variable CheckPrint in the property file <genesis.properties>. Default to 2");
            this.flag = 2;
        }
        else {
            this.flag = (new Integer(check)).intValue();
        }
    }

    public int getFlag() {
        return this.flag;
    }
}
