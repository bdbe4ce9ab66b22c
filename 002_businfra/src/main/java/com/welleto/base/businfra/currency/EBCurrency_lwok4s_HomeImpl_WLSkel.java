/*
 * Receives remote calls on a currency entity home and dispatches them by numeric method index,
 * with the home object passed in as context. The first invoke reads arguments from the inbound
 * message, casts the context to the interface that declares the chosen method, calls it, and
 * writes any result into the outbound response. The second invoke uses the same index table but
 * takes arguments already unpacked into an Object array and returns the result directly. Class
 * objects used as marshalling type hints are looked up by name on first use and then kept in
 * static fields. Any index outside 0 to 21 is rejected in both paths.
 */
package com.welleto.base.businfra.currency;

public final class EBCurrency_lwok4s_HomeImpl_WLSkel extends
		weblogic.rmi.internal.Skeleton {

	/**
	 * Resolves a class by name for use as a type hint when reading or writing objects; a missing
	 * class is rethrown as NoClassDefFoundError carrying only the original message, so callers
	 * need not handle a checked exception.
	 */
	static Class lookupClass(String cname) {
		try {
			return Class.forName(cname);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * This and the Class fields below start null and are filled by lookupClass the first time a
	 * case needs that type, so each class name is looked up once and later calls reuse the cached
	 * value; only the message-based invoke reads them.
	 */
	private static Class objectClass;

	private static Class ejbObjectClass;

	private static Class collectionClass;

	private static Class ebCurrencyClass;

	private static Class stringClass;

	private static Class homeHandleClass;

	private static Class ejbMetaDataClass;

	private static Class preparedQueryClass;

	private static Class handleClass;

	private static Class queryClass;

	private static Class propertiesClass;

	private static Class mapClass;

	private static Class wlQueryPropertiesClass;

	/**
	 * Returns the same response object it was given, after the result has been written to it; void
	 * methods write nothing. The context must implement the interface used by the chosen case, or
	 * the cast throws ClassCastException before the method runs.
	 */
	public weblogic.rmi.spi.OutboundResponse invoke(int methodIndex,
			weblogic.rmi.spi.InboundRequest request,
			weblogic.rmi.spi.OutboundResponse response, Object context)
			throws Exception {
		switch (methodIndex) {
		// No arguments are read; a fresh EJB object is allocated through the RemoteHome view of
		// the context.
		case 0: {
			javax.ejb.EJBObject _result_ = ((weblogic.ejb20.interfaces.RemoteHome) context)
					.allocateEJBObject();

			// Called after the home method returns and before the result is written; if the home
			// method throws, this step is skipped and the exception leaves invoke unchanged.
			associateResponseData(request, response);
			try {
				// The declared return type is passed as the hint; the ternary caches the Class on
				// first use, so later calls skip the name lookup.
				response.getMsgOutput().writeObject(
						_result_,
						ejbObjectClass == null ? (ejbObjectClass = lookupClass("javax.ejb.EJBObject"))
								: ejbObjectClass);
				// The break inside the try leaves the switch for the final return; the catch runs
				// only if writing fails, turning the IOException into a MarshalException that
				// keeps the cause.
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// Same allocation as case 0 but with a single argument, read with Object as its declared
		// type.
		case 1: {
			java.lang.Object arg1;
			// Both IOException and ClassNotFoundException while reading become UnmarshalException,
			// so the home method is never called with a partly read argument list.
			try {
				weblogic.rmi.spi.MsgInput _msgInput = request.getMsgInput();
				arg1 = (java.lang.Object) _msgInput.readObject(objectClass == null ? (objectClass = lookupClass("java.lang.Object"))
						: objectClass);
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			}
			javax.ejb.EJBObject _result_ = ((weblogic.ejb20.interfaces.RemoteHome) context)
					.allocateEJBObject(arg1);

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						ejbObjectClass == null ? (ejbObjectClass = lookupClass("javax.ejb.EJBObject"))
								: ejbObjectClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// Creates a new currency entity through EBCurrencyHome; the result is written with
		// EBCurrency as its declared type.
		case 2: {
			com.welleto.base.businfra.currency.EBCurrency _result_ = ((com.welleto.base.businfra.currency.EBCurrencyHome) context)
					.create();

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						ebCurrencyClass == null ? (ebCurrencyClass = lookupClass("com.welleto.base.businfra.currency.EBCurrency"))
								: ebCurrencyClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// Creates a query object; case 4 does the same with createSqlQuery, and both declare Query
		// as the return type.
		case 3: {
			weblogic.ejb.Query _result_ = ((weblogic.ejb.QueryHome) context)
					.createQuery();

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						queryClass == null ? (queryClass = lookupClass("weblogic.ejb.Query"))
								: queryClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		case 4: {
			weblogic.ejb.Query _result_ = ((weblogic.ejb.QueryHome) context)
					.createSqlQuery();

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						queryClass == null ? (queryClass = lookupClass("weblogic.ejb.Query"))
								: queryClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// Five arguments must be read in exactly the order the caller wrote them: a String, a
		// PreparedQuery, two Maps, then a primitive boolean.
		case 5: {
			java.lang.String arg1;
			weblogic.ejb.PreparedQuery arg2;
			java.util.Map arg3;
			java.util.Map arg4;
			boolean arg5;
			try {
				weblogic.rmi.spi.MsgInput _msgInput = request.getMsgInput();
				arg1 = (java.lang.String) _msgInput.readObject(stringClass == null ? (stringClass = lookupClass("java.lang.String"))
						: stringClass);
				arg2 = (weblogic.ejb.PreparedQuery) _msgInput.readObject(preparedQueryClass == null ? (preparedQueryClass = lookupClass("weblogic.ejb.PreparedQuery"))
						: preparedQueryClass);
				// Both Map arguments use the single cached mapClass; the first read fills it, so
				// the second read skips the lookup.
				arg3 = (java.util.Map) _msgInput.readObject(mapClass == null ? (mapClass = lookupClass("java.util.Map"))
						: mapClass);
				arg4 = (java.util.Map) _msgInput.readObject(mapClass == null ? (mapClass = lookupClass("java.util.Map"))
						: mapClass);
				// The primitive boolean is read through the DataInput view of the message input
				// rather than readObject, so it travels as a raw value, not as a Boolean object.
				arg5 = ((java.io.DataInput) _msgInput).readBoolean();
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			}
			// Runs through the QueryHandler view of the context; the result has Object as its
			// declared type, so any serializable result can be returned.
			java.lang.Object _result_ = ((weblogic.ejb20.interfaces.QueryHandler) context)
					.executePreparedQuery(arg1, arg2, arg3, arg4, arg5);

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						objectClass == null ? (objectClass = lookupClass("java.lang.Object"))
								: objectClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// Cases 6 and 7 both start with a String and a WLQueryProperties; the index alone picks
		// the overload, 6 reading one trailing boolean and 7 reading two.
		case 6: {
			java.lang.String arg1;
			weblogic.ejb.WLQueryProperties arg2;
			boolean arg3;
			try {
				weblogic.rmi.spi.MsgInput _msgInput = request.getMsgInput();
				arg1 = (java.lang.String) _msgInput.readObject(stringClass == null ? (stringClass = lookupClass("java.lang.String"))
						: stringClass);
				arg2 = (weblogic.ejb.WLQueryProperties) _msgInput
						.readObject(wlQueryPropertiesClass == null ? (wlQueryPropertiesClass = lookupClass("weblogic.ejb.WLQueryProperties"))
								: wlQueryPropertiesClass);
				arg3 = ((java.io.DataInput) _msgInput).readBoolean();
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			}
			java.lang.Object _result_ = ((weblogic.ejb20.interfaces.QueryHandler) context)
					.executeQuery(arg1, arg2, arg3);

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						objectClass == null ? (objectClass = lookupClass("java.lang.Object"))
								: objectClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		case 7: {
			java.lang.String arg1;
			weblogic.ejb.WLQueryProperties arg2;
			boolean arg3;
			boolean arg4;
			try {
				weblogic.rmi.spi.MsgInput _msgInput = request.getMsgInput();
				arg1 = (java.lang.String) _msgInput.readObject(stringClass == null ? (stringClass = lookupClass("java.lang.String"))
						: stringClass);
				arg2 = (weblogic.ejb.WLQueryProperties) _msgInput
						.readObject(wlQueryPropertiesClass == null ? (wlQueryPropertiesClass = lookupClass("weblogic.ejb.WLQueryProperties"))
								: wlQueryPropertiesClass);
				arg3 = ((java.io.DataInput) _msgInput).readBoolean();
				// The second boolean is read right after the first, so swapping the order would
				// silently swap the two flags.
				arg4 = ((java.io.DataInput) _msgInput).readBoolean();
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			}
			java.lang.Object _result_ = ((weblogic.ejb20.interfaces.QueryHandler) context)
					.executeQuery(arg1, arg2, arg3, arg4);

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						objectClass == null ? (objectClass = lookupClass("java.lang.Object"))
								: objectClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// No arguments; returns every currency as a Collection written with Collection as its
		// declared type.
		case 8: {
			java.util.Collection _result_ = ((com.welleto.base.businfra.currency.EBCurrencyHome) context)
					.findAllCurrencies();

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						collectionClass == null ? (collectionClass = lookupClass("java.util.Collection"))
								: collectionClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// Looks up one currency by its String primary key.
		case 9: {
			java.lang.String arg1;
			try {
				weblogic.rmi.spi.MsgInput _msgInput = request.getMsgInput();
				arg1 = (java.lang.String) _msgInput.readObject(stringClass == null ? (stringClass = lookupClass("java.lang.String"))
						: stringClass);
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			}
			com.welleto.base.businfra.currency.EBCurrency _result_ = ((com.welleto.base.businfra.currency.EBCurrencyHome) context)
					.findByPrimaryKey(arg1);

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						ebCurrencyClass == null ? (ebCurrencyClass = lookupClass("com.welleto.base.businfra.currency.EBCurrency"))
								: ebCurrencyClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// Cases 10 and 11 return the database product name and version from the QueryHome view,
		// both written as Strings.
		case 10: {
			java.lang.String _result_ = ((weblogic.ejb.QueryHome) context)
					.getDatabaseProductName();

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						stringClass == null ? (stringClass = lookupClass("java.lang.String"))
								: stringClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		case 11: {
			java.lang.String _result_ = ((weblogic.ejb.QueryHome) context)
					.getDatabaseProductVersion();

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						stringClass == null ? (stringClass = lookupClass("java.lang.String"))
								: stringClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// Returns the home's metadata through the standard EJBHome view.
		case 12: {
			javax.ejb.EJBMetaData _result_ = ((javax.ejb.EJBHome) context)
					.getEJBMetaData();

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						ejbMetaDataClass == null ? (ejbMetaDataClass = lookupClass("javax.ejb.EJBMetaData"))
								: ejbMetaDataClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// Returns a handle for the home, written with HomeHandle as its declared type.
		case 13: {
			javax.ejb.HomeHandle _result_ = ((javax.ejb.EJBHome) context)
					.getHomeHandle();

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						homeHandleClass == null ? (homeHandleClass = lookupClass("javax.ejb.HomeHandle"))
								: homeHandleClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// Returns the RemoteHome key as a String.
		case 14: {
			java.lang.String _result_ = ((weblogic.ejb20.interfaces.RemoteHome) context)
					.getIsIdenticalKey();

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						stringClass == null ? (stringClass = lookupClass("java.lang.String"))
								: stringClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// Takes one String and returns the String produced by nativeQuery.
		case 15: {
			java.lang.String arg1;
			try {
				weblogic.rmi.spi.MsgInput _msgInput = request.getMsgInput();
				arg1 = (java.lang.String) _msgInput.readObject(stringClass == null ? (stringClass = lookupClass("java.lang.String"))
						: stringClass);
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			}
			java.lang.String _result_ = ((weblogic.ejb.QueryHome) context)
					.nativeQuery(arg1);

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						stringClass == null ? (stringClass = lookupClass("java.lang.String"))
								: stringClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// Cases 16 and 17 both call prepareQuery; 16 reads only the query String, and 17 also
		// reads a Properties argument after it.
		case 16: {
			java.lang.String arg1;
			try {
				weblogic.rmi.spi.MsgInput _msgInput = request.getMsgInput();
				arg1 = (java.lang.String) _msgInput.readObject(stringClass == null ? (stringClass = lookupClass("java.lang.String"))
						: stringClass);
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			}
			weblogic.ejb.PreparedQuery _result_ = ((weblogic.ejb.QueryHome) context)
					.prepareQuery(arg1);

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						preparedQueryClass == null ? (preparedQueryClass = lookupClass("weblogic.ejb.PreparedQuery"))
								: preparedQueryClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		case 17: {
			java.lang.String arg1;
			java.util.Properties arg2;
			try {
				weblogic.rmi.spi.MsgInput _msgInput = request.getMsgInput();
				arg1 = (java.lang.String) _msgInput.readObject(stringClass == null ? (stringClass = lookupClass("java.lang.String"))
						: stringClass);
				arg2 = (java.util.Properties) _msgInput
						.readObject(propertiesClass == null ? (propertiesClass = lookupClass("java.util.Properties"))
								: propertiesClass);
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			}
			weblogic.ejb.PreparedQuery _result_ = ((weblogic.ejb.QueryHome) context)
					.prepareQuery(arg1, arg2);

			associateResponseData(request, response);
			try {
				response.getMsgOutput().writeObject(
						_result_,
						preparedQueryClass == null ? (preparedQueryClass = lookupClass("weblogic.ejb.PreparedQuery"))
								: preparedQueryClass);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// Removes an entity by primary key, read as a plain Object; remove has no return value, so
		// nothing is written after associateResponseData.
		case 18: {
			java.lang.Object arg1;
			try {
				weblogic.rmi.spi.MsgInput _msgInput = request.getMsgInput();
				arg1 = (java.lang.Object) _msgInput.readObject(objectClass == null ? (objectClass = lookupClass("java.lang.Object"))
						: objectClass);
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			}
			((javax.ejb.EJBHome) context).remove(arg1);

			associateResponseData(request, response);
			break;

		}
		// Same removal, but the entity is named by a Handle instead of a key.
		case 19: {
			javax.ejb.Handle arg1;
			try {
				weblogic.rmi.spi.MsgInput _msgInput = request.getMsgInput();
				arg1 = (javax.ejb.Handle) _msgInput.readObject(handleClass == null ? (handleClass = lookupClass("javax.ejb.Handle"))
						: handleClass);
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException(
						"error unmarshalling arguments", e);
			}
			((javax.ejb.EJBHome) context).remove(arg1);

			associateResponseData(request, response);
			break;

		}
		// No arguments and no return value; the response carries only the data added by
		// associateResponseData.
		case 20: {
			((weblogic.ejb20.interfaces.RemoteHome) context).undeploy();

			associateResponseData(request, response);
			break;

		}
		// The primitive result is written through the DataOutput view of the message output
		// instead of writeObject, matching how the boolean arguments above are read.
		case 21: {
			boolean _result_ = ((weblogic.ejb20.interfaces.RemoteHome) context)
					.usesBeanManagedTx();

			associateResponseData(request, response);
			try {
				((java.io.DataOutput) response.getMsgOutput())
						.writeBoolean(_result_);
				break;
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",
						e);
			}
		}
		// For example, index 22 or -1 ends here with the message "Method identifier [22] out of
		// range" (or [-1]); nothing is read or called.
		default:
			throw new java.rmi.UnmarshalException(
					"Method identifier [" + methodIndex + "] out of range"
			);
		}
		// Reached only through a break in one of the cases above; each failure path throws
		// instead.
		return response;
	}

	/**
	 * Serves calls whose arguments arrive already unpacked: arg holds them in the same positions
	 * the message path reads them, with primitive booleans boxed as Boolean. Nothing is marshalled
	 * and associateResponseData is not called; methods with no return value give null, and a
	 * primitive boolean result is boxed.
	 */
	public java.lang.Object invoke(int methodIndex, java.lang.Object[] arg,
			java.lang.Object context) throws java.lang.Exception {
		switch (methodIndex) {
		case 0:
			return ((weblogic.ejb20.interfaces.RemoteHome) context)
					.allocateEJBObject();
		case 1:
			return ((weblogic.ejb20.interfaces.RemoteHome) context)
					.allocateEJBObject((java.lang.Object) arg[0]);
		case 2:
			return ((com.welleto.base.businfra.currency.EBCurrencyHome) context)
					.create();
		case 3:
			return ((weblogic.ejb.QueryHome) context).createQuery();
		case 4:
			return ((weblogic.ejb.QueryHome) context).createSqlQuery();
		case 5:
			return ((weblogic.ejb20.interfaces.QueryHandler) context)
					.executePreparedQuery((java.lang.String) arg[0],
							(weblogic.ejb.PreparedQuery) arg[1],
							(java.util.Map) arg[2], (java.util.Map) arg[3],
							(java.lang.Boolean) arg[4]);
		case 6:
			// Unboxing with booleanValue throws NullPointerException if arg[2] is null; case 7
			// does the same for arg[2] and arg[3].
			return ((weblogic.ejb20.interfaces.QueryHandler) context)
					.executeQuery((java.lang.String) arg[0],
							(weblogic.ejb.WLQueryProperties) arg[1],
							((java.lang.Boolean) arg[2]).booleanValue());
		case 7:
			return ((weblogic.ejb20.interfaces.QueryHandler) context)
					.executeQuery((java.lang.String) arg[0],
							(weblogic.ejb.WLQueryProperties) arg[1],
							((java.lang.Boolean) arg[2]).booleanValue(),
							((java.lang.Boolean) arg[3]).booleanValue());
		case 8:
			return ((com.welleto.base.businfra.currency.EBCurrencyHome) context)
					.findAllCurrencies();
		case 9:
			return ((com.welleto.base.businfra.currency.EBCurrencyHome) context)
					.findByPrimaryKey((java.lang.String) arg[0]);
		case 10:
			return ((weblogic.ejb.QueryHome) context).getDatabaseProductName();
		case 11:
			return ((weblogic.ejb.QueryHome) context)
					.getDatabaseProductVersion();
		case 12:
			return ((javax.ejb.EJBHome) context).getEJBMetaData();
		case 13:
			return ((javax.ejb.EJBHome) context).getHomeHandle();
		case 14:
			return ((weblogic.ejb20.interfaces.RemoteHome) context)
					.getIsIdenticalKey();
		case 15:
			return ((weblogic.ejb.QueryHome) context)
					.nativeQuery((java.lang.String) arg[0]);
		case 16:
			return ((weblogic.ejb.QueryHome) context)
					.prepareQuery((java.lang.String) arg[0]);
		case 17:
			return ((weblogic.ejb.QueryHome) context).prepareQuery(
					(java.lang.String) arg[0],
					(java.util.Properties) arg[1]);
		case 18:
			((javax.ejb.EJBHome) context)
					.remove((java.lang.Object) arg[0]);
			// remove has no result, so null is returned; callers cannot tell this apart from a
			// method that returned null.
			return null;
		case 19:
			((javax.ejb.EJBHome) context).remove((javax.ejb.Handle) arg[0]);
			return null;
		case 20:
			((weblogic.ejb20.interfaces.RemoteHome) context).undeploy();
			return null;
		case 21:
			// Boxes the primitive result, since this path can only return an Object.
			return new java.lang.Boolean(
					((weblogic.ejb20.interfaces.RemoteHome) context)
							.usesBeanManagedTx());
		// Rejects unknown indices with the same exception and message as the message-based path.
		default:
			throw new java.rmi.UnmarshalException(
					"Method identifier [" + methodIndex + "] out of range"
			);
		}
	}
}
