package com.welleto.base.businfra.transaction;

/**
 * This class represents an exception for any errors faced when using the trx
 * obj mapping service.
 */
public class TrxObjMappingException extends GenericTrxException {
    // Constructors
    public TrxObjMappingException() {
        // Derives from GenericTrxException rather than TransactionException like the sibling
        // exceptions.
        super();
    }

    public TrxObjMappingException(java.lang.String message) {
        super(message);
    }

    public TrxObjMappingException(java.lang.Throwable throwable) {
        super(throwable);
    }

    public TrxObjMappingException(java.lang.String message, java.lang.Throwable throwable) {
        super(message, throwable);
    }
}
