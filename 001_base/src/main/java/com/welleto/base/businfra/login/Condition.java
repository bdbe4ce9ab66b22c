package com.welleto.base.businfra.login;

import java.io.Serializable;

public class Condition implements Serializable {

    private String m_name;

    private String m_comparator;

    private String m_value;

    private String m_operator;

    private String m_type;

    private boolean m_sensitive = true;

    public Condition() {
    }

    public Condition(String name, String comparator, String value, String type, String operator) {
        this.m_name = name;
        this.m_comparator = comparator;
        this.m_value = value;
        this.m_operator = operator;
        this.m_type = type;
    }

    public String getLDAPString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("(");
        strBuf.append(m_name);
        strBuf.append(m_comparator);
        strBuf.append(escapeLDAPValue(m_value));
        strBuf.append(")");

        return strBuf.toString();
    }

    private static String escapeLDAPValue(String value) {
        if (value == null) {
            return null;
        }
        StringBuffer buf = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '\\':
                buf.append("\\5c");
                break;
            case '(':
                buf.append("\\28");
                break;
            case ')':
                buf.append("\\29");
                break;
            case '\u0000':
                buf.append("\\00");
                break;
            default:
                buf.append(c);
            }
        }
        return buf.toString();
    }

    private static String escapeSQLString(String value) {
        if (value == null) {
            return null;
        }
        StringBuffer buf = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\'') {
                buf.append('\'');
            }
            buf.append(c);
        }
        return buf.toString();
    }

    public String getDBString() {
        StringBuffer strBuf = new StringBuffer();
        if (!m_sensitive) {
            strBuf.append("upper(");
        }
        strBuf.append(m_name);
        if (!m_sensitive) {
            strBuf.append(")");
        }
        strBuf.append(" " + m_comparator + " ");
        if (!m_sensitive) {
            strBuf.append("upper(");
        }
        if (isString()) {
            strBuf.append("'");
            strBuf.append(escapeSQLString(m_value));
            strBuf.append("'");
        }
        else {
            strBuf.append(m_value);
        }
        if (!m_sensitive) {
            strBuf.append(")");
        }
        strBuf.append(" ");
        strBuf.append(m_operator);
        strBuf.append(" ");

        return strBuf.toString();
    }

    public String getUnfilledString() {
        StringBuffer strBuf = new StringBuffer();
        if (!m_sensitive) {
            strBuf.append("upper(");
        }
        strBuf.append(m_name);
        if (!m_sensitive) {
            strBuf.append(")");
        }
        strBuf.append(" " + m_comparator);
        if (!m_sensitive) {
            strBuf.append(" upper(");
        }
        strBuf.append(" ? ");
        if (!m_sensitive) {
            strBuf.append(") ");
        }
        strBuf.append(m_operator);
        strBuf.append(" ");

        return strBuf.toString();
    }

    public String getName() {
        return m_name;
    }

    public String getComparator() {
        return m_comparator;
    }

    public String getValue() {
        return m_value;
    }

    public String getOperator() {
        return m_operator;
    }

    public String getType() {
        return m_type;
    }

    public boolean isString() {
        if (m_type.equalsIgnoreCase("string")) {
            return true;
        }
        return false;
    }

    public boolean getSensitive() {
        return m_sensitive;
    }

    public void setSensitive(boolean sensitive) {
        m_sensitive = sensitive;
    }
}
