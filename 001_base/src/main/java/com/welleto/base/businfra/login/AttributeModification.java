/*
 * Describes one directory attribute change as a name, a value and a DirContext operation code, and
 * turns it into a JNDI ModificationItem.
 */
package com.welleto.base.businfra.login;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

public class AttributeModification {

    public static final int ADD = DirContext.ADD_ATTRIBUTE;

    public static final int REPLACE = DirContext.REPLACE_ATTRIBUTE;

    public static final int REMOVE = DirContext.REMOVE_ATTRIBUTE;

    private String m_attrName = null;

    private String m_attrValue = null;

    /**
     * The constructor always overwrites this -1.
     */
    private int m_operation = -1;

    public AttributeModification(String attrName, String attrValue, int operation) {
        super();
        this.m_attrName = attrName;
        this.m_attrValue = attrValue;
        this.m_operation = operation;
    }

    public String getAttrName() {
        return this.m_attrName;
    }

    public String getAttrValue() {
        return this.m_attrValue;
    }

    public int getOperation() {
        return this.m_operation;
    }

    public ModificationItem toModificationItem() {
        // Only ADD and REPLACE carry the value. REMOVE, and any other code, build an attribute
        // with the name alone, which under JNDI removes the whole attribute rather than a single
        // value.
        if (this.getOperation() == ADD || this.getOperation() == REPLACE) {
            return new ModificationItem(this.getOperation(), new BasicAttribute(this.getAttrName(), this
                    .getAttrValue()));
        }
        return new ModificationItem(this.getOperation(), new BasicAttribute(this.getAttrName()));
    }
}
