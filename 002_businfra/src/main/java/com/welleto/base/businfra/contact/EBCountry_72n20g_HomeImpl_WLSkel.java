/*
 * Serves remote calls on the country entity home by mapping an integer method index to one home
 * method. The first invoke reads that method's arguments from the inbound message, calls the home,
 * and writes the result into the outbound response. The second invoke maps the same indices for
 * callers that already hold the arguments in an Object array. Both use the numbering 0 to 21. Only
 * the message-based path uses the lazily filled static Class fields, resolved through
 * classForName. Argument-reading failures become UnmarshalException, result-writing failures
 * become MarshalException, and exceptions from the home method itself propagate unchanged.
 */
package com.welleto.base.businfra.contact;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.ejb.PreparedQuery;
import weblogic.ejb.Query;
import weblogic.ejb.QueryHome;
import weblogic.ejb.WLQueryProperties;
import weblogic.ejb20.interfaces.QueryHandler;
import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.OutboundResponse;

/**
 * The home target arrives as a plain Object and is cast separately in each case, so it must
 * implement RemoteHome, EBCountryHome, QueryHome, QueryHandler and EJBHome. A home lacking one of
 * them fails with ClassCastException only when an index needing that interface is invoked.
 */
public final class EBCountry_72n20g_HomeImpl_WLSkel extends Skeleton
{
    // Lazily resolved classes used when marshalling arguments and return values
    private static Class ebCountryClass;
    /**
     * Declared result type for indices 0 and 1, both of which return a freshly allocated
     * EJBObject.
     */
    private static Class ejbObjectClass;
    private static Class collectionClass;
    private static Class ejbMetaDataClass;
    /**
     * Declared type for the untyped primary key read by indices 1 and 18, and for the query
     * results written by indices 5 to 7.
     */
    private static Class objectClass;
    /**
     * Shared by every String argument and String result: the key of index 9, the query text of
     * indices 5 to 7 and 15 to 17, and the results of indices 10, 11, 14 and 15.
     */
    private static Class stringClass;
    private static Class homeHandleClass;
    /**
     * Used for both Map arguments of index 5; the second read finds the field already set by the
     * first.
     */
    private static Class mapClass;
    /**
     * Declared type for the PreparedQuery argument of index 5 and the results of indices 16 and
     * 17.
     */
    private static Class preparedQueryClass;
    private static Class handleClass;
    /**
     * Declared result type for indices 3 and 4, which both return a Query.
     */
    private static Class queryClass;
    private static Class propertiesClass;
    /**
     * Declared type for the properties argument of indices 6 and 7.
     */
    private static Class wlQueryPropertiesClass;
    
    // Unmarshals the arguments of the remote call with the given method index, invokes it on the home and marshals the result
    public OutboundResponse invoke(final int methodIndex, final InboundRequest inboundRequest, OutboundResponse outboundResponse, final Object home) throws Exception {
        // Each index here must name the same home method as the same index in the Object[] invoke
        // below. Every case keeps one order: read the arguments, call the home, call
        // associateResponseData, then write the result.
        switch (methodIndex) {
            case 0: {
                final EJBObject allocateEJBObject = ((RemoteHome)home).allocateEJBObject();
                // associateResponseData is reached only after the home call has returned normally.
                // If the home throws, the exception leaves invoke before this point and no result
                // is written.
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    // The ternary resolves javax.ejb.EJBObject on first use, stores it in the
                    // static field and reuses it afterwards. The declared return type of the home
                    // method is passed alongside the value.
                    outboundResponse.getMsgOutput().writeObject(allocateEJBObject, (EBCountry_72n20g_HomeImpl_WLSkel.ejbObjectClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.ejbObjectClass = classForName("javax.ejb.EJBObject")) : EBCountry_72n20g_HomeImpl_WLSkel.ejbObjectClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    // Failures while writing the result are reported as MarshalException, which
                    // keeps them apart from failures reading arguments.
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 1: {
                Object primaryKey;
                try {
                    // The key is read with declared type Object, so no particular key type is
                    // enforced at this point. Compare index 9, which casts its key to String.
                    primaryKey = (Object)inboundRequest.getMsgInput().readObject((EBCountry_72n20g_HomeImpl_WLSkel.objectClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.objectClass = classForName("java.lang.Object")) : EBCountry_72n20g_HomeImpl_WLSkel.objectClass);
                }
                catch (IOException ex) {
                    // I/O errors and classes that cannot be resolved while reading are wrapped the
                    // same way, so a caller sees a single UnmarshalException type for bad
                    // arguments.
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                // The key is passed to the home exactly as read, with no check in this method.
                final EJBObject allocateEJBObject = ((RemoteHome)home).allocateEJBObject(primaryKey);
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(allocateEJBObject, (EBCountry_72n20g_HomeImpl_WLSkel.ejbObjectClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.ejbObjectClass = classForName("javax.ejb.EJBObject")) : EBCountry_72n20g_HomeImpl_WLSkel.ejbObjectClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 2: {
                // create takes no arguments, so nothing is read from the request before the home
                // is called.
                final EBCountry create = ((EBCountryHome)home).create();
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(create, (EBCountry_72n20g_HomeImpl_WLSkel.ebCountryClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.ebCountryClass = classForName("com.welleto.base.businfra.contact.EBCountry")) : EBCountry_72n20g_HomeImpl_WLSkel.ebCountryClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 3: {
                final Query createQuery = ((QueryHome)home).createQuery();
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(createQuery, (EBCountry_72n20g_HomeImpl_WLSkel.queryClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.queryClass = classForName("weblogic.ejb.Query")) : EBCountry_72n20g_HomeImpl_WLSkel.queryClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 4: {
                // Differs from index 3 only in the home method called. Both results are written
                // with the shared queryClass.
                final Query createSqlQuery = ((QueryHome)home).createSqlQuery();
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(createSqlQuery, (EBCountry_72n20g_HomeImpl_WLSkel.queryClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.queryClass = classForName("weblogic.ejb.Query")) : EBCountry_72n20g_HomeImpl_WLSkel.queryClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 5: {
                String queryString;
                PreparedQuery preparedQuery;
                Map firstMap;
                Map secondMap;
                boolean flag;
                try {
                    final MsgInput msgInput = inboundRequest.getMsgInput();
                    // The five arguments must be read in exactly this order (String,
                    // PreparedQuery, Map, Map, boolean) to match the order in which they were
                    // written. Swapping two reads would misread the stream or fail on a cast.
                    queryString = (String)msgInput.readObject((EBCountry_72n20g_HomeImpl_WLSkel.stringClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.stringClass = classForName("java.lang.String")) : EBCountry_72n20g_HomeImpl_WLSkel.stringClass);
                    preparedQuery = (PreparedQuery)msgInput.readObject((EBCountry_72n20g_HomeImpl_WLSkel.preparedQueryClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.preparedQueryClass = classForName("weblogic.ejb.PreparedQuery")) : EBCountry_72n20g_HomeImpl_WLSkel.preparedQueryClass);
                    firstMap = (Map)msgInput.readObject((EBCountry_72n20g_HomeImpl_WLSkel.mapClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.mapClass = classForName("java.util.Map")) : EBCountry_72n20g_HomeImpl_WLSkel.mapClass);
                    secondMap = (Map)msgInput.readObject((EBCountry_72n20g_HomeImpl_WLSkel.mapClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.mapClass = classForName("java.util.Map")) : EBCountry_72n20g_HomeImpl_WLSkel.mapClass);
                    // The trailing flag is read as a raw boolean through DataInput, not through
                    // readObject.
                    flag = ((DataInput)msgInput).readBoolean();
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                // The two maps and the flag go to the handler as read; null maps are passed on
                // without any check here.
                final Object executePreparedQuery = ((QueryHandler)home).executePreparedQuery(queryString, preparedQuery, firstMap, secondMap, flag);
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    // The query result is written with declared type Object, whatever concrete
                    // type the handler returns.
                    outboundResponse.getMsgOutput().writeObject(executePreparedQuery, (EBCountry_72n20g_HomeImpl_WLSkel.objectClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.objectClass = classForName("java.lang.Object")) : EBCountry_72n20g_HomeImpl_WLSkel.objectClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 6: {
                String queryString;
                WLQueryProperties wlQueryProperties;
                boolean flag;
                try {
                    final MsgInput msgInput = inboundRequest.getMsgInput();
                    queryString = (String)msgInput.readObject((EBCountry_72n20g_HomeImpl_WLSkel.stringClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.stringClass = classForName("java.lang.String")) : EBCountry_72n20g_HomeImpl_WLSkel.stringClass);
                    wlQueryProperties = (WLQueryProperties)msgInput.readObject((EBCountry_72n20g_HomeImpl_WLSkel.wlQueryPropertiesClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.wlQueryPropertiesClass = classForName("weblogic.ejb.WLQueryProperties")) : EBCountry_72n20g_HomeImpl_WLSkel.wlQueryPropertiesClass);
                    // Index 6 differs from index 7 only in the number of trailing booleans, one
                    // here and two there. The method index alone decides how many are read.
                    flag = ((DataInput)msgInput).readBoolean();
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                final Object executeQuery = ((QueryHandler)home).executeQuery(queryString, wlQueryProperties, flag);
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(executeQuery, (EBCountry_72n20g_HomeImpl_WLSkel.objectClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.objectClass = classForName("java.lang.Object")) : EBCountry_72n20g_HomeImpl_WLSkel.objectClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 7: {
                String queryString;
                WLQueryProperties wlQueryProperties;
                boolean firstFlag;
                boolean secondFlag;
                try {
                    final MsgInput msgInput = inboundRequest.getMsgInput();
                    queryString = (String)msgInput.readObject((EBCountry_72n20g_HomeImpl_WLSkel.stringClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.stringClass = classForName("java.lang.String")) : EBCountry_72n20g_HomeImpl_WLSkel.stringClass);
                    wlQueryProperties = (WLQueryProperties)msgInput.readObject((EBCountry_72n20g_HomeImpl_WLSkel.wlQueryPropertiesClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.wlQueryPropertiesClass = classForName("weblogic.ejb.WLQueryProperties")) : EBCountry_72n20g_HomeImpl_WLSkel.wlQueryPropertiesClass);
                    firstFlag = ((DataInput)msgInput).readBoolean();
                    // The second boolean follows the first in the stream. In that order they
                    // become the third and fourth parameters of executeQuery.
                    secondFlag = ((DataInput)msgInput).readBoolean();
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                final Object executeQuery = ((QueryHandler)home).executeQuery(queryString, wlQueryProperties, firstFlag, secondFlag);
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(executeQuery, (EBCountry_72n20g_HomeImpl_WLSkel.objectClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.objectClass = classForName("java.lang.Object")) : EBCountry_72n20g_HomeImpl_WLSkel.objectClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 8: {
                // The whole Collection is written as one value with declared type Collection.
                final Collection allCountries = ((EBCountryHome)home).findAllCountries();
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(allCountries, (EBCountry_72n20g_HomeImpl_WLSkel.collectionClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.collectionClass = classForName("java.util.Collection")) : EBCountry_72n20g_HomeImpl_WLSkel.collectionClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 9: {
                String primaryKey;
                try {
                    // Unlike indices 1 and 18, the key is cast to String here. A key of another
                    // type throws ClassCastException, which the catches below do not wrap in
                    // UnmarshalException.
                    primaryKey = (String)inboundRequest.getMsgInput().readObject((EBCountry_72n20g_HomeImpl_WLSkel.stringClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.stringClass = classForName("java.lang.String")) : EBCountry_72n20g_HomeImpl_WLSkel.stringClass);
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                final EBCountry byPrimaryKey = ((EBCountryHome)home).findByPrimaryKey(primaryKey);
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(byPrimaryKey, (EBCountry_72n20g_HomeImpl_WLSkel.ebCountryClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.ebCountryClass = classForName("com.welleto.base.businfra.contact.EBCountry")) : EBCountry_72n20g_HomeImpl_WLSkel.ebCountryClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 10: {
                // Indices 10 and 11 read nothing and return String metadata from the home.
                final String databaseProductName = ((QueryHome)home).getDatabaseProductName();
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(databaseProductName, (EBCountry_72n20g_HomeImpl_WLSkel.stringClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.stringClass = classForName("java.lang.String")) : EBCountry_72n20g_HomeImpl_WLSkel.stringClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 11: {
                final String databaseProductVersion = ((QueryHome)home).getDatabaseProductVersion();
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(databaseProductVersion, (EBCountry_72n20g_HomeImpl_WLSkel.stringClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.stringClass = classForName("java.lang.String")) : EBCountry_72n20g_HomeImpl_WLSkel.stringClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 12: {
                // Indices 12 and 13 call the standard EJBHome accessors and write their results
                // with the matching javax.ejb types.
                final EJBMetaData ejbMetaData = ((EJBHome)home).getEJBMetaData();
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(ejbMetaData, (EBCountry_72n20g_HomeImpl_WLSkel.ejbMetaDataClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")) : EBCountry_72n20g_HomeImpl_WLSkel.ejbMetaDataClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 13: {
                final HomeHandle homeHandle = ((EJBHome)home).getHomeHandle();
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(homeHandle, (EBCountry_72n20g_HomeImpl_WLSkel.homeHandleClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.homeHandleClass = classForName("javax.ejb.HomeHandle")) : EBCountry_72n20g_HomeImpl_WLSkel.homeHandleClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 14: {
                final String isIdenticalKey = ((RemoteHome)home).getIsIdenticalKey();
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(isIdenticalKey, (EBCountry_72n20g_HomeImpl_WLSkel.stringClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.stringClass = classForName("java.lang.String")) : EBCountry_72n20g_HomeImpl_WLSkel.stringClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 15: {
                String queryString;
                try {
                    queryString = (String)inboundRequest.getMsgInput().readObject((EBCountry_72n20g_HomeImpl_WLSkel.stringClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.stringClass = classForName("java.lang.String")) : EBCountry_72n20g_HomeImpl_WLSkel.stringClass);
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                // nativeQuery both takes and returns a String, so stringClass serves for the
                // argument and the result.
                final String nativeQuery = ((QueryHome)home).nativeQuery(queryString);
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(nativeQuery, (EBCountry_72n20g_HomeImpl_WLSkel.stringClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.stringClass = classForName("java.lang.String")) : EBCountry_72n20g_HomeImpl_WLSkel.stringClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 16: {
                String queryString;
                try {
                    queryString = (String)inboundRequest.getMsgInput().readObject((EBCountry_72n20g_HomeImpl_WLSkel.stringClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.stringClass = classForName("java.lang.String")) : EBCountry_72n20g_HomeImpl_WLSkel.stringClass);
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                // Indices 16 and 17 both call prepareQuery. Index 16 passes only the text, while
                // index 17 also reads a Properties argument after it.
                final PreparedQuery prepareQuery = ((QueryHome)home).prepareQuery(queryString);
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(prepareQuery, (EBCountry_72n20g_HomeImpl_WLSkel.preparedQueryClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.preparedQueryClass = classForName("weblogic.ejb.PreparedQuery")) : EBCountry_72n20g_HomeImpl_WLSkel.preparedQueryClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 17: {
                String queryString;
                Properties properties;
                try {
                    final MsgInput msgInput = inboundRequest.getMsgInput();
                    queryString = (String)msgInput.readObject((EBCountry_72n20g_HomeImpl_WLSkel.stringClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.stringClass = classForName("java.lang.String")) : EBCountry_72n20g_HomeImpl_WLSkel.stringClass);
                    // The Properties object must follow the query string in the stream, matching
                    // the parameter order of prepareQuery.
                    properties = (Properties)msgInput.readObject((EBCountry_72n20g_HomeImpl_WLSkel.propertiesClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.propertiesClass = classForName("java.util.Properties")) : EBCountry_72n20g_HomeImpl_WLSkel.propertiesClass);
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                final PreparedQuery prepareQuery = ((QueryHome)home).prepareQuery(queryString, properties);
                this.associateResponseData(inboundRequest, outboundResponse);
                try {
                    outboundResponse.getMsgOutput().writeObject(prepareQuery, (EBCountry_72n20g_HomeImpl_WLSkel.preparedQueryClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.preparedQueryClass = classForName("weblogic.ejb.PreparedQuery")) : EBCountry_72n20g_HomeImpl_WLSkel.preparedQueryClass);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            case 18: {
                Object primaryKey;
                try {
                    primaryKey = (Object)inboundRequest.getMsgInput().readObject((EBCountry_72n20g_HomeImpl_WLSkel.objectClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.objectClass = classForName("java.lang.Object")) : EBCountry_72n20g_HomeImpl_WLSkel.objectClass);
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                ((EJBHome)home).remove(primaryKey);
                // remove returns nothing, so the response is associated and returned with no value
                // written.
                this.associateResponseData(inboundRequest, outboundResponse);
                return outboundResponse;
            }
            case 19: {
                Handle handle;
                try {
                    // Index 19 removes by Handle where index 18 removes by primary key. The two
                    // are told apart only by their index, not by the argument's type.
                    handle = (Handle)inboundRequest.getMsgInput().readObject((EBCountry_72n20g_HomeImpl_WLSkel.handleClass == null) ? (EBCountry_72n20g_HomeImpl_WLSkel.handleClass = classForName("javax.ejb.Handle")) : EBCountry_72n20g_HomeImpl_WLSkel.handleClass);
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                ((EJBHome)home).remove(handle);
                this.associateResponseData(inboundRequest, outboundResponse);
                return outboundResponse;
            }
            case 20: {
                ((RemoteHome)home).undeploy();
                // undeploy returns nothing, so the response carries no payload.
                this.associateResponseData(inboundRequest, outboundResponse);
                return outboundResponse;
            }
            case 21: {
                final boolean usesBeanManagedTx = ((RemoteHome)home).usesBeanManagedTx();
                this.associateResponseData(inboundRequest, outboundResponse);
                // The primitive result is written with DataOutput.writeBoolean instead of
                // writeObject, the same way boolean arguments are read in indices 5 to 7.
                try {
                    ((DataOutput)outboundResponse.getMsgOutput()).writeBoolean(usesBeanManagedTx);
                    return outboundResponse;
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
            }
            default: {
                // Any index outside 0 to 21 ends up here, so nothing is called on the home. For
                // example, 22 gives UnmarshalException with message "Method identifier [22] out of
                // range".
                throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(methodIndex).append("] out of range").toString());
            }
        }
    }
    
    /**
     * Resolves a class through Class.forName and turns the checked ClassNotFoundException into
     * NoClassDefFoundError. That lets the ternaries in invoke call it inline without their own try
     * block. The error keeps only the original message.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    // Local dispatch of the call with the given method index using already unmarshalled arguments
    public Object invoke(final int methodIndex, final Object[] args, final Object home) throws Exception {
        // Arguments are taken from args by position, with no length or type checks. A short array
        // fails with ArrayIndexOutOfBoundsException, and a wrong element type fails with
        // ClassCastException.
        switch (methodIndex) {
            case 0: {
                return ((RemoteHome)home).allocateEJBObject();
            }
            case 1: {
                return ((RemoteHome)home).allocateEJBObject(args[0]);
            }
            case 2: {
                return ((EBCountryHome)home).create();
            }
            case 3: {
                return ((QueryHome)home).createQuery();
            }
            case 4: {
                return ((QueryHome)home).createSqlQuery();
            }
            case 5: {
                // The cast (boolean)args[4] unboxes a Boolean element, so a null there throws
                // NullPointerException before the handler is called.
                return ((QueryHandler)home).executePreparedQuery((String)args[0], (PreparedQuery)args[1], (Map)args[2], (Map)args[3], (boolean)args[4]);
            }
            case 6: {
                return ((QueryHandler)home).executeQuery((String)args[0], (WLQueryProperties)args[1], (boolean)args[2]);
            }
            case 7: {
                return ((QueryHandler)home).executeQuery((String)args[0], (WLQueryProperties)args[1], (boolean)args[2], (boolean)args[3]);
            }
            case 8: {
                return ((EBCountryHome)home).findAllCountries();
            }
            case 9: {
                return ((EBCountryHome)home).findByPrimaryKey((String)args[0]);
            }
            case 10: {
                return ((QueryHome)home).getDatabaseProductName();
            }
            case 11: {
                return ((QueryHome)home).getDatabaseProductVersion();
            }
            case 12: {
                return ((EJBHome)home).getEJBMetaData();
            }
            case 13: {
                return ((EJBHome)home).getHomeHandle();
            }
            case 14: {
                return ((RemoteHome)home).getIsIdenticalKey();
            }
            case 15: {
                return ((QueryHome)home).nativeQuery((String)args[0]);
            }
            case 16: {
                return ((QueryHome)home).prepareQuery((String)args[0]);
            }
            case 17: {
                return ((QueryHome)home).prepareQuery((String)args[0], (Properties)args[1]);
            }
            case 18: {
                ((EJBHome)home).remove(args[0]);
                // The home methods of indices 18, 19 and 20 return nothing, so this path gives the
                // caller null.
                return null;
            }
            case 19: {
                ((EJBHome)home).remove((Handle)args[0]);
                return null;
            }
            case 20: {
                ((RemoteHome)home).undeploy();
                return null;
            }
            case 21: {
                // The primitive result is boxed into a new Boolean because this method returns
                // Object.
                return new Boolean(((RemoteHome)home).usesBeanManagedTx());
            }
            default: {
                // Unknown indices fail here with the same message as in the message-based invoke.
                throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(methodIndex).append("] out of range").toString());
            }
        }
    }
}
