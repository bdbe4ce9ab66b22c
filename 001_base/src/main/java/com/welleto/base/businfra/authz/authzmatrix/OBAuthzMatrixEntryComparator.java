/*
 * Orders matrix entries by rule ID, then by group ID, both in string order, so rule "10" comes
 * before "2". A TreeSet using it keeps only one entry per rule-and-group pair.
 */
package com.welleto.base.businfra.authz.authzmatrix;

import java.util.Comparator;

public class OBAuthzMatrixEntryComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        OBAuthzMatrixEntry entry1 = (OBAuthzMatrixEntry) o1;
        OBAuthzMatrixEntry entry2 = (OBAuthzMatrixEntry) o2;

        if (entry1.getRuleID().equals(entry2.getRuleID())) {
            return entry1.getAuthzGrpID().compareTo(entry2.getAuthzGrpID());
        } else {
            return entry1.getRuleID().compareTo(entry2.getRuleID());
        }
    }
}
