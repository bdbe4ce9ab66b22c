package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.propertyfile.PropertyManager;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.SearchResult;

/**
 * Class to perform any routine tasks which are used by the A-OFA framework but
 * are not provided in the standard core libraries These tasks include parsing
 * attributes, constructing search criteria, etc etc.
 */

public class GenericLoginHelper {

	/**
	 * This method performs a deep delete of an LDAP tree by first searching for
	 * child nodes matching the search criteria. Each child found is deleted,
	 * then the node itself is deleted. Any failure is reported as a
	 * PersistentStorageException.
	 */
	public static void branchDelete(String entryDN, String secondaryAttribute,
			String searchCriteria) throws PersistentStorageException {

		try {

			LDAPUtils utils = new LDAPUtils();

			// Search for entries
			Vector searchResults = utils.searchEntries(entryDN, searchCriteria,
				PropertyManager.getValue(LDAPConstant.PRINCIPAL), PropertyManager
				.getValue	(LDAPConstant.PASSWORD));

			Vector completeList = new Vector();

			Enumeration resultsEnum = searchResults.elements();
			while (resultsEnum.hasMoreElements()) {
				SearchResult sr = (SearchResult) resultsEnum.nextElement();
				NamingEnumeration attrListsEnum = sr.getAttributes().getAll();
				while (attrListsEnum.hasMore()) {
					Attribute attrList = (Attribute) attrListsEnum.next();
					if (attrList.getID().toString().equals(secondaryAttribute)) {
						completeList.addElement(attrList.get().toString());
					}
				}
			}
			// Perform delete only if list is not empty
			if (!completeList.isEmpty()) {
				for (int i = 0; i < completeList.size(); i++) {

					String leafNodeDN = new StringBuffer().append(
						secondaryAttribute).append("=").append(
						(String) completeList.elementAt(i)).append(",")
						.append(entryDN).toString();

					// delete leaf node
					utils.destroyLDAPEntry(leafNodeDN, PropertyManager
						.getValue(LDAPConstant.PRINCIPAL), PropertyManager
						.getValue(LDAPConstant.PASSWORD));

				}
			}

			// delete branch node
			utils.destroyLDAPEntry(entryDN, PropertyManager
				.getValue(LDAPConstant.PRINCIPAL), PropertyManager
				.getValue(LDAPConstant.PASSWORD));

		}
		catch (CommunicationException cx) {
			throw new PersistentStorageException();
		}
		catch (NamingException nx) {
			throw new PersistentStorageException();
		}
		catch (Exception ex) {
			throw new PersistentStorageException();
		}
	}

	/** parseSearchCriteria
	 * This method construts LDAP search criteria given a Hashtable containing key
	 * value pairs to search for. The second parameter specifies whether the search
	 * criteria is to be ANDed or ORed.
	 */
	public static String parseSearchCriteria(Hashtable criteria,
		boolean IsAndOp) {
		Enumeration keysEnum = criteria.keys();
		String finalCriteria = null;
		boolean firstIteration = true;
		String logicalOp = null;
		if (IsAndOp) {
			logicalOp = "&";
		}
		else {
			logicalOp = "|";
		}

		while (keysEnum.hasMoreElements()) {

			String key = (String) keysEnum.nextElement();
			String value = (String) criteria.get(key);
			String attrPair = null;
			attrPair = new StringBuffer().append("(").append(key).append("=")
				.append(escapeFilterValue(value)).append(")").toString();
			if (firstIteration) {
				finalCriteria = attrPair;
				firstIteration = false;
				continue;
			}
			String tmpCriteria = new StringBuffer().append("(").append(logicalOp)
				.append(finalCriteria).append(attrPair).append(")").toString();
			finalCriteria = tmpCriteria;
		}
		return finalCriteria;
	}

	/**
	 * Escapes the special characters of an LDAP filter assertion value as
	 * described in RFC 4515.
	 */
	private static String escapeFilterValue(String value) {
		if (value == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '\\':
				sb.append("\\5c");
				break;
			case '*':
				sb.append("\\2a");
				break;
			case '(':
				sb.append("\\28");
				break;
			case ')':
				sb.append("\\29");
				break;
			case '\u0000':
				sb.append("\\00");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * This method checks whether an entry does not exist yet
	 * @param entryDN
	 * @return true if no entry with the given DN was found, false if it exists
	 *         or the lookup failed
	 */
	public static boolean isNewEntry(String entryDN) {
		LDAPUtils lu = new LDAPUtils();
		LDAPEntry entry = null;
		try {
			entry = lu.searchEntryByDN(entryDN, PropertyManager
				.getValue(LDAPConstant.PRINCIPAL), PropertyManager
				.getValue(LDAPConstant.PASSWORD));
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
			return false;
		}
		catch (NamingException ne) {
			ne.printStackTrace();
			return false;
		}

		if (entry != null) {
			return false;
		}
		else {
			return true;
		}
	}

}
