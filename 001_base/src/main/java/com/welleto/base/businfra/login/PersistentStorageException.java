/*
 * Exception type for this login package that passes its message and cause straight to the matching
 * OFAException constructors and adds no state.
 */
package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.exception.OFAException;

public class PersistentStorageException extends OFAException
{

    public PersistentStorageException()
    {
        super();
    }

    public PersistentStorageException( final String msg)
    {
        super(msg);
    }

    public PersistentStorageException(final Throwable thr)
    {
        super(thr);
    }

    public PersistentStorageException( final String msg,final Throwable thr)
    {
        super(msg,thr);
    }

}
