package com.welleto.base.techinfra.util;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <p>
 * This class is an enhancement of {@link java.util.StringTokenizer}. It
 * provides a convenient way to walk through tokens without worry about missing
 * of tokens. It provides {@link #rollback} methods as well.
 * </p>
 * 
 */
public class StringTokenizerUtil {
    // This StringTokenizer is used to store tokens in a temp string tokenier
    private StringTokenizer tempTokens = null;

    // This vector is used to store tokens and null that using in this function
    private Vector tokens = null;

    // This int is used to track the location of current item in the tokens
    // vector
    private int position = 0;

    /**
     * Specify the string it should tokenize and the delim.
     */
    public StringTokenizerUtil(String record, String delim) {
        // Delimiters come back as tokens, so adjacent delimiters can be stored as null entries.
        tempTokens = new StringTokenizer(record, delim, true);
        tokens = new Vector();
        String lastToken = null;
        while (tempTokens.hasMoreTokens()) {
            String token = tempTokens.nextToken();
            // StringTokenizer returns each delimiter character separately, so a delimiter token is
            // a single character found in delim.
            if (token.length() == 1 && delim.indexOf(token.charAt(0)) >= 0) {
                tokens.add(null);
            }
            else {
                tokens.add(token);
                if (tempTokens.hasMoreTokens()) {
                    // The delimiter after a value is consumed, so only a second delimiter in a row
                    // adds a null.
                    token = tempTokens.nextToken();
                    lastToken = token;
                }
                else {
                    lastToken = null;
                }
            }
        }
        // A trailing delimiter leaves one empty field at the end: "a,b," gives a, b, null.
        if (lastToken != null) {
            tokens.add(null);
        }
    }

    /**
     * Get total token count.
     * 
     * @return int total number of tokens.
     */
    public int countTokens() {
        if (tokens != null) {
            return tokens.size();
        }
        else {
            return 0;
        }
    }

    /**
     * Check if there's any more token.
     * 
     * @return boolean true if have more.
     */
    public boolean hasMoreTokens() {
        return countTokens() > position;
    }

    /**
     * Get next token.
     * 
     * @throws java.util.NoSuchElementException
     *             No more token found
     * @return String
     */
    public String nextToken() throws NoSuchElementException {
        if (position == countTokens()) {
            throw new NoSuchElementException();
        }
        else {
            return (String) tokens.elementAt(position++);
        }
    }

    /**
     * Reset token to be retrieved from first token.
     */
    public void rollback() {
        position = 0;
    }

    /**
     * Reset token to be retrieved from next... token.
     * 
     * @param positions
     *            : How many token to rollback
     */
    public void rollback(int positions) {
        // Rolling back more than the current position clamps to zero, and a negative count moves
        // forward.
        position -= positions;
        if (position < 0) {
            position = 0;
        }
    }
}
