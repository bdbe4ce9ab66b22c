package com.welleto.base.businfra.transaction;

/**
 * map and demap are the two directions of one conversion. map's output goes to the backend, and
 * demap turns the backend's reply back into a frontend object.
 */
public interface IDataMapper {

	/**
	 * Transform ITrxValue to Object that can be handled by the backend system
	 * 
	 * @param value is the ITrxValue
	 * @return an Object which will become the input to the backend system
	 * @throws TrxObjMappingException on error mapping the ITrxValue from
	 *         frontend to backend system
	 */
	public Object map(ITrxValue value) throws TrxObjMappingException;

	/**
	 * Transform a backend reply to the object needed by frontend for
	 * processing.
	 * 
	 * @param out is the object to be demapped
	 * @return is the demapped object
	 * @throws TrxObjMappingException on error de-mapping the incoming result
	 */
	public Object demap(ITrxReply out) throws TrxObjMappingException;

}
