package com.welleto.base.businfra.alerts;

import java.io.Serializable;

/**
 * This is the message interface to be implemented by alert message
 * 
 */
public interface IAlertMessage extends Serializable {

}
