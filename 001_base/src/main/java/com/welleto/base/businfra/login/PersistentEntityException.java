/*
 * Exception type for this login package that passes its message and cause straight to the matching
 * OFAException constructors and adds no state.
 */
package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.exception.OFAException;

public class PersistentEntityException extends OFAException
{

    public PersistentEntityException()
    {
        super();
    }

    public PersistentEntityException( final String msg)
    {
        super(msg);
    }

    public PersistentEntityException(final Throwable thr)
    {
        super(thr);
    }

    public PersistentEntityException( final String msg,final Throwable thr)
    {
        super(msg,thr);
    }

}
