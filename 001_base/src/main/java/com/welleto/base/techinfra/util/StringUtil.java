package com.welleto.base.techinfra.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

/**
 * This class provides utilities functions for common string related
 * processing.<br>
 * 
 */
public final class StringUtil {

	/**
	 * Method to replace null with an empty string.
	 * 
	 * @param string String
	 * @return String String with null replaced with an empty string
	 */
	public final static String convertNullToSpace(String string) {
		return null == string ? new String() : string;
	}

	/**
	 * Method to replace one instance of string given with another string
	 * passed.
	 * 
	 * @param text String
	 * @param repl String
	 * @param with String
	 * @return String String with only one instance replaced.
	 */
	public static String replaceStringOnce(String text, String repl, String with) {
		return replaceString(text, repl, with, 1);
	}

	/**
	 * Method to replace all instances of string given with another string
	 * passed.
	 * 
	 * @param text String
	 * @param repl String
	 * @param with String
	 * @return String String with all instances replaced.
	 */
	public static String replaceString(String text, String repl, String with) {
		return replaceString(text, repl, with, -1);
	}

	/**
	 * Method to replace instance of string given with another string passed.
	 * 
	 * @param text String
	 * @param repl String
	 * @param with String
	 * @param max int no of replacements required
	 * @return String String with only said instances replaced.
	 */
	public static String replaceString(String text, String repl, String with, int max) {
		// An empty repl would match at every index without advancing, so nothing is replaced.
		if (text == null || repl.length() == 0) {
			return text;
		}

		// Only the initial capacity is sized from the text; the buffer grows when the replacement
		// is longer than the match.
		StringBuffer buffer = new StringBuffer(text.length());
		int start = 0, end = 0;

		while ((end = text.indexOf(repl, start)) != -1) {
			buffer.append(text.substring(start, end)).append(with);
			start = end + repl.length();

			// A max of zero or below is decremented past zero and never reaches it, so every
			// occurrence is replaced; for example -1 means all and 1 means the first only.
			if (--max == 0) {
				break;
			}
		}
		// Copies whatever follows the last replaced match, or the whole text when nothing matched.
		buffer.append(text.substring(start));
		return buffer.toString();
	}

	/**
	 * This method is used to split the contentStr based on the delimeter passed
	 * 
	 * @param contentStr
	 * @param delimeter
	 * @param startElem
	 * @param endElem
	 * @return the elements found between startElem and endElem
	 */
	private String[] splitString(String contentStr, String delimeter, String startElem, String endElem) {
		String newStr = contentStr;
		Vector v = new Vector();
		String tempStr = new String();
		int i = 0;

		while ((newStr.indexOf(delimeter)) != -1) {
			if ((tempStr.compareTo("")) == 0)
				newStr = newStr.substring(newStr.indexOf(delimeter), newStr.length());
			else
				newStr = tempStr.substring(tempStr.indexOf(delimeter), tempStr.length());

			newStr = newStr.substring(newStr.indexOf(startElem), newStr.length());
			tempStr = newStr;
			v.addElement(newStr.substring(newStr.indexOf(startElem), newStr.indexOf(endElem)));
			i++;
		}
		return (String[]) v.toArray(new String[v.size()]);
	}

	/**
	 * Method to form a string with given collection of string and a delimeter.
	 * 
	 * @param c Collection
	 * @param delimiter String
	 * @return String String formed.
	 */
	public static String appendString(Collection c, String delimiter) {
		// A null collection throws here; null elements are written as "null" by
		// StringBuffer.append.
		Object[] s = c.toArray();
		int numOfString = s.length;

		if (numOfString == 0) {
			return "";
		}

		StringBuffer strBuffer = new StringBuffer();
		// The delimiter goes only between elements, so "a","b","c" joined with "," gives "a,b,c"
		// with no trailing delimiter.
		for (int i = 0; i < numOfString; i++) {
			strBuffer.append(s[i]);
			if ((numOfString - 1) == i) {
				break;
			}
			strBuffer.append(delimiter);
		}
		return strBuffer.toString();
	}

	/**
	 * Unit Test Main method for this Utility Class
	 * 
	 * @param args Array of String
	 */
	public static void main(String[] args) {
		List l = new ArrayList();
		l.add("str1");
		l.add("str2");
		l.add("str3");
		// Joins with "','" to give str1','str2','str3, ready to be wrapped in outer quotes as a
		// quoted list.
		String s = appendString(l, "','");

		System.out.println(s);
	}

}
