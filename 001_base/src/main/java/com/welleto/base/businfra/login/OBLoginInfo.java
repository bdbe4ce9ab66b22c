/*
 * Holds the outcome of a login as a plain mutable bean behind ILoginInfo: who logged in, under
 * which company, the session expiry, the last login and logout times, a status string, and flags
 * telling the caller which credential changes or password-age warnings apply. Each setter stores
 * its argument unchecked and each getter returns the field, so nothing here is derived or
 * validated. Until a setter runs, fields keep Java defaults: null references, zero expiry and
 * false flags. Dates are stored and returned by reference, so a caller that mutates a Date changes
 * this object too.
 */
package com.welleto.base.businfra.login;

import java.util.Date;

public class OBLoginInfo implements ILoginInfo {
    
	static final long serialVersionUID = -7528408926690331797L;
    /**
     * Held as int here, while OBPolicy keeps its expiry as long, so copying a policy value into
     * this field needs a narrowing cast.
     */
    protected int m_sessionExpiry;
    protected String m_loginId;
    protected String m_companyId;
    protected Date m_lastLoginTime;   
    protected Date m_lastLogoutTime; 
    /**
     * Free-form status text; no set of allowed values is checked here.
     */
    protected String m_status;
    /**
     * The force and max-age flags are independent of one another; setting one leaves the others as
     * they were.
     */
    protected boolean m_forcePasswordChange;
    protected boolean m_forceLoginIdChange; 
    protected boolean m_forceSecPwdChange;
    protected boolean m_maxAgePasswordChange;
    protected boolean m_maxAgePasswordWarn;
    
    public void setSessionExpiry( int sessionExpiry ) {
        m_sessionExpiry = sessionExpiry;
    }

    public int getSessionExpiry() {
        return m_sessionExpiry;
    }
    
     public void setLoginId( String loginId ) {
        m_loginId = loginId;
    }

    public String getLoginId() {
        return m_loginId;
    }
    
    public void setCompanyId( String compId ) {
        m_companyId = compId;
    }

    public String getCompanyId() {
        return m_companyId;
    }
    
    public void setLastLoginTime(Date loginDate) {
        m_lastLoginTime = loginDate;
    }

    public Date getLastLoginTime() {
        return m_lastLoginTime;
    }
    
    public void setLastLogoutTime(Date logoutDate) {
        m_lastLogoutTime = logoutDate;
    }

    public Date getLastLogoutTime() {
        return m_lastLogoutTime;
    }
    
    public void setStatus( String status ) {
        m_status = status;
    }

    public String getStatus() {
        return m_status;
    }

    public void setForcePasswordChange( boolean forceChange ) {
        m_forcePasswordChange = forceChange;
    }

    public boolean getForcePasswordChange() {
        return m_forcePasswordChange;
    }
    
    public void setForceLoginIdChange( boolean forceIdChange )
    {
        m_forceLoginIdChange = forceIdChange;
    }

    public boolean getForceLoginIdChange()
    {
        return m_forceLoginIdChange;
    }

    public void setForceSecondPasswordChange( boolean forceSecChg )
    {
        m_forceSecPwdChange = forceSecChg;
    }

    public boolean getForceSecondPasswordChange()
    {
        return m_forceSecPwdChange;
    }
    
   	/**
     * Get the indicator of password aging
     * @return boolean
     */
    public boolean getMaxAgePasswordChange() {
        return m_maxAgePasswordChange;
    }

    /**
     * Set the indicator of password aging
     * @param aged
     */
    public void setMaxAgePasswordChange( boolean aged ) {
        m_maxAgePasswordChange = aged;
    }
   
    /**
     * Get the indicator of warning for password change due to age
     * @return boolean
     */
    public boolean getMaxAgePasswordWarn() {
        return m_maxAgePasswordWarn;
    }

    /**
     * Set the indicator of warning for password change due to age
     * @param warn
     */
    public void setMaxAgePasswordWarn( boolean warn ) {
        m_maxAgePasswordWarn = warn;
    }
   
}
