package com.welleto.base.businfra.search;

public class SearchCriteria implements ISearchCriteria {
    /**
     * Both values are 0 until they are set.
     */
    private int m_startIndex = 0;
    private int m_nItems = 0;

    /**
     * Attribute to sort with as first sort
     */
    private String m_firstSort = null;

    /**
     * Attribute to sort with as second sort
     */
    private String m_secondSort = null;

    /**
     * default Constructor.
     */
    public SearchCriteria() {
    }

    /**
     * This is to set the sort attribute for the 1st sort
     */
    public void setFirstSort(String sort) {
        m_firstSort = sort;
    }

    /**
     * This is to set the sort attribute for the 2nd sort
     */
    public void setSecondSort(String sort) {
        m_secondSort = sort;
    }

    /**
     * The value is stored as given and is not range checked.
     */
    public void setStartIndex(int index) {
        m_startIndex = index;
    }

    public void setNItems(int nitems) {
        m_nItems = nitems;
    }

    public String getFirstSort() {
        return m_firstSort;
    }

    public String getSecondSort() {
        return m_secondSort;
    }

    public int getStartIndex() {
        return m_startIndex;
    }

    public int getNItems() {
        return m_nItems;
    }
}
