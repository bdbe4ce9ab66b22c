/*
 * Serves remote calls on the server side by turning a numeric method index into a call on the
 * target bean. The first invoke reads any argument from the request's input stream, calls the
 * matching SBCommonManager or EJBObject method, and writes the result to the response's output
 * stream. The second invoke does the same with an in-memory argument array and returns the result
 * directly. The two overloads use the same index mapping. Stream types are resolved by loadClass
 * and cached in static Class fields that are filled on first use.
 */
package com.welleto.base.businfra.contact;

import com.welleto.base.businfra.currency.ICurrency;

import java.io.DataOutput;
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

public final class SBCommonManager_13qsw_EOImpl_WLSkel extends Skeleton
{
   /**
    * Class tokens for reading and writing values on the streams, null until the first case that
    * needs one calls loadClass; later calls reuse the cached value.
    */
   private static Class objectClass = null;
   private static Class currencyClass = null;
   private static Class ejbObjectClass = null;
   private static Class stringClass = null;
   private static Class handleClass = null;
   private static Class ejbHomeClass = null;
   private static Class collectionClass = null;
   private static Class countryClass = null;
   
/**
 * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError so the lazy lookups inside
 * invoke need no extra catch clauses.
 */
static Class loadClass( String name )
{ 
try
{ 
return Class.forName( name );
}
catch (ClassNotFoundException e)
{ 
throw new NoClassDefFoundError( e.getMessage() );
} 
} 
    
/**
 * Indices 0 to 3 go to SBCommonManager business methods and 4 to 8 to EJBObject methods. Each case
 * reads its arguments, calls the target, calls associateResponseData and then writes the result.
 * An exception from the target skips the last two steps. IOException while reading becomes
 * UnmarshalException, and IOException while writing becomes MarshalException.
 */
public OutboundResponse invoke( int methodIndex, InboundRequest request, OutboundResponse response, Object target ) throws Exception
{
Collection _WL_return_value0;
 Collection _WL_return_value1;
 ICountry _WL_return_value2;
 ICurrency _WL_return_value3;
 EJBHome _WL_return_value4;
 Handle _WL_return_value5;
 Object _WL_return_value6;
 boolean _WL_return_value7;
 
 switch ( methodIndex )
{
case 0:
_WL_return_value0 = ((SBCommonManager) target).getAllCountries(  );
 // Runs only after the target call returns normally and before anything is written to
 // response.getMsgOutput().
 associateResponseData( request, response );
 try
{
response.getMsgOutput().writeObject(_WL_return_value0, collectionClass == null?collectionClass = loadClass("java.util.Collection"):collectionClass  );
}
catch (IOException ex)
{ 
throw new MarshalException("error marshalling return", ex); 
} 
 break;
case 1:
_WL_return_value1 = ((SBCommonManager) target).getAllCurrencies(  );
 associateResponseData( request, response );
 try
{
response.getMsgOutput().writeObject(_WL_return_value1, collectionClass == null?collectionClass = loadClass("java.util.Collection"):collectionClass  );
}
catch (IOException ex)
{ 
throw new MarshalException("error marshalling return", ex); 
} 
 break;
case 2:
// A ClassNotFoundException raised while the String argument is read is reported as
// UnmarshalException, the same as an IOException.
String _WL_temp_arg0;
try
{  _WL_temp_arg0 = (String) request.getMsgInput().readObject(stringClass == null?stringClass = loadClass("java.lang.String"):stringClass   );
 } 
catch (IOException ex)
{ 
throw new UnmarshalException("error unmarshalling arguments", ex);
} 
catch (ClassNotFoundException ex)
{ 
throw new UnmarshalException("error unmarshalling arguments", ex);
} 
_WL_return_value2 = ((SBCommonManager) target).getCountry( _WL_temp_arg0 );
 associateResponseData( request, response );
 try
{
response.getMsgOutput().writeObject(_WL_return_value2, countryClass == null?countryClass = loadClass("com.welleto.base.businfra.contact.ICountry"):countryClass  );
}
catch (IOException ex)
{ 
throw new MarshalException("error marshalling return", ex); 
} 
 break;
case 3:
String _WL_temp_arg1;
try
{  _WL_temp_arg1 = (String) request.getMsgInput().readObject(stringClass == null?stringClass = loadClass("java.lang.String"):stringClass   );
 } 
catch (IOException ex)
{ 
throw new UnmarshalException("error unmarshalling arguments", ex);
} 
catch (ClassNotFoundException ex)
{ 
throw new UnmarshalException("error unmarshalling arguments", ex);
} 
_WL_return_value3 = ((SBCommonManager) target).getCurrency( _WL_temp_arg1 );
 associateResponseData( request, response );
 try
{
response.getMsgOutput().writeObject(_WL_return_value3, currencyClass == null?currencyClass = loadClass("com.welleto.base.businfra.currency.ICurrency"):currencyClass  );
}
catch (IOException ex)
{ 
throw new MarshalException("error marshalling return", ex); 
} 
 break;
case 4:
_WL_return_value4 = ((EJBObject) target).getEJBHome(  );
 associateResponseData( request, response );
 try
{
response.getMsgOutput().writeObject(_WL_return_value4, ejbHomeClass == null?ejbHomeClass = loadClass("javax.ejb.EJBHome"):ejbHomeClass  );
}
catch (IOException ex)
{ 
throw new MarshalException("error marshalling return", ex); 
} 
 break;
case 5:
_WL_return_value5 = ((EJBObject) target).getHandle(  );
 associateResponseData( request, response );
 try
{
response.getMsgOutput().writeObject(_WL_return_value5, handleClass == null?handleClass = loadClass("javax.ejb.Handle"):handleClass  );
}
catch (IOException ex)
{ 
throw new MarshalException("error marshalling return", ex); 
} 
 break;
case 6:
_WL_return_value6 = ((EJBObject) target).getPrimaryKey(  );
 associateResponseData( request, response );
 try
{
response.getMsgOutput().writeObject(_WL_return_value6, objectClass == null?objectClass = loadClass("java.lang.Object"):objectClass  );
}
catch (IOException ex)
{ 
throw new MarshalException("error marshalling return", ex); 
} 
 break;
case 7:
// The argument is read as an EJBObject and passed to isIdentical on the target.
EJBObject _WL_temp_arg2;
try
{  _WL_temp_arg2 = (EJBObject) request.getMsgInput().readObject(ejbObjectClass == null?ejbObjectClass = loadClass("javax.ejb.EJBObject"):ejbObjectClass   );
 } 
catch (IOException ex)
{ 
throw new UnmarshalException("error unmarshalling arguments", ex);
} 
catch (ClassNotFoundException ex)
{ 
throw new UnmarshalException("error unmarshalling arguments", ex);
} 
_WL_return_value7 = ((EJBObject) target).isIdentical( _WL_temp_arg2 );
 associateResponseData( request, response );
 // The primitive boolean is written with DataOutput.writeBoolean instead of writeObject, so the
 // caller must read a raw boolean for index 7.
 try
{
((DataOutput) response.getMsgOutput()).writeBoolean(_WL_return_value7);
}
catch (IOException ex)
{ 
throw new MarshalException("error marshalling return", ex); 
} 
 break;
// remove returns nothing, so only associateResponseData runs and the response carries no value.
case 8:
((EJBObject) target).remove(  );
 associateResponseData( request, response );
 break;
// Any index outside 0 to 8 fails here; for example, index 9 produces "Method identifier [9] out of
// range".
default:
throw new UnmarshalException(
"Method identifier [" + methodIndex + "] out of range");
}
return response;
}
    
/**
 * No stream marshalling happens here. Single arguments are taken from arguments[0] and cast, so a
 * wrong type raises ClassCastException. The boolean from isIdentical is boxed, and remove yields
 * null.
 */
public Object invoke( int methodIndex, Object arguments[], Object target ) throws Exception
{
switch ( methodIndex )
{
case 0:
return ((SBCommonManager) target).getAllCountries(  );
case 1:
return ((SBCommonManager) target).getAllCurrencies(  );
case 2:
return ((SBCommonManager) target).getCountry( (String) arguments[0] );
case 3:
return ((SBCommonManager) target).getCurrency( (String) arguments[0] );
case 4:
return ((EJBObject) target).getEJBHome(  );
case 5:
return ((EJBObject) target).getHandle(  );
case 6:
return ((EJBObject) target).getPrimaryKey(  );
case 7:
return new Boolean( ((EJBObject) target).isIdentical( (EJBObject) arguments[0] ) );
case 8:
((EJBObject) target).remove(  );
return null;
default:
throw new UnmarshalException("Method identifier [" + methodIndex + "] out of range");
}
}
    

}
