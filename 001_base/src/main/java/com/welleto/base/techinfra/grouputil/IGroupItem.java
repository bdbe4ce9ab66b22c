/*
 * A serializable node in a group/item tree that can add, test and remove children. Its toString
 * gives the identifier that the group entity bean parses as a number.
 */
package com.welleto.base.techinfra.grouputil;

import java.util.Collection;

public interface IGroupItem extends java.io.Serializable {
    public abstract void addChild(IGroupItem child);

    public abstract Collection getChild();

    public abstract boolean isChild(IGroupItem toCheck);

    public abstract boolean equals(IGroupItem toCheck);

    public abstract boolean isImmediateChild(IGroupItem toCheck);

    public abstract String toString();

    public abstract Collection getChildList();

    public abstract void removeChild(IGroupItem child);

}
