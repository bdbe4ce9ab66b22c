/*
 * Exception type for search data access; each of its four constructors passes the message and/or
 * cause straight to OFAException.
 */
package com.welleto.base.businfra.search;

import com.welleto.base.techinfra.exception.OFAException;

public class SearchDAOException extends OFAException {
    public SearchDAOException() {
        super();
    }

    public SearchDAOException(String s) {
        super(s);
    }

    public SearchDAOException(Throwable e) {
        super(e);
    }

    public SearchDAOException(String s, Throwable e) {
        super(s, e);
    }
}
