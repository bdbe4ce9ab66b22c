/*
 * Mutable bean behind IPolicy carrying per-user login rules and counters: force-change flags,
 * session expiry, a login attempt count, status, a second password with its own attempt count and
 * status, and last login and logout times. Only the second password is transformed on the way in:
 * setSecondPassword stores the PasswordUtil hash, so getSecondPassword returns that hash rather
 * than the text passed in. Other setters store their values unchecked.
 */
package com.welleto.base.businfra.login;

import java.util.Date;

public class OBPolicy implements IPolicy {
    
	static final long serialVersionUID = -7592638926946431797L;
    protected boolean m_forcePasswordChange;
    protected boolean m_forceLoginIdChange;
    protected long m_sessionExpiry;
    /**
     * No bounds are enforced, so zero or negative counts are stored as given.
     */
    protected int m_loginAttempts;   
    protected String m_status;  
    protected String m_password;
    protected int m_secondPassAttempt;
    protected String m_secondPassStatus;
    protected Date m_lastLoginTime;   
    protected Date m_lastLogoutTime; 
    protected boolean m_forceSecPwdChange;
    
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


    public void setSessionExpiry( long sessionExpiry ) {
        m_sessionExpiry = sessionExpiry;
    }

    public long getSessionExpiry() {
        return m_sessionExpiry;
    }    
    
    public void setLoginAttempts( int maxAttempts ) {
        m_loginAttempts = maxAttempts;
    }

    public int getLoginAttempts() {
        return m_loginAttempts;
    } 
    
     public void setStatus( String status ) {
        m_status = status;
    }

    public String getStatus() {
        return m_status;
    }
    
    public void setSecondPassword( String confirmPin ) {
        // Null clears the stored value instead of being hashed, which keeps null from reaching the
        // hash routine and lets a policy carry no second password.
        if( confirmPin == null ) {
            m_password = null;
        } else {
            // The stored value is an uppercase hex digest, so checking a later entry means hashing
            // it the same way, under the same encryption property setting.
            m_password = PasswordUtil.getPasswordHash( confirmPin );
        }
    }

    public String getSecondPassword() {
        return m_password;
    }   
    
    public void setSecondPasswordAttempts( int attem ) {
        m_secondPassAttempt = attem;
    }

    public int getSecondPasswordAttempts() {
        return m_secondPassAttempt;
    } 
    
    public void setSecondPasswordStatus( String secStatus ) {
        m_secondPassStatus = secStatus;
    }

    public String getSecondPasswordStatus() {
        return m_secondPassStatus;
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
    
    public void setForceSecondPasswordChange( boolean forceSecChg )
    {
        m_forceSecPwdChange = forceSecChg;
    }

    public boolean getForceSecondPasswordChange()
    {
        return m_forceSecPwdChange;
    }   
    
}
