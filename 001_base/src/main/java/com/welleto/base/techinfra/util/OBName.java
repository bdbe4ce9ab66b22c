package com.welleto.base.techinfra.util;

/**
 * <p>
 * This class implements the IName interface. It is a simple business
 * object. 
 *
 */

public class OBName implements IName {
    /**
     * Both fields are package-visible and may be null, since the constructor and setters store
     * whatever they are given.
     */
    String name;
    String id;
    static final long serialVersionUID = 6205938538531207440L;

    /**
     * <p> 
     * Construct a new OBName with an id and a name.  
     */
    public OBName(String t_id, String t_name) {
        // The constructor takes the id first and the name second, the reverse of the field order.
        this.name= t_name;
        this.id  = t_id;
    }

    /**
     * <p> 
     * @return string value of this object's name.
     */
    public String getName() {
        return name;
    }

    /**
     * <p> 
     * @return string value of this object's id.
     */
    public String getID() {
        return id;
    }

    /**
     * <p> 
     * Set this object's name.
     * @param t_name is the name value to be set to this object.     
     */
     public void setName(String t_name) {
        this.name= t_name;
        
     }

    /**
     * <p> 
     * Set this object's id.
     * @param t_id is the id value to be set to this object.     
     */
     public void setID(String t_id) {
        this.id= t_id;
        
     }

}
