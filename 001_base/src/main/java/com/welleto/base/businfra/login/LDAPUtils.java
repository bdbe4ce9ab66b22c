package com.welleto.base.businfra.login;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Every directory call opens its own connection and closes its context before returning. Names are
 * rebuilt by getName as RDN plus "," plus suffix (the RDN alone when the suffix is empty), so the
 * last comma-separated component of a DN never reaches the context.
 */
public class LDAPUtils {
	// ////////////////////////////////////////////////////////////////////
	// constants for Search Scope

	public static final int SUBTREE_SCOPE = 2;
	public static final int ONELEVEL_SCOPE = 1;
	public static final int OBJECT_SCOPE = 0;

	// ////////////////////////////////////////////////////////////////////
	// methods

	/**
	 * Creates an entry in the LDAP Repositoty
	 * 
	 * @param ldapEntry contains the entry info to be created
	 */
	public void createLDAPEntry(LDAPEntry ldapEntry, String who, String passwd) throws IOException, NamingException {
		// call the other createLDAPEntry() version
		createLDAPEntry(ldapEntry.getDN(), ldapEntry.getAttributes(), who, passwd);
	}

	/**
	 * Creates an entry in the LDAP Repositoty
	 * 
	 * @param entryDN the DN of the entry to be created
	 * @param attrs attribute names mapped to Vectors of values
	 */
	public void createLDAPEntry(String entryDN, Hashtable attrs, String who, String passwd) throws IOException,
			NamingException {

		// If the connection constructor throws, ldapConn is still null when the finally block
		// runs.
		LDAPConnection ldapConn = null;
		try {
			ldapConn = new LDAPConnection(who, passwd);

			// now we put the values,
			// fetching it from the hashtable attrs
			Attributes entryAttrs = new BasicAttributes(true);

			// Each value must be a Vector of Strings. Null strings are dropped, and an attribute
			// whose values are all null is left out of the new entry.
			Enumeration keysEnum = attrs.keys();
			while (keysEnum.hasMoreElements()) {
				String key = (String) keysEnum.nextElement();
				System.out.println("keys --" + key);

				Vector values = (Vector) attrs.get(key);

				boolean hasValue = false;
				Attribute attr = new BasicAttribute(key);

				Enumeration valuesEnum = values.elements();
				while (valuesEnum.hasMoreElements()) {
					String value = (String) valuesEnum.nextElement();
					System.out.println("value -- for " + key);
					if (value != null) {
						attr.add(value);
						hasValue = true;
					}
				}

				if (hasValue) {
					entryAttrs.put(attr);
				}
			}
			System.out.println("ctx ---->" + ldapConn.getDirContext());
			System.out.println("rdn plus suffix ---->" + getRDN(entryDN) + "," + getSuffix(entryDN));
			// For "cn=a,ou=b,o=c" this creates "cn=a,ou=b". The last component, "o=c", is dropped.
			ldapConn.getDirContext().createSubcontext(getName(entryDN), entryAttrs);
		}
		finally {
			if (ldapConn != null && ldapConn.getDirContext() != null) {
				ldapConn.getDirContext().close();
			}
		}
	}

	/**
	 * Destroys an entry in the Directory
	 * 
	 * @param entryDN the DN of the entry to be removed
	 */
	public void destroyLDAPEntry(String entryDN, String who, String passwd) throws IOException, NamingException {
		LDAPConnection ldapConn = null;
		try {
			// The who and passwd arguments are not used here. The no-argument connection is opened
			// instead.
			ldapConn = new LDAPConnection();
			ldapConn.getDirContext().destroySubcontext(getName(entryDN));
		}
		finally {
			if (ldapConn != null && ldapConn.getDirContext() != null) {
				ldapConn.getDirContext().close();
			}
		}
	}

	public void modifyAttributes(String dn, Vector values, String who, String passwd) throws IOException,
			NamingException {
		LDAPConnection ldapConn = null;
		try {
			String name = getName(dn);
			ldapConn = new LDAPConnection();
			// The array has one slot per element, so every element of values must be an
			// AttributeModification.
			ModificationItem modItems[] = new ModificationItem[values.size()];
			int index = 0;
			Enumeration enu = values.elements();
			while (enu.hasMoreElements()) {
				AttributeModification attrMod = (AttributeModification) enu.nextElement();
				modItems[index++] = attrMod.toModificationItem();
			}
			// The modifications are passed in the same order as the Vector.
			ldapConn.getDirContext().modifyAttributes(name, modItems);
		}
		finally {
			if (ldapConn != null && ldapConn.getDirContext() != null) {
				ldapConn.getDirContext().close();
			}
		}
	}

	/**
	 * Allows the user to perform a maintenance update to the LDAP entry
	 * identifed by the DN.
	 * 
	 * A rebind operation will enable the user work on the original RDN too.
	 */
	public void modifyLDAPEntry(String entryDN, Hashtable attrs, String who, String passwd) throws IOException,
			NamingException {

		LDAPConnection ldapConn = null;
		try {
			String name = getName(entryDN);

			ldapConn = new LDAPConnection();
			// now we put the values,
			// fetching it from the hashtable attrs
			BasicAttributes entryAttrs = new BasicAttributes();

			Enumeration keysEnum = attrs.keys();
			while (keysEnum.hasMoreElements()) {
				String key = (String) keysEnum.nextElement();
				Vector values = (Vector) attrs.get(key);
				BasicAttribute attr = new BasicAttribute(key);
				Enumeration valuesEnum = values.elements();
				while (valuesEnum.hasMoreElements()) {
					String value = (String) valuesEnum.nextElement();
					// Null values are added as they are, unlike in createLDAPEntry.
					attr.add(value);
				}
				entryAttrs.put(attr);
			}

			// rebind with a null object swaps in the whole attribute set. Attributes absent from
			// attrs are not kept.
			ldapConn.getDirContext().rebind(name, null, entryAttrs);
		}
		finally {
			if (ldapConn != null && ldapConn.getDirContext() != null) {
				ldapConn.getDirContext().close();
			}
		}
	}

	/**
	 * Allows the user to perform a maintenance update to the LDAP entry
	 * identifed by the DN.
	 * 
	 * @param ldapEntry
	 */
	public void modifyLDAPEntry(LDAPEntry ldapEntry, String who, String passwd) throws IOException, NamingException {
		LDAPConnection ldapConn = null;
		try {
			String name = getName(ldapEntry.getDN());

			ldapConn = new LDAPConnection();
			// now we put the values, fetching it from ldapEntry
			BasicAttributes entryAttrs = new BasicAttributes();

			Enumeration keysEnum = ldapEntry.attributeNames();
			while (keysEnum.hasMoreElements()) {
				String key = (String) keysEnum.nextElement();
				Vector values = ldapEntry.getAttributeValues(key);
				BasicAttribute attr = new BasicAttribute(key);
				Enumeration valuesEnum = values.elements();
				while (valuesEnum.hasMoreElements()) {
					String value = (String) valuesEnum.nextElement();
					attr.add(value);
				}
				entryAttrs.put(attr);
			}

			// REPLACE_ATTRIBUTE overwrites only the attributes named by ldapEntry. Other
			// attributes on the entry stay as they are.
			ldapConn.getDirContext().modifyAttributes(name, DirContext.REPLACE_ATTRIBUTE, entryAttrs);
		}
		finally {
			if (ldapConn != null && ldapConn.getDirContext() != null) {
				ldapConn.getDirContext().close();
			}
		}
	}

	/**
	 * Replaces the RDN for the entry with the provided one, & move the entry to
	 * the new location. In addition this will also ensure that the operation is
	 * reversed if a failure occurs in the new location.
	 */
	public void replaceRDN(String entryDN, String newValue, Hashtable attrs, String dirMgr, String passwd)
			throws NamingException, IOException {
		// The entry is copied by recreating it under the new DN and then deleting the old one. It
		// is not renamed in place.
		LDAPEntry le = searchEntryByDN(entryDN, dirMgr, passwd);
		// The return value is discarded.
		getRDN(entryDN);
		String suffix = getSuffix(entryDN);
		String root = getRoot(entryDN);
		String rdnAttr = null;
		// The RDN attribute type is everything before the first "=". For "uid=x,ou=y,o=z" that is
		// "uid".
		StringTokenizer strTok = new StringTokenizer(entryDN, "=");
		if (strTok.hasMoreTokens()) {
			rdnAttr = strTok.nextToken();
		}
		Vector v = new Vector();
		v.addElement(newValue);
		le.setAttributeValue(rdnAttr, v);
		// The new DN is rdnAttr=newValue, suffix, root. If the DN has only one or two components,
		// suffix is empty and this produces ",,".
		LDAPEntry newLE = searchEntryByDN((new StringBuffer().append(rdnAttr).append("=").append(newValue).append(",")
				.append(suffix).append(",").append(root)).toString(), dirMgr, passwd);
		String newDN = (new StringBuffer().append(rdnAttr).append("=").append(newValue).append(",").append(suffix)
				.append(",").append(root)).toString();
		if (newLE == null) { // i.e. does not exist
			le.setDN(newDN);
			if (attrs != null) {
				Enumeration keysEnum = attrs.keys();
				while (keysEnum.hasMoreElements()) {
					String key = (String) keysEnum.nextElement();
					Vector vv = (Vector) attrs.get(key);
					le.setAttributeValue(key, vv);
				}
			}
			createLDAPEntry(le, dirMgr, passwd);
			// The old entry is deleted only after the new one exists. If the delete fails, the new
			// entry is removed and the original error is rethrown, so only one copy survives.
			try {
				destroyLDAPEntry(entryDN, dirMgr, passwd);
			}
			catch (NamingException e1) {
				destroyLDAPEntry(le.getDN(), dirMgr, passwd);
				throw e1;
			}
			catch (IOException e2) {
				destroyLDAPEntry(le.getDN(), dirMgr, passwd);
				throw e2;
			}
		}
		else {
			// The target DN is already taken, so nothing is created or deleted.
			throw new NamingException(" (naming exp is for testing)already exists exception: " + newDN);
		}
	}

	/**
	 * Renames the old RDN with the new one and applies the given attributes to
	 * the renamed entry. The rename is reversed if applying the attributes
	 * fails.
	 * 
	 * @exception NamingException if a directory operation fails
	 */
	public void renameRDN(String oldName, String newName, Hashtable attrs, String who, String passwd)
			throws IOException, NamingException, Exception {

		String validOldName = getName(oldName);
		String validNewName = getName(newName);
		// This lookup discards its result. A missing entry returns null and does not stop the
		// rename.
		searchEntryByDN(oldName, who, passwd);

		LDAPConnection ldapConn = null;
		try {
			ldapConn = new LDAPConnection();
			ldapConn.getDirContext().rename(validOldName, validNewName);
		}
		catch (Exception e) {
			// On a rename failure the context is closed here, because the later finally block is
			// never reached.
			if (ldapConn != null && ldapConn.getDirContext() != null) {
				ldapConn.getDirContext().close();
			}
			throw e;
		}

		// With no attributes to apply, the context opened for the rename is never closed.
		if ((attrs != null) && (attrs.size() > 0)) {
			try {
				LDAPEntry newLE = searchEntryByDN(newName, who, passwd); // search entry by new dn
				Enumeration keysEnum = attrs.keys();
				while (keysEnum.hasMoreElements()) {
					String key = (String) keysEnum.nextElement();
					Vector vv = (Vector) attrs.get(key);
					newLE.setAttributeValue(key, vv);
				}
				modifyLDAPEntry(newLE, who, passwd);
			}
			catch (Exception e) {
				// The rename is undone on the same context, which is still open. Any failure in
				// the search or the modify sends the entry back to its old name.
				ldapConn.getDirContext().rename(validNewName, validOldName);
				throw e;
			}
			finally {
				if (ldapConn.getDirContext() != null) {
					ldapConn.getDirContext().close();
				}
			}
		}

	}

	/**
	 * Method searchEntries.
	 * <p>
	 * 
	 * @param searchFrom, indicates the starting point of the search
	 * @param attrsAndValues, attributes and values that entries must match
	 * @return Vector of search results in SearchResult form
	 * 
	 * @exception IOException, NamingException
	 * <p>
	 * 
	 */
	public Vector searchEntries(String searchFrom, Hashtable attrsAndValues, String who, String passwd)
			throws IOException, NamingException {
		return searchEntries(searchFrom, attrsAndValues, null, who, passwd);
	}

	/**
	 * This method reports the attribues which are to be searched as well as the
	 * attributes that are part of the search result
	 * <p>
	 * 
	 * @param attrsFilter Vector, which contains the attributes that need to be
	 *        returned as part of the search result.
	 * <p>
	 */
	public Vector searchEntries(String searchFrom, Hashtable attrsAndValues, Vector attrsFilter, String who,
			String passwd) throws IOException, NamingException {
		Vector searchResults = new Vector();
		Attributes matchAttrs = new BasicAttributes(true);
		// gets the Context to do the searches
		LDAPConnection ldapConn = null;
		try {
			ldapConn = new LDAPConnection();
			// Each value is handed to BasicAttribute as a single object, so a match needs an exact
			// equal value.
			Enumeration keysEnum = attrsAndValues.keys();
			while (keysEnum.hasMoreElements()) {
				String key = (String) keysEnum.nextElement();
				matchAttrs.put(new BasicAttribute(key, attrsAndValues.get(key)));
			}
			NamingEnumeration searchOutcome = null;
			// A null returning-attributes array asks for all attributes.
			if ((attrsFilter == null) || (attrsFilter.size() == 0)) {
				System.out.println("rdn --- " + getRDN(searchFrom));
				System.out.println("suffix --- " + getSuffix(searchFrom));
				searchOutcome = ldapConn.getDirContext().search(getName(searchFrom), matchAttrs, null);
			}
			else {
				String returnAttrs[] = new String[attrsFilter.size()];
				Enumeration enu = attrsFilter.elements();
				int count = 0;
				while (enu.hasMoreElements()) {
					String attr = (String) enu.nextElement();
					returnAttrs[count++] = attr;
				}
				searchOutcome = ldapConn.getDirContext().search(getName(searchFrom), matchAttrs, returnAttrs);

			}
			// Every result is read into memory before the context is closed.
			while (searchOutcome.hasMore()) {
				SearchResult sr = (SearchResult) searchOutcome.next();
				searchResults.addElement(sr);
			}
			return searchResults;
		}
		finally {
			if (ldapConn != null && ldapConn.getDirContext() != null) {
				ldapConn.getDirContext().close();
			}
		}
	}

	/**
	 * Method searchEntries.
	 * <p>
	 * 
	 * @param searchFrom, indicates the starting point of the search
	 * @param searchFilter, indicates the search filter, e.g.
	 *        "(objectclass=*)"
	 * @return Vector of search results in SearchResult form
	 * 
	 * @exception IOException, NamingException
	 * <p>
	 * 
	 */
	public Vector searchEntries(String searchFrom, String searchFilter, String who, String passwd) throws IOException,
			NamingException {
		return searchEntries(searchFrom, searchFilter, -1, who, passwd);
	}

	/**
	 * This method reports the attribues which are to be searched as well as the
	 * attributes that are part of the search result
	 * <p>
	 * 
	 * @param attrsFilter Vector, which contains the attributes that need to be
	 *        returned as part of the search result.
	 * <p>
	 */
	public Vector searchEntries(String searchFrom, String searchFilter, Vector attrsFilter, String who, String passwd)
			throws IOException, NamingException {
		if ((attrsFilter == null) || (attrsFilter.size() == 0)) {
			// An empty filter list is treated the same as null, so all attributes come back.
			return searchEntries(searchFrom, searchFilter, -1, who, passwd);
		}
		else {
			return searchEntries(searchFrom, searchFilter, attrsFilter, -1, who, passwd);
		}
	}

	/**
	 * This method reports the attribues which are to be searched as well as the
	 * attributes that are part of the search result
	 * <p>
	 * 
	 * @param scope int, scope which defines how the search for the required
	 *        attributes need to be done. Possible values are SUBTREE_SCOPE,
	 *        ONELEVEL_SCOPE, OBJECT_SCOPE
	 * <p>
	 */
	public Vector searchEntries(String searchFrom, String searchFilter, int scope, String who, String passwd)
			throws IOException, NamingException {
		return searchEntries(searchFrom, searchFilter, null, scope, who, passwd);
	}

	public Vector searchEntries(String searchFrom, String searchFilter, Vector attrsFilter, int scope, String who,
			String passwd) throws IOException, NamingException {
		// gets the Context to do the searches
		LDAPConnection ldapConn = null;
		try {
			Vector searchResults = new Vector();
			ldapConn = new LDAPConnection();
			SearchControls cons = new SearchControls();
			if (scope != -1) {
				cons.setSearchScope(scope);
			}
			if ((attrsFilter == null) || (attrsFilter.size() == 0)) {
				cons.setReturningAttributes(null); // means all attributes
			}
			else {
				String returnAttrs[] = new String[attrsFilter.size()];
				Enumeration enum1 = attrsFilter.elements();
				int count = 0;
				while (enum1.hasMoreElements()) {
					String attr = (String) enum1.nextElement();
					returnAttrs[count++] = attr;
				}
				cons.setReturningAttributes(returnAttrs);
			}
			NamingEnumeration searchOutcome = null;
			int numTokens = -1;
			StringTokenizer strTok = new StringTokenizer(searchFrom, ",");
			numTokens = strTok.countTokens();
			// A DN with no comma is searched from the context root. The DN itself is not used.
			if (numTokens == 1) { // single-component DN: search from the context root
				searchOutcome = ldapConn.getDirContext().search("", searchFilter, cons);
			}
			else {
				// An empty suffix means the DN has exactly two components. Only the first one is
				// used as the base.
				if (getSuffix(searchFrom).trim().length() > 0) {
					searchOutcome = ldapConn.getDirContext().search(
							(new StringBuffer().append(getRDN(searchFrom)).append(",").append(getSuffix(searchFrom)))
									.toString(), searchFilter, cons);
				}
				else {
					searchOutcome = ldapConn.getDirContext().search(getRDN(searchFrom), searchFilter, cons);
				}
			}
			while (searchOutcome.hasMore()) {
				SearchResult sr = (SearchResult) searchOutcome.next();
				searchResults.addElement(sr);
			}
			return searchResults;
		}
		finally {
			if (ldapConn != null && ldapConn.getDirContext() != null) {
				ldapConn.getDirContext().close();
			}
		}
	}

	/**
	 * This method reports the attribues which are to be searched as well as the
	 * attributes that are part of the search result
	 * <p>
	 * 
	 * @param scope int, scope which defines how the search for the required
	 *        attributes need to be done. Possible values are SUBTREE_SCOPE,
	 *        ONELEVEL_SCOPE, OBJECT_SCOPE
	 * @param reqAttributes String[], which needs to be returned by the specfied
	 *        scope search
	 * <p>
	 */
	public Vector searchEntries(String searchFrom, String searchFilter, int scope, String who, String passwd,
			String[] reqAttributes) throws IOException, NamingException {
		// gets the Context to do the searches
		LDAPConnection ldapConn = null;
		try {
			Vector searchResults = new Vector();
			ldapConn = new LDAPConnection();
			SearchControls cons = new SearchControls();
			if (scope != -1) {
				cons.setSearchScope(scope);
			}
			if ((reqAttributes == null) || (reqAttributes.length == 0)) {
				cons.setReturningAttributes(null); // means all attributes
			}
			else {
				// The caller's array is passed on without being copied.
				String[] returnAttrs = reqAttributes;
				cons.setReturningAttributes(returnAttrs);
			}
			NamingEnumeration searchOutcome = null;
			int numTokens = -1;
			StringTokenizer strTok = new StringTokenizer(searchFrom, ",");
			numTokens = strTok.countTokens();
			if (numTokens == 1) { // single-component DN: search from the context root
				searchOutcome = ldapConn.getDirContext().search("", searchFilter, cons);
			}
			else {
				if (getSuffix(searchFrom).trim().length() > 0) {
					searchOutcome = ldapConn.getDirContext().search(
							(new StringBuffer().append(getRDN(searchFrom)).append(",").append(getSuffix(searchFrom)))
									.toString(), searchFilter, cons);
				}
				else {
					searchOutcome = ldapConn.getDirContext().search(getRDN(searchFrom), searchFilter, cons);
				}
			}
			while (searchOutcome.hasMore()) {
				SearchResult sr = (SearchResult) searchOutcome.next();
				searchResults.addElement(sr);
			}
			return searchResults;
		}
		finally {
			if (ldapConn != null && ldapConn.getDirContext() != null) {
				ldapConn.getDirContext().close();
			}
		}
	}

	/**
	 * This method searches the LDAP server for LDAP attributes which exactly
	 * matches the DN argument, & returns an LDAPEntry object if entry exists.
	 */
	public LDAPEntry searchEntryByDN(String dn, String who, String passwd) throws IOException, NamingException {
		LDAPEntry ldapEntry = null;
		// When no context is available, an empty LDAPEntry is never built and the method returns
		// null.
		LDAPConnection ldapConn = new LDAPConnection();
		DirContext dirCtx = ldapConn.getDirContext();
		if (dirCtx != null) {
			ldapEntry = new LDAPEntry(dn);
			Attributes attrs = null;
			try {
				System.out.println("CONCAT: " + getRDN(dn) + "," + getSuffix(dn));
				attrs = dirCtx.getAttributes(getName(dn));
			}
			catch (NameNotFoundException e) {
				// Returning null here is how callers such as replaceRDN detect that an entry does
				// not exist.
				return null;
			}
			finally {
				if (ldapConn.getDirContext() != null) {
					ldapConn.getDirContext().close();
				}
			}
			// The values are read after the context has closed. This relies on getAttributes
			// having already returned the full attribute set.
			NamingEnumeration attrsEnum = attrs.getAll();
			while (attrsEnum.hasMore()) {
				Attribute attr = (Attribute) attrsEnum.next();
				NamingEnumeration valuesEnum = attr.getAll();
				while (valuesEnum.hasMore()) {
					Object obj = valuesEnum.next();
					ldapEntry.addAttributeValue(attr.getID(), obj);
				}
			}
		}
		if (ldapConn.getDirContext() != null) {
			ldapConn.getDirContext().close();
		}
		return ldapEntry;
	}

	public Object getBoundObject(String dn, String who, String password) throws IOException, NamingException {
		LDAPConnection ldapConn = new LDAPConnection(who, password);
		// Only this method and createLDAPEntry authenticate with the credentials they are given.
		Object obj = ldapConn.getDirContext().lookup(getName(dn));
		ldapConn.getDirContext().close();
		return obj;
	}

	/**
	 * Returns the name of the DN below the root that the connection names: the RDN plus "," plus
	 * the suffix, or the RDN alone when the suffix is empty.
	 */
	private String getName(String dn) {
		String suffix = getSuffix(dn);
		return (suffix.length() > 0) ? getRDN(dn) + "," + suffix : getRDN(dn);
	}

	/**
	 * Returns the first comma-separated component of the DN, or null if the DN
	 * has none.
	 * 
	 * @param dn
	 * @return String
	 */
	public String getRDN(String dn) {
		System.out.println("printing dn --- " + dn);
		int numTokens = -1;
		int i = 1;
		String token = null;
		String rdn = null;
		// The DN is split on every comma, so a comma escaped inside a value also splits a
		// component.
		StringTokenizer strTok = new StringTokenizer(dn, ",");
		numTokens = strTok.countTokens();
		while (strTok.hasMoreTokens()) {
			token = strTok.nextToken();
			if (i == 1) {
				return token;
			}
			else {
				i++;
			}
		}
		// This line is reached only when dn is empty or made up only of commas.
		return null;
	}

	/**
	 * Returns the components between the first and the last component of the
	 * DN.
	 * 
	 * @param dn
	 * @return String
	 */
	public String getSuffix(String dn) {
		int numTokens = -1;
		int i = 1;
		String token = null;
		String rdn = null;
		String root = null;
		StringBuffer suffix = new StringBuffer();
		StringTokenizer strTok = new StringTokenizer(dn, ",");
		numTokens = strTok.countTokens();
		while (strTok.hasMoreTokens()) {
			token = strTok.nextToken();
			// For "a,b,c,d" this builds "b,c". For "a,b" or "a" it returns "".
			if (i == 1) {
				rdn = token;
			}
			else if (i == (numTokens - 1)) {
				suffix.append(token);
			}
			else if (i < numTokens) {
				suffix.append(new StringBuffer(token).append(",").toString());
			}
			else if (i == numTokens) {
				root = token;
			}
			i++;
		}
		return suffix.toString();
	}

	/**
	 * Returns the last component of the DN, or null if the DN has fewer than
	 * two components.
	 * 
	 * @param dn
	 * @return String
	 */
	public String getRoot(String dn) {
		int numTokens = -1;
		int i = 1;
		String token = null;
		String rdn = null;
		String root = null;
		StringBuffer suffix = new StringBuffer();
		StringTokenizer strTok = new StringTokenizer(dn, ",");
		numTokens = strTok.countTokens();
		while (strTok.hasMoreTokens()) {
			token = strTok.nextToken();
			// For "a,b,c" this returns "c". For "a" the single component is taken as the RDN, so
			// the result is null.
			if (i == 1) {
				rdn = token;
			}
			else if (i == (numTokens - 1)) {
				suffix.append(token);
			}
			else if (i < numTokens) {
				suffix.append(new StringBuffer(token).append(",").toString());
			}
			else if (i == numTokens) {
				root = token;
			}
			i++;
		}
		return root;
	}

	public void printAttributes(Attributes attrs) {
		try {
			NamingEnumeration attrsEnum = attrs.getAll();
			while (attrsEnum.hasMore()) {
				Attribute attr = (Attribute) attrsEnum.next();
				System.out.println("printing attributes--" + attr);
			}
		}
		catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}
}
