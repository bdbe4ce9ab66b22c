/*
 * Collects Condition objects in insertion order and renders them as database condition text, as an
 * LDAP filter, or as SQL text with "?" placeholders whose values are bound afterwards. Callers add
 * conditions, may set an order-by clause, and then either call getConditionStmt with DB or LDAP,
 * or call getUnfilledConditionStmt and then fillConditionValue. The placeholder order and the bind
 * positions come from the same vector, so they line up. reset empties the list and the ordering so
 * the object can be reused.
 */
package com.welleto.base.businfra.login;

import com.welleto.base.techinfra.dbsupport.DBUtil;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

public class ConditionList implements Serializable {
    /**
     * In DB and placeholder text, a condition's operator is written after it, so it joins that
     * condition to the next one.
     */
    public static final String AND = "and";

    public static final String OR = "or";

    public static final String EQUAL = "=";

    public static final String NOT_EQUAL = "<>";

    public static final String GREATER = ">";

    public static final String GREATER_OR_EQUAL = ">=";

    public static final String LESSER = "<";

    public static final String LESSER_OR_EQUAL = "<=";

    public static final String LIKE = "like";

    public static final String IN = "in";

    public static final String BETWEEN = "between";

    /**
     * Type names are compared ignoring case; fillConditionValue binds only the string and integer
     * types.
     */
    public static final String STRING_TYPE = "string";

    public static final String INTEGER_TYPE = "integer";

    public static final String DATE_TYPE = "date";

    public static final String LONG_TYPE = "long";

    /**
     * getConditionStmt compares these with equals, so the case must match exactly.
     */
    public static final String LDAP = "ldap";

    public static final String DB = "db";

    private Vector _conditions = new Vector();

    private String _orderBy;

    private String _conditionSuffix;

    public ConditionList() {
    }

    public void setConditionSuffix(String conditionSuffix) {
        _conditionSuffix = conditionSuffix;
    }

    public String getConditionSuffix() {
        return _conditionSuffix;
    }

    public void addCondition(String name, String comparator, String value, String type, String operator) {
        // A null or empty name or value adds nothing, so a blank filter field drops out and does
        // not shift bind positions.
        if (name == null || value == null || name.equals("") || value.equals("")) {
            return;
        }
        Condition cond = new Condition(name, comparator, value, type, operator);
        _conditions.addElement(cond);
    }

    public void addCondition(String name, String comparator, String value, String type) {
        if (name == null || value == null || name.equals("") || value.equals("")) {
            return;
        }
        // These forms store an empty operator, which suits the last condition in the list.
        Condition cond = new Condition(name, comparator, value, type, "");
        _conditions.addElement(cond);
    }

    public void addCondition(String name, String comparator, String value, String type, String operator,
            boolean sensitivity) {
        // Passing false for sensitivity makes the condition wrap both sides in upper().
        if (name == null || value == null || name.equals("") || value.equals("")) {
            return;
        }
        Condition cond = new Condition(name, comparator, value, type, operator);
        cond.setSensitive(sensitivity);
        _conditions.addElement(cond);
    }

    public void addCondition(String name, String comparator, String value, String type, boolean sensitivity) {
        if (name == null || value == null || name.equals("") || value.equals("")) {
            return;
        }
        Condition cond = new Condition(name, comparator, value, type, "");
        cond.setSensitive(sensitivity);
        _conditions.addElement(cond);
    }

    public String getOrderBy() {
        return _orderBy;
    }

    public void setOrderBy(String orderBy) {
        _orderBy = orderBy;
    }

    /**
     * reset clears the order-by clause, but the condition suffix keeps its value.
     */
    public void reset() {
        if (_conditions == null) {
            _conditions = new Vector();
        }
        else if (_conditions.size() > 0) {
            _conditions.removeAllElements();
        }
        _orderBy = null;
    }

    public String getConditionStmt(String type) {
        StringBuffer strBuf = new StringBuffer();
        // Renders each condition and joins the results. Example: name='a' with operator and,
        // followed by age>5 of integer type with an empty operator, gives "name = 'a' and age > 5
        // ", and a non-empty orderBy then appends " order by ...". A null type throws
        // NullPointerException.
        if (type.equals(DB)) {
            Condition tempCond;
            for (int i = 0; i < _conditions.size(); i++) {
                tempCond = (Condition) _conditions.elementAt(i);
                strBuf.append(tempCond.getDBString());
            }
            if (_orderBy != null && !_orderBy.equals("")) {
                strBuf.append(" order by ");
                strBuf.append(_orderBy);
            }
            return strBuf.toString();
        }
        else if (type.equals(LDAP)) {
            Condition tempCond;
            // Nests filters to the left. Example: (a) with and, (b) with and, then (c) gives
            // "(&(a)" after step one, "(&(&(a)(b))" after step two, and "(&(&(a)(b))(c))" at the
            // end.
            String closing = "";
            for (int i = 0; i < _conditions.size(); i++) {
                tempCond = (Condition) _conditions.elementAt(i);

                strBuf.append(tempCond.getLDAPString());
                strBuf.append(closing);

                if (tempCond.getOperator().equals(AND)) {
                    strBuf.insert(0, "(&");
                    closing = ")";
                }
                else if (tempCond.getOperator().equals(OR)) {
                    strBuf.insert(0, "(|");
                    closing = ")";
                }
            }

            return strBuf.toString();
        }
        // Any type other than DB or LDAP returns an empty string.
        return "";
    }

    /**
     * Gives the same layout as DB output, with each value replaced by "?".
     */
    public String getUnfilledConditionStmt() {
        StringBuffer strBuf = new StringBuffer();
        Condition tempCond;
        for (int i = 0; i < _conditions.size(); i++) {
            tempCond = (Condition) _conditions.elementAt(i);
            strBuf.append(tempCond.getUnfilledString());
        }
        if (_orderBy != null && !_orderBy.equals("")) {
            strBuf.append(" order by ");
            strBuf.append(_orderBy);
        }
        return strBuf.toString();
    }

    public void fillConditionValue(PreparedStatement preparedStmt) throws SQLException {
        for (int i = 0; i < _conditions.size(); i++) {
            Condition tempCond = (Condition) _conditions.elementAt(i);
            if (tempCond.getType().equalsIgnoreCase(ConditionList.INTEGER_TYPE)) {
                // JDBC parameters start at 1, hence i+1. A non-numeric value throws
                // NumberFormatException, and types other than integer and string bind nothing
                // here.
                preparedStmt.setInt(i + 1, Integer.parseInt(tempCond.getValue()));
            }
            else if (tempCond.getType().equalsIgnoreCase(ConditionList.STRING_TYPE)) {
                preparedStmt.setString(i + 1, tempCond.getValue());
            }
        }
    }

    /**
     * Binds the same way through DBUtil and returns it, so calls can be chained.
     */
    public DBUtil fillConditionValue(DBUtil dbUtil) throws Exception {
        for (int i = 0; i < _conditions.size(); i++) {
            Condition tempCond = (Condition) _conditions.elementAt(i);
            if (tempCond.getType().equalsIgnoreCase(ConditionList.INTEGER_TYPE)) {
                dbUtil.setInt(i + 1, Integer.parseInt(tempCond.getValue()));
            }
            else if (tempCond.getType().equalsIgnoreCase(ConditionList.STRING_TYPE)) {
                dbUtil.setString(i + 1, tempCond.getValue());
            }
        }
        return dbUtil;
    }

    public String getConditionValue(String name) {
        // Returns the value of the first condition whose name matches ignoring case, or null if
        // none matches.
        for (int i = 0; i < _conditions.size(); i++) {
            Condition tempCond = (Condition) _conditions.elementAt(i);
            if (tempCond.getName().equalsIgnoreCase(name)) {
                return tempCond.getValue();
            }
        }

        return null;
    }
}
