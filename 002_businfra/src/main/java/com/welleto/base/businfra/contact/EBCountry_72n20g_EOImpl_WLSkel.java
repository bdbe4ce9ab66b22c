/*
 * Server-side dispatcher for calls on an EBCountry entity object, keyed by the same method numbers
 * 0 to 7 the stub uses. The four-argument invoke reads any argument from the inbound message with
 * its declared type and then calls the target. It then calls associateResponseData and writes the
 * return value to the outbound message, each step depending on the one before. The three-argument
 * invoke dispatches on arguments that are already objects and returns the result directly. Class
 * objects needed for marshalling are loaded on first need and cached in static fields.
 */
package com.welleto.base.businfra.contact;

import java.io.DataOutput;
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.ejb.container.interfaces.EntityEJBObjectIntf;
import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

public final class EBCountry_72n20g_EOImpl_WLSkel extends Skeleton {
    /**
     * Lazily filled caches; countryClass serves both case 0 and case 6 and objectClass both case 3
     * and case 7, so whichever case runs first loads it.
     */
    private static Class objectClass;
    private static Class ejbHomeClass;
    private static Class handleClass;
    private static Class ejbObjectClass;
    private static Class countryClass;
    
    public EBCountry_72n20g_EOImpl_WLSkel() {
    }
    
    public OutboundResponse invoke(int i, InboundRequest inboundrequest, OutboundResponse outboundresponse, Object target) throws Exception {
        switch (i) {
        case 0:
            // The target is called before any marshalling; an exception it throws leaves invoke
            // unchanged, and associateResponseData and writeObject are skipped.
            ICountry country = ((EBCountry)target).getCountry();
            
            // associateResponseData runs after the call and before any return value is written, in
            // every case that completes.
            associateResponseData(inboundrequest, outboundresponse);
            try {
                
                Class class1 = countryClass != null ? countryClass : (countryClass = loadClass("com.welleto.base.businfra.contact.ICountry"));
                
                // Written with the declared ICountry class; an IOException here becomes
                // MarshalException, marking a failure to send the result rather than a failure of
                // the call.
                outboundresponse.getMsgOutput().writeObject(country, class1);
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling return", ioexception);
            }
            break;
        
        case 1:
            
            EJBHome ejbhome = ((EJBObject)target).getEJBHome();
            
            associateResponseData(inboundrequest, outboundresponse);
            try {
                
                Class class2 = ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"));
                
                outboundresponse.getMsgOutput().writeObject(ejbhome, class2);
            } catch (IOException ioexception1) {
                throw new MarshalException("error marshalling return", ioexception1);
            }
            break;
        
        case 2:
            
            Handle handle = ((EJBObject)target).getHandle();
            
            associateResponseData(inboundrequest, outboundresponse);
            try {
                
                Class class3 = handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"));
                
                outboundresponse.getMsgOutput().writeObject(handle, class3);
            } catch (IOException ioexception2) {
                throw new MarshalException("error marshalling return", ioexception2);
            }
            break;
        
        case 3:
            
            Object primaryKey = ((EJBObject)target).getPrimaryKey();
            
            associateResponseData(inboundrequest, outboundresponse);
            try {
                
                Class class4 = objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"));
                
                outboundresponse.getMsgOutput().writeObject(primaryKey, class4);
            } catch (IOException ioexception3) {
                throw new MarshalException("error marshalling return", ioexception3);
            }
            break;
        
        case 4:
            
            EJBObject ejbobject = null;
            
            try {
                
                Class class5 = ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"));
                
                // Arguments are read before the target runs, so a bad argument stream fails with
                // UnmarshalException and the target is never called; IOException and
                // ClassNotFoundException both map to it.
                ejbobject = (EJBObject)inboundrequest.getMsgInput().readObject(class5);
            } catch (IOException ioexception4) {
                throw new UnmarshalException("error unmarshalling arguments", ioexception4);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
            }
            
            // The boolean result is then written as a primitive through DataOutput rather than
            // with writeObject, so the message output must implement DataOutput.
            boolean identical = ((EJBObject)target).isIdentical(ejbobject);
            
            associateResponseData(inboundrequest, outboundresponse);
            try {
                ((DataOutput)outboundresponse.getMsgOutput()).writeBoolean(identical);
            } catch (IOException ioexception5) {
                throw new MarshalException("error marshalling return", ioexception5);
            }
            break;
        
        case 5:
            
            ((EJBObject)target).remove();
            
            // remove returns nothing, so no payload follows associateResponseData.
            associateResponseData(inboundrequest, outboundresponse);
            break;
        
        case 6:
            
            ICountry newCountry = null;
            
            try {
                
                Class class7 = countryClass != null ? countryClass : (countryClass = loadClass("com.welleto.base.businfra.contact.ICountry"));
                
                newCountry = (ICountry)inboundrequest.getMsgInput().readObject(class7);
            } catch (IOException ioexception7) {
                throw new UnmarshalException("error unmarshalling arguments", ioexception7);
            } catch (ClassNotFoundException classnotfoundexception2) {
                throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception2);
            }
            
            ((EBCountry)target).setCountry(newCountry);
            
            associateResponseData(inboundrequest, outboundresponse);
            break;
        
        case 7:
            
            Object key = null;
            
            try {
                
                Class class8 = objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"));
                
                // The key is read as a plain Object and passed to setPrimaryKey through
                // EntityEJBObjectIntf, not EBCountry.
                key = (Object)inboundrequest.getMsgInput().readObject(class8);
            } catch (IOException ioexception8) {
                throw new UnmarshalException("error unmarshalling arguments", ioexception8);
            } catch (ClassNotFoundException classnotfoundexception3) {
                throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception3);
            }
            
            ((EntityEJBObjectIntf)target).setPrimaryKey(key);
            associateResponseData(inboundrequest, outboundresponse);
            break;
        
        default:
            
            // Any number outside 0 to 7 is rejected; for example i = 8 gives the message Method
            // identifier [8] out of range.
            throw new UnmarshalException((new StringBuffer()).append("Method identifier [").append(i).append("] out of range").toString());
        }
        
        return outboundresponse;
    }
    
    /**
     * Same conversion as in the stub: a missing class becomes NoClassDefFoundError carrying only
     * the message.
     */
    static Class loadClass(String s) {
        Class class1 = null;
        
        try {
            class1 = Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }
    
    /**
     * No stream work here: args already hold objects, void methods return null and isIdentical's
     * result is boxed into a new Boolean.
     */
    public Object invoke(int i, Object args[], Object target) throws Exception {
        switch (i) {
        case 0:
            return ((EBCountry)target).getCountry();
        
        case 1:
            return ((EJBObject)target).getEJBHome();
        
        case 2:
            return ((EJBObject)target).getHandle();
        
        case 3:
            return ((EJBObject)target).getPrimaryKey();
        
        case 4:
            return new Boolean(((EJBObject)target).isIdentical((EJBObject)args[0]));
        
        case 5:
            ((EJBObject)target).remove();
            return null;
        
        case 6:
            ((EBCountry)target).setCountry((ICountry)args[0]);
            return null;
        
        case 7:
            ((EntityEJBObjectIntf)target).setPrimaryKey((Object)args[0]);
            return null;
        }
        // Reached only when no case returned, with the same out-of-range message as the other
        // invoke.
        throw new UnmarshalException((new StringBuffer()).append("Method identifier [").append(i).append("] out of range").toString());
    }
}
