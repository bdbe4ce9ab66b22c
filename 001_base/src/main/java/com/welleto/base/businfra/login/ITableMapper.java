package com.welleto.base.businfra.login;

/** 
 * ITableMappper interface is the main interface to represent 
 * any kind of mapper for a table (relational mapping, object 
 * mapping etc). This interface is used by a persistent broker
 * to identify and relate a persistent object's attributes with 
 * it's representation in a storage mechanism. getValidAttributes() is 
 * used to identify the valid accessable attributes. For example, this
 * may be used by a using application to identify which getters have
 * been made available. isKeyAttribute() is used to identify whether a 
 * particular attribute is the key attribute or not. isValidAttribute() 
 * is used to identify whether an attribute is valid based on the same 
 * logic. getPrimaryKeys() gets all the primary keys of an object. 
 * getDataType(String attribute) is used to get the data type of the 
 * attribute (data type here refers to the representation in the 
 * persistent storage). getValidAttributes() returns valid public 
 * accessor methods while isValidAttribute returns data specifically from 
 * the persistent storage. Applications should implement the 
 * isValidAttribute method to ignore attributes which are necessary 
 * for the object to run but unnecessary for persistent storage. For 
 * example, uninitialized attributes which are initialized using 
 * retrieveReference() methods could be ignored in most persistent 
 * storages, hence they should be included in the getValidAttributes()
 * method as opposed to the isValidAttribute() method.
 *
 */

public interface ITableMapper {
    /**getTableName
     * This method returns the domain which maps to the particular persistent entity
     */    
	public String getTableName();

    /**isKeyAttribute
     * This method is key attribute that uniquely identifies an entry with 
     * the particular attribute name for this entity 
     * */
	public boolean isKeyAttribute(String qualifiedAttributeName);
	
    
	/**isValidAttribute
     * This method is is to validate each attribute of an entry of this entity 
     */
	public boolean isValidAttribute(String qualifiedAttributeName);
	
    /**getPrimaryKeys
     * This method get the primary keys of an object. This method should not return
     * null. The result of the object should be return in a String[] object.  
     */
	public String[] getPrimaryKeys();
	
    /**getValidAttributes
     * This method returns all the valid attributes with are available in this entity.
     * This methods do not return null. It returns all the attributes in a String[] object.
     */
	public String[] getValidAttributes();
    
    /**getDataType
     * This method is get data type of all the attributes of this entity
     */	
	public String getDataType(String qualifiedAttributeName);

}
