/*
 * Holds three address lines for serialization; the constructor starts each line as an empty
 * string, so the getters return "" rather than null until a setter stores something else.
 */
package com.welleto.base.businfra.contact;

import java.io.Serializable;

public class Address implements Serializable  {

    private String m_addr1;
    private String m_addr2;
    private String m_addr3;

    public Address(){
        m_addr1 = "";
        m_addr2 = "";
        m_addr3 = "";
    }


    public String getAddressLine1(){
        return m_addr1;
    }

    public String getAddressLine2(){
        return m_addr2;
    }

    public String getAddressLine3(){
        return m_addr3;
    }

    public void setAddressLine1(String aString){
        m_addr1 = aString;
    }

    public void setAddressLine2(String aString){
        m_addr2 = aString;
    }

    public void setAddressLine3(String aString){
        m_addr3 = aString;
    }

}
