package com.welleto.base.businfra.user;

import java.io.Serializable;

/**
 * Interface to represent a User
 */

public  interface IUser extends Serializable {

}
