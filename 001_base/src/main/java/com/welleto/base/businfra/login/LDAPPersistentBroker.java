/*
 * Stores and loads persistent entities as LDAP directory entries through the IPersistentBroker
 * operations. For each call, the type string forms PropertyManager keys from LDAPConstant
 * suffixes, and those keys name an IEntryMapper class and an IPersistentEntity class that are
 * loaded by reflection. The mapper supplies the entry DN and object class, and says which
 * attribute names are valid, multi-valued or key. The broker filters the entity's attribute
 * Hashtable through the mapper and hands the result to one shared LDAPUtils, binding each time
 * with the principal and password read from properties. A CommunicationException becomes a
 * PersistentStorageException, while other NamingExceptions mostly become
 * PersistentEntityException; the transaction, connection, proxy and condition-based delete and
 * isNew calls only log a debug message.
 */
package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.logger.DefaultLogger;
import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.SearchResult;

/** Persistent broker that stores entities as LDAP directory entries.
 * 
 */

public class LDAPPersistentBroker implements IPersistentBroker {
	public static final String CLASS_NAME = "LDAPPersistentBroker";
	/**
	 * One LDAPUtils per broker, created in the constructor, is used by every directory call below,
	 * so it is never null inside these methods.
	 */
	private LDAPUtils _lu = null;

	public LDAPPersistentBroker() {
		_lu = new LDAPUtils();
	}

	/**
	 * No changes are held back by this broker, so commit has nothing to apply and only writes a
	 * debug message; rollback below behaves the same way.
	 */
	public void commit() throws PersistentEntityException {
		DefaultLogger.debug(this, "LDAPPersistentBroker.commit() This function is not supported in this version");
	}

	public void rollback() throws PersistentEntityException {
		DefaultLogger.debug(this, "LDAPPersistentBroker.rollback() This function is not supported in this version");
	}

	public void delete(ConditionList conList, String type) throws PersistentEntityException,
			PersistentStorageException {
		DefaultLogger.debug(this, "LDAPPersistentBroker.delete() This function is not supported in this version");
	}

	/**
	 * Returns an empty Vector rather than null, so callers can iterate the result without a null
	 * check.
	 */
	public Vector retrieveAsProxies(ConditionList condList, String type) throws PersistentEntityException,
			PersistentStorageException {

		DefaultLogger.debug(this,
				"LDAPPersistentBroker.retrieveAsProxies() This function is not supported in this version");
		return new Vector();
	}

	/**
	 * For condition-based lookups this always answers false; isNew(Serializable, String) is the
	 * form that actually checks the directory for the entry's DN.
	 */
	public boolean isNew(ConditionList condList, String type) throws PersistentEntityException,
			PersistentStorageException {
		DefaultLogger.debug(this, "LDAPPersistentBroker.isNew() This function is not supported in this version");
		return false;
	}

	/**
	 * There is no JDBC connection behind this broker, so null is returned here, and setConnection
	 * and releaseConnection only log.
	 */
	public Connection getConnection() {
		DefaultLogger.debug(this, "LDAPPersistentBroker.rollback() This function is not supported in this version");
		return null;
	}

	public void setConnection(Connection conn) {
		DefaultLogger.debug(this, "LDAPPersistentBroker.rollback() This function is not supported in this version");
	}

	public void releaseConnection() {
		DefaultLogger.debug(this, "LDAPPersistentBroker.rollback() This function is not supported in this version");
	}

	/**
	 * Searches from the condition list's suffix using its "ldap" statement, then builds one entity
	 * per search result holding only the attributes the mapper accepts. Returns null, not an empty
	 * Vector, when the search finds nothing or fails with a non-communication NamingException.
	 */
	public Vector retrieve(ConditionList condList, String type) throws PersistentEntityException,
			PersistentStorageException {
		Vector entries = new Vector();
		String condSuffix = null;
		String condStmt = null;
		IEntryMapper mapper = null;

		// The no-argument mapper is enough here because it is only asked about attribute names;
		// there is no entity yet from which to derive a DN.
		mapper = getEntryMapper(type);
		if (mapper == null) {
			throw new PersistentEntityException("Cannot Instantiate Mapper");
		}

		condSuffix = condList.getConditionSuffix();
		condStmt = condList.getConditionStmt("ldap");

		DefaultLogger.debug(this,
				new StringBuffer().append("LDAPPersistentBroker.retrieve() --> condSuffix ").append(condSuffix)
						.toString());
		DefaultLogger.debug(this,
				new StringBuffer().append("LDAPPersistentBroker.retrieve() --> condStmt ").append(condStmt).toString());

		try {
			entries = new Vector();
			Vector searchResults = _lu.searchEntries(condSuffix, condStmt, 2,
					PropertyManager.getValue(LDAPConstant.PRINCIPAL), PropertyManager
							.getValue(LDAPConstant.PASSWORD));
			// A null or empty result list returns null, so callers must treat both null and a
			// filled Vector as possible outcomes.
			if ((searchResults != null) && (searchResults.isEmpty() == false)) {
				Enumeration resultsEnum = searchResults.elements();
				while (resultsEnum.hasMoreElements()) {
					// A fresh Hashtable for each search result keeps entities from sharing one
					// attribute map.
					Hashtable attrs = new Hashtable();
					SearchResult sr = (SearchResult) resultsEnum.nextElement();
					NamingEnumeration attrListsEnum = sr.getAttributes().getAll();
					while (attrListsEnum.hasMore()) {
						Attribute attrList = (Attribute) attrListsEnum.next();
						String attrValue = null;
						String attrName = attrList.getID().toString();

						if (mapper.isValidAttribute(attrName)) {
							// Multi-valued attributes are stored as a Vector of Strings, and
							// single-valued ones as the String form of the first value only. For
							// example, two mail values give a two-element Vector, while a cn
							// attribute gives a single String.
							if (mapper.isMVAttribute(attrName)) {
								NamingEnumeration attrValueEnum = attrList.getAll();
								Vector attrValues = new Vector();
								while (attrValueEnum.hasMore()) {
									// Each value is cast to String, so a non-String value throws a
									// ClassCastException, which the final catch reports as a
									// PersistentStorageException.
									attrValue = (String) attrValueEnum.next();
									attrValues.addElement(attrValue);
								}
								attrs.put(attrName, attrValues);

							}
							else {
								attrValue = attrList.get().toString();
								attrs.put(attrName, attrValue);
							}
						}

					}

					// A new entity instance for each result is created from the class named by the
					// PERSISTENT_ENTITY_SUFFIX property for this type.
					IPersistentEntity obj = getPersistentEntity(type);
					obj.setAttributes(attrs);
					entries.addElement(obj);
				}
			}
			else {
				return null;
			}

		}
		catch (CommunicationException e) {
			throw new PersistentStorageException(e.getMessage());
		}
		catch (NamingException e) {
			// Any other directory naming error is reported the same way as a search that found
			// nothing.
			return null;
		}
		catch (PersistentEntityException e) {
			throw new PersistentEntityException(e.getMessage());
		}
		catch (Exception e) {
			throw new PersistentStorageException(e.getMessage());
		}

		return entries;
	}

	/**
	 * Builds a mapper around obj to derive the DN, reads that single entry, and copies the
	 * mapper's valid attributes into a new entity. Returns null when no entry exists at the DN.
	 */
	public Object retrieve(Serializable obj, String type) throws PersistentEntityException, PersistentStorageException {
		LDAPEntry entry = null;
		Enumeration attrNameEnum = null;
		Hashtable attrs = new Hashtable();
		Hashtable returnAttrs = new Hashtable();
		Vector attrValues = null;
		String attrName = null;
		String entryDn = null;
		IEntryMapper mapper = getEntryMapper(obj, type);
		entryDn = mapper.getEntryDN();
		if (entryDn == null) {
			throw new PersistentEntityException();
		}
		IPersistentEntity returnObj = null;

		// The entity is created before the directory is contacted, so a bad type fails with
		// PersistentEntityException without any search.
		returnObj = getPersistentEntity(type);
		DefaultLogger.debug(this,
				new StringBuffer().append("LDAPPersistentBroker.retrieve() --> entryDn ").append(entryDn).toString());
		try {

			entry = _lu.searchEntryByDN(entryDn, PropertyManager.getValue(LDAPConstant.PRINCIPAL), PropertyManager
					.getValue(LDAPConstant.PASSWORD));
			if (entry == null) {
				return null;
			}
			// The values in this Hashtable are cast to Vector below, so each attribute name maps
			// to a Vector of its values.
			attrs = entry.getAttributes();
			attrNameEnum = attrs.keys();
			while (attrNameEnum.hasMoreElements()) {
				attrName = (String) attrNameEnum.nextElement();
				System.out.println(new StringBuffer().append("attr names: ").append(attrName).toString());
				if (mapper.isValidAttribute(attrName)) {
					attrValues = (Vector) attrs.get(attrName);
					DefaultLogger.debug(this, new StringBuffer().append(
							"LDAPPersistentBroker.retrieve() --> attrName : attrValues ").append(attrName).append(" : ")
							.append(attrValues).append(":").append(attrValues.getClass().getName()).append(":").append(
									attrValues.size()).toString());
					if (mapper.isMVAttribute(attrName)) {
						returnAttrs.put(attrName, attrValues);
					}
					else {
						System.out.println(new StringBuffer().append("retrieved values ").append(
								(String) attrValues.firstElement()).toString());
						// Single-valued attributes keep only the first element. An empty Vector
						// would throw NoSuchElementException here, which the final catch turns
						// into a PersistentStorageException.
						returnAttrs.put(attrName, (String) attrValues.firstElement());
					}
				}
			}
			returnObj.setAttributes(returnAttrs);

		}
		catch (CommunicationException e) {
			throw new PersistentStorageException(e.getMessage());
		}
		catch (NamingException e) {
			e.printStackTrace();
			throw new PersistentEntityException(e.getMessage());
		}
		catch (InvalidAttributeException e) {
			e.printStackTrace();
			throw new PersistentEntityException(e.getMessage());
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new PersistentStorageException(e.getMessage());
		}
		return returnObj;
	}

	/**
	 * Builds an LDAPEntry at the mapper's DN, adds each valid attribute's non-null values, and
	 * creates the entry in one LDAPUtils call. Attributes the mapper rejects are dropped without
	 * notice, and key attributes are not skipped as they are in update.
	 */
	public void create(Serializable obj, String type) throws PersistentEntityException, PersistentStorageException {

		Enumeration attrNameEnum = null;
		String attrName = null;
		String attrValue = null;
		Vector attrValues = null;
		LDAPEntry ldapEntry = null;
		String entryDn = null;
		String objClass = null;

		Hashtable attrs = ((IPersistentEntity) obj).getAttributes();
		IEntryMapper mapper = getEntryMapper(obj, type);
		entryDn = mapper.getEntryDN();
		objClass = mapper.getObjectClass();
		DefaultLogger.debug(this, new StringBuffer().append("LDAPPersistentBroker.create() entryDn : objectclass ")
				.append(entryDn).append(" : ").append(objClass).toString());

		// Both values are checked before the entry is built, because the new entry is named by the
		// DN and classed by objClass.
		if ((entryDn == null) || (objClass == null)) {
			throw new PersistentEntityException("Entry DN or Object Class is null");
		}
		ldapEntry = new LDAPEntry(entryDn);
		// The entry always gets two objectclass values: "top" and the class given by the mapper.
		ldapEntry.addAttributeValue("objectclass", "top");
		ldapEntry.addAttributeValue("objectclass", objClass);
		attrNameEnum = attrs.keys();

		while (attrNameEnum.hasMoreElements()) {
			attrName = (String) attrNameEnum.nextElement();

			if (mapper.isValidAttribute(attrName)) {
				// Multi-valued attributes add one value per element, so [a, b] adds two values. A
				// null Vector adds nothing, just as a null single value does.
				if (mapper.isMVAttribute(attrName)) {
					attrValues = (Vector) attrs.get(attrName);
					DefaultLogger.debug(this, new StringBuffer().append("LDAPPersistentBroker.create() MV:").append(
							attrName).append(":").append(attrValues).toString());
					if (attrValues != null) {
						for (int i = 0; i < attrValues.size(); i++) {
							ldapEntry.addAttributeValue(attrName, attrValues.elementAt(i));
						}
					}
				}
				else {
					attrValue = (String) attrs.get(attrName);
					DefaultLogger.debug(this, new StringBuffer().append("LDAPPersistentBroker.create() SV:").append(
							attrName).append(":").append(attrValue).toString());
					if (attrValue != null) {
						ldapEntry.addAttributeValue(attrName, attrValue);
					}
				}
			}
		}

		try {
			_lu.createLDAPEntry(ldapEntry, PropertyManager.getValue(LDAPConstant.PRINCIPAL), PropertyManager
					.getValue(LDAPConstant.PASSWORD));
		}
		catch (CommunicationException e) {
			throw new PersistentStorageException(e.getMessage());
		}
		catch (NamingException e) {
			e.printStackTrace();
			throw new PersistentEntityException(e.getMessage());
		}
		catch (Exception e) {
			throw new PersistentStorageException(e.getMessage());
		}

	}

	/**
	 * Removes the entry at the DN that the mapper derives from obj.
	 */
	public void delete(Serializable obj, String type) throws PersistentEntityException, PersistentStorageException {
		String entryDn = null;
		IEntryMapper mapper = getEntryMapper(obj, type);
		entryDn = mapper.getEntryDN();

		try {
			_lu.destroyLDAPEntry(entryDn, PropertyManager.getValue(LDAPConstant.PRINCIPAL), PropertyManager
					.getValue(LDAPConstant.PASSWORD));
		}
		catch (CommunicationException e) {
			throw new PersistentStorageException(e.getMessage());
		}
		catch (NamingException e) {
			throw new PersistentEntityException(e.getMessage());
		}
		catch (Exception e) {
			throw new PersistentStorageException(e.getMessage());
		}
		// Reached only when destroyLDAPEntry returned normally, because every failure above
		// throws.
		DefaultLogger.debug(this, new StringBuffer().append("LDAPPersistentBroker.create() --> deleted ").append(
				entryDn).toString());

	}

	/**
	 * Turns each valid, non-key attribute into AttributeModifications and applies them all in a
	 * single modifyAttributes call on the mapper's DN. Attributes that the mapper marks as key are
	 * never sent.
	 */
	public void update(Serializable obj, String type) throws PersistentEntityException, PersistentStorageException {
		Enumeration attrNameEnum = null;
		String attrValue = null;
		String entryDN = null;
		Vector modAttrs = new Vector();
		Hashtable attrs = ((IPersistentEntity) obj).getAttributes();
		IEntryMapper mapper = getEntryMapper(obj, type);
		entryDN = mapper.getEntryDN();
		// A null DN stops the update before any modification is built.
		if (entryDN == null) {
			throw new PersistentEntityException();
		}

		attrNameEnum = attrs.keys();
		while (attrNameEnum.hasMoreElements()) {

			String attrName = (String) attrNameEnum.nextElement();

			if (mapper.isValidAttribute(attrName)) {
				if (!mapper.isKeyAttribute(attrName)) {
					if (mapper.isMVAttribute(attrName)) {
						Vector attrValues = (Vector) attrs.get(attrName);
						if ((attrValues == null) || attrValues.isEmpty()) {
							modAttrs.addElement(new AttributeModification(attrName, null, AttributeModification.REPLACE));
						}

						for (int i = 0; (attrValues != null) && (i < attrValues.size()); i++) {
							attrValue = (String) attrValues.elementAt(i);

							// The first value uses REPLACE and the rest use ADD, so the first value
							// replaces all existing values and the others are appended. For values
							// [a, b, c] this gives REPLACE a, ADD b, ADD c. An empty or null Vector
							// sends one REPLACE with a null value, as single-valued attributes do,
							// clearing the attribute.
							if (i == 0) {
								AttributeModification attrMod = new AttributeModification(attrName, attrValue,
										AttributeModification.REPLACE);
								modAttrs.addElement(attrMod);
							}
							else {
								AttributeModification attrMod = new AttributeModification(attrName, attrValue,
										AttributeModification.ADD);
								modAttrs.addElement(attrMod);
							}
						}
					}
					else {

						// The REPLACE is sent even when the stored value is null.
						attrValue = (String) attrs.get(attrName);
						AttributeModification attrMod = new AttributeModification(attrName, attrValue,
								AttributeModification.REPLACE);
						modAttrs.addElement(attrMod);
					}
				}
			}
		}

		// Only CommunicationException, NamingException and IOException are translated here; any
		// other exception passes to the caller unchanged.
		try {
			_lu.modifyAttributes(entryDN, modAttrs, PropertyManager.getValue(LDAPConstant.PRINCIPAL), PropertyManager
					.getValue(LDAPConstant.PASSWORD));

		}
		catch (CommunicationException e) {
			throw new PersistentStorageException(e.getMessage());
		}
		catch (NamingException e) {
			e.printStackTrace();
			throw new PersistentEntityException(e.getMessage());
		}
		catch (IOException e) {
			throw new PersistentStorageException(e.getMessage());
		}

	}

	/**
	 * An entity counts as new when no entry exists at its mapper-derived DN. Any failure of the
	 * search, including a lost connection, throws a PersistentStorageException with no message
	 * instead of giving an answer.
	 */
	public boolean isNew(Serializable obj, String type) throws PersistentEntityException, PersistentStorageException {
		String entryDN = null;
		LDAPEntry entry = null;
		((IPersistentEntity) obj).getAttributes();
		IEntryMapper mapper = getEntryMapper(obj, type);
		entryDN = mapper.getEntryDN();
		DefaultLogger.debug(this,
				new StringBuffer().append("LDAPPersistentBroker.isNew() --> entryDN ").append(entryDN).toString());

		try {
			entry = _lu.searchEntryByDN(entryDN, PropertyManager.getValue(LDAPConstant.PRINCIPAL), PropertyManager
					.getValue(LDAPConstant.PASSWORD));

		}
		catch (Exception e) {
			e.printStackTrace();
			throw new PersistentStorageException();
		}
		if (entry == null) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Loads the mapper class named by the MAPPER_SUFFIX + type property and creates it with its
	 * no-argument constructor. Every failure, such as an unknown class, a missing constructor or a
	 * wrong type, becomes the same PersistentEntityException.
	 */
	private IEntryMapper getEntryMapper(String type) throws PersistentEntityException {
		try {
			String entity = PropertyManager.getValue(LDAPConstant.MAPPER_SUFFIX + type);
			System.out.println(new StringBuffer().append("debug: ").append(entity).toString());
			Class cls = Class.forName(entity);
			return (IEntryMapper) cls.newInstance();
		}
		catch (Exception ex) {
			throw new PersistentEntityException("PersistentEntityException--check type and class");
		}

	}

	/**
	 * The mapper class must declare a constructor whose single parameter type is exactly Object,
	 * and obj is passed to it. A constructor typed to the entity's own class would not be found,
	 * and the call would end in the generic PersistentEntityException.
	 */
	private IEntryMapper getEntryMapper(Serializable obj, String type) throws PersistentEntityException {
		try {
			String mapper = PropertyManager.getValue(LDAPConstant.MAPPER_SUFFIX + type);
			DefaultLogger.debug(this, new StringBuffer().append("Mapper : ").append(mapper).toString());
			DefaultLogger.debug(this, new StringBuffer().append("obj.getClass() : ").append(obj.getClass()).toString());
			Class cls = Class.forName(mapper);
			// Resolves Object through classForName, the only class name this broker passes to that
			// helper.
			Class[] argClass = new Class[] { classForName("java.lang.Object") };
			Object[] argValue = new Object[] { obj };
			Constructor con = cls.getDeclaredConstructor(argClass);
			return (IEntryMapper) con.newInstance(argValue);
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw new PersistentEntityException("PersistentEntityException--check type and class");
		}
	}

	/**
	 * The entity class named by the PERSISTENT_ENTITY_SUFFIX + type property needs an accessible
	 * no-argument constructor for newInstance to succeed.
	 */
	private IPersistentEntity getPersistentEntity(String type) throws PersistentEntityException {
		try {
			String entity = PropertyManager.getValue(LDAPConstant.PERSISTENT_ENTITY_SUFFIX + type);
			Class cls = Class.forName(entity);
			return (IPersistentEntity) cls.newInstance();
		}
		catch (Exception ex) {
			throw new PersistentEntityException("PersistentEntityException--check type and class");
		}
	}

	/**
	 * Builds the DN by plain concatenation. For example, ouName "staff" with parentDN "o=root"
	 * gives "ou=staff,o=root".
	 */
	public void createOU(String ouName, String parentDN) throws PersistentEntityException, PersistentStorageException {
		String dn = new StringBuffer().append("ou=").append(ouName).append(",").append(parentDN).toString();
		LDAPEntry ldapEntry = new LDAPEntry(dn);
		// The new entry gets only the objectclass values top and organizationalUnit, with no
		// further attributes.
		ldapEntry.addAttributeValue("objectclass", "top");
		ldapEntry.addAttributeValue("objectclass", "organizationalUnit");

		try {
			_lu.createLDAPEntry(ldapEntry, PropertyManager.getValue(LDAPConstant.PRINCIPAL), PropertyManager
					.getValue(LDAPConstant.PASSWORD));
		}
		catch (CommunicationException e) {
			throw new PersistentStorageException(e.getMessage());
		}
		catch (NamingException e) {
			e.printStackTrace();
			throw new PersistentEntityException(e.getMessage());
		}
		catch (Exception e) {
			throw new PersistentStorageException(e.getMessage());
		}

	}

	/**
	 * Loads a class by name.
	 * 
	 * @throws NoClassDefFoundError if the class cannot be found
	 */
	static Class classForName(String className) {
		// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping
		// the original exception as its cause. An Error is not caught by catch (Exception) in the
		// callers.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
