package com.welleto.base.businfra.login;

import javax.ejb.SessionBean;

/**
 * Base of the authentication session beans: an AuthenticationManager deployed as a stateless
 * session bean. Each realm's bean names its authentication module.
 */
public abstract class SBAuthenticationManagerBean extends AuthenticationManager implements SessionBean {
}
