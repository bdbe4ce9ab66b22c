package com.welleto.base.businfra.currency;

/**
 * This interface has methods to be implemented by any class which want to implement the AmoutObject
 */
public interface IAmount {

    /**
    * Gets the amount.
    * @return amount as a double.
    */
    double getAmount();

    /**
    * Gets the three letter ISO currecny code.
    */
    String getCurrCode();

    /**
    * Returns an object in string format
    */
    String toString();
}
