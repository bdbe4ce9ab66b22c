/*
 * Holds one page of search results: the result collection plus the start index, current index and
 * item count. Subclasses can set the protected fields.
 */
package com.welleto.base.businfra.search;

public class SearchResult implements ISearchResult {

    protected int m_startIndex;
    protected int m_currentIndex;
    protected int m_nItems;
    protected java.util.Collection m_ResultList;

    public SearchResult() {
    }

    /**
     * The collection is stored by reference, not copied. The no-arg constructor leaves every count
     * at 0 and the list null.
     */
    public SearchResult(int startIndex, int currentIndex, int nItems, java.util.Collection ResultList) {

        m_startIndex = startIndex;
        m_currentIndex = currentIndex;
        m_nItems = nItems;
        m_ResultList = ResultList;
    }


    public java.util.Collection getResultList() {
        return m_ResultList;
    }

    public int getStartIndex() {
        return m_startIndex;
    }

    public int getCurrentIndex() {
        return m_currentIndex;
    }

    public int getNItems() {
        return m_nItems;
    }
}
