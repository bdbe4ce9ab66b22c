/*
 * Eagerly created singleton that builds IPersistentBroker objects by reflection. getBroker() takes
 * the class name from the welleto.login.persistentbroker property, while the overload takes the
 * name directly.
 */
package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

public class PersistentFactory
{
    private static PersistentFactory _instance = new PersistentFactory();

    private PersistentFactory()
    {
    }

    public static PersistentFactory getInstance()
    {
        return _instance;
    }

    public IPersistentBroker getBroker()throws ClassNotFoundException,  InstantiationException, IllegalAccessException
    {
        String brokerImpl = PropertyManager.getValue("welleto.login.persistentbroker");
        Class cls = Class.forName(brokerImpl);

        // Each call makes a new instance through the accessible no-arg constructor. A class that
        // does not implement IPersistentBroker fails here with ClassCastException.
        return (IPersistentBroker)cls.newInstance();
    }

    public IPersistentBroker getBroker(final String brokerType)throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        Class cls = Class.forName(brokerType);

        return (IPersistentBroker)cls.newInstance();
    }
}
