package com.welleto.base.techinfra.exception;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * <p/>
 * A ChainedException is a RemoteException that contains a Throwable.
 * <p/>
 * <p>In addition to the features of a Throwable, a ChainedException has the
 * ability to accommodate an attach error-message and to maintain the
 * association between a previous Throwable, the message of which had triggered
 * this Throwable to get thrown.
 */
public class ChainedException extends RemoteException
{

	/**
	 * error-code of this exception
	 */
	private String m_errCode;

	/**
	 * Causes kept in insertion order, separate from Throwable's own cause, which these
	 * constructors never set.
	 */
	private LinkedList _previousThrowable;

	/**
	 * Default constructor of this class.
	 */
	public ChainedException()
	{
		// Every constructor creates the list, so the print methods never see it null.
		_previousThrowable = new LinkedList();
	}

	/**
	 * Constructor of this class.
	 *
	 * @param pMsg the error-message starting off this Exception object
	 */
	public ChainedException(String pMsg)
	{
		super(pMsg);
		_previousThrowable = new LinkedList();
	}

	/**
	 * Constructor of this class.
	 *
	 * @param pEx the exception object preceded to this Exception object
	 */
	public ChainedException(Throwable pEx)
	{
		// The cause is kept only in this list; getCause() still returns null, so root-cause walks
		// do not reach it.
		_previousThrowable = new LinkedList();
		// A null argument is stored too, and printing the stack would then fail with a
		// NullPointerException.
		_previousThrowable.add(pEx);

		// The error code is inherited from a wrapped ChainedException or OFAException; other
		// causes leave it null.
		if (pEx instanceof ChainedException)
		{
			ChainedException ce = (ChainedException) pEx;
			setErrorCode(ce.getErrorCode());
		}
		else if (pEx instanceof OFAException)
		{
			OFAException oe = (OFAException) pEx;
			setErrorCode(oe.getErrorCode());
		}
	}

	/**
	 * Constructor of this class.
	 *
	 * @param pMsg the error-message more specific to this Exception object
	 * @param pEx  the exception object preceded to this Exception object
	 */
	public ChainedException(String pMsg, Throwable pEx)
	{
		super(pMsg);
		_previousThrowable = new LinkedList();
		_previousThrowable.add(pEx);

		if (pEx instanceof ChainedException)
		{
			ChainedException ce = (ChainedException) pEx;
			setErrorCode(ce.getErrorCode());
		}
		else if (pEx instanceof OFAException)
		{
			OFAException oe = (OFAException) pEx;
			setErrorCode(oe.getErrorCode());
		}
	}

	/**
	 * Prints this Throwable and its backtrace to the standard error stream.
	 * <p/>
	 * <p> Then the stack trace of each Throwable object preceded to this
	 * ChainedException is printed as well.
	 */
	public void printStackTrace()
	{
		// Own trace first, then each stored throwable in the order it was added.
		super.printStackTrace();
		Iterator e = _previousThrowable.listIterator();
		while (e.hasNext())
		{
			((Throwable) e.next()).printStackTrace();
		}
	}

	/**
	 * Prints this Throwable and its backtrace into the specified print stream.
	 * This method prints the full error-message, the stack trace for this
	 * Throwable object, as well as that of previous Throwable(s), on the specified
	 * PrintStream.
	 *
	 * @param pPS {@link PrintStream} to use for output
	 * @see #printStackTrace()
	 */
	public void printStackTrace(PrintStream pPS)
	{
		// Same order as printStackTrace(): this exception first, then the stored causes.
		super.printStackTrace(pPS);
		Iterator e = _previousThrowable.listIterator();
		while (e.hasNext())
		{
			((Throwable) e.next()).printStackTrace(pPS);
		}
	}

	/**
	 * append into the stack a preceding throwable object
	 *
	 * @param pEx the preceding exception object
	 */
	public void addToStack(Throwable pEx)
	{
		// Appended after any constructor cause; no null or duplicate check is made.
		_previousThrowable.add(pEx);
	}

	/**
	 * Prints this Throwable and its backtrace into the specified print stream.
	 * This method prints the full error-message, the stack trace for this
	 * Throwable object, as well as that of previous Throwable(s), on the specified
	 * PrintWriter.
	 *
	 * @param pPW {@link PrintWriter} to use for output
	 * @see #printStackTrace()
	 */
	public void printStackTrace(PrintWriter pPW)
	{
		super.printStackTrace(pPW);
		Iterator e = _previousThrowable.listIterator();
		while (e.hasNext())
		{
			((Throwable) e.next()).printStackTrace(pPW);
		}
	}


	/**
	 * Supplies an error-code of this exception.
	 *
	 * @param code - error-code
	 */
	public void setErrorCode(String code)
	{
		m_errCode = code;
	}

	/**
	 * Yields the error-code associated with this exception.
	 *
	 * @return error-code of this exception
	 */
	public String getErrorCode()
	{
		return m_errCode;
	}
}
