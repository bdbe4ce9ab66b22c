package com.welleto.base.businfra.contact;

/**
 *
 * <p>
 * An instance represent some basic information about a person.
 */
public interface IContactPerson extends IContact{

    /**
     * Adds personal details to the contact channels inherited from IContact.
     */
    public String getSalutation();

    public String getName();

    public String getSurname();

    public String getDesignation();
}
