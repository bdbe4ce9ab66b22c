package com.welleto.base.businfra.transaction;

/**
 * This factory class implements <code>ITrxOperationFactory</code> interface.
 */
public abstract class TrxOperationFactory implements ITrxOperationFactory {
    /**
     * Protected so only subclasses can create it; they must supply getOperation to choose the
     * operation for a value and parameter.
     */
    protected TrxOperationFactory() {
        super();
    }

    /**
     * Get the <code>ITrxOperation</code> implementation class for the
     * given trxValue and parameter
     * 
     * @param trxValue of type ITrxValue the trxValue
     * @param param is the transaction parameter
     * @return ITrxOperation the trx operation
     * @exception TrxParameterException is the exception thrown if any error
     */
    public abstract ITrxOperation getOperation(ITrxValue trxValue, ITrxParameter param) throws TrxParameterException;
}
