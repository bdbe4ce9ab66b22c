package com.welleto.base.businfra.login;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Provides a set of getters to capture the basic security policy details
 * required by a LDAP and other such authentication schemes.
 *
 */

public interface IPolicy extends Serializable {
  
    /** 
    * Returns whether the password of this credentials need to be changed by the user.
    * @return
    */
    public boolean getForcePasswordChange();

    /** 
    * Returns whether the login id of this credentials need to be changed by the user.
    * @return
    */
    public boolean getForceLoginIdChange();


    /** 
    * Returns whether the second password of this credentials need to be changed by the user.
    * @return
    */
    public boolean getForceSecondPasswordChange();

   /** 
    * Returns the session expiry value (the allowed period with no activity from the user).
    * @return
    */     
    public long getSessionExpiry();

   /** 
    * Returns the number of login attempts by this credentials id. This should be a valid 
    * non negative number.
    * @return
    */   
    public int getLoginAttempts();

    /**
     * Status values are not restricted here; implementations decide what they mean.
     */
    public String getStatus();

    public String getSecondPassword();
   
    /**
     * Failed attempts on the second password, counted apart from the main login attempts.
     */
    public int getSecondPasswordAttempts();
  
    public String getSecondPasswordStatus();

    /**
     * Either time may be null when the user has never logged in or out.
     */
    public Date getLastLoginTime();

    public Date getLastLogoutTime();

 }
