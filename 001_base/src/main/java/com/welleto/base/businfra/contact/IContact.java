package com.welleto.base.businfra.contact;

/**
 *
 * <p>
 * Represent a instance containing information regarding communication medium of contact person.
 *
 * @see         OBContact
 */
public interface IContact extends java.io.Serializable{

    /**
     * Every getter may return null; OBContact starts with all fields unset.
     */
    public String getHomePhone();

    public String getOfficePhone();

    public String getMobilePhone();

    public String getEmailId();

    public String getFaxNo();

}
