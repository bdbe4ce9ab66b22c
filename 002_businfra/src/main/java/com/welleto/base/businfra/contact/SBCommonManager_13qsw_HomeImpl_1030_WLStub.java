/*
 * Client-side proxy for the SBCommonManagerHome remote home interface. Each interface method packs
 * its parameters into an Object array and forwards them through the remote reference ror. The call
 * carries the RuntimeMethodDescriptor and Method that share its index, from allocateEJBObject() at
 * 0 to usesBeanManagedTx at 9. The descriptors and the methods array are static and are built
 * once, under a lock, by the first constructor call. All stub instances share them afterwards.
 * Errors, runtime exceptions, RemoteException and each method's declared EJB exception pass
 * through unchanged. Any other Throwable is wrapped in RemoteRuntimeException.
 */
package com.welleto.base.businfra.contact;

import javax.ejb.EJBObject;

import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.internal.Stub;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

public final class SBCommonManager_13qsw_HomeImpl_1030_WLStub extends Stub
   implements StubInfoIntf, SBCommonManagerHome,
	      javax.ejb.EJBHome,
	      weblogic.ejb20.interfaces.RemoteHome
{
   /**
    * Guards the static methods array and descriptors. It becomes true only after all ten
    * descriptors are assigned.
    */
   private static boolean initialized;
   /**
    * Each stub method indexes into this array by position, so the order returned by
    * Utilities.getRemoteRMIMethods must match the fixed indices 0 to 9 used below.
    */
   private static java.lang.reflect.Method[] methods;
   private static RuntimeMethodDescriptor descriptor0;
   private static RuntimeMethodDescriptor descriptor1;
   private static RuntimeMethodDescriptor descriptor2;
   private static RuntimeMethodDescriptor descriptor3;
   private static RuntimeMethodDescriptor descriptor4;
   private static RuntimeMethodDescriptor descriptor5;
   private static RuntimeMethodDescriptor descriptor6;
   private static RuntimeMethodDescriptor descriptor7;
   private static RuntimeMethodDescriptor descriptor8;
   private static RuntimeMethodDescriptor descriptor9;

   private static Class sbCommonManagerHomeClass=null;
   /**
    * Remote reference taken from stubinfo in the constructor; every remote call in this class goes
    * through it.
    */
   private final weblogic.rmi.extensions.server.RemoteReference ror;
   private final weblogic.rmi.internal.StubInfo stubinfo;

/**
 * Stores stubinfo before initializing the statics. Per-method timeouts and the object ID come only
 * from the StubInfo of the first instance that completes ensureInitialized.
 */
public SBCommonManager_13qsw_HomeImpl_1030_WLStub(StubInfo stubinfo)
{
     super(stubinfo);
     this.stubinfo = stubinfo;
     ror = stubinfo.getRemoteRef();
     ensureInitialized(stubinfo);
}
public weblogic.rmi.internal.StubInfo getStubInfo(){
  return stubinfo; 
}
/**
 * Static and synchronized, so concurrent constructors build the descriptors once. Later calls
 * return at the flag check. Every descriptor uses the same home interface class and the same four
 * boolean flags. Only the Method and its timeout differ.
 */
private static synchronized void ensureInitialized(StubInfo stubInfo){
if( initialized  ) return;
// The interfaces must expose at least ten remote methods, or the indexing below throws
// ArrayIndexOutOfBoundsException.
methods = Utilities.getRemoteRMIMethods(stubInfo.getInterfaces());
descriptor0 = new weblogic.rmi.internal.MethodDescriptor(
                  methods[0],
                  (sbCommonManagerHomeClass==null ? (sbCommonManagerHomeClass=loadClass("com.welleto.base.businfra.contact.SBCommonManagerHome")):sbCommonManagerHomeClass),
                  false,
                  true,
                  false,
                  true,
                  stubInfo.getTimeOut(methods[0]),
                  stubInfo.getRemoteRef().getObjectID());
descriptor1 = new weblogic.rmi.internal.MethodDescriptor(
                  methods[1],
                  (sbCommonManagerHomeClass==null ? (sbCommonManagerHomeClass=loadClass("com.welleto.base.businfra.contact.SBCommonManagerHome")):sbCommonManagerHomeClass),
                  false,
                  true,
                  false,
                  true,
                  stubInfo.getTimeOut(methods[1]),
                  stubInfo.getRemoteRef().getObjectID());
descriptor2 = new weblogic.rmi.internal.MethodDescriptor(
                  methods[2],
                  (sbCommonManagerHomeClass==null ? (sbCommonManagerHomeClass=loadClass("com.welleto.base.businfra.contact.SBCommonManagerHome")):sbCommonManagerHomeClass),
                  false,
                  true,
                  false,
                  true,
                  stubInfo.getTimeOut(methods[2]),
                  stubInfo.getRemoteRef().getObjectID());
descriptor3 = new weblogic.rmi.internal.MethodDescriptor(
                  methods[3],
                  (sbCommonManagerHomeClass==null ? (sbCommonManagerHomeClass=loadClass("com.welleto.base.businfra.contact.SBCommonManagerHome")):sbCommonManagerHomeClass),
                  false,
                  true,
                  false,
                  true,
                  stubInfo.getTimeOut(methods[3]),
                  stubInfo.getRemoteRef().getObjectID());
descriptor4 = new weblogic.rmi.internal.MethodDescriptor(
                  methods[4],
                  (sbCommonManagerHomeClass==null ? (sbCommonManagerHomeClass=loadClass("com.welleto.base.businfra.contact.SBCommonManagerHome")):sbCommonManagerHomeClass),
                  false,
                  true,
                  false,
                  true,
                  stubInfo.getTimeOut(methods[4]),
                  stubInfo.getRemoteRef().getObjectID());
descriptor5 = new weblogic.rmi.internal.MethodDescriptor(
                  methods[5],
                  (sbCommonManagerHomeClass==null ? (sbCommonManagerHomeClass=loadClass("com.welleto.base.businfra.contact.SBCommonManagerHome")):sbCommonManagerHomeClass),
                  false,
                  true,
                  false,
                  true,
                  stubInfo.getTimeOut(methods[5]),
                  stubInfo.getRemoteRef().getObjectID());
descriptor6 = new weblogic.rmi.internal.MethodDescriptor(
                  methods[6],
                  (sbCommonManagerHomeClass==null ? (sbCommonManagerHomeClass=loadClass("com.welleto.base.businfra.contact.SBCommonManagerHome")):sbCommonManagerHomeClass),
                  false,
                  true,
                  false,
                  true,
                  stubInfo.getTimeOut(methods[6]),
                  stubInfo.getRemoteRef().getObjectID());
descriptor7 = new weblogic.rmi.internal.MethodDescriptor(
                  methods[7],
                  (sbCommonManagerHomeClass==null ? (sbCommonManagerHomeClass=loadClass("com.welleto.base.businfra.contact.SBCommonManagerHome")):sbCommonManagerHomeClass),
                  false,
                  true,
                  false,
                  true,
                  stubInfo.getTimeOut(methods[7]),
                  stubInfo.getRemoteRef().getObjectID());
descriptor8 = new weblogic.rmi.internal.MethodDescriptor(
                  methods[8],
                  (sbCommonManagerHomeClass==null ? (sbCommonManagerHomeClass=loadClass("com.welleto.base.businfra.contact.SBCommonManagerHome")):sbCommonManagerHomeClass),
                  false,
                  true,
                  false,
                  true,
                  stubInfo.getTimeOut(methods[8]),
                  stubInfo.getRemoteRef().getObjectID());
descriptor9 = new weblogic.rmi.internal.MethodDescriptor(
                  methods[9],
                  (sbCommonManagerHomeClass==null ? (sbCommonManagerHomeClass=loadClass("com.welleto.base.businfra.contact.SBCommonManagerHome")):sbCommonManagerHomeClass),
                  false,
                  true,
                  false,
                  true,
                  stubInfo.getTimeOut(methods[9]),
                  stubInfo.getRemoteRef().getObjectID());
// Set last, so an exception partway through leaves the flag false and the next constructor retries
// the whole setup.
initialized = true;
}
/**
 * Turns a missing class into NoClassDefFoundError so it can be called inside expressions without a
 * checked exception.
 */
static Class loadClass( String name ) { 
try{ 
return Class.forName( name );
}catch (ClassNotFoundException e){ 
throw new NoClassDefFoundError( e.getMessage() );
} 
} 
/**
 * Sends an empty argument array. The cast runs inside the try, so a wrong return type raises
 * ClassCastException, which the RuntimeException clause rethrows unchanged.
 */
public final  EJBObject allocateEJBObject()
    throws java.rmi.RemoteException{
try{
Object[] args = {
};
return (EJBObject) ror.invoke(null, descriptor0, args, methods[0]);
}
catch(Error e){
  throw e;
} 
catch(RuntimeException e ){
  throw e;
}
catch(java.rmi.RemoteException e){
  throw e;
} 
catch(Throwable e ){
// Reached only by checked throwables other than RemoteException, since Error and RuntimeException
// are caught first.
throw new RemoteRuntimeException("Unexpected Exception",e);
}
}
/**
 * Overload with one argument, sent as the single array element under index 1.
 */
public final  EJBObject allocateEJBObject(java.lang.Object arg0)
    throws java.rmi.RemoteException{
try{
Object[] args = {
 arg0
};
return (EJBObject) ror.invoke(null, descriptor1, args, methods[1]);
}
catch(Error e){
  throw e;
} 
catch(RuntimeException e ){
  throw e;
}
catch(java.rmi.RemoteException e){
  throw e;
} 
catch(Throwable e ){
throw new RemoteRuntimeException("Unexpected Exception",e);
}
}
/**
 * Also passes CreateException through unchanged, so the caller sees the same exception type the
 * home interface declares.
 */
public final  SBCommonManager create()
    throws java.rmi.RemoteException, javax.ejb.CreateException{
try{
Object[] args = {
};
return (SBCommonManager) ror.invoke(null, descriptor2, args, methods[2]);
}
catch(Error e){
  throw e;
} 
catch(RuntimeException e ){
  throw e;
}
catch(java.rmi.RemoteException e){
  throw e;
} 
catch(javax.ejb.CreateException e){
  throw e;
} 
catch(Throwable e ){
throw new RemoteRuntimeException("Unexpected Exception",e);
}
}
public final  javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException{
try{
Object[] args = {
};
return (javax.ejb.EJBMetaData) ror.invoke(null, descriptor3, args, methods[3]);
}
catch(Error e){
  throw e;
} 
catch(RuntimeException e ){
  throw e;
}
catch(java.rmi.RemoteException e){
  throw e;
} 
catch(Throwable e ){
throw new RemoteRuntimeException("Unexpected Exception",e);
}
}
public final  javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException{
try{
Object[] args = {
};
return (javax.ejb.HomeHandle) ror.invoke(null, descriptor4, args, methods[4]);
}
catch(Error e){
  throw e;
} 
catch(RuntimeException e ){
  throw e;
}
catch(java.rmi.RemoteException e){
  throw e;
} 
catch(Throwable e ){
throw new RemoteRuntimeException("Unexpected Exception",e);
}
}
public final  String getIsIdenticalKey()
    throws java.rmi.RemoteException{
try{
Object[] args = {
};
return (String) ror.invoke(null, descriptor5, args, methods[5]);
}
catch(Error e){
  throw e;
} 
catch(RuntimeException e ){
  throw e;
}
catch(java.rmi.RemoteException e){
  throw e;
} 
catch(Throwable e ){
throw new RemoteRuntimeException("Unexpected Exception",e);
}
}
/**
 * The two remove overloads use separate indices, 6 for Object and 7 for Handle, and both pass
 * RemoveException through.
 */
public final  void remove(java.lang.Object arg0)
    throws java.rmi.RemoteException, javax.ejb.RemoveException{
try{
Object[] args = {
 arg0
};
ror.invoke(null, descriptor6, args, methods[6]);
}
catch(Error e){
  throw e;
} 
catch(RuntimeException e ){
  throw e;
}
catch(java.rmi.RemoteException e){
  throw e;
} 
catch(javax.ejb.RemoveException e){
  throw e;
} 
catch(Throwable e ){
throw new RemoteRuntimeException("Unexpected Exception",e);
}
}
public final  void remove(javax.ejb.Handle arg0)
    throws java.rmi.RemoteException, javax.ejb.RemoveException{
try{
Object[] args = {
 arg0
};
ror.invoke(null, descriptor7, args, methods[7]);
}
catch(Error e){
  throw e;
} 
catch(RuntimeException e ){
  throw e;
}
catch(java.rmi.RemoteException e){
  throw e;
} 
catch(javax.ejb.RemoveException e){
  throw e;
} 
catch(Throwable e ){
throw new RemoteRuntimeException("Unexpected Exception",e);
}
}
/**
 * Nothing is returned, so the result of ror.invoke is discarded.
 */
public final  void undeploy()
    throws java.rmi.RemoteException{
try{
Object[] args = {
};
ror.invoke(null, descriptor8, args, methods[8]);
}
catch(Error e){
  throw e;
} 
catch(RuntimeException e ){
  throw e;
}
catch(java.rmi.RemoteException e){
  throw e;
} 
catch(Throwable e ){
throw new RemoteRuntimeException("Unexpected Exception",e);
}
}
public final  boolean usesBeanManagedTx()
    throws java.rmi.RemoteException{
try{
Object[] args = {
};
// The Boolean result is unboxed here. A null result raises NullPointerException, which the
// RuntimeException clause rethrows unchanged.
return ((Boolean) ror.invoke(null, descriptor9, args, methods[9])).booleanValue();
}
catch(Error e){
  throw e;
} 
catch(RuntimeException e ){
  throw e;
}
catch(java.rmi.RemoteException e){
  throw e;
} 
catch(Throwable e ){
throw new RemoteRuntimeException("Unexpected Exception",e);
}
}
}
