/*
 * Dispatches incoming calls on the server side, matching the currency stub. A method index picks
 * one of eight operations on the target, from 0 for getCurrency to 7 for setPrimaryKey, the same
 * numbering the stub's descriptors use. The stream variant reads any argument from the request,
 * calls the target, associates response data and writes the return value. The array variant calls
 * the target directly with arguments already unpacked and returns the result as an Object.
 * Parameter and return classes are cached in static fields after their first load.
 */
package com.welleto.base.businfra.currency;

public final class EBCurrency_lwok4s_EOImpl_WLSkel extends weblogic.rmi.internal.Skeleton {
	/**
	 * Cached Class objects used as the declared type when reading and writing; each stays null
	 * until first needed.
	 */
	static private Class objectClass = null;
	static private Class currencyClass = null;
	static private Class ejbHomeClass = null;
	static private Class handleClass = null;
	static private Class ejbObjectClass = null;
	
	// dispatches an incoming remote call by method index, unmarshalling arguments and marshalling the result
	public weblogic.rmi.spi.OutboundResponse invoke(int method_index, weblogic.rmi.spi.InboundRequest request, weblogic.rmi.spi.OutboundResponse response, java.lang.Object target) throws java.lang.Exception {
		switch(method_index) {
			case 0:{
				com.welleto.base.businfra.currency.ICurrency __returnValue;
				// The target is cast to the interface that declares the method: EBCurrency for the
				// currency calls, EJBObject for the standard ones, EntityEJBObjectIntf for
				// setPrimaryKey.
				__returnValue = ((com.welleto.base.businfra.currency.EBCurrency)target).getCurrency();
				// Reached only after the target returns normally; if the call throws, the
				// exception leaves invoke before any response data is associated.
				associateResponseData(request, response);
				try {
					// The value is written against its declared class ICurrency, and an
					// IOException while writing becomes a MarshalException.
					response.getMsgOutput().writeObject(__returnValue, currencyClass == null ? (currencyClass = loadClass("com.welleto.base.businfra.currency.ICurrency")) : currencyClass);
					} catch(java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}
				break;
			}
			case 1:{
				javax.ejb.EJBHome __returnValue;
				__returnValue = ((javax.ejb.EJBObject)target).getEJBHome();
				associateResponseData(request, response);
				try {
					response.getMsgOutput().writeObject(__returnValue, ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
					} catch(java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}
				break;
			}
			case 2:{
				javax.ejb.Handle __returnValue;
				__returnValue = ((javax.ejb.EJBObject)target).getHandle();
				associateResponseData(request, response);
				try {
					response.getMsgOutput().writeObject(__returnValue, handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
					} catch(java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}
				break;
			}
			case 3:{
				java.lang.Object __returnValue;
				__returnValue = ((javax.ejb.EJBObject)target).getPrimaryKey();
				associateResponseData(request, response);
				try {
					response.getMsgOutput().writeObject(__returnValue, objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
					} catch(java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}
				break;
			}
			case 4:{
				boolean __returnValue;
				javax.ejb.EJBObject __param1 = null;
				try {
					// Arguments are read before the target runs; an IOException or an unknown
					// class yields an UnmarshalException and the target is never called.
					__param1 = (javax.ejb.EJBObject)request.getMsgInput().readObject(ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
					} catch(java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
					} catch(java.lang.ClassNotFoundException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}
				__returnValue = ((javax.ejb.EJBObject)target).isIdentical(__param1);
				associateResponseData(request, response);
				// The primitive boolean is written directly through DataOutput rather than as an
				// object.
				try {
					((java.io.DataOutput)response.getMsgOutput()).writeBoolean(__returnValue);
					} catch(java.io.IOException e) {
					throw new java.rmi.MarshalException("error marshalling return", e);
				}
				break;
			}
			case 5:{
				((javax.ejb.EJBObject)target).remove();
				// Void operations write nothing after associating response data, so the reply
				// carries no value.
				associateResponseData(request, response);
				break;
			}
			case 6:{
				com.welleto.base.businfra.currency.ICurrency __param0 = null;
				try {
					__param0 = (com.welleto.base.businfra.currency.ICurrency)request.getMsgInput().readObject(currencyClass == null ? (currencyClass = loadClass("com.welleto.base.businfra.currency.ICurrency")) : currencyClass);
					} catch(java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
					} catch(java.lang.ClassNotFoundException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}
				((com.welleto.base.businfra.currency.EBCurrency)target).setCurrency(__param0);
				associateResponseData(request, response);
				break;
			}
			case 7:{
				java.lang.Object __param0 = null;
				try {
					__param0 = (java.lang.Object)request.getMsgInput().readObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
					} catch(java.io.IOException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
					} catch(java.lang.ClassNotFoundException e) {
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}
				((weblogic.ejb.container.interfaces.EntityEJBObjectIntf)target).setPrimaryKey(__param0);
				associateResponseData(request, response);
				break;
			}
			default: {
				// Any index outside 0 to 7 is rejected rather than ignored.
				throw new java.rmi.UnmarshalException("Method identifier [" + method_index + "] out of range");
			}
		}
		// Returns the same response that was passed in, now holding any written result.
		return response;
	}
	
	static Class loadClass(String clsName) {
		try {
			// Class.forName resolves the name here; a missing class surfaces as
			// NoClassDefFoundError.
			return Class.forName(clsName);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Serves calls whose arguments are already objects: it uses the same index mapping but skips
	 * stream handling and associateResponseData.
	 */
	public java.lang.Object invoke(int method_index, java.lang.Object[] args, java.lang.Object target) throws java.lang.Exception {
		switch(method_index) {
			case 0:{
				return ((com.welleto.base.businfra.currency.EBCurrency)target).getCurrency();
			}
			case 1:{
				return ((javax.ejb.EJBObject)target).getEJBHome();
			}
			case 2:{
				return ((javax.ejb.EJBObject)target).getHandle();
			}
			case 3:{
				return ((javax.ejb.EJBObject)target).getPrimaryKey();
			}
			case 4:{
				// The boolean result is boxed so it fits the Object return type.
				return new Boolean(((javax.ejb.EJBObject)target).isIdentical(((javax.ejb.EJBObject)args[0])));
			}
			case 5:{
				((javax.ejb.EJBObject)target).remove();
				// Void operations return null.
				return null;
			}
			case 6:{
				((com.welleto.base.businfra.currency.EBCurrency)target).setCurrency(((com.welleto.base.businfra.currency.ICurrency)args[0]));
				return null;
			}
			case 7:{
				((weblogic.ejb.container.interfaces.EntityEJBObjectIntf)target).setPrimaryKey(((java.lang.Object)args[0]));
				return null;
			}
			default: {
				throw new java.rmi.UnmarshalException("Method identifier [" + method_index + "] out of range");
			}
		}
	}
}
